package com.welnemex.android.push

import android.location.Location
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import v8.c_2
import java.io.Serializable

/**
 * lastKnownLocation may be null. doseTime stays unparsed text, while the ids keep their wrapper
 * types.
 */
data class MissedDosePushData(
        @c_2("authenticatedUserId")
        val authenticatedUserId: UserId,
        @c_2("patientId")
        val patientId: UserId,
        @c_2("medicationId")
        val medicationId: MedicationId,
        @c_2("doseTime")
        val doseTime: String,
        @c_2("lastKnownLocation")
        val lastKnownLocation: Location?
) : Serializable
