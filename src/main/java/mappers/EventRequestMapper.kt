/*
 * Turns the app Event into API v4 post and put request bodies, and into the stored data Event.
 * toPostRequest and toPutRequest pick a builder by event type, then set the fields shared by all
 * subtypes on its result. The rescue and symptom builders turn the address into a GeoJSON feature
 * and map symptoms and triggers through SymptomMapper and ApiTriggerMapper. Put requests differ
 * for events whose source is SENSOR: the date and the rescue medicationId are not set. toDataEvent
 * copies fields one by one and flattens medication, weather and address into the stored record.
 */
package mappers

import com.welnemex.api.v4.model.EventPostRequest
import com.welnemex.api.v4.model.EventPostRequestController
import com.welnemex.api.v4.model.EventPostRequestRescue
import com.welnemex.api.v4.model.EventPostRequestSymptom
import com.welnemex.api.v4.model.EventPutRequest
import com.welnemex.api.v4.model.EventPutRequestController
import com.welnemex.api.v4.model.EventPutRequestRescue
import com.welnemex.api.v4.model.EventPutRequestSymptom
import com.welnemex.api.v4.model.EventType
import com.welnemex.api.v4.model.GeoJsonPoint
import com.welnemex.api.v4.model.GeoJsonPosition
import com.welnemex.api.v4.model.GeoLocation
import com.welnemex.api.v4.model.GeoLocationProperties
import com.welnemex.data.api.v4.mappers.ApiTriggerMapper
import com.welnemex.data.common.Weather
import com.welnemex.data.event.EventAddress
import com.welnemex.data.event.EventWeather
import com.welnemex.data.event.enums.SourceEnum
import com.welnemex.data.event.mappers.SymptomMapper
import com.welnemex.repository.event.appmodel.Event
import com.welnemex.rest.model.generated.Address

import org.threeten.bp.OffsetDateTime

/**
 * The position reads its coordinates from the intermediate Address, in longitude-first order, so
 * latitude 52.1 and longitude 4.3 become [4.3, 52.1].
 */
private fun Event.EventAddress.toGeoLocation(): GeoLocation {
  val adr = Address().apply {
      val loc = this@toGeoLocation
      latitude = loc.latitude
      longitude = loc.longitude
      precision = loc.precision
      formatted = loc.formattedAddress
  }
  return GeoLocation().apply {
    geometry = GeoJsonPoint().apply {
      // GeoJSON positions list longitude before latitude
      coordinates(GeoJsonPosition().apply {
        add(adr.longitude)
        add(adr.latitude)
      })
      type = GeoJsonPoint.TypeEnum.POINT
    }
    type = GeoLocation.TypeEnum.FEATURE
    properties = GeoLocationProperties().apply {
      // This date is the time of mapping, not the event's date.
      date(OffsetDateTime.now())
    }
  }
}

/**
 * Controller requests carry only doses, medication id and type, with no location, symptoms or
 * triggers. The medication id is null when the event has no medication.
 */
private fun Event.toControllerPostRequest(): EventPostRequestController {
  return EventPostRequestController().apply {
    unitDoses = doses
    medicationId = medication?.medicationId?.value
    unitDoses = doses
    type = EventType.CONTROLLER
  }
}

/**
 * The when covers all three types, and the apply runs on the common EventPostRequest base, so date
 * and note are set for every subtype here rather than in each builder.
 */
internal fun Event.toPostRequest(): EventPostRequest {
  return when(type) {
    com.welnemex.data.event.enums.EventType.RESCUE -> toRescuePostRequest()
    com.welnemex.data.event.enums.EventType.CONTROLLER -> toControllerPostRequest()
    com.welnemex.data.event.enums.EventType.SYMPTOM -> toSymptomPostRequest()
  }.apply {
    date = this@toPostRequest.date
    note = this@toPostRequest.note
  }
}

/**
 * The location is null when the event has no address.
 */
private fun Event.toRescuePostRequest(): EventPostRequestRescue = EventPostRequestRescue().apply {
  location = this@toRescuePostRequest.address?.toGeoLocation()
  unitDoses = this@toRescuePostRequest.doses
  preemptive = this@toRescuePostRequest.isPreemptive
  symptoms = this@toRescuePostRequest.symptoms.map { SymptomMapper.toApi4PutRequest(it) }
  medicationId = this@toRescuePostRequest.medication?.medicationId?.value
  triggers = this@toRescuePostRequest.triggers.map { ApiTriggerMapper.mapTrigger(it) }
  type = EventType.RESCUE
}

/**
 * Symptom requests carry no doses, medication or preemptive flag, only location, symptoms,
 * triggers and type.
 */
