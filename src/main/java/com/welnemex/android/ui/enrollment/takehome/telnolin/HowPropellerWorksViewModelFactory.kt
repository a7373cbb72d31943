/*
 * Builds HowPropellerWorksViewModel from the authenticated user id, an optional card id and the
 * take-home flow, and gives each instance a new DismissCardWorker.Launcher.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.HowPropellerWorksViewModel
import com.welnemex.android.workers.DismissCardWorker
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId

class HowPropellerWorksViewModelFactory(
  private val authenticatedUserId: UserId,
  private val cardId: CardId?,
  private val takeHomeFlow: TakeHomeFlow
) : ViewModelProvider.NewInstanceFactory() {

  /**
   * The cast to T matches because create returns only after modelClass equals
   * HowPropellerWorksViewModel; any other class throws IllegalArgumentException.
   */
  @Suppress("unchecked_cast")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass == HowPropellerWorksViewModel::class.java) {
      return HowPropellerWorksViewModel(
        authenticatedUserId,
        cardId,
        DismissCardWorker.Launcher(),
        takeHomeFlow
      ) as T
    }
    throw IllegalArgumentException("Unsupported model class: $modelClass")
  }
}
