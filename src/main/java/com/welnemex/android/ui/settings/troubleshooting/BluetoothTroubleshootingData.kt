/*
 * Keeps the Bluetooth troubleshooting screen's state in one object. setSettingsStatus pushes a new
 * status to statusFlow observers. addStartStep and addEndStep turn each step into a timestamped
 * log line, and only end steps are also kept in a list; addLog adds raw lines to the same log in
 * call order. saveState writes the end steps and the log into a Bundle, and restore reads them
 * back under the same keys. The settings status is not saved, so a restored instance starts with
 * the default status.
 */
package com.welnemex.android.ui.settings.troubleshooting

import android.os.Bundle
import app.bluetooth.troubleshooting.BluetoothTroubleshootingFormatter
import com.welnemex.util.sensor.SensorMac
import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.threeten.bp.OffsetDateTime

/**
 * Class for holding the state of the Bluetooth troubleshooting screen: the current settings
 * status, the completed troubleshooting steps and the log lines.
 */
class BluetoothTroubleshootingData {
    /**
     * Current settings status, exposed to observers as a read-only flow.
     */
    private val mutableStatus = MutableStateFlow(SettingsStatus(false, false, false, listOf()))
    /**
     * The flow starts with everything false and no providers until setSettingsStatus is called.
     * Because SettingsStatus is a data class, setting an equal status does not emit again.
     */
    val statusFlow: StateFlow<SettingsStatus> = mutableStatus.asStateFlow()
    data class SettingsStatus(
        val isBluetoothEnabled: Boolean,
        val isLocationPermissionGranted: Boolean,
        val isBackgroundLocationPermissionGranted: Boolean,
        val locationProviders: List<LocationProvider>
    ) : Serializable

    /**
     * List of completed troubleshooting steps
     */
    private val endStepList = ArrayList<EndTroubleshootingStep>()
    /**
     * Returns the backing ArrayList itself as a read-only List, not a copy, so later addEndStep
     * calls show up through a reference taken earlier.
     */
    val endSteps: List<EndTroubleshootingStep>
        get() = endStepList

    /**
     * List of log lines
     */
    private val logList = ArrayList<String>()

    /**
     * Appends the step, then logs it under its end time; for example, a RefreshSensorList ending
     * at time T becomes "TROUBLESHOOTING (End <T formatted>) - Refresh Sensor List". A
     * BluetoothScan's scanResults are kept in the step but not written to the log.
     */
    fun addEndStep(endTroubleshootingStep: EndTroubleshootingStep) {
        endStepList += endTroubleshootingStep

        // The when must cover every subclass of the sealed EndTroubleshootingStep, so adding a new
        // end step type breaks the build until a label is added here.
        val stepString = when (endTroubleshootingStep) {
            is EndTroubleshootingStep.ResetBluetooth -> "Reset Bluetooth"
            is EndTroubleshootingStep.BluetoothSettings -> "Bluetooth Settings"
            is EndTroubleshootingStep.RefreshSensorList -> "Refresh Sensor List"
            is EndTroubleshootingStep.SensorConnect.Success -> "Sensor Connect Success: sensor=${endTroubleshootingStep.sensorMac}"
            is EndTroubleshootingStep.SensorConnect.Failure  -> "Sensor Connect Failure: sensor=${endTroubleshootingStep.sensorMac}"
            is EndTroubleshootingStep.BluetoothScan -> "Bluetooth Scan"
        }
        val endTimestampString = BluetoothTroubleshootingFormatter.formatTimestamp(endTroubleshootingStep.endTimestamp)
        logList.add("TROUBLESHOOTING (End $endTimestampString) - $stepString")
    }

    /**
     * Stores the message exactly as given, with no prefix or timestamp, between any step lines in
     * the order of the calls.
     */
    fun addLog(message: String) {
        logList += message
    }

    /**
     * Only writes a log line. The start step itself is not stored, so after saveState and restore
     * only this line remains of it.
     */
    fun addStartStep(startTroubleshootingStep: StartTroubleshootingStep) {
        val stepString = when (startTroubleshootingStep) {
            is StartTroubleshootingStep.ResetBluetooth -> "Reset Bluetooth"
            is StartTroubleshootingStep.RefreshSensorList -> "Refresh Sensor List"
            is StartTroubleshootingStep.SensorConnect -> "Sensor Connect: sensor=${startTroubleshootingStep.sensorMac}"
            is StartTroubleshootingStep.BluetoothScan -> "Bluetooth Scan"
        }
        val startTimestampString =
            BluetoothTroubleshootingFormatter.formatTimestamp(startTroubleshootingStep.startTimestamp)
        logList.add("TROUBLESHOOTING (Start $startTimestampString) - $stepString")
    }

