package com.zalsaren.spirobanksmartsdk;

import android.content.Context;

/**
 * Stand-in for the spirometer SDK (not served): one connected spirometer. Starting and stopping a
 * test is reported to the DeviceCallback; no measurement is made.
 */
public class Device {

    public enum TestType {
        PefFev1, Fvc, Oxi, FT_Monitor, FvcPlus
    }

    public enum OximetryWarnings {
        NoWarning, DefectiveSensor, BatteryLow, NoFinger, PulseSearching, PulseSearchingTooLong,
        LossOfPulse, LowSignalQuality, LowPerfusion, ArtifactDetected
    }

    public enum UpdateStatus {
        UpdateOFF, UpdateInProgress, UpdateError, UpdateComplete
    }

    public enum TurbineType {
        reusable, disposable
    }

    private final DeviceInfo deviceInfo;
    private final String softwareVersion;
    private final String bluetoothVersion;
    private DeviceCallback deviceCallback;
    private TestType runningTest;

    public Device(DeviceInfo deviceInfo, String softwareVersion, String bluetoothVersion) {
        this.deviceInfo = deviceInfo;
        this.softwareVersion = softwareVersion;
        this.bluetoothVersion = bluetoothVersion;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getBluetoothVersion() {
        return bluetoothVersion;
    }

    public void setDeviceCallback(DeviceCallback deviceCallback) {
        this.deviceCallback = deviceCallback;
    }

    public TestType getRunningTest() {
        return runningTest;
    }

    public void startTest(Context context, TestType type, TurbineType turbineType, byte timeout) {
        runningTest = type;
        if (deviceCallback != null) {
            deviceCallback.testStarted(this);
        }
    }

    public void stopTest(Context context) {
        runningTest = null;
        if (deviceCallback != null) {
            deviceCallback.testStopped(this);
        }
    }
}
