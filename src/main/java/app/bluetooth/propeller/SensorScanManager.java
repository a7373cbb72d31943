/*
 * Contract for scanning for sensors, choosing which ones to connect to, and reporting found
 * sensors and connection events to listeners; BleSensorManager implements it.
 */
package app.bluetooth.propeller;

import com.welnemex.bluetooth.ReminderChimeUpdate;
import com.welnemex.util.sensor.SensorMac;

import java.util.List;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalTime;

public interface SensorScanManager {

  void setSensorIdFilter(String id);

  void overrideScanningUntil(Duration duration);

  void setScanningEnabled(boolean enabled);

  void clearSensorFilter();

  void addSensorFoundListener(SensorFoundListener listener);

  void startSessionForScanResult(SensorScanResult result, List<LocalTime> list,
      ReminderChimeUpdate reminderChimeUpdate);

  void startSessionForDevice(SensorDevice device, List<LocalTime> list,
      ReminderChimeUpdate reminderChimeUpdate);

  void setAutoConnect(boolean enabled);

  void removeSensorFoundListener(SensorFoundListener listener);

  void restartScanning();

  void removeConnectionListener(SensorConnectionListener listener);

  /**
   * In BleSensorManager, b set to true makes the locked sensor's chime update DISABLE, and false
   * makes it ENABLE.
   */
  void lockSensor(SensorMac sensorMac, List<LocalTime> reminderTimes, boolean b);

  void addConnectionListener(SensorConnectionListener listener);

  void unlockSensor();

  /**
   * BleSensorManager starts the scanner here only when it is not already scanning and no
   * overrideScanningUntil window is still open.
   */
  void ensureScanningStarted2();
}
