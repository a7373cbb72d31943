/*
 * Collects the details of one rescue usage event, such as its date, id, coordinates, medication
 * short name, weather and triggers, as mutable fields named for Gson. No equals or hashCode is
 * declared, so instances compare by identity.
 */
package com.welnemex.data.card.data

import com.google.gson.annotations.SerializedName
import com.welnemex.data.common.Weather
import com.welnemex.data.event.enums.Trigger
import org.threeten.bp.OffsetDateTime

class RescueUsageReportData {
    @SerializedName("canModify")
    var canModify: Boolean = false
    @SerializedName("eventDate")
    var eventDate: OffsetDateTime? = null
    @SerializedName("eventId")
    var eventId: String? = null
    @SerializedName("latitude")
    var latitude: Double? = null
    @SerializedName("locationPrecision")
    var locationPrecision: Double? = null
    @SerializedName("longitude")
    var longitude: Double? = null
    @SerializedName("medicationShortName")
    var medicationShortName: String? = null
    @SerializedName("weather")
    private var weather: Weather? = null
    @SerializedName("triggers")
    var triggers = mutableListOf<Trigger>()

    /**
     * weather is private, so this setter is the only way to assign it from outside the class.
     */
    fun setWeather(weather: Weather?) {
        this.weather = weather
    }
}
