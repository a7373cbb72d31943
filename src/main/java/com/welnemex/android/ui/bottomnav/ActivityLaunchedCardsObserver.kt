/*
 * Reacts to card-loading updates for a pending activity launch. It unsubscribes itself on the
 * first status that is either an error or a success.
 */
package com.welnemex.android.ui.bottomnav

import androidx.lifecycle.Observer
import app.card.Card
import app.tooltip.Resource

// Waits until the cards have finished loading, then handles the launch arguments once.
class ActivityLaunchedCardsObserver internal constructor(private val viewModel: HomeViewModel, private val args: HomeViewModel.ActivityLaunchArgs) : Observer<Resource<List<Card>>> {
    override fun onChanged(resource: Resource<List<Card>>) {
        when (resource.status) {
            // On error the observer detaches without calling onActivityLaunch, so these launch
            // arguments are dropped.
            Status.ERROR -> viewModel.cardsLiveData.removeObserver(this)
            Status.SUCCESS -> {
                // Detaching before onActivityLaunch means a later SUCCESS emission cannot run the
                // launch handling a second time.
                viewModel.cardsLiveData.removeObserver(this)
                viewModel.onActivityLaunch(args)
            }
            else -> {
            }
        }
    }
}
