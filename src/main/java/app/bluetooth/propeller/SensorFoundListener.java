/*
 * BleSensorManager calls this with each scan result it parses.
 */
package app.bluetooth.propeller;

public interface SensorFoundListener {
    void onSensorFound(SensorScanResult result);
}
