/*
 * Builds the v4 plan request bodies for adding or patching a plan medication or sensor from
 * app-side values. Each function creates a fresh request object and sets only the fields it
 * handles, so fields it does not touch stay at the request's defaults. Sensor MACs are sent as
 * their string value. Each dose time becomes a UsageTime that carries the same puff count together
 * with that time's hour and minute.
 */
package com.welnemex.data.api.v4.mappers

import com.welnemex.api.v4.model.EffectivePeriod
import com.welnemex.api.v4.model.PlanAddMedicationRequest
import com.welnemex.api.v4.model.PlanAddSensorRequest
import com.welnemex.api.v4.model.PlanPatchMedicationRequest
import com.welnemex.api.v4.model.UsageTime
import com.welnemex.util.sensor.SensorMac

import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime

class ApiPlanMapper {
    companion object {

        fun mapAddPlanMedicationForRequest(
            medicationId: String,
            sensorMac: SensorMac?,
            puffsCount: Int,
            garraTix: List<LocalTime>,
            medStartDateTime: OffsetDateTime?,
            medEndDate: OffsetDateTime?
        ): PlanAddMedicationRequest {
            val planAddMedication = PlanAddMedicationRequest()
            planAddMedication.medicationId = medicationId
            // A null MAC leaves sensors null instead of sending an empty list; a MAC becomes a
            // one-element list.
            planAddMedication.sensors = sensorMac?.let { listOf(it.value) }
            // An empty time list becomes null, so no usage list is sent. For example, times 08:00
            // and 20:00 with puffsCount 2 yield two UsageTime entries, each with 2 unit doses.
            planAddMedication.usageList = garraTix.takeIf { it.isNotEmpty() }?.map {
                UsageTime().unitDoses(puffsCount).hour(it.hour).minute(it.minute)
            }
            // The effective period is sent only when a start exists, and the end is copied as
            // given; an end without a start is dropped.
            planAddMedication.effectivePeriod = medStartDateTime?.let {
                EffectivePeriod().start(medStartDateTime).end(medEndDate)
            }
            return planAddMedication
        }

        fun mapAddPlanSensorForRequest(sensorMac: SensorMac): PlanAddSensorRequest {
            val planAddSensor = PlanAddSensorRequest()
            planAddSensor.mac = sensorMac.value
            return planAddSensor
        }

        /**
         * Same field mapping as the add request, except that no medication id is set on the patch.
         */
        fun mapPatchPlanMedicationForRequest(
            sensorMac: SensorMac?,
            puffsCount: Int,
            garraTix: List<LocalTime>,
            medStartDateTime: OffsetDateTime?,
            medEndDate: OffsetDateTime?
        ): PlanPatchMedicationRequest {
            val patchPlanMedication = PlanPatchMedicationRequest()
            patchPlanMedication.sensors = sensorMac?.let { listOf(it.value) }
            patchPlanMedication.usageList = garraTix.takeIf { it.isNotEmpty() }?.map {
                UsageTime().unitDoses(puffsCount).hour(it.hour).minute(it.minute)
            }
            patchPlanMedication.effectivePeriod = medStartDateTime?.let {
                EffectivePeriod().start(medStartDateTime).end(medEndDate)
            }
            return patchPlanMedication
        }

        fun mapPlanMedicationEffectivePeriodForPatch(
            medStartDateTime: OffsetDateTime?,
            medEndDate: OffsetDateTime?
        ): PlanPatchMedicationRequest {
            val patchPlanMedication = PlanPatchMedicationRequest()
            // Unlike the builders above, the period is set unconditionally here, even when both
            // start and end are null.
            patchPlanMedication.effectivePeriod = EffectivePeriod().start(medStartDateTime).end(medEndDate)
            return patchPlanMedication
        }

        /**
         * Builds a patch request that carries only the medication's dose schedule.
         */
        fun mapPlanMedicationScheduleForPatch(
            puffsCount: Int,
            garraTix: List<LocalTime>?
        ): PlanPatchMedicationRequest {
            val patchPlanMedication = PlanPatchMedicationRequest()
            // Here a null list gives no usage list, but an empty list gives an empty one, because
            // there is no takeIf check as in the other builders.
            patchPlanMedication.usageList = garraTix?.map {
                UsageTime().unitDoses(puffsCount).hour(it.hour).minute(it.minute)
            }
            return patchPlanMedication
        }

        fun mapPlanMedicationSensorsForPatch(
            sensorList: List<String>?
        ): PlanPatchMedicationRequest {
            val patch = PlanPatchMedicationRequest()
            // The list is passed through as given, so null and empty lists keep their distinction.
            patch.sensors = sensorList
            return patch
        }
    }
}
