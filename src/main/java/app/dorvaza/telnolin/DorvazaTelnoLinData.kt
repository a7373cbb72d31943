/*
 * Mutable holder for the setup's chosen sensor, dose time and reminder sounds. Each field starts
 * null, and the Gson keys equal the property names.
 */
package app.dorvaza.telnolin

import com.welnemex.util.sensor.Sensor
import org.threeten.bp.LocalTime
import com.google.gson.annotations.SerializedName

data class DorvazaTelnoLinData(
    @SerializedName("sensor")
    var sensor: Sensor? = null,

    @SerializedName("doseTime")
    var doseTime: LocalTime? = null,

    @SerializedName("reminderSounds")
    var reminderSounds: Boolean? = null
)
