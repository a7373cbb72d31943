/*
 * Holds the details of one missed dose notification: notification id, signed-in user, patient,
 * message text, dose time as text and medication. MissedDoseNotificationCache.store flattens it
 * into plain strings, and its doseTimeString is later parsed as an ISO-8601 instant.
 */
package com.welnemex.android.push

import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MissedDoseInfo(
        @SerializedName("notificationId")
        var notificationId: Int,
        @SerializedName("authenticatedUserId")
        var authenticatedUserId: UserId,
        @SerializedName("patientId")
        var patientId: UserId,
        @SerializedName("message")
        var message: String,
        @SerializedName("doseTimeString")
        var doseTimeString: String,
        @SerializedName("medicationId")
        var medicationId: MedicationId
) : Serializable {

    companion object
}
