/*
 * Bridges a spirometer SDK's callbacks to LiveData for the measure screen. The call order is
 * bindZalsarenViewModel, then initializeTest, then onStartTest. initializeTest builds the session,
 * registers connectionListener and connects on the io dispatcher. On connection the device is
 * recorded on the shared ZalsarenViewModel and testCallback is attached to it. Flow packets start
 * a one-second timer and post clamped percentages, and a result or a flowless stop ends the timer
 * and navigates to feedback. The timer, flowUpdating and predictor are shared between SDK
 * callbacks and io coroutines.
 */
package com.welnemex.android.ui.zalsaren.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalsaren.spirobanksmartsdk.DeviceManagerCallback
import coroutines.CoroutineDispatchers
import app.livedata.NavigationViewModel
import logging.Logger as Logger2
import app.zalsaren.ui.MeasureFragmentDirections
import com.welnemex.android.ui.zalsaren.ZalsarenViewModel
import com.welnemex.repository.zalsaren.appmodel.Spirometer
import com.zalsaren.spirobanksmartsdk.Device
import com.zalsaren.spirobanksmartsdk.DeviceCallback
import com.zalsaren.spirobanksmartsdk.DeviceInfo
import com.zalsaren.spirobanksmartsdk.PatientTest
import com.zalsaren.spirobanksmartsdk.BlowSample
import com.zalsaren.spirobanksmartsdk.ResultsFvcPlus
import com.zalsaren.spirobanksmartsdk.ResultsOxy
import com.zalsaren.spirobanksmartsdk.ResultsPefFev1
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch

/**
 * Drives one zalsaren session: connection state, the elapsed-seconds counter and live flow
 * values, all posted as LiveData for the measure screen.
 */
