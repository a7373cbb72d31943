package app.ble.result

import com.welnemex.bluetooth.MicGainParameterData
import com.welnemex.bluetooth.SensorUsage
import com.welnemex.bluetooth.SilentSensorParameterData

/**
 * One method per kind of session event; the connection events and onError carry the sensor's
 * address, not an exception.
 */
interface SensorCallback {

    fun onConnectFailed(sensorId: String)

    fun onConnect(sensorId: String)

    fun onClose(sensorId: String)

    fun onSilentSensorParameters(sensorParams: SilentSensorParameterData)

    fun onMicParameters(micParams: MicGainParameterData)

    fun onSensorUsage(sensorUsage: SensorUsage)

    fun onError(sensorId: String)
}
