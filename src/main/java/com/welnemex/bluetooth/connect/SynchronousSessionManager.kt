/*
 * Runs one connection to a sensor on a background coroutine. It connects with retries, reads the
 * firmware versions and the model, then reads usage records one at a time. Each valid record goes
 * to the callback and its bytes are written back to the device. After the records, it reads
 * model-specific parameters, builds an ordered list of parameter commands (reminders, patches,
 * chime toggle, group B) and writes them. Every read and write is a blocking Result2 call, so the
 * steps run strictly one after another on the IO dispatcher. Each return from the session ends
 * with a disconnect request and onClose; a failed connect, or an exception thrown during the
 * session, reports onConnectFailed instead.
 */
package com.welnemex.bluetooth.connect

import android.bluetooth.BluetoothDevice
import app.ble.result.DeviceSession
import app.ble.result.Result2
import app.ble.result.SensorBleManager
import app.ble.result.SensorCallback
import app.bluetooth.HexUtils
import app.bluetooth.abbreviatedAddress
import app.bluetooth.propeller.LogBroadcaster
import app.sensor.params.SensorCommands
import com.welnemex.bluetooth.DeviceModelName
import com.welnemex.bluetooth.MicGainParameterData
import com.welnemex.bluetooth.ReminderChimeUpdate
import com.welnemex.bluetooth.SensorUsage
import com.welnemex.bluetooth.SilentSensorParameterData
import com.welnemex.bluetooth.usage.SystemFirmwareVersion
import com.welnemex.util.sensor.SensorMac
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import no.nordicsemi.android.ble.exception.RequestFailedException
import org.threeten.bp.Duration
import org.threeten.bp.LocalTime
import logging.Logger as Logger2

/**
 * The constructor values fix what the parameter phase writes: the reminder times, the chime update
 * choice, and whether the group-B command is appended. sensorMac tags the silent and gain reports,
 * and scanRssi is attached to every logged BluetoothCommunicationException.
 */
