/*
 * Serializable schedule snapshot for one day. Only usageList is a constructor property, so only it
 * takes part in the generated equals, hashCode and copy. The sync, sensor, overuse and medication
 * fields live in the body and start as false or null.
 */
package com.welnemex.data.card.data

import java.io.Serializable
import org.threeten.bp.OffsetDateTime
import com.google.gson.annotations.SerializedName

data class DailyScheduleV2Data(
    @SerializedName(value = "usageList")
    val usageList: List<DailyScheduleV2DataUsage>
) : Serializable {

    @SerializedName(value = "hasSensor")
    var hasSensor: Boolean = false

    @SerializedName(value = "isSyncRequired")
    var isSyncRequired: Boolean = false

    @SerializedName(value = "lastSync")
    var lastSync: OffsetDateTime? = null

    @SerializedName(value = "possibleOveruseDetected")
    var possibleOveruseDetected: Boolean = false

    @SerializedName(value = "medication")
    var medication: DailyScheduleV2Medication? = null
}
