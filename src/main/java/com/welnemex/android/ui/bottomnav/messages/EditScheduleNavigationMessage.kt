/*
 * Opens AddSensorActivity in its EDIT_SCHEDULE mode for one medication of a patient, and returns
 * nothing to the caller.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivity
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId

data class EditScheduleNavigationMessage(
        val authenticatedUserId: UserId,
        val patientId: UserId,
        val medicationId: MedicationId
) : NavigationMessage.SimpleNavigationMessage() {
    override fun navigate(activity: Activity) {
        // Uses startActivity rather than a result launcher, so the host never learns whether the
        // schedule changed.
        activity.startActivity(AddSensorActivity.createIntent(activity, authenticatedUserId, patientId, medicationId, AddSensorActivity.ActionType.EDIT_SCHEDULE))
    }
}
