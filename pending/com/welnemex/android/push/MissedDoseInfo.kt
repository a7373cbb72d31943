package com.welnemex.android.push

import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import v8.c_2
import java.io.Serializable

/**
 * Each id keeps its wrapper type here. MissedDoseCacheData.from stores only each id's raw value.
 */
data class MissedDoseInfo(
        @c_2("notificationId")
        var notificationId: Int,
        @c_2("authenticatedUserId")
        var authenticatedUserId: UserId,
        @c_2("patientId")
        var patientId: UserId,
        @c_2("message")
        var message: String,
        @c_2("doseTimeString")
        var doseTimeString: String,
        @c_2("medicationId")
        var medicationId: MedicationId
) : Serializable {

    companion object
}
