/*
 * Runs the sensor availability check through the DataExecutor, wrapping a SensorApiWrapper built
 * from the same settings and HTTP client.
 */
package com.welnemex.data.sensor

import com.welnemex.data.DataExecutor
import com.welnemex.data.DataSettingsStorage
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.user.model.SensorAvailabilityByMedicationIdData

internal class SensorDataManager(

        private val dataExecutor: DataExecutor, settingsStorage: DataSettingsStorage, okHttpClientManager: OkHttpClientManager
) {

    private val sensorDataApi = SensorApiWrapper(settingsStorage, okHttpClientManager)

    fun getSensorAvailabilityByMedicationId(sensorMac: String, mMedicationCode: String): SensorAvailabilityByMedicationIdData {
        // The cast throws ClassCastException if execute yields anything other than
        // SensorAvailabilityByMedicationIdData.
        return dataExecutor.execute { sensorDataApi.getSensorAvailabilityByMedicationId(sensorMac, mMedicationCode) } as SensorAvailabilityByMedicationIdData
    }

}
