/*
 * Runs Bluetooth sensor sessions one at a time through a FIFO queue. The queue and a set of queued
 * addresses are both guarded by one lock. queueSensor adds a session for an address not already
 * queued and starts it only if it is the sole entry. The head session stays active until a
 * disconnect, or a failed connect reported by the session, calls removeSession, which starts the
 * next head. BLE connection events are logged and broadcast. Session events are sent to the
 * listener, stored in the usage database, or sent as local broadcasts.
 */
package app.ble.result;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welnemex.bluetooth.MicGainParameterData;
import com.welnemex.bluetooth.ReminderChimeUpdate;
import com.welnemex.bluetooth.SensorUsage;
import com.welnemex.bluetooth.SilentSensorParameterData;
import com.welnemex.bluetooth.connect.SynchronousSessionManager;
import com.welnemex.util.sensor.SensorMac;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import no.nordicsemi.android.ble.observer.ConnectionObserver;
import coroutines.CoroutineDispatchers;
import logging.Logger;
import app.bluetooth.propeller.LogBroadcaster;
import app.bluetooth.propeller.SensorConnectionListener;
import app.bluetooth.propeller.SensorDevice;
import app.events.UsageDatabase;
import com.welnemex.util.sensor.SensorIdUtils;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;

public class BluetoothSessionQueue {
    /**
     * Set on connect and cleared on disconnect or failed connect. It is written outside the lock,
     * from the connection observer.
     */
    private LocalDateTime connectTime;
    /**
     * Guards both queuedAddresses and sessionQueue, which must change together so the duplicate
     * check matches the queue.
     */
    private final Object lock = new Object();
    /**
     * Addresses of queued sessions, used by queueSensor to skip duplicates without scanning the
     * queue.
     */
    private final Set<String> queuedAddresses = new HashSet<>();
    /**
     * The head is the session currently connecting or connected. Entries behind it wait until
     * removeSession promotes them.
     */
    private final Queue<DeviceSession> sessionQueue = new LinkedList<>();
    private final Context context;
    private final UsageDatabase sensorStore;
    private final SensorBleManager bluetoothManager;
    private final SensorConnectionListener listener;
    private final CoroutineDispatchers dispatchers;
    private final LogBroadcaster eventLog;

    public BluetoothSessionQueue(Context context, SensorConnectionListener sessionListener, CoroutineDispatchers dispatchers, LogBroadcaster eventLog) {
        this.context = context;
        this.sensorStore = UsageDatabase.getInstance(context);
        this.listener = sessionListener;
        this.dispatchers = dispatchers;

        // Every observer callback logs and broadcasts its event. Only onDeviceDisconnected changes
        // the queue.
        ConnectionObserver bluetoothManagerCallbacks = new ConnectionObserver() {
            @Override
            public void onDeviceReady(BluetoothDevice device) {
                String message = String.format("[BTX] onDeviceReady: %s", device);
                Logger.debug(message);
                eventLog.broadcastLogMessage(message);
            }

            @Override
            public void onDeviceConnecting(BluetoothDevice device) {
                String message = String.format("[BTX] deviceConnecting: %s", device);
                eventLog.broadcastLogMessage(message);
                Logger.debug(message);
            }

            @Override
            public void onDeviceDisconnecting(BluetoothDevice device) {
                String message = String.format("[BTX] onDeviceDisconnecting: %s", device);
                Logger.debug(message);
                eventLog.broadcastLogMessage(message);
            }

            @Override
            public void onDeviceDisconnected(BluetoothDevice device, int reason) {
                String message = String.format("[BTX] onDeviceDisconnected: %1$s with reason: %2$s", device, describeDisconnectReason(reason));
                Logger.debug(message);
                eventLog.broadcastLogMessage(message);
                // A disconnect of the head device ends its session and starts the next queued one.
                removeSession(device.getAddress());

                // Log the time between the connected and the disconnected callbacks.
                if (connectTime != null) {
                    // Measures the time since onDeviceConnected. For example, a disconnect 2.5
                    // seconds after connect logs 2500.
                    Logger.debug("[BTX] Time from connect to disconnect was %d milliseconds",
                            Duration.between(connectTime, LocalDateTime.now()).toMillis());
                    connectTime = null;
                }
            }

            @Override
            public void onDeviceFailedToConnect(BluetoothDevice device, int reason) {
                String message = String.format("[BTX] onDeviceFailedToConnect: %s", device);
                Logger.debug(message);
                eventLog.broadcastLogMessage(message);
                // This callback doesn't touch the queue. SessionCallbacks.onConnectFailed is the
                // path that calls removeSession after a session reports a failed connect.
                connectTime = null;
            }

            @Override
            public void onDeviceConnected(BluetoothDevice device) {
                String message = String.format("[BTX] onDeviceConnected: %s", device);
                eventLog.broadcastLogMessage(message);
                Logger.debug(message);
                connectTime = LocalDateTime.now();
            }
        };

        bluetoothManager = new SensorBleManager(context, eventLog);
        bluetoothManager.setConnectionObserver(bluetoothManagerCallbacks);

        this.eventLog = eventLog;
    }

