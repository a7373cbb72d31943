/*
 * Turns API v4 event responses into local Event objects. The mapping branches on the response's
 * runtime subtype. Rescue events get medication, symptoms, triggers, flags, weather, address,
 * place and location. Controller events get medication and location, and symptom events get
 * symptoms, triggers and location. Any other subtype is stored as a symptom. Every branch then
 * receives the shared date, source, note and userId, and mapAPI4Events applies the same mapping to
 * a whole list.
 */
package com.welnemex.data.event

import com.welnemex.api.v4.model.EventResponse
import com.welnemex.api.v4.model.EventResponseController
import com.welnemex.api.v4.model.EventResponseRescue
import com.welnemex.api.v4.model.EventResponseSymptom
import com.welnemex.data.api.v4.mappers.ApiAddressMapper
import com.welnemex.data.api.v4.mappers.ApiTriggerMapper
import com.welnemex.data.api.v4.mappers.ApiWeatherMapper
import com.welnemex.data.event.enums.SourceEnum
import com.welnemex.data.event.enums.Symptom
import com.welnemex.data.event.enums.Trigger
import com.welnemex.data.event.mappers.SymptomMapper
import com.welnemex.data.medication.mappers.MedicationDataMapper

object EventResponseMapper {
    /**
     * The `when` has no else branch, so a new API source value stops compilation here until it is
     * mapped.
     */
    private fun mapSource(source: EventResponse.SourceEnum): SourceEnum {
        return when (source) {
            EventResponse.SourceEnum.MANUAL -> SourceEnum.MANUAL
            EventResponse.SourceEnum.SENSOR -> SourceEnum.SENSOR
        }
    }

    fun mapAPI4Event(responseEvent: EventResponse): Event {
        val event = Event()
        event.databaseId = responseEvent.id
        // An empty address is created first so that the location blocks can set coordinates with
        // `!!` even when the response carries no address.
        event.address = EventAddress()

        if (responseEvent is EventResponseRescue) {
            event.type = com.welnemex.data.event.enums.EventType.RESCUE
            // When unitDoses is null, doses keeps the Event default.
            if (responseEvent.unitDoses != null) {
                event.doses = responseEvent.unitDoses
            }
            if (responseEvent.medication != null) {
                event.medicationCode = responseEvent.medication!!.id
                event.medicationName = responseEvent.medication!!.name
                event.medicationType = MedicationDataMapper.mapApi4MedicationType(responseEvent.medication!!.type)
                event.medicationFormFactor = MedicationDataMapper.mapApi4FormFactor(responseEvent.medication)
            }

            // Each API symptom becomes one data symptom, in the same order.
            val symptoms = ArrayList<Symptom>()
            for (symptom in responseEvent.symptoms) {
                symptoms.add(SymptomMapper.toData(symptom))
            }
            event.symptoms = symptoms

            val triggers = ArrayList<Trigger>()
            for (trigger in responseEvent.triggers) {
                triggers.add(ApiTriggerMapper.mapTrigger(trigger))
            }
            event.setTriggers(triggers)

            // The preemptive and night flags are only mapped for rescue events.
            event.setPreemptive(responseEvent.isPreemptive)
            event.setNightEvent(responseEvent.isNightEvent)

            if (responseEvent.weather != null) {
                event.weather = ApiWeatherMapper.mapEventWeather(responseEvent.weather)
            }

            // This replaces the default address, so the place and location steps below write into
            // the mapped address.
            if (responseEvent.address != null) {
                event.address = ApiAddressMapper.mapEventAddress(responseEvent.address)
            }

            // mapEventPlace receives the whole event rather than its address and fills it in
            // place.
            if (responseEvent.place != null) {
                ApiAddressMapper.mapEventPlace(event, responseEvent.place)
            }

            // Coordinates follow GeoJSON order. For example, [13.4, 52.5] gives longitude 13.4 and
            // latitude 52.5. These lines run after the address mapping, so their values are the
            // ones that remain.
            if (responseEvent.location != null && responseEvent.location.geometry != null) {
                event.address!!.longitude = responseEvent.location.geometry.coordinates[0]
                event.address!!.latitude = responseEvent.location.geometry.coordinates[1]
                event.address!!.precision = responseEvent.location.properties.precision
            }
        } else if (responseEvent is EventResponseController) {
            event.type = com.welnemex.data.event.enums.EventType.CONTROLLER
            if (responseEvent.unitDoses != null) {
                event.doses = responseEvent.unitDoses
            }
            if (responseEvent.medication != null) {
                event.medicationCode = responseEvent.medication!!.id
                event.medicationName = responseEvent.medication!!.name
                event.medicationType = MedicationDataMapper.mapApi4MedicationType(responseEvent.medication!!.type)
                event.medicationFormFactor = MedicationDataMapper.mapApi4FormFactor(responseEvent.medication)
            }

            if (responseEvent.location != null && responseEvent.location.geometry != null) {
                event.address!!.longitude = responseEvent.location.geometry.coordinates[0]
                event.address!!.latitude = responseEvent.location.geometry.coordinates[1]
                event.address!!.precision = responseEvent.location.properties.precision
            }
        } else if (responseEvent is EventResponseSymptom) {
            // Symptom events carry no medication or doses.
            event.type = com.welnemex.data.event.enums.EventType.SYMPTOM
            val symptoms = java.util.ArrayList<Symptom>()
            for (symptom in responseEvent.symptoms) {
                symptoms.add(SymptomMapper.toData(symptom))
            }
            event.symptoms = symptoms
            val triggers = java.util.ArrayList<Trigger>()
            for (trigger in responseEvent.triggers) {
                triggers.add(ApiTriggerMapper.mapTrigger(trigger))
            }
            event.setTriggers(triggers)

            if (responseEvent.location != null && responseEvent.location.geometry != null) {
                event.address!!.longitude = responseEvent.location.geometry.coordinates[0]
                event.address!!.latitude = responseEvent.location.geometry.coordinates[1]
                event.address!!.precision = responseEvent.location.properties.precision
            }
        } else {
            // Any other subtype is stored as a symptom and keeps only the common fields set below.
            event.type = com.welnemex.data.event.enums.EventType.SYMPTOM
        }

        if (responseEvent.date != null) {
            // The date's offset is dropped by converting to an Instant. When the date is null,
            // Event keeps its default date.
            event.date = responseEvent.date.toInstant()
        }

        // These fields are set for every subtype, after the type-specific branch has run.
        event.source = mapSource(responseEvent.source)
        event.note = responseEvent.note
        event.userId = responseEvent.userId

        return event
    }

    /**
     * Returns one Event per response in input order, and an empty list for empty input.
     */
    fun mapAPI4Events(responseEvents: List<EventResponse>): java.util.ArrayList<Event> {
        val list = ArrayList<Event>()
        for (responseEvent in responseEvents) {
            list.add(mapAPI4Event(responseEvent))
        }

        return list
    }
}
