/*
 * Immutable model of one recorded user event. Event holds the event's type, time, dose count and
 * optional details, and its nested classes group the weather, location and medication values it
 * can carry.
 */
package com.welnemex.repository.event.appmodel

import com.welnemex.data.common.TemperatureUnit
import com.welnemex.data.common.Weather
import com.welnemex.data.event.enums.EventType
import com.welnemex.data.event.enums.SourceEnum
import com.welnemex.data.event.enums.Symptom
import com.welnemex.data.event.enums.Trigger
import com.welnemex.data.medication.enums.MedicationFormFactor
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.datautil.EventId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import java.io.Serializable
import org.threeten.bp.OffsetDateTime

/**
 * Only eventId has a default (null), so every other field must be passed. Data-class equality
 * compares date as an OffsetDateTime, which includes its offset, so the same instant at +01:00 and
 * at Z gives unequal events.
 */
data class Event(
    val type: EventType,
    val userId: UserId,
    val eventId: EventId? = null,
    val symptoms: Set<Symptom>,
    val triggers: Set<Trigger>,
    val medication: Medication?,
    val isPreemptive: Boolean?,
    val isNightEvent: Boolean?,
    val weather: EventWeather?,
    val note: String?,
    val address: EventAddress?,
    val doses: Int,
    val source: SourceEnum?,
    val date: OffsetDateTime
) {
    /**
     * Coordinates are required, while precision and formattedAddress may be null.
     */
    data class EventAddress(
        val latitude: Double,
        val longitude: Double,
        val precision: Double?,
        val formattedAddress: String?
    ) : Serializable
    /**
     * Every field defaults to null, so EventWeather() is a valid reading with nothing recorded.
     */
    data class EventWeather(
        val temperature: Temperature? = null,
        val temperatureRisk: Weather.Risk? = null,
        val humidity: Double? = null,
        val humidityRisk: Weather.Risk? = null,
        val aqi: Aqi? = null
    )

    /**
     * The value is read in its own temperatureUnit, and nothing here converts it.
     */
    data class Temperature(
        val value: Double,
        val temperatureUnit: TemperatureUnit
    ) : Serializable

    data class Aqi(
        val value: Double,
        val category: Weather.AqiCategory
    ) : Serializable

    /**
     * Medication details are stored alongside the medicationId.
     */
    data class Medication(
        val medicationId: MedicationId,
        val name: String,
        val type: MedicationType,
        val formFactor: MedicationFormFactor
    ) : Serializable
}
