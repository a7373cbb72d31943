/*
 * Builds a plain-text Bluetooth troubleshooting report once, when the view model is constructed,
 * from a snapshot of the settings status and the completed troubleshooting steps, and keeps it
 * next to the log lines taken from the same data. The view-report and view-log handlers each
 * record an analytics track and then navigate, passing the matching array as the destination
 * argument. shareReport joins the report and log lines and hands them, with the authenticated user
 * id, to the support email sender. Because the report is built in an initializer, status changes
 * after construction never reach it.
 */
package com.welnemex.android.ui.settings.troubleshooting.destinations

import androidx.lifecycle.LiveData
import app.di.bluetooth.ShareDataFragmentDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.BluetoothTroubleshootingFlow.BluetoothTroubleshootingModule.ShareDataScreen
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.settings.troubleshooting.BluetoothTroubleshootingData
import com.welnemex.android.ui.settings.troubleshooting.BluetoothTroubleshootingData.EndTroubleshootingStep
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorId
import app.core.SupportEmailSender
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import app.bluetooth.troubleshooting.BluetoothTroubleshootingFormatter

class ShareDataViewModel(val shareDataScreen: ShareDataScreen,
                         bluetoothTroubleshootingData: BluetoothTroubleshootingData,
                         private val analyticsHelper: AnalyticsHelper,
                         private val supportEmail: SupportEmailSender,
                         private val stringProvider: ResourceHelper,
                         private val authenticatedUserId: UserId) : NavigationViewModel() {
    /**
     * Initializers run after the constructor properties are assigned, so stringProvider is already
     * usable inside buildReportLines.
     */
    private val reportLines: Array<String> = buildReportLines(bluetoothTroubleshootingData)
    private val logLines = bluetoothTroubleshootingData.toLogArray()

    private val _navigationMessageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> = _navigationMessageEvent

    /**
     * Adds nothing for an empty list; otherwise it adds one blank separator and a header, then for
     * each step a title, an indented start–end time line, and any detail lines for that type. For
     * example, a single BluetoothScan step with two results adds five lines: blank, header, title,
     * time range and two indented results minus one, that is blank, header, title, time, result,
     * result.
     */
    private fun addTroubleshootingSteps(reportLines: MutableList<String>, endSteps: List<EndTroubleshootingStep>) {
        if (endSteps.isNotEmpty()) {
            reportLines.add("")
            reportLines.add(stringProvider.getString(R.string.bluetoothTroubleshootingShareDataReportTroubleshootingStepsHeader))
        }
        for (step in endSteps) {
            // This when is used as a value and has no else branch, so the compiler requires a
            // branch for every step type the code matches.
            reportLines.add(when (step) {
                is EndTroubleshootingStep.ResetBluetooth ->
                    stringProvider.getString(R.string.bluetoothTroubleshootingShareDataReportResetBluetoothTitle)
                is EndTroubleshootingStep.BluetoothSettings ->
                    stringProvider.getString(R.string.bluetoothTroubleshootingShareDataReportBluetoothSettingsTitle)
                is EndTroubleshootingStep.RefreshSensorList ->
                    stringProvider.getString(R.string.bluetoothTroubleshootingShareDataReportRefreshSensorListTitle)
                is EndTroubleshootingStep.BluetoothScan ->
                    stringProvider.getString(R.string.bluetoothTroubleshootingShareDataReportBluetoothScanTitle)
                is EndTroubleshootingStep.SensorConnect ->
                    stringProvider.getString(R.string.bluetoothTroubleshootingShareDataReportSensorConnectTitle)
            })
            // The four-space indent sets the time range and the detail lines under their step
            // title in the plain-text report.
            reportLines.add("    " + stringProvider.getFormattedString(R.string.bluetoothTroubleshootingShareDataReportTimestampFmt,
                    BluetoothTroubleshootingFormatter.formatTimestamp(step.startTimestamp),
                    BluetoothTroubleshootingFormatter.formatTimestamp(step.endTimestamp)))
            // The title branch above matches SensorConnect as a whole, while this branch tells its
            // Success and Failure subtypes apart to pick the status wording.
            when (step) {
                is EndTroubleshootingStep.ResetBluetooth,
                is EndTroubleshootingStep.BluetoothSettings,
                is EndTroubleshootingStep.RefreshSensorList -> Unit
                is EndTroubleshootingStep.BluetoothScan -> {
                    step.scanResults.forEach {
                        reportLines.add("    $it")
                    }
                }
                is EndTroubleshootingStep.SensorConnect.Success -> {
                    val sensorId = SensorId.fromMac(step.sensorMac)
                    reportLines.add("    " + stringProvider.getFormattedString(R.string.bluetoothTroubleshootingSensorConnectStatusSuccessFmt, sensorId))
                }
                is EndTroubleshootingStep.SensorConnect.Failure -> {
                    val sensorId = SensorId.fromMac(step.sensorMac)
                    reportLines.add("    " + stringProvider.getFormattedString(R.string.bluetoothTroubleshootingSensorConnectStatusFailureFmt, sensorId))
                }
            }
        }
    }

    /**
     * Lines come in a fixed order: Bluetooth on/off, location permission, background location
     * permission, location services, then the step section. The statusFlow value is read once
     * here, so the report shows the state at construction time.
     */
    private fun buildReportLines(bluetoothTroubleshootingData: BluetoothTroubleshootingData): Array<String> {
        val reportLines = mutableListOf<String>()
        val settingsStatus = bluetoothTroubleshootingData.statusFlow.value
        reportLines.add(
                stringProvider.getFormattedString(
                        R.string.bluetoothTroubleshootingShareDataReportBluetoothStatusFmt,
                        stringProvider.getString(BluetoothTroubleshootingFormatter.getOnOffStatusLabel(settingsStatus.isBluetoothEnabled))))
        reportLines.add(
                stringProvider.getFormattedString(
                        R.string.bluetoothTroubleshootingShareDataReportLocationPermissionFmt,
                        stringProvider.getString(BluetoothTroubleshootingFormatter.getPermissionStatusLabel(settingsStatus.isLocationPermissionGranted))))
        reportLines.add(
                stringProvider.getFormattedString(
                        R.string.bluetoothTroubleshootingShareDataReportBackgroundLocationPermissionFmt,
                        stringProvider.getString(BluetoothTroubleshootingFormatter.getPermissionStatusLabel(settingsStatus.isBackgroundLocationPermissionGranted))))
        // joinToString uses ", " as its default separator, so providers A and B give "A, B". An
        // empty provider list gives an empty string in the location services line.
        val labels = BluetoothTroubleshootingFormatter.getLocationProviderLabels(settingsStatus.locationProviders)
                .joinToString { stringProvider.getString(it) }
        reportLines.add(
                stringProvider.getFormattedString(
                        R.string.bluetoothTroubleshootingShareDataReportLocationServicesFmt,
                        labels))
        addTroubleshootingSteps(reportLines, bluetoothTroubleshootingData.endSteps)
        return reportLines.toTypedArray()
    }

    fun onViewLogClicked() {
        // The track is recorded before navigation, so it is logged even if navigation does not
        // take place.
        analyticsHelper.trackTrackProperty(shareDataScreen.viewLogTrack.trackProperty)
        navigate(ShareDataFragmentDirections.actionViewLogFragment(logLines))

    }

    fun onViewReportClicked() {
        analyticsHelper.trackTrackProperty(shareDataScreen.viewReportTrack.trackProperty)
        navigate(ShareDataFragmentDirections.actionViewReportFragment(reportLines))
    }

    /**
     * If there are 6 report lines and 3 log lines, the email gets 6 + blank + header + 3 = 11
     * lines. With no log lines it gets only the 6 report lines and no log header.
     */
    fun shareReport() {
        analyticsHelper.trackTrackProperty(shareDataScreen.sendEmailTrack.trackProperty)
        val supportEmailLines = mutableListOf<String>()
        supportEmailLines.addAll(reportLines)
        if (logLines.isNotEmpty()) {
            supportEmailLines.add("")
            supportEmailLines.add(stringProvider.getString(R.string.bluetoothTroubleshootingShareDataReportLogHeader))
            supportEmailLines.addAll(logLines)
        }
        supportEmail.sendEmailWithLog(authenticatedUserId, supportEmailLines)
    }
}
