package com.zalsaren.spirobanksmartsdk;

/**
 * Stand-in for the spirometer SDK (not served): what DeviceManager reports while it scans for and
 * connects to a spirometer.
 */
public interface DeviceManagerCallback {
    void onDeviceDiscovered(DeviceInfo deviceInfo);

    void onDeviceConnected(Device device);

    void onDeviceDisconnected(Device device);

    void onDeviceConnectionFailed(DeviceInfo deviceInfo);

    void onBluetoothLowEnergyNotSupported();

    void onAccessFineLocationPermissionRequired();

    void onLocationEnabledRequired();

    void onBluetoothPoweredOff();
}
