/*
 * Describes a sensor by MAC, model, sync and ready timestamps and firmware, and tests whether its
 * last sync lies within a time window around a given instant.
 */
package app.drarator

import com.welnemex.bluetooth.SensorUsage
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.util.sensor.SensorMac
import kotlin.math.abs
import org.threeten.bp.OffsetDateTime

data class DeviceModel(
    val sensorMac: SensorMac,
    val sensorModel: SensorModel,
    val lastSync: OffsetDateTime?,
    val readyDate: OffsetDateTime?,
    val firmwareVersion: String?
) {
    private val sensorUsages = listOf<SensorUsage>()

    val isReadyDatePending: Boolean
        get() = readyDate == null

    fun isWithinSyncWindow(
        now: OffsetDateTime,
        syncWindowThreshold: Long,
        oneDayInMillis: Long
    ): Boolean {
        if (sensorUsages.isNotEmpty()) {
            return false
        }

        // A device that was never synced counts as within the window
        var withinWindow = true

        lastSync?.let {
            val deltaMillis =
                abs(lastSync.toInstant().toEpochMilli() - now.toInstant().toEpochMilli())

            // Both ends are excluded: with threshold 3600000 and day 86400000, a 7200000 gap is
            // inside, while 3600000 or 86400000 is not; abs makes a lastSync after now count the
            // same.
            withinWindow = syncWindowThreshold + 1 <= deltaMillis && deltaMillis < oneDayInMillis
        }

        return withinWindow
    }
}
