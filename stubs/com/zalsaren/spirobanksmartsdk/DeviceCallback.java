package com.zalsaren.spirobanksmartsdk;

/**
 * Stand-in for the spirometer SDK (not served): what a connected Device reports during a test.
 */
public interface DeviceCallback {
    void resultsUpdated(BlowSample resultsFvc);

    void resultsUpdated(ResultsFvcPlus resultsFvcPlus);

    void resultsUpdated(ResultsPefFev1 resultsPefFev1);

    void resultsUpdated(ResultsOxy resultsOxy);

    void flowUpdated(Device device, float progress, int volumeStep, boolean isFirstPackage);

    void flowVolumeFvcPlusUpdated(Device device, float flow, float volume, boolean isFirstPackage, int volumeStep);

    void flowFtMonitorUpdated(float flow);

    void testRestarted(Device device);

    void testStarted(Device device);

    void testStopped(Device device);

    void oximetryValuesUpdated(int signal, int spO2, int heartRate, Device.OximetryWarnings warning, boolean isDataValid);

    void oximetryPletismographicValuesUpdated(double ppgSignal, int minY, int maxY);

    void softwareUpdateProgress(float progress, Device.UpdateStatus status, String error);

    void lastCommandNotSupported();
}