    /**
     * Maps known disconnect codes to names for the log. Any other code is printed as its number,
     * so 7 gives "7".
     */
    private String describeDisconnectReason(int reason) {
        switch (reason) {
            case -1:
                return "REASON_UNKNOWN";
            case 0:
                return "REASON_SUCCESS";
            case 1:
                return "REASON_TERMINATE_LOCAL_HOST";
            case 2:
                return "REASON_TERMINATE_PEER_USER";
            case 3:
                return "REASON_LINK_LOSS";
            case 4:
                return "REASON_NOT_SUPPORTED";
            case 10:
                return "REASON_TIMEOUT";
            default:
                return String.valueOf(reason);
        }
    }

    private void handleSensorUsage(SensorUsage sensorUsage) {
        try {
            String sensorId = sensorUsage.getMacAddressString();
            if (sensorUsage.isValid()) {
                Logger.debug("[BTX] Valid event with id %d received for %s", sensorUsage.getEventId(), sensorId);
                // A valid but empty usage is logged by its event id, but it is neither stored nor
                // broadcast.
                if (sensorUsage.isEmpty()) {
                    return;
                }
                // The database gets an OffsetDateTime and the broadcast gets epoch milliseconds.
                // The two values are read separately, one just after the other.
                sensorStore.storeUsage(OffsetDateTime.now(), sensorUsage);
                broadcastSensorUsage(System.currentTimeMillis(), sensorUsage);
            } else {
                Logger.debug("[BTX] Malformed event received for %s", sensorId);
            }
        } catch (Exception e) {
            // Any exception from storing or broadcasting is logged and not rethrown, so one bad
            // event doesn't propagate back into the session that delivered it.
            Logger.error(e, "[BTX] Error handling received usage");
        }
    }

    /**
     * Removes the specified device from the head of the queue, and hands over to the next session in the queue
     *
     * @param deviceAddress the address to remove from the queue
     */
    private void removeSession(String deviceAddress) {
        synchronized (lock) {
            // peek rather than poll: the head is only taken off after its address matches the one
            // being removed.
            DeviceSession finishedSession = sessionQueue.peek();

            if (finishedSession != null) {
                // Only the head can be removed. An address that isn't at the head is logged, and
                // both the queue and the address set are left as they are.
                if (finishedSession.getBluetoothDevice().getAddress().equals(deviceAddress)) {
                    queuedAddresses.remove(deviceAddress);
                    sessionQueue.remove();
                } else {
                    Logger.debug("[BTX] Removing session that is not queued: %s", deviceAddress);
                }
            } else {
                Logger.debug("[BTX] Removing session when queue is empty: %s", deviceAddress);
            }

            // The head after removal gets initializeConnection(), the same call queueSensor uses to start a
            // session when the queue was empty. If nothing was removed, the unchanged head gets it
            // again.
            DeviceSession nextSession = sessionQueue.peek();
            if (nextSession != null) {
                nextSession.initializeConnection();
            }
        }
    }

    private void broadcastSensorUsage(long timestamp, SensorUsage sensorUsage) {
        Intent intent = new Intent("com.welnemex.mobile.bluetooth.action.SENSOR_USAGE_RECEIVED");
        intent.putExtra("com.welnemex.mobile.bluetooth.extra.SENSOR_USAGE", (Parcelable) sensorUsage);
        intent.putExtra("com.welnemex.mobile.blueooth.extra.SENSOR_USAGE_TIMESTAMP", timestamp);
        // LocalBroadcastManager delivers only to receivers registered in this app process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public void queueSensor(SensorDevice device,
                            int syncPeriod,
                            List<LocalTime> reminderTimes,
                            ReminderChimeUpdate reminderChimeUpdate,
                            boolean shouldActivateFmiChimeService) {
        synchronized (lock) {
            // don't queue a device if it's already in the queue
            if (!queuedAddresses.contains(device.getBluetoothDevice().getAddress())) {
                Logger.debug("[BTX] Queueing sensor: %s", device);
                queuedAddresses.add(device.getSensor().getMac().getValue());
                // Each session gets its own SessionCallbacks instance. All of them route back into
                // this queue's listener, store and removeSession.
                DeviceSession deviceSession = new SynchronousSessionManager(
                        bluetoothManager,
                        device.getBluetoothDevice(),
                        device.getSensor().getMac(),
                        syncPeriod,
                        reminderTimes,
                        reminderChimeUpdate,
                        shouldActivateFmiChimeService,
                        new SessionCallbacks(),
                        dispatchers,
                        eventLog);

                sessionQueue.add(deviceSession);

                // start the session if this is the only device in the queue, since this indicates
                // that there is no active session
                if (sessionQueue.size() == 1) {
                    deviceSession.initializeConnection();
                }
            }
        }
    }

