/*
 * Pairs a scanned BluetoothDevice and its parsed Sensor with the signal strength of one scan
 * result.
 */
package app.bluetooth.propeller;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

import com.welnemex.util.sensor.Sensor;
import com.welnemex.util.sensor.SensorMac;

public class SensorScanResult {

  public final SensorDevice device;
  public final int rssi;

  private SensorScanResult(BluetoothDevice device, Sensor sensor, int rssi) {
    this.device = new SensorDevice(sensor, device);
    this.rssi = rssi;
  }

  /**
   * Returns null instead of throwing when the result or its device is null, or when
   * SensorMac.parseOrNull rejects the address, so callers must check for null.
   */
  public static SensorScanResult fromScanResult(ScanResult result) {
    if (result != null) {
      BluetoothDevice device = result.getDevice();
      if (device != null) {
        SensorMac mac = SensorMac.parseOrNull(device.getAddress());
        if (mac != null) {
          return new SensorScanResult(device, new Sensor(mac), result.getRssi());
        }
      }
    }
    return null;
  }
}
