/*
 * Models the choice-list rows as either the single troubleshooting entry or a sensor entry decoded
 * by Gson.
 */
package app.sensor.sync

import com.welnemex.data.medication.enums.MedicationType
import org.threeten.bp.OffsetDateTime
import com.google.gson.annotations.SerializedName

sealed class DraraTorItem2 {
    object TroubleshootingItem : DraraTorItem2()

    /**
     * Gson fills medName from the JSON key sensorId, and sensorLastSyncDate may be null.
     */
    data class DraraTorItem(
        @SerializedName("userId")
        val userId: String,
        @SerializedName("sensorMacId")
        val sensorMacId: String,
        @SerializedName("sensorId")
        val medName: String,
        @SerializedName("medType")
        val medType: MedicationType,
        @SerializedName("sensorLastSyncDate")
        val sensorLastSyncDate: OffsetDateTime?
    ) : DraraTorItem2()
}
