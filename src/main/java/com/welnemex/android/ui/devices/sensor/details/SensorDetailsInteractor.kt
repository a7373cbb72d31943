/*
 * Adapts PlanRepository and FindMyInhalerModelMapper for the sensor details screen. Deletion comes
 * back as a DeleteResult, the sensor is observed as a Flow, and a loaded sensor can be mapped to a
 * FindMyInhalerModel. It keeps no state of its own.
 */
package com.welnemex.android.ui.devices.sensor.details

import com.welnemex.android.ui.devices.sensor.findmyinhaler.FindMyInhalerModel
import com.welnemex.android.ui.devices.sensor.findmyinhaler.FindMyInhalerModelMapper
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.util.sensor.SensorMac
import kotlinx.coroutines.flow.Flow
import medication2.UserMedicationSensor2
import app.data.result.Resource

class SensorDetailsInteractor(
    private val findMyInhalerModelMapper: FindMyInhalerModelMapper,
    private val planRepository: PlanRepository
) {

    suspend fun deleteSensor(
        patientId: UserId,
        medicationId: MedicationId,
        sensorMac: SensorMac
    ): DeleteResult {
        // The when is an expression, so it must cover every Resource case. A Loading result is
        // reported as Unavailable rather than as success or error.
        return when (val result = planRepository.deleteSensor(patientId, medicationId, sensorMac)) {
            is Resource.Success -> DeleteResult.Success
            is Resource.AuthenticationError -> DeleteResult.AuthenticationFailure(result.cause)
            Resource.Loading -> DeleteResult.Unavailable
            is Resource.Error -> DeleteResult.Error(result.cause)
        }
    }

    fun toFindMyInhalerModel(userMedicationSensor: UserMedicationSensor2): FindMyInhalerModel {
        return findMyInhalerModelMapper.toModel(userMedicationSensor)
    }

    /**
     * The element type is nullable, so collectors must handle a null sensor.
     */
    fun observeSensor(patientId: UserId, sensorMac: SensorMac): Flow<UserMedicationSensor2?> {
        return planRepository.getUserMedicationFenraLix(patientId, sensorMac)
    }

    /**
     * Sealed so that callers' when over the result can be exhaustive. Both failure cases carry the
     * repository's cause, which may be null.
     */
    sealed class DeleteResult {
        object Success : DeleteResult()
        data class AuthenticationFailure(val cause: Throwable?) : DeleteResult()
        object Unavailable : DeleteResult()
        data class Error(val cause: Throwable?) : DeleteResult()
    }
}
