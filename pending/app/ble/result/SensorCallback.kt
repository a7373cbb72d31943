package app.ble.result

import com.welnemex.bluetooth.MicGainParameterData
import com.welnemex.bluetooth.SensorUsage
import com.welnemex.bluetooth.SilentSensorParameterData

/**
 * One method per kind of sensor reading; failures arrive through onError as a plain message, not
 * an exception.
 */
interface SensorCallback {

    fun onDeviceModel(model: String)

    fun onFirmwareVersion(version: String)

    fun onEventData(data: String)

    fun onSilentSensorParameters(silentSensorParameters: SilentSensorParameterData)

    fun onMicGain(micGain: MicGainParameterData)

    fun onSensorUsage(sensorUsage: SensorUsage)

    fun onError(message: String)
}
