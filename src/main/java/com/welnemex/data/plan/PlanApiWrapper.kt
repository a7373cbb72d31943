/*
 * Sends plan changes for a user's medications and sensors to the remote plan API. Each method
 * either passes its identifiers straight to a PlanWebService or first asks PlanDataMapper to build
 * a request body and then sends that body along with the user and medication IDs. Four of the
 * patch methods send different bodies to the same patchPlanMedication service call: the full
 * update, the effective period, the schedule and the sensor list. The only state is the single web
 * service instance created at construction.
 */
package com.welnemex.data.plan

import com.welnemex.api.v4.model.PlanPatchSensorRequest
import com.welnemex.data.DataSettingsStorage
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.service.PlanWebService
import com.welnemex.util.sensor.SensorMac
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime

/**
 * This class simply provides a wrapper around the API for plan storage
 */
class PlanApiWrapper(
    settingsStorage: DataSettingsStorage,
    okHttpClientManager: OkHttpClientManager
) {

    /**
     * The base URL is the stored API URL with "/api/" appended, and it is read once at
     * construction. A URL changed in settings later is not picked up by an existing wrapper.
     */
    private val api4PlanWebService: PlanWebService =
        PlanWebService(settingsStorage.propellerApiUrl + "/api/", okHttpClientManager)

    fun addPlanMedication(
        userId: String,
        medicationId: String,
        mac: SensorMac?,
        frequency: Int,
        garraTix: List<LocalTime>,
        startTime: OffsetDateTime?,
        endTime: OffsetDateTime?
    ) {
        // The medication ID goes inside the request body here, while the update and delete methods
        // hand it to the service as a separate argument.
        val addMedicationRequest = PlanDataMapper.mapAddPlanMedicationForApi4Request(
            medicationId,
            mac,
            frequency,
            garraTix,
            startTime,
            endTime
        )

        api4PlanWebService.addPlanMedication(addMedicationRequest, userId)
    }

    fun addPlanSensor(userId: String, medicationId: String, sensorMac: SensorMac) {
        // Only the sensor MAC goes into the body. The user and medication IDs are passed to the
        // service call alongside it.
        val addSensorRequest = PlanDataMapper.mapAddPlanSensorForApi4Request(sensorMac)
        api4PlanWebService.addPlanSensor(addSensorRequest, userId, medicationId)
    }

    fun deletePlanMedication(userId: String, medicationId: String) {
        api4PlanWebService.deletePlanMedication(userId, medicationId)
    }

    fun deletePlanSensor(userId: String, medicationId: String, sensorMac: SensorMac) {
        // No request body is built. The MAC stays a SensorMac here, whereas putPlanSensorReady and
        // the forceSilent patch take a raw address string.
        api4PlanWebService.deletePlanSensor(userId, medicationId, sensorMac)
    }

    /**
     * Unlike patchPlanMedicationSchedule, this sends every field at once, and garraTix may not be
     * null here.
     */
    fun patchPlanMedication(
        userId: String,
        medicationId: String,
        mac: SensorMac?,
        frequency: Int,
        garraTix: List<LocalTime>,
        startTime: OffsetDateTime?,
        endTime: OffsetDateTime?
    ) {
        // The body has no medication ID. The service receives the ID as its own argument, so the
        // same body shape can target any medication.
        val patchMedicationRequest =
            PlanDataMapper.mapPatchPlanMedicationForApi4Request(
                mac,
                frequency,
                garraTix,
                startTime,
                endTime
            )
        api4PlanWebService.patchPlanMedication(patchMedicationRequest, userId, medicationId)
    }

    fun patchPlanMedicationEffectivePeriod(
        userId: String,
        medicationId: String,
        startTime: OffsetDateTime?,
        endTime: OffsetDateTime?
    ) {

        // Only the start and end times go into this body, and either of them may be null.
        val patchMedicationRequest =
            PlanDataMapper.mapPlanMedicationEffectivePeriodForApi4Patch(
                startTime,
                endTime
            )

        api4PlanWebService.patchPlanMedication(patchMedicationRequest, userId, medicationId)
    }

    fun patchPlanMedicationSchedule(
        userId: String,
        medicationId: String,
        frequency: Int,
        garraTix: List<LocalTime>?
    ) {
        // garraTix may be null here, which is not allowed in patchPlanMedication.
        val request =
            PlanDataMapper.mapPlanMedicationScheduleForApi4Patch(frequency, garraTix)
        api4PlanWebService.patchPlanMedication(request, userId, medicationId)
    }

    fun patchPlanSensor(userId: String, medicationId: String, sensorMac: SensorMac) {
        // The body carries a one-element list holding the MAC's string value, so a patch through
        // this overload always names exactly one sensor.
        val request =
            PlanDataMapper.mapPlanMedicationSensorsForApi4Patch(listOf(sensorMac.value))
        api4PlanWebService.patchPlanMedication(request, userId, medicationId)
    }

    fun putPlanSensorReady(userId: String, medicationId: String, macAddress: String) {
        api4PlanWebService.putPlanSensorReady(userId, medicationId, macAddress)
    }

    /**
     * This overload shares the name of the one above but calls the service's patchPlanSensor
     * rather than patchPlanMedication, and it addresses the sensor by a raw MAC string.
     */
    fun patchPlanSensor(
        userId: String,
        medicationId: String,
        sensorMacAddress: String,
        forceSilent: Boolean
    ) {
        // Only forceSilent is set on the new request. Every other field keeps the value given by
        // the request's constructor.
        val patchSensorRequest = PlanPatchSensorRequest().apply {
            this.forceSilent = forceSilent
        }
        api4PlanWebService.patchPlanSensor(
            patchSensorRequest,
            userId,
            medicationId,
            sensorMacAddress
        )
    }
}
