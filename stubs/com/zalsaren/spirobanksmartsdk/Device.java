package com.zalsaren.spirobanksmartsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the spirometer SDK (not served): one connected spirometer. Starting a test reports
 * its start, the flow and result of the blow the spirometer was given (DeviceManager.placeInRange),
 * then its end to the DeviceCallback, on the main thread; without a blow the test just ends.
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
    private final BlowSample blow;
    private final Handler main = new Handler(Looper.getMainLooper());

    public Device(DeviceInfo deviceInfo, String softwareVersion, String bluetoothVersion) {
        this(deviceInfo, softwareVersion, bluetoothVersion, null);
    }

    Device(DeviceInfo deviceInfo, String softwareVersion, String bluetoothVersion, BlowSample blow) {
        this.deviceInfo = deviceInfo;
        this.softwareVersion = softwareVersion;
        this.bluetoothVersion = bluetoothVersion;
        this.blow = blow;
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
        main.post(() -> {
            DeviceCallback callback = deviceCallback;
            if (callback == null) return;
            callback.testStarted(this);
            if (blow != null) {
                callback.flowUpdated(this, blow.getFlowRate() / 100f, 1, true);
                callback.resultsUpdated(blow);
            }
            runningTest = null;
            callback.testStopped(this);
        });
    }

    public void stopTest(Context context) {
        runningTest = null;
        main.post(() -> {
            if (deviceCallback != null) deviceCallback.testStopped(this);
        });
    }
}
