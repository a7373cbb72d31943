/*
 * Carries the payload of a missed dose push: signed-in user, patient, medication, dose time as
 * text and an optional last known device location, with Gson names matching the property names.
 */
package com.welnemex.android.push

import android.location.Location
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MissedDosePushData(
        @SerializedName("authenticatedUserId")
        val authenticatedUserId: UserId,
        @SerializedName("patientId")
        val patientId: UserId,
        @SerializedName("medicationId")
        val medicationId: MedicationId,
        @SerializedName("doseTime")
        val doseTime: String,
        @SerializedName("lastKnownLocation")
        val lastKnownLocation: Location?
) : Serializable
