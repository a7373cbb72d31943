/*
 * Shows the first step of the how-it-works sequence. It marks STEP_1 on the view model that all
 * steps share, then fills the common layout with this step's text, an image chosen for the
 * selected sensor and a button label. It records a page analytics event whenever the fragment
 * starts, and the button only forwards to the view model's onStepButtonClicked.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin

import android.os.Bundle
import android.view.View
import com.asthmapolis.mobile.R
import app.sensor.reminder.SensorAssets
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.HowPropellerWorksActivity
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.HowPropellerWorksViewModel

class HowPropellerWorksStep1 : HowPropellerWorksStepFragment() {

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    // Must run first, because the base class assigns viewModel here and every later line reads it.
    super.onViewCreated(view, savedInstanceState)

    viewModel.currentStep = HowPropellerWorksViewModel.HowPropellerWorksStep.STEP_1

    binding?.apply {
      stepDescriptionText.setText(getString(R.string.takeHomeEnrollmentHowPropellerWorksStep1Description))
      stepImage.apply {
        // The cast throws if this fragment is hosted by any other activity.
        val activity  = requireActivity() as HowPropellerWorksActivity
        SensorAssets.getHowItWorksStep1ResId(activity.selectedSensor).apply {
          setImageResource(this)
        }
        contentDescription =
          getString(R.string.takeHomeEnrollmentHowPropellerworksStep1ImageContentDescription)
      }

      stepButton.apply {
        setText(getString(R.string.takeHomeEnrollmentHowPropellerWorksButton1))
        setOnClickListener { viewModel.onStepButtonClicked() }
      }
    }
  }

  override fun onStart() {
    super.onStart()

    viewModel.analyticsScreen.pageTrack.number1TrackProperty.also {
      analyticsHelper.trackTrackProperty(it)
    }
  }

}
