/*
 * Builds a sensor web service rooted at the configured API URL plus "/api/" and uses it to check
 * whether a sensor, identified by its MAC address, suits a medication code, then maps the reply
 * through SensorMapper.
 */
package com.welnemex.data.sensor

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.data.DataSettingsStorage
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.service.SensorWebService
import com.welnemex.data.user.model.SensorAvailabilityByMedicationIdData

internal class SensorApiWrapper(settingsStorage: DataSettingsStorage, okHttpClientManager: OkHttpClientManager) {

    private val api4SensorWebService: SensorWebService

    init {
        val api4RootUrl = settingsStorage.propellerApiUrl + "/api/"
        api4SensorWebService = SensorWebService(api4RootUrl, okHttpClientManager)
    }

    /**
     * Call failures are not caught here and reach the caller as PropellerApiCallException.
     */
    @Throws(PropellerApiCallException::class)
    fun getSensorAvailabilityByMedicationId(sensorMac: String, mMedicationCode: String): SensorAvailabilityByMedicationIdData {

        val verifySensorResponse = api4SensorWebService.verifySensor(sensorMac, mMedicationCode)

        return SensorMapper.mapApiDeviceAvailabilityByMedicationId(verifySensorResponse)
    }
}
