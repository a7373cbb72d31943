/*
 * Opens AddSensorActivity in RESUME_OR_DELETE_MEDICATION mode for one medication and reports
 * whether it ended with RESULT_OK. The ids stored in the message reach the screen only through
 * launch, which packs them into ResumeMedicationArgs. ResumeMedicationContract then builds the
 * intent from those args and maps the result code to a Boolean.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivity
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId

data class ResumeMedicationNavigationMessage(
    private val authenticatedUserId: UserId,
    private val patientId: UserId,
    private val medicationId: MedicationId,
) :
    NavigationMessage.ResultNavigationMessage<
        ResumeMedicationNavigationMessage.ResumeMedicationContract,
        ResumeMedicationNavigationMessage.ResumeMedicationArgs,
        Boolean>() {

  /**
   * The Boolean result goes to the launcher's callback, not to this method.
   */
  fun launch(launcher: ActivityResultLauncher<ResumeMedicationArgs>) {
    launcher.launch(ResumeMedicationArgs(authenticatedUserId, patientId, medicationId))
  }

  class ResumeMedicationContract : ActivityResultContract<ResumeMedicationArgs, Boolean>() {
    override fun createIntent(context: Context, input: ResumeMedicationArgs): Intent {
      return AddSensorActivity.createIntent(
          context,
          input.authenticatedUserId,
          input.patientId,
          input.medicationId,
          AddSensorActivity.ActionType.RESUME_OR_DELETE_MEDICATION)
    }

    /**
     * Only RESULT_OK gives true. The result intent is never read, so any detail the screen puts in
     * it is dropped.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
      return resultCode == Activity.RESULT_OK
    }
  }

  data class ResumeMedicationArgs(
      val authenticatedUserId: UserId,
      val patientId: UserId,
      val medicationId: MedicationId,
  )
}
