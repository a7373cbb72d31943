/*
 * Opens BradeLiaActivity with a BradeLiaData history, taken either directly or from a
 * ViewBradeLiaEvent's card view model.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.ui.bradelia.BradeLiaActivity
import com.welnemex.android.ui.home.card.event.ViewBradeLiaEvent
import com.welnemex.data.common.BradeLiaData

class ShowBradeLiaNavigationMessage(
    private val historyData: BradeLiaData
) : NavigationMessage.SimpleNavigationMessage() {
  /**
   * Takes the event's cardViewModel.historyData reference once, at construction, and does not keep
   * the event itself.
   */
  constructor(event: ViewBradeLiaEvent) : this(event.cardViewModel.historyData)

  override fun navigate(activity: Activity) {
    // BradeLiaActivity.createIntent returns an intent here, and the given activity launches it.
    activity.startActivity(BradeLiaActivity.createIntent(activity, historyData))
  }
}
