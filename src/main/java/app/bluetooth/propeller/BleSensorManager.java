/*
 * Turns BLE scan broadcasts into queued sensor connection sessions, and passes found-sensor and
 * connection events on to listeners. getInstance builds one shared instance and runs initialize at
 * once. initialize registers a local broadcast receiver and picks a scanner by Android version, so
 * scanner is set before any caller can reach the public methods. Each received ScanResult becomes
 * a SensorScanResult. handleScanResult matches it against the id filter, then the locked sensor,
 * then the auto-connect rules, and then it goes to every SensorFoundListener. Connection events
 * from BluetoothSessionQueue reach the registered SensorConnectionListeners through
 * ConnectionListenerDispatcher. overrideUntil, guarded by lock, lets ensureScanningStarted2 be
 * held off for a while.
 */
package app.bluetooth.propeller;

import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ble.result.BluetoothSessionQueue;
import app.sensor.params.ReminderTimeReader;
import com.welnemex.bluetooth.ReminderChimeUpdate;
import com.welnemex.util.sensor.SensorMac;
import coroutines.CoroutineDispatchers;
import device.storage.DeviceDatabase;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import scanning.BleSensorScanner;
import scanning.LegacySensorScanner;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;

public final class BleSensorManager implements SensorScanManager {

  /**
   * Set once inside the synchronized getInstance and never cleared in this class.
   */
  private static BleSensorManager instance = null;

  /**
   * Makes initialize do nothing after its first run, so the receiver is registered only once.
   */
  private boolean started = false;
  private boolean autoConnect = true;
  /**
   * When non-null, this MAC string takes precedence over lockedSensor and autoConnect in
   * handleScanResult.
   */
  private String sensorIdFilter = null;
  private SensorMac lockedSensor = null;
  /**
   * May be null, since lockSensor stores whatever it is given; handleScanResult replaces null with
   * an empty list on the first matching result.
   */
  private List<LocalTime> reminderTimes = null;
  private ReminderChimeUpdate reminderChimeUpdate = ReminderChimeUpdate.NONE;

  /**
   * Copy-on-write lists let the receiver and the dispatcher iterate while listeners are added or
   * removed, without ConcurrentModificationException.
   */
  private final List<SensorFoundListener> sensorFoundListeners = new CopyOnWriteArrayList<>();
  private final List<SensorConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

  private final DeviceDatabase filterRules;
  private final BluetoothSessionQueue sessionManager;
  private final BroadcastReceiver scanResultReceiver = new ScanResultReceiver();
  /**
   * Assigned only in initialize; the methods that use it rely on getInstance having run initialize
   * first.
   */
  private ScannerController scanner;
  private ReminderTimeReader reminderTimeReader;

  /**
   * Null means no override; otherwise ensureScanningStarted2 does nothing until this instant has
   * passed.
   */
  private Instant overrideUntil;
  /**
   * Guards overrideUntil only; the other mutable fields are read and written without it.
   */
  private final Object lock = new Object();

  /**
   * The arguments matter only on the first call; later calls return the existing instance and
   * ignore them.
   */
  public static synchronized SensorScanManager getInstance(
    @NonNull final Context ctx, @NonNull final CoroutineDispatchers dispatchers) {
    if (instance == null) {
      instance = new BleSensorManager(ctx, dispatchers);
      instance.initialize(ctx);
    }
    return instance;
  }

  private BleSensorManager(
      final Context context, @NonNull final CoroutineDispatchers dispatchers) {
    filterRules = DeviceDatabase.getInstance(context);
    // The session queue reports connection events to a ConnectionListenerDispatcher, which relays
    // them to connectionListeners.
    sessionManager = new BluetoothSessionQueue(
        context,
        new ConnectionListenerDispatcher(),
        dispatchers,
        new LogBroadcaster(context));
  }