private fun Event.toSymptomPostRequest(): EventPostRequestSymptom = EventPostRequestSymptom().apply {
  location = this@toSymptomPostRequest.address?.toGeoLocation()
  symptoms = this@toSymptomPostRequest.symptoms.map { SymptomMapper.toApi4PutRequest(it) }
  triggers = this@toSymptomPostRequest.triggers.map { ApiTriggerMapper.mapTrigger(it) }
  type = EventType.SYMPTOM
}
private fun Event.toControllerPutRequest(): EventPutRequestController {
  return EventPutRequestController().apply {
    unitDoses = doses
    medicationId = medication?.medicationId?.value
    unitDoses = doses
    type = EventType.CONTROLLER
  }
}

/**
 * Same dispatch as toPostRequest, but the note is always set while the date depends on the event's
 * source.
 */
internal fun Event.toPutRequest(): EventPutRequest = when(type) {
    com.welnemex.data.event.enums.EventType.RESCUE -> toRescuePutRequest()
    com.welnemex.data.event.enums.EventType.CONTROLLER -> toControllerPutRequest()
    com.welnemex.data.event.enums.EventType.SYMPTOM -> toSymptomPutRequest()
}.apply {
  note = this@toPutRequest.note
  // Date is only sent for events not recorded by a sensor
  if (this@toPutRequest.source != SourceEnum.SENSOR) {
    date = this@toPutRequest.date
  }
}

private fun Event.toRescuePutRequest(): EventPutRequestRescue = EventPutRequestRescue().apply {
  location = this@toRescuePutRequest.address?.toGeoLocation()
  unitDoses = this@toRescuePutRequest.doses
  preemptive = this@toRescuePutRequest.isPreemptive
  symptoms = this@toRescuePutRequest.symptoms.map { SymptomMapper.toApi4PutRequest(it) }
  triggers = this@toRescuePutRequest.triggers.map { ApiTriggerMapper.mapTrigger(it) }
  type = EventType.RESCUE
  // Send medicationId only for events not recorded by a sensor
  if (this@toRescuePutRequest.source != SourceEnum.SENSOR)
    medicationId = this@toRescuePutRequest.medication?.medicationId?.value
}

private fun Event.toSymptomPutRequest(): EventPutRequestSymptom = EventPutRequestSymptom().apply {
  location = this@toSymptomPutRequest.address?.toGeoLocation()
  symptoms = this@toSymptomPutRequest.symptoms.map { SymptomMapper.toApi4PutRequest(it) }
  triggers = this@toSymptomPutRequest.triggers.map { ApiTriggerMapper.mapTrigger(it) }
  type = EventType.SYMPTOM
}

/**
 * An event without medication leaves all four medication fields of the record unset, and a null
 * eventId gives a null databaseId. toInstant keeps the moment but drops the offset.
 */
internal fun Event.toDataEvent() = com.welnemex.data.event.Event().also {
  it.date = this.date.toInstant()
  it.databaseId = this.eventId?.value
  it.isPreemptive = this.isPreemptive
  it.type = this.type
  this.medication?.let { medication ->
    it.medicationType = medication.type
    it.medicationCode = medication.medicationId.value
    it.medicationFormFactor = medication.formFactor
    it.medicationName = medication.name
  }
  it.isNightEvent = this.isNightEvent
  it.note = this.note
  it.doses = this.doses
  it.source = this.source
  it.userId = this.userId.value
  it.weather = this.weather?.toApiEventWeather()
  it.address = this.address?.toApiEventAddress()
}

private fun Event.EventAddress.toApiEventAddress() = EventAddress().apply {
  formattedAddress = this@toApiEventAddress.formattedAddress
  latitude = this@toApiEventAddress.latitude
  longitude = this@toApiEventAddress.longitude
  precision = this@toApiEventAddress.precision
}

/**
 * The unit is converted by looking up its serialized value as a Weather.TemperatureUnit constant
 * name, and valueOf throws IllegalArgumentException when no constant has exactly that name.
 */
private fun Event.EventWeather.toApiEventWeather() = EventWeather().also {
  it.humidity = this.humidity
  // A null aqi leaves both the aqi value and its category unset.
  this.aqi?.also { aqi ->
    it.aqi = aqi.value
    it.aqiIndexCategory = aqi.category
  }
  it.humidityRisk = this.humidityRisk
  it.temperatureRisk = this.temperatureRisk
  this.temperature?.also { t ->
    it.temperature = t.value
    it.temperatureUnit = Weather.TemperatureUnit.valueOf(t.temperatureUnit.serializedValue)
  }
}
