/*
 * Shows the second step with the same pattern as step 1, using STEP_2, the step 2 strings and the
 * step 2 image picked for the sensor held by HowPropellerWorksActivity.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin

import android.os.Bundle
import android.view.View
import com.asthmapolis.mobile.R
import app.sensor.reminder.SensorAssets
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.HowPropellerWorksActivity
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.HowPropellerWorksViewModel

class HowPropellerWorksStep2 : HowPropellerWorksStepFragment() {

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.currentStep = HowPropellerWorksViewModel.HowPropellerWorksStep.STEP_2
    binding?.apply {
      stepDescriptionText.setText(getString(R.string.takeHomeEnrollmentHowPropellerWorksStep2Description))
      stepImage.apply {
        // The cast throws if the fragment is hosted by another activity; selectedSensor decides
        // which drawable getHowItWorksStep2ResId returns.
        val activity = requireActivity() as HowPropellerWorksActivity
        SensorAssets.getHowItWorksStep2ResId(activity.selectedSensor).apply {
          setImageResource(this)
        }
        contentDescription =
          getString(R.string.takeHomeEnrollmentHowPropellerworksStep2ImageContentDescription)
      }
      stepButton.apply {
        setText(getString(R.string.takeHomeEnrollmentHowPropellerWorksButton2))
        setOnClickListener { viewModel.onStepButtonClicked() }
      }
    }
  }

  override fun onStart() {
    super.onStart()

    // onStart runs again each time the fragment becomes visible, so this page event can be
    // recorded more than once while the same view exists.
    viewModel.analyticsScreen.pageTrack.number2TrackProperty.also {
      analyticsHelper.trackTrackProperty(it)
    }
  }

}
