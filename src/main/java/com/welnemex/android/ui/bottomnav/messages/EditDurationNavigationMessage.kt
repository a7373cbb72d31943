/*
 * Opens AddSensorActivity in EDIT_DURATION mode for one medication, passing the same three ids as
 * AddSensorNavigationMessage.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivity
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId

data class EditDurationNavigationMessage(
  private val authenticatedUserId: UserId,
  private val patientId: UserId,
  private val medicationId: MedicationId,
) : NavigationMessage.SimpleNavigationMessage() {

  /**
   * Only the action type differs from the sensor-adding message, and no result is read back.
   */
  override fun navigate(activity: Activity) {
    activity.startActivity(AddSensorActivity.createIntent(
      activity,
      authenticatedUserId,
      patientId,
      medicationId,
      AddSensorActivity.ActionType.EDIT_DURATION))
  }
}
