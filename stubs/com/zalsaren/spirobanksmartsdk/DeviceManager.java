package com.zalsaren.spirobanksmartsdk;

import android.content.Context;

/**
 * Stand-in for the spirometer SDK (not served): one manager per process. It finds no spirometer
 * on its own; connect makes the given one the connected device and reports it to the callback,
 * disconnect drops it again.
 */
public class DeviceManager {

    private static DeviceManager instance;

    private DeviceManagerCallback listener;
    private Device device;
    private boolean scanning;

    private DeviceManager() {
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
        return true;
    }

    public void stopScan3() {
        scanning = false;
    }

    public boolean isScanning() {
        return scanning;
    }

    public void connect(Context context, DeviceInfo info) {
        device = new Device(info, "", "");
        if (listener != null) {
            listener.onDeviceConnected(device);
        }
    }

    public void disconnect() {
        Device disconnected = device;
        device = null;
        if (disconnected != null && listener != null) {
            listener.onDeviceDisconnected(disconnected);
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
