/*
 * Handles an activity launch by selecting the patient and processing the arguments, then updates
 * the UI on the main dispatcher.
 */
package com.welnemex.android.ui.bottomnav

import com.welnemex.datautil.UserId
import kotlinx.coroutines.withContext
import logging.Logger

internal suspend fun HomeViewModel.onActivityLaunchedCoroutine(args: HomeViewModel.ActivityLaunchArgs) {
    Logger.d("Activity launched with : %s", args)
    val patientId: UserId? = args.missedDoseInfo?.patientId
    // The missed-dose patient takes precedence; without one, the launching user is selected.
    val patient = patientsHelper.selectPatient(patientId ?: args.userId)
    handleActivityLaunch(args)
    withContext(dispatchers.main) {
        onActivityLaunchedUi(patient)
    }
}
