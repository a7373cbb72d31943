/*
 * Callbacks for a sensor connection's open, close and failure, each identified by the sensor's
 * SensorMac.
 */
package app.bluetooth.propeller;

import com.welnemex.util.sensor.SensorMac;

public interface SensorConnectionListener {
    void onConnect(SensorMac mac);
    void onClose(SensorMac mac);
    void failedToConnect(SensorMac mac);
}
