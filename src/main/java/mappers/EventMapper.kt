/*
 * Converts stored event records into the app's event model, and stored event types into API event
 * types. toAppEvent builds the app Event and hands weather and address to private helpers. When
 * the fields a nested part needs are null, that part becomes null and no error is raised.
 */
package mappers

import com.welnemex.api.v4.model.EventType
import com.welnemex.data.common.TemperatureUnit
import com.welnemex.data.common.Weather
import com.welnemex.data.event.EventAddress
import com.welnemex.data.event.EventWeather
import com.welnemex.datautil.EventId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.event.appmodel.Event

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

/**
 * Each stored type maps to the API constant of the same name, and because the when has no else
 * branch, adding a stored constant breaks compilation until a mapping is added here.
 */
internal fun com.welnemex.data.event.enums.EventType.toApiEventType(): EventType {
  return when(this) {
    com.welnemex.data.event.enums.EventType.RESCUE -> EventType.RESCUE
    com.welnemex.data.event.enums.EventType.CONTROLLER -> EventType.CONTROLLER
    com.welnemex.data.event.enums.EventType.SYMPTOM -> EventType.SYMPTOM
  }
}

private fun EventAddress.toAppEventAddress() = Event.EventAddress(
    latitude = this.latitude.toDouble(),
    longitude = this.longitude.toDouble(),
    precision = this.precision,
    formattedAddress = this.formattedAddress
)

private fun EventWeather.toAppEventWeather(
  tempRisk: Weather.Risk,
  humRisk: Weather.Risk
) : Event.EventWeather {
  // The aqi is built only when both the value and its category are present, so a value without a
  // category gives a null aqi.
  return Event.EventWeather(
      temperature = TemperatureUnit.getTypeFromSerializedValue(this.temperatureUnit.serializedValue)?.let {
        Event.Temperature(
            value = this.temperature.toDouble(),
            temperatureUnit = it
        )
      },
      temperatureRisk = tempRisk,
      humidity = this.humidity,
      humidityRisk = humRisk,
      aqi = this.aqi?.let { value ->
        this.aqiIndexCategory?.let { category ->
          Event.Aqi(
              value = value.toDouble(),
              category = category
          )
        }
      }
  )
}

/**
 * Medication is built only when its code, name, type and form factor are all non-null, and any one
 * missing gives null medication. The stored instant gets the offset of the JVM's default zone at
 * that instant.
 */
internal fun com.welnemex.data.event.Event.toAppEvent(): Event {
  return Event(
      type = this.type,
      userId = UserId(this.userId),
      eventId = EventId(this.databaseId),
      symptoms = this.symptoms.toSet(),
      triggers = this.triggers.toSet(),
      medication = this.medicationCode?.let { _ ->
        this.medicationName?.let { _ ->
          this.medicationType?.let { _ ->
            this.medicationFormFactor?.let { _ ->
              Event.Medication(
                  medicationId = MedicationId(this.medicationCode),
                  name = this.medicationName,
                  formFactor = this.medicationFormFactor,
                  type = this.medicationType
              )
            }
          }
        }
      },
      isPreemptive = this.isPreemptive,
      isNightEvent = this.isNightEvent,
      weather = this.weather?.let {
        // Weather is dropped entirely unless both risks are present, because toAppEventWeather
        // takes non-null risks. The requireNotNull calls re-read the properties, which smart casts
        // cannot narrow here.
        if (it.temperatureRisk != null && it.humidityRisk != null) {
          it.toAppEventWeather(
              tempRisk = requireNotNull(it.temperatureRisk),
              humRisk = requireNotNull(it.humidityRisk))
        } else null},
      note = this.note,
      address = this.address?.let {
        if (it.latitude != null && it.longitude != null) {
          it.toAppEventAddress()
        } else null },
      doses = this.doses,
      source = this.source,
      date = OffsetDateTime.ofInstant(this.date, ZoneId.systemDefault())
  )
}
