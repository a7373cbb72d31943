/*
 * Opens AddSensorActivity in ADD_SENSOR mode for one patient's medication, without waiting for a
 * result.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivity
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId

data class AddSensorNavigationMessage(
  private val authenticatedUserId: UserId,
  private val patientId: UserId,
  private val medicationId: MedicationId,
) : NavigationMessage.SimpleNavigationMessage() {

  /**
   * This start is fire-and-forget: unlike the result-based messages, nothing observes how the
   * screen finishes.
   */
  override fun navigate(activity: Activity) {
    activity.startActivity(AddSensorActivity.createIntent(
      activity,
      authenticatedUserId,
      patientId,
      medicationId,
      AddSensorActivity.ActionType.ADD_SENSOR))
  }
}
