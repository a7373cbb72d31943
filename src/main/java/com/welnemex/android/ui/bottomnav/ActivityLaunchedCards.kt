/*
 * Registers an observer that replays the launch arguments after the cards finish loading.
 */
package com.welnemex.android.ui.bottomnav

internal suspend fun HomeViewModel.onActivityLaunchedCardsStep(args: HomeViewModel.ActivityLaunchArgs) {
    val observer = ActivityLaunchedCardsObserver(this, args)
    cardsLiveData.observeForever(observer)
}
