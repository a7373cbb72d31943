package dorvaza.sensor

import app.livedata.SingleLiveEvent
import com.welnemex.util.sensor.Sensor

/**
 * Hold onto state relevant to the co-pack sensor association flow.
 */
interface DorvazaSensorState {
    fun getSensorName(): String
    fun getSensorMacAddress(): String
    fun isConnected(): Boolean
    fun getViewModelFactory(): DorvazaViewModelFactory
    /**
     * Sensors are delivered through SingleLiveEvent rather than a plain list.
     */
    fun getSensors(): SingleLiveEvent<Sensor>
    fun isSearching(): Boolean
}