internal class SynchronousSessionManager(
    private val synchronousBleManager: SensorBleManager,
    override val bluetoothDevice: BluetoothDevice,
    private val sensorMac: SensorMac,
    private val scanRssi: Int,
    private val reminderTimes: List<LocalTime>,
    private val reminderChimeUpdate: ReminderChimeUpdate,
    private val activateFmiChimeService: Boolean,
    private val sessionConnectionCallback: SensorCallback,
    private val dispatcherProvider: CoroutineDispatchers,
    private val troubleshootingBroadcaster: LogBroadcaster
) : DeviceSession {

    /**
     * Timings for the connect step: a 2 s wait before the first attempt, a 30 s connect timeout,
     * and 500 ms between retries.
     */
    companion object {
        private val connectTimeout = Duration.ofSeconds(30L)
        private val retryDelay = Duration.ofMillis(500L)
        private val pollInterval = Duration.ofSeconds(2L)
    }

    /**
     * Set only by writeParameterUpdates, after a write error has already disconnected and sent
     * onClose. runSession checks it right after the writes so that it does not disconnect and send
     * onClose a second time.
     */
    private var parameterWriteFailed = false

    /**
     * Returns at once. The work runs in GlobalScope on the IO dispatcher, so it is not tied to any
     * caller's lifecycle, and the outcome arrives only through sessionConnectionCallback.
     */
    override fun initializeConnection() {
        GlobalScope.launch(dispatcherProvider.io) {
            // Waits pollInterval (2 s) before the connect request is built.
            delay(pollInterval.toMillis())
            try {
                // await suspends until the link is up or the request fails after its retries. Each
                // try is bounded by the 30 s timeout, with up to 10 retries spaced 500 ms apart.
                // useAutoConnect(false) asks for a direct connection.
                synchronousBleManager
                    .connect(bluetoothDevice)
                    .timeout(connectTimeout.toMillis())
                    .retry(10, retryDelay.toMillis().toInt())
                    .useAutoConnect(false)
                    .await()
                // onConnect is sent before any characteristic is read, so callers see it even if
                // the session fails later.
                sessionConnectionCallback.onConnect(bluetoothDevice.address)

                // runSession blocks this IO coroutine and returns only after the session has ended
                // by one of its exit paths.
                runSession()
            } catch (ex: Exception) {
                // The try also covers runSession. An exception thrown there after onConnect is
                // reported here as onConnectFailed, and no disconnect request is sent.
                sessionConnectionCallback.onConnectFailed(bluetoothDevice.address)
                troubleshootingBroadcaster.broadcastLogMessage("[BTX] initializeConnection failed to connect")
                Logger2.e(
                    BluetoothCommunicationException(
                        "[BTX] initializeConnection failed to connect",
                        bluetoothDevice,
                        scanRssi,
                        ex
                    )
                )
            }
        }
    }

    /**
     * Error exit for a running session: onError is sent first, the link is dropped, and
     * onClose follows. The normal end of runSession also sends onClose, so callers get it
     * on both paths.
     */
    private fun disconnectWithError(msg: String, ex: Throwable) {
        sessionConnectionCallback.onError(bluetoothDevice.address)
        Logger2.e(BluetoothCommunicationException(msg, bluetoothDevice, scanRssi, ex))
        synchronousBleManager.disconnect().enqueue()
        sessionConnectionCallback.onClose(bluetoothDevice.address)
    }

    /**
     * Reads run in a fixed order: the optional system firmware version, the firmware version, the
     * model name, then the event-record loop. The model read has to succeed because the loop and
     * the parameter phase dereference deviceModelName with !!.
     */
    private fun runSession() {
        var systemVersion: SystemFirmwareVersion? = null
        // Only devices that expose the system-version characteristic are asked. Otherwise
        // systemVersion stays null, and buildParameterUpdates skips every patch check.
        if (synchronousBleManager.hasSystemVersionCharacteristic()) {
            when (val firmwareRevisionResult = synchronousBleManager.readSystemFirmwareVersion()) {
                is Result2.Success -> {
                    Logger2.i("[BTX] successfully read system firmware revision for ${bluetoothDevice.abbreviatedAddress}")
                    troubleshootingBroadcaster.broadcastLogMessage("[BTX] successfully read system firmware revision for ${bluetoothDevice.abbreviatedAddress}")
                    systemVersion = firmwareRevisionResult.value
                }

                is Result2.Error -> {
                    // A failure here is only logged as a warning and broadcast. The session goes
                    // on with systemVersion null.
                    val msg =
                        "[BTX] failed to read system firmware revision for ${bluetoothDevice.abbreviatedAddress}, calling disconnect"
                    Logger2.w(IllegalArgumentException(msg, firmwareRevisionResult.exception))
                    troubleshootingBroadcaster.broadcastLogMessage(msg)
                }
            }
        }

        var deviceVersion: String? = null
        // Unlike the system version, the firmware version is required: an error ends the session
        // through disconnectWithError before any record is read.
        when (val firmwareRevisionResult: Result2<String> = synchronousBleManager.readFirmwareVersion()) {
            is Result2.Success -> {
                Logger2.i("[BTX] successfully read firmware version for ${bluetoothDevice.abbreviatedAddress}")
                troubleshootingBroadcaster.broadcastLogMessage("[BTX] successfully read firmware version for ${bluetoothDevice.abbreviatedAddress}")
                deviceVersion = firmwareRevisionResult.value
            }

            is Result2.Error -> {
                val msg =
                    "[BTX] failed to read firmware version for ${bluetoothDevice.abbreviatedAddress}, calling disconnect"
                troubleshootingBroadcaster.broadcastLogMessage(msg)
                disconnectWithError(msg, firmwareRevisionResult.exception)
                return
            }
        }

        var deviceModelName: DeviceModelName? = null
        // Also required. Its value is stamped on every usage record and selects which parameters
        // are read and written later.
        when (val deviceModelResult: Result2<DeviceModelName> = synchronousBleManager.readDeviceModel()) {
            is Result2.Success -> {
                Logger2.i("[BTX] successfully read device model name for ${bluetoothDevice.abbreviatedAddress}")
                troubleshootingBroadcaster.broadcastLogMessage("[BTX] successfully read device model name for ${bluetoothDevice.abbreviatedAddress}")
                deviceModelName = deviceModelResult.value
            }

            is Result2.Error -> {
                val msg =
                    "[BTX] failed to read device model name for ${bluetoothDevice.abbreviatedAddress}, calling disconnect"
                troubleshootingBroadcaster.broadcastLogMessage(msg)
                disconnectWithError(msg, deviceModelResult.exception)
                return
            }
        }

        // sensorUsage holds the last non-empty record, so a repeated read can be spotted.
        // usageCount counts the valid records delivered and decides whether an empty record is
        // written back.
        var sensorUsage: SensorUsage? = null
        var usageCount = 0

        // Each pass reads one event record. Only the continue after storing a non-empty record
        // starts another pass. Every other path returns, either through an error exit, the
        // invalid-record exit, or the parameter phase below.
        while (true) {
            when (val eventRecordResult = synchronousBleManager.readEventRecord()) {
                is Result2.Success -> {
                    Logger2.i("[BTX] successfully read event record for ${bluetoothDevice.abbreviatedAddress}")
                    troubleshootingBroadcaster.broadcastLogMessage("[BTX] successfully read event record for ${bluetoothDevice.abbreviatedAddress}")
                    // The raw bytes are kept separately because they, not the SensorUsage object,
                    // are what is written back to the device.
                    val usageBytes = eventRecordResult.value
                    val currentSensorUsage = SensorUsage(usageBytes)
                    currentSensorUsage.setDeviceId(bluetoothDevice.address)
                    currentSensorUsage.firmwareVersion = deviceVersion
                    currentSensorUsage.systemFirmwareVersion = systemVersion
                    currentSensorUsage.deviceModel = deviceModelName!!.deviceModelName
                    // A record equal to the one kept from the previous pass stops the reading and
                    // goes straight to the parameter phase. Example: read A (valid, kept), then A
                    // again; the second read is skipped, parameters are read and written, and the
                    // session disconnects.
                    if (currentSensorUsage == sensorUsage) {
                        val noMatchMsg =
                            "[BTX] current usage for ${bluetoothDevice.abbreviatedAddress} matches previous one. Skipping..."
                        Logger2.i(noMatchMsg)
                        troubleshootingBroadcaster.broadcastLogMessage(noMatchMsg)
                    } else {
                        if (currentSensorUsage.isValid) {
                            val validUsageMsg =
                                "[BTX] read valid usage for ${bluetoothDevice.abbreviatedAddress}"
                            Logger2.i(validUsageMsg)
                            troubleshootingBroadcaster.broadcastLogMessage(validUsageMsg)

                            // The event-data read is attempted only when that characteristic
                            // exists. Its bytes are attached to the record before delivery, and a
                            // failed read ends the session before the callback sees the record.
                            if (synchronousBleManager.hasEventDataCharacteristic()) {
                                val result = synchronousBleManager.readEventData()
                                when (result) {
                                    is Result2.Success -> {
                                        val successLogMessage =
                                            "[BTX] Event record status read for ${bluetoothDevice.abbreviatedAddress}. bytes:${
                                                HexUtils.toHexString(
                                                    result.value
                                                )
                                            }"
                                        Logger2.i(successLogMessage)
                                        troubleshootingBroadcaster.broadcastLogMessage(
                                            successLogMessage
                                        )
                                        currentSensorUsage.eventRecordStatus = result.value
                                    }

                                    is Result2.Error -> {
                                        val failMessage =
                                            "[BTX] failed to read extended record status for ${bluetoothDevice.abbreviatedAddress} calling disconnect"
                                        troubleshootingBroadcaster.broadcastLogMessage(failMessage)
                                        disconnectWithError(failMessage, result.exception)
                                        return
                                    }
                                }
                            }

                            // The record is counted and handed to the callback before the
                            // write-back. A failed write-back after this point therefore still
                            // leaves the callback holding the record.
                            usageCount++
                            sessionConnectionCallback.onSensorUsage(currentSensorUsage)
                            Logger2.i("[BTX] Sensor usage sent to callback: \n$currentSensorUsage")
                            // The same bytes that were read are written back. On success, control
                            // continues to the store below and normally loops to the next read.
                            when (val writeResult: Result2<Unit> =
                                synchronousBleManager.writeEventRecord(usageBytes)) {
                                is Result2.Success -> {
                                    Logger2.i("[BTX] successfully wrote event record back ${bluetoothDevice.abbreviatedAddress}")
                                    troubleshootingBroadcaster.broadcastLogMessage("[BTX] successfully wrote event record back ${bluetoothDevice.abbreviatedAddress}")
                                }

                                is Result2.Error -> {
                                    val msg =
                                        "[BTX] failed writing event record back ${bluetoothDevice.abbreviatedAddress} calling disconnect"
                                    troubleshootingBroadcaster.broadcastLogMessage(msg)
                                    disconnectWithError(msg, writeResult.exception)
                                    return
                                }
                            }
                        } else if (currentSensorUsage.isEmpty) {
                            // zero out if we have a usage
                            if (usageCount > 0) {
                                // Empty bytes are written back only if at least one valid record
                                // came earlier in this session; if the first record read is empty,
                                // nothing is written. In both cases the record is empty, so
                                // control skips the store below and reaches the parameter phase.
                                when (val zeroOutResult: Result2<Unit> =
                                    synchronousBleManager.writeEventRecord(usageBytes)) {
                                    is Result2.Success -> {
                                        Logger2.i("[BTX] successfully wrote event zero record back ${bluetoothDevice.abbreviatedAddress}")
                                        troubleshootingBroadcaster.broadcastLogMessage("[BTX] successfully wrote event zero record back ${bluetoothDevice.abbreviatedAddress}")
                                    }

                                    is Result2.Error -> {
                                        val zeroOutFailMessage =
                                            "[BTX] failed writing zero event zero record back ${bluetoothDevice.abbreviatedAddress} calling disonnect"
                                        troubleshootingBroadcaster.broadcastLogMessage(
                                            zeroOutFailMessage
                                        )
                                        disconnectWithError(
                                            zeroOutFailMessage,
                                            zeroOutResult.exception
                                        )
                                        return
                                    }
                                }
                            }
                        } else if (!currentSensorUsage.isValid) {
                            // A record that is neither valid nor empty ends the session without
                            // onError. Disconnect and onClose are sent, and no parameters are read
                            // or written.
                            val message =
                                "[BTX] current usage isn't valid. Skipping..."
                            Logger2.i(message)
                            troubleshootingBroadcaster.broadcastLogMessage(message)
                            synchronousBleManager.disconnect().enqueue()
                            sessionConnectionCallback.onClose(bluetoothDevice.address)
                            return
                        }

                        // Only non-empty records become the baseline for the repeat check. Storing
                        // one sends the loop back for the next read.
                        if (!currentSensorUsage.isEmpty) {
                            sensorUsage = currentSensorUsage
                            continue
                        }
                    }

                    // The parameter phase is reached after a repeated record or an empty one. The
                    // silent and gain reads run before any command is written, and their failures
                    // do not stop the session.
                    readSilentParameters(deviceModelName!!)
                    readGainParameters(deviceModelName, currentSensorUsage)
                    val parameterUpdates = buildParameterUpdates(
                        deviceModelName,
                        reminderTimes,
                        systemVersion
                    )
                    writeParameterUpdates(parameterUpdates)
                    // True only when writeParameterUpdates has already disconnected and sent
                    // onClose. Returning here avoids sending both again.
                    if (parameterWriteFailed) {
                        return
                    }

                    // Normal end: usageCount is the number of valid records delivered in this
                    // session, e.g. "read 3 usages" after three distinct valid records.
                    val message =
                        "[BTX] read ${usageCount} usages. All done, calling disconnect"
                    Logger2.i(message)
                    troubleshootingBroadcaster.broadcastLogMessage(message)

                    synchronousBleManager.disconnect().enqueue()
                    sessionConnectionCallback.onClose(bluetoothDevice.address)
                    return
                }

                is Result2.Error -> {
                    // A failed record read ends the session at any pass, including after some
                    // records were already delivered and written back.
                    val msg =
                        "[BTX] failed reading event record off ${bluetoothDevice.abbreviatedAddress} calling disconnect"
                    troubleshootingBroadcaster.broadcastLogMessage(msg)
                    disconnectWithError(msg, eventRecordResult.exception)
                    return
                }
            }
        }
    }

    /**
     * Runs only for models SensorCommands.isDolphin accepts, and only when the parameter
     * characteristic exists. The value from readRecordIndex is stored as micGain on the usage
     * record. A value outside 21626..131072 (inclusive) is also sent to onMicParameters; e.g.
     * 20000 is reported, while 65536 is only logged. A read error is logged, and the session
     * continues.
     */
    private fun readGainParameters(deviceModelName: DeviceModelName, sensorUsage: SensorUsage) {
        if (SensorCommands.isDolphin(deviceModelName)
            && synchronousBleManager.hasParameterCharacteristic()
        ) {
            when (val gainResult: Result2<Int> = synchronousBleManager.readRecordIndex()) {
                is Result2.Success -> {
                    Logger2.i("[BTX] succeeded reading gain params ${bluetoothDevice.abbreviatedAddress}")
                    troubleshootingBroadcaster.broadcastLogMessage("[BTX] succeeded reading gain params ${bluetoothDevice.abbreviatedAddress}")
                    val gain = gainResult.value.toInt()
                    sensorUsage.micGain = gain
                    if (gain in 21626..131072) {
                        Logger2.i("[BTX] found a valid gain value of $gain for ${bluetoothDevice.abbreviatedAddress}")
                    } else {
                        Logger2.i("[BTX] found a bad gain value of $gain for ${bluetoothDevice.abbreviatedAddress}")
                        sessionConnectionCallback.onMicParameters(
                            MicGainParameterData(
                                sensorMac,
                                gainResult.value.toInt()
                            )
                        )
                    }
                }

                is Result2.Error -> {
                    val msg =
                        "[BTX] failed to read gain params ${bluetoothDevice.abbreviatedAddress}"
                    Logger2.e(BluetoothCommunicationException(msg, bluetoothDevice, scanRssi, gainResult.exception))
                    troubleshootingBroadcaster.broadcastLogMessage(msg)
                }
            }
        }
    }

    /**
     * Runs for models SensorCommands.isSupported accepts, and only when the parameter
     * characteristic exists. The boolean from readRecordingFlag goes to onSilentSensorParameters
     * together with the sensor MAC. Errors are logged and do not end the session.
     */
    private fun readSilentParameters(deviceModelName: DeviceModelName) {
        if (SensorCommands.isSupported(deviceModelName) && synchronousBleManager.hasParameterCharacteristic()) {
            when (val result: Result2<Boolean> = synchronousBleManager.readRecordingFlag()) {
                is Result2.Success -> {
                    Logger2.i("[BTX] successfully read silent params for ${bluetoothDevice.abbreviatedAddress}")
                    troubleshootingBroadcaster.broadcastLogMessage("[BTX] successfully read silent params for ${bluetoothDevice.abbreviatedAddress}")
                    sessionConnectionCallback.onSilentSensorParameters(
                        SilentSensorParameterData(
                            sensorMac,
                            result.value
                        )
                    )
                }

                is Result2.Error -> {
                    val msg =
                        "[BTX] failed to read silent params for ${bluetoothDevice.abbreviatedAddress}"
                    Logger2.e(BluetoothCommunicationException(msg, bluetoothDevice, scanRssi, result.exception))
                    troubleshootingBroadcaster.broadcastLogMessage(msg)
                }
            }
        }
    }

    /**
     * Writes the commands in list order, one blocking write each. A RequestFailedException is
     * logged, and the next command is still written. Any other error disconnects with onError and
     * onClose, sets parameterWriteFailed, and stops the remaining writes. Example: with three
     * commands where #2 fails with RequestFailedException, #1 and #3 are still written.
     */
    private fun writeParameterUpdates(parameterUpdateCommands: List<ByteArray>) {
        // Nothing is written when the list is empty or the device lacks the parameter
        // characteristic; parameterWriteFailed then stays false.
        if (parameterUpdateCommands.isEmpty() || !synchronousBleManager.hasParameterCharacteristic()) {
            return
        }

        parameterUpdateCommands.forEachIndexed { i, command ->
            val writeMessage = "[BTX] writing param index ${i + 1} of ${parameterUpdateCommands.size}"
            Logger2.i(writeMessage)
            troubleshootingBroadcaster.broadcastLogMessage(writeMessage)
            when (val writeResult = synchronousBleManager.writeParameterRecord(command)) {
                is Result2.Success -> {
                    val m = "[BTX] successfully wrote param update #${i + 1}"
                    Logger2.i(m)
                    troubleshootingBroadcaster.broadcastLogMessage(m)
                }

                is Result2.Error -> {
                    if (writeResult.exception is RequestFailedException) {
                        val failMessageException = "[BTX] failed param updates for ${bluetoothDevice.abbreviatedAddress} but continuing "
                        Logger2.e(
                            BluetoothCommunicationException(failMessageException, bluetoothDevice, scanRssi, writeResult.exception)
                        )
                        troubleshootingBroadcaster.broadcastLogMessage(failMessageException)
                    } else {
                        val failMessage =
                            "[BTX] Leaving parameter write due to failed param updates for ${bluetoothDevice.abbreviatedAddress}"
                        troubleshootingBroadcaster.broadcastLogMessage(failMessage)
                        disconnectWithError(failMessage, writeResult.exception)
                        // The flag must be set before returning so that runSession skips its own
                        // disconnect and onClose.
                        parameterWriteFailed = true
                        // Inside the inline forEachIndexed, this return exits
                        // writeParameterUpdates itself, so no later command is written.
                        return
                    }
                }
            }
        }
    }

    /**
     * List order is write order: reminder commands first, then the patch commands that depend on
     * model and system version, then the chime toggle, then the group-B command. Apart from the
     * ludicrous read for REMORA, it only builds data and writes nothing itself.
     */
    private fun buildParameterUpdates(
        deviceModelName: DeviceModelName,
        reminderTimes: List<LocalTime>,
        systemVersion: SystemFirmwareVersion?
    ): List<ByteArray> {
        val parameterUpdateCommands = ArrayList<ByteArray>()
        // This flag is passed to buildReminderCommands and also gates the chime toggle below.
        val sensorSupportsReminders = SensorCommands.isSupported(deviceModelName)
        parameterUpdateCommands.addAll(
            SensorCommands.buildReminderCommands(
                reminderTimes,
                sensorSupportsReminders
            )
        )
        // Every patch check needs the system version. When its read failed or the characteristic
        // was absent, no patch commands are added.
        if (systemVersion != null) {
            if (SensorCommands.needsMantaPatch(deviceModelName, systemVersion)) {
                val msg =
                    "[BTX] found manta requiring patch for ${bluetoothDevice.abbreviatedAddress}"
                Logger2.i(msg)
                troubleshootingBroadcaster.broadcastLogMessage(msg)
                parameterUpdateCommands.addAll(SensorCommands.getBaseCommands())
            }

            // The ludicrous interval is read only for REMORA. A read error or the NotSupported
            // outcome adds no ludicrous commands and does not stop the build.
            if (deviceModelName == DeviceModelName.REMORA) {
                when (val result = readAdvIntervalLudicrous(deviceModelName)) {
                    is ReadOutcome.Success ->
                        if (SensorCommands.needsRemoraPatch(
                                deviceModelName,
                                systemVersion,
                                result.advIntervalLudicrousValue
                            )
                        ) {
                            val msg =
                                "[BTX] found remora requiring patch for ${bluetoothDevice.abbreviatedAddress}"
                            Logger2.i(msg)
                            troubleshootingBroadcaster.broadcastLogMessage(msg)
                            parameterUpdateCommands.addAll(SensorCommands.getLudicrousCommands())
                        }

                    is ReadOutcome.Error -> {
                        Logger2.e(IllegalArgumentException("Error reading ADV_INTERVAL_LUDICROUS for REMORA sensor", result.cause))
                    }

                    ReadOutcome.NotSupported -> {
                        val msg =
                            "[BTX] skipping read ludicrous advertising interval params for ${deviceModelName.deviceModelName}, device not supported"
                        Logger2.i(msg)
                    }
                }
            }

            if (SensorCommands.needsWaterbearPatch(deviceModelName, systemVersion)) {
                val msg =
                    "[BTX] found waterbear requiring patch for ${bluetoothDevice.abbreviatedAddress}"
                Logger2.i(msg)
                troubleshootingBroadcaster.broadcastLogMessage(msg)
                parameterUpdateCommands.addAll(SensorCommands.getPatchCommands())
            }
        } else {
            Logger2.i("[BTX] skipping sensor patch checks because systemFirmwareVersion is null")
        }

        // The toggle is added only when an update is requested and the model supports reminders.
        // With NONE excluded, any value other than ENABLE encodes the disabled form.
        if ((reminderChimeUpdate != ReminderChimeUpdate.NONE) && sensorSupportsReminders) {
            val enable = reminderChimeUpdate == ReminderChimeUpdate.ENABLE
            val silentModeWriteValue = SensorCommands.encodeChimeToggle(enable)
            Logger2.i("[BTX] Writing SilentMode enable: %s, value: %s", enable.toString(), HexUtils.toHexString(silentModeWriteValue))
            parameterUpdateCommands.add(silentModeWriteValue)
        }

        // Appended last, whatever the model or version.
        if (activateFmiChimeService) {
            parameterUpdateCommands.add(SensorCommands.encodeGroupB())
        }

        return parameterUpdateCommands
    }

    /**
     * Outcome of reading the ludicrous advertising interval.
     */
    private sealed class ReadOutcome {
        /**
         * Holds the value from readRecordCount converted to Int.
         */
        data class Success(val advIntervalLudicrousValue: Int) : ReadOutcome()
        /**
         * Holds the read error so the caller can log it as the cause.
         */
        data class Error(val cause: Exception) : ReadOutcome()
        /**
         * The model failed the isNotSunfishOrSquid check, and no read was made.
         */
        object NotSupported : ReadOutcome()
    }

    /**
     * Reads the ludicrous advertising interval parameter when the sensor model supports it.
     */
    private fun readAdvIntervalLudicrous(
        deviceModelName: DeviceModelName
    ): ReadOutcome {
        // check to see if the device is supported...
        return if (SensorCommands.isNotSunfishOrSquid(deviceModelName)) {
            // Success and failure are both logged and broadcast here before being mapped to a
            // ReadOutcome.
            when (val advIntervalResult = synchronousBleManager.readRecordCount()) {
                is Result2.Success -> {
                    val msg =
                        "[BTX] successfully read ludicrous advertising interval params for ${bluetoothDevice.abbreviatedAddress}"
                    Logger2.i(msg)
                    troubleshootingBroadcaster.broadcastLogMessage(msg)
                    ReadOutcome.Success(advIntervalLudicrousValue = advIntervalResult.value.toInt())
                }

                is Result2.Error -> {
                    val msg =
                        "[BTX] failed to read ludicrous advertising interval params for ${bluetoothDevice.abbreviatedAddress}"
                    Logger2.e(
                        BluetoothCommunicationException(
                            msg,
                            bluetoothDevice,
                            scanRssi,
                            advIntervalResult.exception
                        )
                    )
                    troubleshootingBroadcaster.broadcastLogMessage(msg)
                    ReadOutcome.Error(cause = advIntervalResult.exception)
                }
            }
        } else {
            // No read is made. The error log carries a new IllegalArgumentException as its cause,
            // and the caller only logs NotSupported at info level.
            val msg =
                "[BTX] unable to read ludicrous advertising interval params for ${bluetoothDevice.abbreviatedAddress}, device not supported"
            Logger2.e(
                BluetoothCommunicationException(
                    msg,
                    bluetoothDevice,
                    scanRssi,
                    IllegalArgumentException()
                )
            )
            troubleshootingBroadcaster.broadcastLogMessage(msg)
            ReadOutcome.NotSupported
        }
    }
}