  private void initialize(@NonNull Context context) {
    if (!started) {
      // Only broadcasts sent with this exact action through LocalBroadcastManager reach
      // scanResultReceiver.
      IntentFilter filter = new IntentFilter("action_scan_sensor_found");
      LocalBroadcastManager.getInstance(context).registerReceiver(scanResultReceiver, filter);
      // API 26 (O) and above use BleSensorScanner; older versions get LegacySensorScanner.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
        scanner = new BleSensorScanner(context);
      }else{
        scanner = new LegacySensorScanner(context);
      }
      reminderTimeReader = new ReminderTimeReader(context);
      started = true;
    }
  }

  /**
   * Only the first mode that is set applies. Example: with both sensorIdFilter and lockedSensor
   * set, a result from the locked sensor is dropped unless its MAC string equals the filter. With
   * neither set and autoConnect false, nothing is queued.
   */
  private void handleScanResult(SensorScanResult result) {
    if (sensorIdFilter != null) {
      // Compares the MAC's string value rather than the SensorMac object. A match is queued with
      // no reminder times, no chime change and the last flag true, unlike the other two modes.
      if(sensorIdFilter.equals(result.device.getSensor().getMac().getValue())){
        sessionManager
          .queueSensor(result.device, result.rssi, new ArrayList<>(), ReminderChimeUpdate.NONE, true);
      }
    } else if (lockedSensor != null) {
      if (lockedSensor.equals(result.device.getSensor().getMac())) {
        // The empty list is stored in the field, so later matches for the same lock reuse it.
        if(reminderTimes == null) reminderTimes = new ArrayList<>();
        sessionManager
          .queueSensor(result.device, result.rssi, reminderTimes, reminderChimeUpdate, false);
      }
    } else if(autoConnect){
      // Only sensors that filterRules.exists accepts are queued, with reminder times looked up by
      // the sensor's id.
      if (filterRules.exists(result.device.getSensor())) {
        sessionManager
            .queueSensor(result.device, result.rssi,
                reminderTimeReader.getReminderTimes(result.device.getSensor().getId()), ReminderChimeUpdate.NONE, false);
      }
    }
  }

  @Override
  public void setSensorIdFilter(String id){
    this.sensorIdFilter = id;
    // Uses scanner.restartScan, while clearSensorFilter goes through restartScanning's stop and
    // start.
    scanner.restartScan();
  }

  @Override
  public void overrideScanningUntil(@Nullable Duration duration) {
    synchronized (lock) {
      if (duration == null) {
        overrideUntil = null;
        Timber.d("Clearing override of ensureScanningStarted()");
      } else {
        // Example: a 30-second duration given at instant T holds off ensureScanningStarted2 until
        // T plus 30 seconds.
        overrideUntil = Instant.now().plus(duration);
        Timber.d("Overriding ensureScanningStarted() until %s", overrideUntil);
      }
    }
  }

  @Override
  public void setScanningEnabled(boolean enabled) {
    Timber.d("setScanningEnabled: %s", enabled);
    if (enabled) {
      // Acts on the scanner directly, whatever overrideUntil holds.
      scanner.startScan();
    } else {
      scanner.stopScan();
    }
  }

  @Override
  public void clearSensorFilter() {
    this.sensorIdFilter = null;
    restartScanning();
  }

  @Override
  public void addSensorFoundListener(SensorFoundListener listener) {
    // Duplicates are detected with equals, so adding the same listener twice registers it once.
    if (!sensorFoundListeners.contains(listener)) {
      sensorFoundListeners.add(listener);
    }
  }

  @Override
  public void startSessionForScanResult(SensorScanResult result,
      List<LocalTime> reminderTimes, ReminderChimeUpdate reminderChimeUpdate) {
    sessionManager
      .queueSensor(result.device, result.rssi, reminderTimes, reminderChimeUpdate, false);
  }

  @Override
  public void startSessionForDevice(SensorDevice device, List<LocalTime> reminderTimes,
      ReminderChimeUpdate reminderChimeUpdate) {
    // Passes a fixed rssi of 1000, as there is no scan result to supply one.
    sessionManager
        .queueSensor(device, 1000, reminderTimes, reminderChimeUpdate, false);
  }

  @Override
  public void setAutoConnect(boolean enabled) {
    // Only affects the third branch of handleScanResult; the filter and lock modes ignore it.
    this.autoConnect = enabled;
  }

  @Override
  public void removeSensorFoundListener(SensorFoundListener listener) {
    sensorFoundListeners.remove(listener);
  }

  @Override
  public void restartScanning() {
    // Stop runs before start, so a scan that is already running is restarted.
    scanner.stopScan();
    scanner.startScan();
  }

  @Override
  public void removeConnectionListener(SensorConnectionListener listener) {
    connectionListeners.remove(listener);
  }

  @Override
  public void lockSensor(SensorMac sensorMac, List<LocalTime> reminderTimes, boolean forceSilent) {
    this.lockedSensor = sensorMac;
    this.reminderTimes = reminderTimes;
    // forceSilent true gives DISABLE and false gives ENABLE; NONE is never set here.
    this.reminderChimeUpdate = forceSilent ? ReminderChimeUpdate.DISABLE : ReminderChimeUpdate.ENABLE;
    // The fields are set before connectLocked, so scan results handled afterwards already see the
    // new lock.
    scanner.connectLocked();
  }

  @Override
  public void addConnectionListener(SensorConnectionListener listener) {
    if (!connectionListeners.contains(listener)) {
      connectionListeners.add(listener);
    }
  }

  @Override
  public void unlockSensor() {
    // reminderTimes and reminderChimeUpdate keep their old values until the next lockSensor
    // overwrites them.
    this.lockedSensor = null;
    this.restartScanning();
  }

  @Override
  public void ensureScanningStarted2() {
    synchronized (lock) {
      // The override holds while now is not after overrideUntil. Example: with overrideUntil at T,
      // a call at exactly T is still skipped. A call just after T starts the scanner if it is not
      // already scanning.
      if (overrideUntil != null && !overrideUntil.isBefore(Instant.now())) {
        Timber.d("ensureScanningStarted() overridden until %s", overrideUntil);
      } else if (!scanner.isScanning()) {
        Timber.d("ensureScanningStarted() PropellerSensorScanner not running calling startScanner");
        scanner.startScan();
      }
    }
  }

  private class ScanResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Intents without the scan result extra are ignored.
      if (intent != null && intent.hasExtra("arg_scan_result")) {
        final ScanResult result = intent.getParcelableExtra("arg_scan_result");
        final SensorScanResult sensorResult = SensorScanResult.fromScanResult(result);
        // Null when the result has no device or its address does not parse as a SensorMac.
        if (sensorResult != null) {
          // handleScanResult runs before the listeners, so a matching session is queued before any
          // listener hears of the sensor.
          handleScanResult(sensorResult);
          for (SensorFoundListener listener : sensorFoundListeners) {
            listener.onSensorFound(sensorResult);
          }
        }
      }
    }
  }

  //fans out the connection dispatches to any listeners to BleSensorManager
  private class ConnectionListenerDispatcher implements SensorConnectionListener {

    @Override
    public void failedToConnect(SensorMac mac) {
      // Each callback is relayed to every registered listener in the order they were added.
      for (SensorConnectionListener listener : connectionListeners) {
        listener.failedToConnect(mac);
      }
    }

    @Override
    public void onClose(SensorMac mac) {
      for (SensorConnectionListener listener : connectionListeners) {
        listener.onClose(mac);
      }
    }

    @Override
    public void onConnect(SensorMac mac) {
      for (SensorConnectionListener listener : connectionListeners) {
        listener.onConnect(mac);
      }
    }
  }

}