    /**
     * Forwards session events to the listener, which may be null. A sensorId that SensorMac.parseOrNull
     * rejects is logged through SensorIdUtils.forLog instead of being passed on.
     */
    private class SessionCallbacks implements SensorCallback {

        @Override
        public void onConnect(String sensorId) {
            // With a null listener the event is dropped, and an invalid id isn't logged either.
            if (listener != null) {
                SensorMac macAddress = SensorMac.parseOrNull(sensorId);
                if (macAddress != null) {
                    listener.onConnect(macAddress);
                } else {
                    String message = String.format("Invalid sensor address: %s", SensorIdUtils.forLog(sensorId));
                    Logger.warn(message);
                    eventLog.broadcastLogMessage(message);
                }
            }
        }

        @Override
        public void onError(String sensorId) {
            if (listener != null) {
                SensorMac macAddress = SensorMac.parseOrNull(sensorId);
                if (macAddress != null) {
                    listener.failedToConnect(macAddress);
                } else {
                    String message = String.format("Invalid sensor address: %s", SensorIdUtils.forLog(sensorId));
                    Logger.warn(message);
                    eventLog.broadcastLogMessage(message);
                }
            }
        }

        @Override
        public void onClose(String sensorId) {
            if (listener != null) {
                SensorMac macAddress = SensorMac.parseOrNull(sensorId);
                if (macAddress != null) {
                    listener.onClose(macAddress);
                } else {
                    String message = String.format("[BTX] Invalid sensor address: %s", SensorIdUtils.forLog(sensorId));
                    Logger.warn(message);
                    eventLog.broadcastLogMessage(message);
                }
            }
        }

        @Override
        public void onSensorUsage(SensorUsage sensorUsage) {
            handleSensorUsage(sensorUsage);
        }

        @Override
        public void onSilentSensorParameters(SilentSensorParameterData sensorParams) {
            // Silent-sensor and mic-gain parameters share one action and differ only by extra key,
            // so a receiver tells them apart by which extra is present.
            Intent intent = new Intent("com.welnemex.mobile.bluetooth.action.SENSOR_PARAMETER_DATA_RECEIVED");
            intent.putExtra("com.welnemex.mobile.bluetooth.extra.EXTRA_KEY_SILENT_SENSOR_PARAMETER_DATA", sensorParams);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

        @Override
        public void onMicParameters(MicGainParameterData micParams) {
            Intent intent = new Intent("com.welnemex.mobile.bluetooth.action.SENSOR_PARAMETER_DATA_RECEIVED");
            intent.putExtra("com.welnemex.mobile.bluetooth.extra.EXTRA_KEY_MIC_GAIN_PARAMETER_DATA", micParams);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

        @Override
        public void onConnectFailed(String sensorId) {
            // Unlike the other callbacks, this one logs before the listener check, so the failure
            // is recorded even with no listener.
            String message = String.format("[BTX] onConnectFailed: %s", sensorId);
            Logger.debug(message);
            eventLog.broadcastLogMessage(message);
            if (listener != null) {
                SensorMac macAddress = SensorMac.parseOrNull(sensorId);
                if (macAddress != null) {
                    listener.failedToConnect(macAddress);
                } else {
                    String errorMessage = String.format("Invalid sensor address: %s", SensorIdUtils.forLog(sensorId));
                    Logger.warn(errorMessage);
                    eventLog.broadcastLogMessage(errorMessage);
                }
            }
            // The session is removed whether or not a listener exists or the id parses. Removal
            // only happens if sensorId equals the head device's address exactly, since
            // String.equals is case-sensitive.
            removeSession(sensorId);
        }
    }
}
