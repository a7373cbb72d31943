/*
 * Looks up whether a sensor, identified by MAC, is available and belongs to a sensor family,
 * mapping the data source reply to SensorAvailability.
 */
package com.welnemex.repository.sensor

import com.welnemex.data.sensor.SensorFamilyId
import com.welnemex.remote.sensor.SensorDataSource
import com.welnemex.repository.toRepositoryResult
import com.welnemex.util.sensor.SensorMac
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import availability.SensorAvailability

class SensorRepository(
    private val dispatchers: CoroutineDispatchers,
    private val sensorDataSource: SensorDataSource
){
    /**
     * Runs on the IO dispatcher via withContext, suspending the caller until the lookup completes,
     * then returns the mapped result.
     */
    suspend fun getSensorAvailabilityBySensorFamilyId(sensorMac: SensorMac, sensorFamilyId: SensorFamilyId) = withContext(dispatchers.io){
        sensorDataSource.getSensorAvailabilityBySensorFamilyId(sensorMac,sensorFamilyId).toRepositoryResult {
            SensorAvailability(it.isAvailable, it.isBelongsToFamily)
        }
    }
}
