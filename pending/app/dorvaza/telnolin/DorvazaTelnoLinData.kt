package app.dorvaza.telnolin

import com.welnemex.util.sensor.Sensor
import org.threeten.bp.LocalTime
import v8.c_2

/**
 * Every field is nullable and defaults to null, so an empty instance can exist before any setup
 * step has filled it.
 */
data class DorvazaTelnoLinData(
    @c_2("sensor")
    var sensor: Sensor? = null,

    @c_2("doseTime")
    var doseTime: LocalTime? = null,

    @c_2("reminderSounds")
    var reminderSounds: Boolean? = null
)
