/*
 * On activity launch, explains location permission the first time and then, when a patient is
 * present, reports launch handling to the second analytics helper.
 */
package com.welnemex.android.ui.bottomnav

import com.asthmapolis.mobile.R
import app.user.PatientUser
import com.welnemex.android.ui.home.quickadd.QuickAddEventInteractor

internal suspend fun onActivityLaunchedBlock(viewModel: HomeViewModel, patient: PatientUser?) {
  // The flag is set before the message is posted, so the message appears only while the flag is
  // still false.
  if (!viewModel.preferenceUtils.isAskedForLocationPermission()) {
        viewModel.preferenceUtils.setAskedForLocationPermission(true)
        viewModel.messageDialogEvent().postValue(R.string.locationPermissionExplanationDialogMessage)
      }
  // A null patient or null userId ends here, so no launch analytics are reported.
  val patientId = patient?.userId ?: return
      val isDelegate = viewModel.isTimelineRestricted()
      // The picker check runs only when the timeline is not restricted and there is exactly one
      // patient. Both branches report onLaunchHandled.
      if (!isDelegate && viewModel.patientsHelper.patients.size == 1) {
        val showPicker = viewModel.canShowEventPicker(
              userId = patientId,
              pickerType = QuickAddEventInteractor.EventPickerType.SensorEventPicker
            )
        if (showPicker) {
          viewModel.analyticsHelper2.onEventPickerAvailable()
        }
        viewModel.analyticsHelper2.onLaunchHandled()
      } else {
        viewModel.analyticsHelper2.onLaunchHandled()
      }
}
