/*
 * Wraps PlanApi calls that add, patch and delete a user's plan medications and the sensors listed
 * under them, and that mark a sensor ready. All calls go through the user HTTP client. Each method
 * executes one PlanApi call and returns nothing, so callers get no response body. Sensors are
 * always addressed by user id, medication id and MAC together.
 */
package com.welnemex.data.api.v4.service

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.v4.model.PlanAddMedicationRequest
import com.welnemex.api.v4.model.PlanAddSensorRequest
import com.welnemex.api.v4.model.PlanPatchMedicationRequest
import com.welnemex.api.v4.model.PlanPatchSensorRequest
import com.welnemex.api.v4.service.PlanApi
import com.welnemex.data.OkHttpClientManager
import com.welnemex.util.sensor.SensorMac

class PlanWebService(
        serverApiUrl: String,
        okHttpClientManager: OkHttpClientManager
) : BaseApi4WebService() {
    private val planApi = getBuilder(serverApiUrl, okHttpClientManager.userClient)
            .build()
            .create(PlanApi::class.java)

    @Throws(PropellerApiCallException::class)
    fun addPlanMedication(planAddMedicationRequest: PlanAddMedicationRequest,
                          userId: String) {
        // The result of execute() is dropped, so the method returns Unit whatever the server
        // answers.
        planApi.addPlanMedication(planAddMedicationRequest, userId).execute()
    }

    @Throws(PropellerApiCallException::class)
    fun addPlanSensor(planAddSensorRequest: PlanAddSensorRequest,
                      userId: String,
                      medicationId: String) {
        // A sensor is added under a medication, so the medication id must be supplied along with
        // the user id.
        planApi.addPlanSensor(planAddSensorRequest, userId, medicationId).execute()
    }

    @Throws(PropellerApiCallException::class)
    fun deletePlanMedication(userId: String,
                             medicationId: String) {
        planApi.deletePlanMedication(userId, medicationId).execute()
    }

    @Throws(PropellerApiCallException::class)
    fun deletePlanSensor(userId: String,
                         medicationId: String,
                         sensorMac: SensorMac) {
        // SensorMac is unwrapped to its string value here, while patchPlanSensor and
        // putPlanSensorReady take the MAC as a plain String.
        planApi.deletePlanSensor(userId, medicationId, sensorMac.value).execute()
    }

    @Throws(PropellerApiCallException::class)
    fun patchPlanMedication(planPatchMedicationRequest: PlanPatchMedicationRequest,
                            userId: String,
                            medicationId: String) {
        planApi.patchPlanMedication(planPatchMedicationRequest, userId, medicationId).execute()
    }

    @Throws(PropellerApiCallException::class)
    fun patchPlanSensor(planPatchSensorRequest: PlanPatchSensorRequest,
                        userId: String,
                        medicationId: String,
                        sensorMacAddress: String) {
        // The request body comes first, then the user, medication and sensor identifiers, the same
        // order as addPlanSensor.
        planApi.patchPlanSensor(planPatchSensorRequest, userId, medicationId, sensorMacAddress)
                .execute()
    }

    @Throws(PropellerApiCallException::class)
    fun putPlanSensorReady(userId: String,
                           medicationId: String,
                           macAddress: String) {
        planApi.putPlanSensorReady(userId, medicationId, macAddress).execute()
    }

}
