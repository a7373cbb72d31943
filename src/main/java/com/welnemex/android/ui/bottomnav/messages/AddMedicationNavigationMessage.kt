/*
 * Starts AddSensorActivity in its ADD_MEDICATION mode and reports whether it finished with
 * RESULT_OK. The message holds the two user ids. launch packs them into AddMedicationArgs and
 * hands them to a launcher, whose AddMedicationContract turns the args into an intent and the
 * result code into a Boolean.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivity
import com.welnemex.datautil.UserId

class AddMedicationNavigationMessage(
    private val authenticatedUserId: UserId,
    private val patientId: UserId,
) :
    NavigationMessage.ResultNavigationMessage<
        AddMedicationNavigationMessage.AddMedicationContract,
        AddMedicationNavigationMessage.AddMedicationArgs,
        Boolean>() {

  /**
   * This method does not start anything itself. The launcher, registered beforehand, runs the
   * contract and delivers the Boolean to its callback.
   */
  fun launch(launcher: ActivityResultLauncher<AddMedicationArgs>) {
    launcher.launch(AddMedicationArgs(authenticatedUserId, patientId))
  }

  class AddMedicationContract : ActivityResultContract<AddMedicationArgs, Boolean>() {
    override fun createIntent(context: Context, input: AddMedicationArgs): Intent {
      // Unlike the sensor and resume messages, no medication id is given here, so the fourth
      // argument is null.
      return AddSensorActivity.createIntent(
          context,
          input.authenticatedUserId,
          input.patientId,
          null,
          AddSensorActivity.ActionType.ADD_MEDICATION,
      )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
      return resultCode == Activity.RESULT_OK
    }
  }

  data class AddMedicationArgs(
      val authenticatedUserId: UserId,
      val patientId: UserId,
  )
}
