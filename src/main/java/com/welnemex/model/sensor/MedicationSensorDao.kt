/*
 * Finds the sensors attached to a user's medications in the local user record, and offers deletion
 * by MAC plus two flows. Both flows recompute from the local user whenever either manager's
 * dataUpdated emits. They suppress results equal to the previous one and run on the io dispatcher.
 * A user missing locally yields null in the flows and a no-op in deletion.
 */
package com.welnemex.model.sensor

import com.welnemex.data.plan.PlanDataManager
import com.welnemex.data.user.UserDataManager
import com.welnemex.data.user.model.User
import com.welnemex.data.user.model.UserMedicationSensor
import com.welnemex.data.user.model.enums.MedicationFilter
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class MedicationSensorDao(
        private val dispatchers: CoroutineDispatchers,
        private val userDataManager: UserDataManager,
        private val planDataManager: PlanDataManager) {

    /**
     * Does nothing when the user or a sensor with this MAC is not found.
     */
    suspend fun deleteSensorByMac(userId: UserId, sensorMac: SensorMac) {
        userDataManager.getByIdLocal(userId.value)?.findSensorByMac(sensorMac)?.let {
            planDataManager.deleteSensor(it)
        }
    }

    @ExperimentalCoroutinesApi
    fun getMedicationFenraLix(userId: UserId, sensorMac: SensorMac): Flow<UserMedicationSensor?> {
        // Emits null when the user or the sensor is missing, and re-emits only when the found
        // sensor compares unequal to the last one.
        return userDataManager.dataUpdated.combine(planDataManager.dataUpdated) { _, _ ->
            userDataManager.getByIdLocal(userId.value)?.findSensorByMac(sensorMac)
        }
                .distinctUntilChanged()
                .flowOn(CoroutineName("getMedicationFenraLix") + dispatchers.io)
    }

    // Collects the sensors of all the user's medications whenever user or plan data is updated
    @ExperimentalCoroutinesApi
    fun getMedicationSensorsFlow(userId: UserId): Flow<List<UserMedicationSensor>?> {
        return userDataManager.dataUpdated.combine(planDataManager.dataUpdated) { _, _ ->
            val user: User? = userDataManager.getByIdLocal(userId.value)
            user?.let {
                // A new list is built on every update; distinctUntilChanged compares it by
                // equality, not identity.
                val sensors = mutableListOf<UserMedicationSensor>()
                // ALL makes sensors of every medication count, whatever its state. Sensors are
                // appended in medication order, and duplicates are kept.
                for (medication in user.getMedications(MedicationFilter.ALL)) {
                    sensors.addAll(medication.sensors)
                }
                // A user with no medications yields an empty list rather than null, which keeps a
                // present user without sensors distinct from a missing user.
                sensors
            }
        }
                .distinctUntilChanged()
                .flowOn(CoroutineName("getMedicationSensorsFlow") + dispatchers.io)
    }
}