class MeasureViewModel(
    private val dispatchers: CoroutineDispatchers,
) : NavigationViewModel() {

    /**
     * Whole seconds since the first flow packet of a test; scheduleTimer and stopTimer both reset
     * it to 0.
     */
    private val mutableElapsedSeconds = MutableLiveData<Int>()
    val elapsedSeconds: LiveData<Int> = mutableElapsedSeconds

    /**
     * CONNECTING comes from initializeTest or a reconnect, CONNECTED and TEST_STARTED come from
     * SDK callbacks, and ERROR comes from a disconnect, a failed connection, or a failed start or
     * stop.
     */
    private val mutableDeviceStatus = MutableLiveData<DeviceStatus>()
    val deviceStatus: LiveData<DeviceStatus> = mutableDeviceStatus

    /**
     * Each value lies in 0..100; (0, 0) is posted after a result arrives to clear the live
     * display.
     */
    private val mutableFlowData = MutableLiveData<FlowData>()
    val flowData: LiveData<FlowData> = mutableFlowData

    /**
     * bindZalsarenViewModel must run before initializeTest or any callback, or this lateinit
     * access throws.
     */
    private lateinit var zalsarenViewModel: ZalsarenViewModel

    /**
     * Set by buildSdkSession in initializeTest; while it is null, flowUpdated still starts the
     * timer but posts no FlowData.
     */
    private var predictor: PatientTest? = null

    /**
     * Null means no count is running; flowUpdated relies on this to start the timer only once per
     * test.
     */
    private var timer: Timer? = null
    private var flowUpdating: Boolean = false

    /**
     * Registered in initializeTest; permission, location and Bluetooth problems are only logged
     * and leave deviceStatus unchanged, so the screen stays at CONNECTING in those cases.
     */
    private val connectionListener = object : DeviceManagerCallback {
        override fun onDeviceConnected(device: Device) {
            Logger2.info("Zalsaren: device connected: %s", device.deviceInfo.rawName)
            // The shared view model receives the device identity before testCallback is attached,
            // so later results can be stored against a known spirometer.
            zalsarenViewModel.setSpirometer(
                Spirometer(
                    "MIR",
                    device.deviceInfo.rawName,
                    device.deviceInfo.displayName,
                    device.softwareVersion,
                    device.bluetoothVersion,
                    device.deviceInfo.serialNumber,
                    device.deviceInfo.code
                )
            )
            // Test events arrive only after this, so nothing in testCallback fires for a device
            // that never connected.
            device.setDeviceCallback(testCallback)
            mutableDeviceStatus.postValue(DeviceStatus.CONNECTED)
        }

        override fun onDeviceDiscovered(deviceInfo: DeviceInfo) {
            Logger2.info("Zalsaren: device discovered %s", deviceInfo.rawName)
        }

        override fun onAccessFineLocationPermissionRequired() {
            Logger2.error(ZalsarenDeviceConnectionException("Zalsaren: accessFineLocationPermissionRequired"))
        }

        override fun onLocationEnabledRequired() {
            Logger2.error(ZalsarenDeviceConnectionException("Zalsaren: locationEnabledRequired"))
        }

        override fun onBluetoothLowEnergyNotSupported() {
            Logger2.error(ZalsarenDeviceConnectionException("Zalsaren: bluetoothLowEnergieIsNotSupported"))
        }

        override fun onBluetoothPoweredOff() {
            Logger2.error(ZalsarenDeviceConnectionException("Zalsaren: bluetoothIsPoweredOFF"))
        }

        override fun onDeviceDisconnected(device: Device) {
            Logger2.info("Zalsaren: device disconnected %s", device.deviceInfo.rawName)
            // A disconnect is reported the same way as a failed connection;
            // onReconnectButtonClicked moves the status back to CONNECTING.
            mutableDeviceStatus.postValue(DeviceStatus.ERROR)
        }

        override fun onDeviceConnectionFailed(deviceInfo: DeviceInfo) {
            Logger2.info("Zalsaren: device connection failed %s", deviceInfo.rawName)
            mutableDeviceStatus.postValue(DeviceStatus.ERROR)
        }
    }

    /**
     * Only resultsUpdated(BlowSample), flowUpdated, testStarted and testStopped change state;
     * every other override only logs.
     */
    private val testCallback = object : DeviceCallback {
        override fun resultsUpdated(resultsFvc: BlowSample) {
            Logger2.info("Zalsaren: got results from ResultsFvc callback")
            // The timer stops before navigating, so elapsedSeconds falls back to 0 for the next
            // test.
            stopTimer()
            zalsarenViewModel.addFvcResult(resultsFvc)
            mutableFlowData.postValue(FlowData(0f, 0f))
            navigate(MeasureFragmentDirections.toFeedbackFragment())
        }

        override fun flowUpdated(device: Device, progress: Float, volumeStep: Int, isFirstPackage: Boolean) {
            // Marks that flow arrived during this test; testStopped reads it to tell a silent test from a
            // measured one.
            flowUpdating = true
            // Because the timer starts at the first flow packet, elapsed time counts from the
            // start of the blow, not from testStarted.
            if (timer == null) {
                scheduleTimer()
                Logger2.info("Zalsaren: flowUpdated calls started for %s", device.deviceInfo.rawName)
            }
            predictor?.let {
                // Both calls receive the same packet; clamping turns, for example, 112.5 into 100
                // and -3 into 0 before the values are posted.
                val predicted =
                    it.updateAndGetPercent(progress, volumeStep, isFirstPackage)
                        .coerceIn(0f, 100f)
                val actual = it.updateVolumePercent(progress, volumeStep, isFirstPackage)
                    .coerceIn(0f, 100f)
                mutableFlowData.postValue(FlowData(predicted, actual))
            }
        }

        override fun testRestarted(device: Device) {
            Logger2.info("Zalsaren: test restarted. %s", device.deviceInfo.rawName)
        }

        override fun testStarted(device: Device) {
            Logger2.info("Zalsaren: test started %s", device.deviceInfo.rawName)
            // Cleared here and in onStartTest, so flow from an earlier test cannot mark this one
            // as measured.
            flowUpdating = false
            mutableDeviceStatus.postValue(DeviceStatus.TEST_STARTED)
        }

        override fun testStopped(device: Device) {
            Logger2.info("Zalsaren: test stopped. %s", device.deviceInfo.rawName)
            // The timer is stopped in both the flow and no-flow cases, before the flag is checked.
            stopTimer()
            // The test ended without any flow being measured
            if (!flowUpdating) {
                // Only the no-flow case navigates here; when flow was measured, resultsUpdated handles
                // navigation once results arrive.
                zalsarenViewModel.markTimeout()
                navigate(MeasureFragmentDirections.toFeedbackFragment())
            }
        }

        override fun oximetryValuesUpdated(
            signal: Int,
            spO2: Int,
            heartRate: Int,
            warning: Device.OximetryWarnings,
            isDataValid: Boolean
        ) {
            Logger2.info("Zalsaren: NOT USED oximetryValuesUpdated(signal: Int, spO2: Int, heartRate: Int, warning: Device.OximetryWarnings, isDataValid: Boolean)")
        }

        override fun softwareUpdateProgress(progress: Float, status: Device.UpdateStatus, error: String) {
            Logger2.info("Zalsaren: NOT USED softwareUpdateProgress(progress: Float, status: Device.UpdateStatus, error: String)")
        }

        override fun flowVolumeFvcPlusUpdated(device: Device, flow: Float, volume: Float, isFirstPackage: Boolean, volumeStep: Int) {
            Logger2.info("Zalsaren: NOT USED flowVolumeFvcPlusUpdated(device: Device, flow: Float, volume: Float, isFirstPackage: Boolean, volumeStep: Int)")
        }

        override fun resultsUpdated(resultsPefFev1: ResultsPefFev1) {
            Logger2.info("Zalsaren: NOT USED resultsUpdated(resultsPefFev1: ResultsPefFev1)")
        }

        override fun resultsUpdated(resultsOxi: ResultsOxy) {
            Logger2.info("Zalsaren: NOT USED resultsUpdated(resultsOxi: ResultsOxy)")
        }

        override fun flowFtMonitorUpdated(flow: Float) {
            Logger2.info("Zalsaren: NOT USED flowFT_MonitorUpdated(flow: Float)")
        }

        override fun oximetryPletismographicValuesUpdated(ppgSignal: Double, minY: Int, maxY: Int) {
            Logger2.info("Zalsaren: NOT USED oximetryPletismographicValuesUpdated(ppgSignal: Double, minY: Int, maxY: Int)")
        }

        override fun resultsUpdated(resultsFvcPlus: ResultsFvcPlus) {
            Logger2.info("Zalsaren: NOT USED resultsUpdated(resultsFvcPlus: ResultsFvcPlus)")
        }

        override fun lastCommandNotSupported() {
            Logger2.warn("Zalsaren: last command not supported")
        }
    }

    /**
     * Any earlier timer is cancelled before it is replaced, so only one task posts increments.
     * With delay 0 and period 1000 ms the first increment runs at once, so runs at 0 s, 1 s and 2
     * s add 3 within about 2.5 s.
     */
    private fun scheduleTimer() {
        mutableElapsedSeconds.postValue(0)
        timer?.cancel()
        timer = Timer().apply {
            schedule(
                object : TimerTask() {
                    override fun run() {
                        // The count is read back from the LiveData value, which reflects only
                        // posts already delivered, rather than from a separate counter.
                        mutableElapsedSeconds.postValue(
                            (mutableElapsedSeconds.value ?: 0) + 1
                        )
                    }
                },
                0,
                TimeUnit.SECONDS.toMillis(1)
            )
        }
    }

    /**
     * Called from SDK callbacks and from disposeTest on the io dispatcher; postValue makes the
     * reset usable from either thread.
     */
    private fun stopTimer() {
        timer?.cancel()
        timer = null
        mutableElapsedSeconds.postValue(0)
    }

    fun bindZalsarenViewModel(zalsarenViewModel: ZalsarenViewModel) {
        this.zalsarenViewModel = zalsarenViewModel
    }

    /**
     * Only the timer is released here; ending the device test is left to disposeTest.
     */
    override fun onCleared() {
        timer?.cancel()
        timer = null
        super.onCleared()
    }

    /**
     * stopTest runs on the io dispatcher. The timer is stopped whether or not it succeeds, and a
     * failure additionally posts ERROR.
     */
    fun disposeTest() {
        viewModelScope.launch(CoroutineName("disposeTest") + dispatchers.io()) {
            val result = zalsarenViewModel.stopTest()
            if (result.isFailure) {
                Logger2.error(ZalsarenDeviceConnectionException("Zalsaren: dispose test failed", result.exceptionOrNull()))
                mutableDeviceStatus.postValue(DeviceStatus.ERROR)
            }
            stopTimer()
        }
    }

    /**
     * The session is built and the listener set before connecting, so onDeviceConnected reaches
     * connectionListener and predictor is ready before any flow arrives.
     */
    fun initializeTest() {
        viewModelScope.launch(CoroutineName("initializeTest") + dispatchers.io()) {
            mutableDeviceStatus.postValue(DeviceStatus.CONNECTING)
            predictor = zalsarenViewModel.buildSdkSession()
            zalsarenViewModel.setDeviceManagerCallback(connectionListener)
            zalsarenViewModel.connectToSelectedSpirometer()
        }
    }

    /**
     * Reconnecting reuses the listener and predictor already set by initializeTest; it does not
     * rebuild the session.
     */
    fun onReconnectButtonClicked() {
        viewModelScope.launch(CoroutineName("onReconnectButtonClicked") + dispatchers.io()) {
            mutableDeviceStatus.postValue(DeviceStatus.CONNECTING)
            zalsarenViewModel.connectToSelectedSpirometer()
        }
    }

    /**
     * The flag is cleared before startTest. A successful start posts nothing here, because
     * TEST_STARTED comes later from the testStarted callback.
     */
    fun onStartTest() {
        viewModelScope.launch(CoroutineName("onStartTest") + dispatchers.io()) {
            Logger2.info("Zalsaren: start test")
            flowUpdating = false
            val result = zalsarenViewModel.startTest()
            if (result.isFailure) {
                Logger2.error(ZalsarenDeviceConnectionException("Zalsaren: start test failed", result.exceptionOrNull()))
                mutableDeviceStatus.postValue(DeviceStatus.ERROR)
            }
        }
    }

    /**
     * Serves only as the error value passed to Logger2.error; this class never throws it.
     */
    private class ZalsarenDeviceConnectionException(
        message: String,
        cause: Throwable? = null
    ) : Exception(message, cause)

    /**
     * predicted comes from updateAndGetPercent and actual from updateVolumePercent, both clamped
     * to 0..100.
     */
    data class FlowData(
        val predicted: Float,
        val actual: Float,
    )

    enum class DeviceStatus {
        CONNECTING,
        CONNECTED,
        ERROR,
        TEST_STARTED,
    }
}
