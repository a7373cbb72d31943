/*
 * Callbacks through which a Device reports events: connection lifecycle, live flow and volume
 * readings during a blow, finished flow, FVC and session results, oximetry readings and settings,
 * and update progress. An implementer receives each kind of event through its own method.
 */
package com.zalsaren.spirobanksmartsdk;

/**
 * Собственно лисенер для ответов от {@link Device}
 */
public interface DeviceListener {
    void onDeviceConnected(Device device);

    void onDeviceReady(Device device);

    void onDeviceDisconnected(Device device);

    void onMeasurement(Device device, float flow, float volume, boolean keychanger, int time);

    void onFlowResult(DeviceStatus stats);

    void onTestFinished();

    void onFvcResult(BlowSample blowSampleNew);

    void onOximetryResult(int bpm, int saturation, int status, Device.OximetryWarnings warnings, boolean curveFollows);

    void onSettingsRead(OximetryResult settings);

    void onTestResult(TestSession testSession);

    void onUpdate(float speed, Device.UpdateStatus updateStatus, String details);

    void onFlowSample(double flow, int timeMs, int volume);

    void onFlow(float flow);

    void onProgress(Device device, float flowVT, int time, boolean inProgress);
}
