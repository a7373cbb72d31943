package app.sensor.sync

import com.welnemex.data.medication.enums.MedicationType
import org.threeten.bp.OffsetDateTime
import v8.c_2

/**
 * The troubleshooting entry is a single shared object; sensor rows are data classes that compare
 * by value.
 */
sealed class DraraTorItem2 {
    object TroubleshootingItem : DraraTorItem2()

    data class DraraTorItem(
        @c_2("userId")
        val userId: String,
        @c_2("sensorMacId")
        val sensorMacId: String,
        @c_2("sensorId")
        val medName: String,
        @c_2("userId")
        val medType: MedicationType,
        @c_2("sensorLastSyncDate")
        val sensorLastSyncDate: OffsetDateTime?
    ) : DraraTorItem2()
}