    /**
     * Copies the log into a new array, so lines added later do not appear in an array returned
     * earlier.
     */
    fun toLogArray(): Array<String> {
        return logList.toTypedArray()
    }

    /**
     * These keys must match the ones read in restore. Otherwise the steps or log silently come
     * back empty.
     */
    fun saveState(outState: Bundle) {
        outState.putSerializable("BluetoothTroubleshootingData.TroubleshootingSteps", endStepList)
        outState.putStringArrayList("BluetoothTroubleshootingData.LogList", logList)
    }

    fun setSettingsStatus(settingsStatus: SettingsStatus) {
        mutableStatus.value = settingsStatus
    }

    /**
     * Represents a troubleshooting step that is currently in progress, with its start timestamp.
     * Active steps are not saved to or restored from a saved instance state.
     */
    sealed class StartTroubleshootingStep : Serializable {
        abstract val startTimestamp: OffsetDateTime
        data class ResetBluetooth(override val startTimestamp: OffsetDateTime) :
            StartTroubleshootingStep()
        data class RefreshSensorList(override val startTimestamp: OffsetDateTime) :
            StartTroubleshootingStep()
        data class SensorConnect(
            override val startTimestamp: OffsetDateTime,
            val sensorMac: SensorMac
        ) : StartTroubleshootingStep()
        data class BluetoothScan(override val startTimestamp: OffsetDateTime) :
            StartTroubleshootingStep()
    }

    /**
     * Represents a troubleshooting step that has ended, with its start and end timestamps. Ended
     * steps are saved to and restored from the saved instance state.
     */
    sealed class EndTroubleshootingStep : Serializable {
        abstract val startTimestamp: OffsetDateTime
        abstract val endTimestamp: OffsetDateTime

        data class ResetBluetooth(
            override val startTimestamp: OffsetDateTime,
            override val endTimestamp: OffsetDateTime
        ) : EndTroubleshootingStep()

        data class BluetoothSettings(
            override val startTimestamp: OffsetDateTime,
        ) : EndTroubleshootingStep() {
            /**
             * Has no duration: the end time is the start time, so its log line shows when the step
             * began.
             */
            override val endTimestamp = startTimestamp
        }

        data class RefreshSensorList(
            override val startTimestamp: OffsetDateTime,
            override val endTimestamp: OffsetDateTime
        ) : EndTroubleshootingStep()

        /**
         * Success and Failure redeclare all three properties as their own constructor properties.
         * This is what makes them data-class fields that take part in equals, hashCode and copy.
         */
        sealed class SensorConnect(
            override val startTimestamp: OffsetDateTime,
            override val endTimestamp: OffsetDateTime,
            open val sensorMac: SensorMac
        ) : EndTroubleshootingStep() {
            data class Success(
                override val startTimestamp: OffsetDateTime,
                override val endTimestamp: OffsetDateTime,
                override val sensorMac: SensorMac
            ) :
                SensorConnect(startTimestamp, endTimestamp, sensorMac)

            data class Failure(
                override val startTimestamp: OffsetDateTime,
                override val endTimestamp: OffsetDateTime,
                override val sensorMac: SensorMac
            ) :
                SensorConnect(startTimestamp, endTimestamp, sensorMac)
        }

        /**
         * Records the results of a scan
         */
        data class BluetoothScan(
            override val startTimestamp: OffsetDateTime,
            override val endTimestamp: OffsetDateTime,
            val scanResults: List<String>
        ) : EndTroubleshootingStep()
    }

    companion object {
        /**
         * Creates a new instance or restores one from a save instance bundle.
         */
        fun restore(savedInstanceState: Bundle?): BluetoothTroubleshootingData {
            // A null bundle, or a missing key, gives an empty instance with the default status.
            val troubleshootingData = BluetoothTroubleshootingData()
            savedInstanceState?.let {
                @Suppress("UNCHECKED_CAST")
                val endSteps = it.getSerializable("BluetoothTroubleshootingData.TroubleshootingSteps")
                        // The as? check only tests for ArrayList and gives null on any other type.
                        // The element type is not checked here.
                        as? ArrayList<EndTroubleshootingStep>
                if (endSteps != null) {
                    troubleshootingData.endStepList.addAll(endSteps)
                }
                val logList = it.getStringArrayList("BluetoothTroubleshootingData.LogList")
                if (logList != null) {
                    troubleshootingData.logList.addAll(logList)
                }
            }
            return troubleshootingData
        }
    }

    /**
     * Used in SettingsStatus.locationProviders to list which location providers are reported.
     */
    enum class LocationProvider {
        NETWORK,
        GPS
    }
}
