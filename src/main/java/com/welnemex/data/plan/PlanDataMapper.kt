/*
 * Builds the API v4 request bodies for adding a medication or a sensor to a plan and for patching
 * a plan medication, by handing each call to ApiPlanMapper. Callers pass plain domain values and
 * get back request objects. The only change on the way is that medStartDate is passed as
 * ApiPlanMapper's medStartDateTime argument. The object keeps no state, so its methods can be
 * called in any order.
 */
package com.welnemex.data.plan

import com.welnemex.api.v4.model.PlanAddMedicationRequest
import com.welnemex.api.v4.model.PlanAddSensorRequest
import com.welnemex.api.v4.model.PlanPatchMedicationRequest
import com.welnemex.data.api.v4.mappers.ApiPlanMapper
import com.welnemex.util.sensor.SensorMac
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime

internal object PlanDataMapper {

    fun mapAddPlanMedicationForApi4Request(
        medicationId: String,
        sensorMac: SensorMac?,
        puffsCount: Int,
        garraTix: List<LocalTime>,
        medStartDate: OffsetDateTime?,
        medEndDate: OffsetDateTime?,
    ): PlanAddMedicationRequest {
        // medStartDate goes in under ApiPlanMapper's medStartDateTime parameter; the other
        // arguments keep their names.
        return ApiPlanMapper.mapAddPlanMedicationForRequest(
            medicationId = medicationId,
            sensorMac = sensorMac,
            puffsCount = puffsCount,
            garraTix = garraTix,
            medStartDateTime = medStartDate,
            medEndDate = medEndDate
        )
    }

    fun mapAddPlanSensorForApi4Request(sensorMac: SensorMac): PlanAddSensorRequest {
        return ApiPlanMapper.mapAddPlanSensorForRequest(sensorMac)
    }

    fun mapPatchPlanMedicationForApi4Request(
        sensorMac: SensorMac?,
        puffsCount: Int,
        garraTix: List<LocalTime>,
        medStartDate: OffsetDateTime?,
        medEndDate: OffsetDateTime?
    ): PlanPatchMedicationRequest {
        return ApiPlanMapper.mapPatchPlanMedicationForRequest(
            sensorMac = sensorMac,
            puffsCount = puffsCount,
            garraTix = garraTix,
            medStartDateTime = medStartDate,
            medEndDate = medEndDate
        )
    }

    /**
     * Builds a PlanPatchMedicationRequest from the effective-period dates alone, taking no sensor,
     * puff count or times, unlike mapPatchPlanMedicationForApi4Request.
     */
    fun mapPlanMedicationEffectivePeriodForApi4Patch(
        medStartDate: OffsetDateTime?,
        medEndDate: OffsetDateTime?
    ): PlanPatchMedicationRequest {
        return ApiPlanMapper.mapPlanMedicationEffectivePeriodForPatch(
            medStartDateTime = medStartDate,
            medEndDate = medEndDate
        )
    }

    /**
     * garraTix is nullable here, unlike in the add and full-patch builders, and a null is passed
     * on to ApiPlanMapper as it is.
     */
    fun mapPlanMedicationScheduleForApi4Patch(
        puffsCount: Int,
        garraTix: List<LocalTime>?
    ): PlanPatchMedicationRequest {
        return ApiPlanMapper.mapPlanMedicationScheduleForPatch(puffsCount, garraTix)
    }

    /**
     * Sensors arrive as a nullable list of plain strings rather than SensorMac values.
     */
    fun mapPlanMedicationSensorsForApi4Patch(sensorList: List<String>?): PlanPatchMedicationRequest {
        return ApiPlanMapper.mapPlanMedicationSensorsForPatch(sensorList)
    }
}
