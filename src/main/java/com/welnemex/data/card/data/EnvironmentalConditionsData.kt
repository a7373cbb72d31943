/*
 * Carries a snapshot of weather and air-quality values for a location, each held in its own
 * nullable field that Gson fills by serialized name. Only latitude and longitude take part in
 * equals, hashCode and toString, so two snapshots at the same coordinates count as equal whatever
 * their readings are.
 */
package com.welnemex.data.card.data

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import java.io.Serializable

class EnvironmentalConditionsData(@SerializedName("latitude") private val latitude: Double? = null,
                                  @SerializedName("longitude") private val longitude: Double? = null) : Serializable {
    @SerializedName("aqi") var aqi: Aqi? = null
    @SerializedName("dewPoint") var dewPoint: DewPoint? = null
    @SerializedName("feelsLikeTemperature") var feelsLikeTemperature: Temperature? = null
    @SerializedName("hasLocation") var hasLocation: Boolean = false
    @SerializedName("heatIndex") var heatIndex: HeatIndex? = null
    @SerializedName("humidity") var humidity: Humidity? = null
    @SerializedName("locationDescription") var locationDescription: String? = null
    @SerializedName("precipitationVolume") var precipitationVolume: PrecipitationVolume? = null
    @SerializedName("pressure") var pressure: Pressure? = null
    @SerializedName("temperature") var temperature: Temperature? = null
    /**
     * This class declares no getter or setter for it, so outside code reaches it only through
     * serialization.
     */
    @SerializedName("temperatureInterpretation") private var temperatureInterpretation: String? = null
    @SerializedName("updatedDate") var updatedDate: OffsetDateTime? = null
    @SerializedName("visibility") var visibility: Visibility? = null
    /**
     * Private, so it can be written through setWindDirection but has no public getter.
     */
    @SerializedName("windDirection") private var windDirection: WindDirection? = null
    @SerializedName("windDirectionInterpretation") var windDirectionInterpretation: String? = null
    @SerializedName("windSpeed") var windSpeed: WindSpeed? = null

    fun setWindDirection(windDirection: WindDirection?) {
        this.windDirection = windDirection
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnvironmentalConditionsData) return false
        // Two nulls compare equal, so instances built without any coordinates are all equal to one
        // another.
        return latitude == other.latitude && longitude == other.longitude
    }

    /**
     * A null coordinate contributes 0, so with both coordinates null the hash is 0.
     */
    override fun hashCode(): Int = (latitude?.hashCode() ?: 0) * 31 + (longitude?.hashCode() ?: 0)

    override fun toString(): String =
        "EnvironmentalConditionsData(latitude=$latitude, longitude=$longitude)"
}
