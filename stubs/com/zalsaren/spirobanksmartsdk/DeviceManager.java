package com.zalsaren.spirobanksmartsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the spirometer SDK (not served): one manager per process. A scan reports the
 * spirometers placed in range (placeInRange); connect makes the given one the connected device and
 * reports it to the callback, disconnect drops it again. Callbacks arrive on the main thread.
 */
public class DeviceManager {

    private static DeviceManager instance;

    private DeviceManagerCallback listener;
    private Device device;
    private boolean scanning;

    /** Spirometers switched on near the phone, each with the blow its next test measures (or null). */
    private static final Map<DeviceInfo, BlowSample> inRange = new LinkedHashMap<>();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private DeviceManager() {
    }

    /**
     * Puts a spirometer in range of the phone. A test run on it measures one blow of these values
     * (volume and flow rate in centilitres, duration in ms, quality the firmware's flag bits), or none
     * when duration is 0.
     */
    public static synchronized void placeInRange(DeviceInfo info, int volume, int duration, int flowRate, int peakFlow, int quality) {
        inRange.put(info, duration == 0 ? null : new BlowSample(0, volume, duration, flowRate, peakFlow, quality));
    }

    /** Takes every spirometer out of range. */
    public static synchronized void clearRange() {
        inRange.clear();
    }

    public static synchronized DeviceManager getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceManager();
        }
        return instance;
    }

    public void setListener(DeviceManagerCallback listener) {
        this.listener = listener;
    }

    public boolean startScan2(Context context) {
        scanning = true;
        synchronized (DeviceManager.class) {
            for (DeviceInfo info : inRange.keySet()) {
                main.post(() -> {
                    if (scanning && listener != null) listener.onDeviceDiscovered(info);
                });
            }
        }
        return true;
    }

    public void stopScan3() {
        scanning = false;
    }

    public boolean isScanning() {
        return scanning;
    }

    public void connect(Context context, DeviceInfo info) {
        BlowSample blow = null;
        synchronized (DeviceManager.class) {
            for (Map.Entry<DeviceInfo, BlowSample> near : inRange.entrySet()) {
                if (near.getKey().getAddress().equals(info.getAddress())) blow = near.getValue();
            }
        }
        Device connected = new Device(info, "", "", blow);
        device = connected;
        main.post(() -> {
            if (listener != null) listener.onDeviceConnected(connected);
        });
    }

    public void disconnect() {
        Device disconnected = device;
        device = null;
        if (disconnected != null) {
            main.post(() -> {
                if (listener != null) listener.onDeviceDisconnected(disconnected);
            });
        }
    }

    public Device getDevice() {
        return device;
    }

    /**
     * The test running on the connected device, or null when no device is connected or no test
     * runs.
     */
    static Device.TestType getTestType() {
        Device connected = instance != null ? instance.device : null;
        return connected != null ? connected.getRunningTest() : null;
    }
}
