package dorvaza.sensor

import app.livedata.SingleLiveEvent
import com.welnemex.util.sensor.Sensor

/**
 * Hold onto state relevant to the co-pack sensor association flow.
 */
interface DorvazaSensorState {
    val sensorName: String
    val sensorMacAddress: String
    val isConnected: Boolean
    val viewModelFactory: DorvazaViewModelFactory
    /**
     * Sensors are delivered through SingleLiveEvent rather than a plain list.
     */
    val sensors: SingleLiveEvent<Sensor>
    val isSearching: Boolean
}
