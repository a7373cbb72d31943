/*
 * Drives a three-step how-it-works flow. The step button advances from step 1 to step 2 to step 3
 * through navigation actions, and on step 3 it enqueues the card dismissal and emits a finish
 * event. The done button always emits the finish event but enqueues the dismissal only when the
 * current step is step 3. currentStep must be assigned before either handler runs.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.lifecycle.LiveData
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.android.ui.enrollment.takehome.telnolin.HowPropellerWorksStep1Directions
import com.welnemex.android.ui.enrollment.takehome.telnolin.HowPropellerWorksStep2Directions
import com.welnemex.android.workers.DismissCardWorker
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId

class HowPropellerWorksViewModel(
  private val authenticatedUserId: UserId,
  private val cardId: CardId?,
  private val dismissCardScheduler: DismissCardWorker.Launcher,
  takeHomeFlow: TakeHomeFlow
) : NavigationViewModel() {
  /**
   * Reading this property before it is set throws UninitializedPropertyAccessException, so the
   * hosting step must assign it first.
   */
  lateinit var currentStep: HowPropellerWorksStep

  val analyticsScreen: TakeHomeFlow.PickSensorModule.LearnAboutSensorScreen =
      takeHomeFlow.pickSensorModule.learnAboutSensorScreen

  private val mutableFinishEvent = SingleLiveEvent<Unit>()

  val finishEvent: LiveData<Unit> = mutableFinishEvent

  private fun dismissCard() {
    // With a null cardId nothing is enqueued, and finishing still proceeds without a dismissal.
    if (cardId != null) {
      dismissCardScheduler.enqueue(authenticatedUserId, cardId)
    }
  }

  fun onDoneClicked() {
    if (currentStep == HowPropellerWorksStep.STEP_3) {
      dismissCard()
    }
    mutableFinishEvent.value = Unit
  }

  fun onStepButtonClicked() {
    when (currentStep) {
      HowPropellerWorksStep.STEP_1 ->
          navigate(HowPropellerWorksStep1Directions.actionHowPropellerWorksStep1ToHowPropellerWorksStep2())
      HowPropellerWorksStep.STEP_2 ->
          navigate(HowPropellerWorksStep2Directions.actionHowPropellerWorksStep2ToHowPropellerWorksStep3())
      HowPropellerWorksStep.STEP_3 -> {
        dismissCard()
        mutableFinishEvent.value = Unit
      }
    }
  }

  enum class HowPropellerWorksStep {
    STEP_1,

    STEP_2,

    STEP_3
  }
}
