/*
 * Shows the third step, marking STEP_3 on the shared view model and tracking the step 3 page event
 * on start. Unlike steps 1 and 2 it needs no activity cast, because its image does not depend on
 * the selected sensor.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin

import android.os.Bundle
import android.view.View
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.HowPropellerWorksViewModel

class HowPropellerWorksStep3 : HowPropellerWorksStepFragment() {

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    // Must come before the viewModel access below, since the base class assigns viewModel there.
    super.onViewCreated(view, savedInstanceState)

    viewModel.currentStep = HowPropellerWorksViewModel.HowPropellerWorksStep.STEP_3

    // If binding is null, the safe call skips all of the view setup without error.
    binding?.apply {
      stepDescriptionText.setText(getString(R.string.takeHomeEnrollmentHowPropellerWorksStep3Description2))
      stepImage.apply {
        // Same image for every sensor
        setImageResource(R.drawable.ic_take_home_enrollment_how_propeller_works_step3)
        contentDescription =
          getString(R.string.takeHomeEnrollmentHowPropellerworksStep3ImageContentDescription)
      }

      stepButton.apply {
        setText(getString(R.string.takeHomeEnrollmentHowPropellerWorksButton3))
        setOnClickListener { viewModel.onStepButtonClicked() }
      }
    }
  }

  override fun onStart() {
    super.onStart()

    viewModel.analyticsScreen.pageTrack.number3TrackProperty.also {
      analyticsHelper.trackTrackProperty(it)
    }
  }

}
