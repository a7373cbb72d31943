/*
 * Builds the devices tab's tile list for the selected patient and turns tile clicks into
 * navigation messages for the screen to run. Device data comes from
 * devicesLoadInteractor.getDevices for each selected patient. It is combined with devicesState and
 * the patient id into a DataResult, which is exposed as LiveData. onRefreshDevices drives
 * devicesState through loading, success or error, and posts login messages on some results.
 * devicesScreen must be assigned before a sensor or medication click reaches onDevicesEvent.
 */
package com.welnemex.android.ui.bottomnav.treatments.devices

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.data.result.Resource
import app.livedata.NavigationTarget
import app.livedata.NavigationViewModel
import app.livedata.Result2 as DataResult
import app.livedata.SingleLiveEvent
import app.treatments.devices.DeviceData
import app.treatments.devices.DeviceEvent
import app.treatments.devices.DeviceTileInfo
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.TabAnalytics
import com.welnemex.android.ui.bottomnav.PatientsHelper
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage
import com.welnemex.android.ui.devices.sensor.details.SensorDetailsActivity
import com.welnemex.android.ui.medication.details.MedicationDetailsActivity
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.SharingPermission
import com.welnemex.datautil.UserId
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import coroutines.CoroutineDispatchers
import ui.extensions.logLevel
import logging.Logger

class TreatmentsDevicesViewModel(
    private val preferenceUtils: AppPreferenceStorage,
    private val dispatchers: CoroutineDispatchers,
    private val patientsHelper: PatientsHelper,
    private val sharingPermission: SharingPermission,
    private val devicesLoadInteractor: DevicesLoadInteractor,
    private val analyticsHelper: AnalyticsHelper,
    private val authenticatedUserId: UserId,
) : NavigationViewModel() {

    /**
     * lateinit: if a sensor or medication click arrives before this is set, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var devicesScreen: TabAnalytics.TreatmentsTab.DevicesScreen

    /**
     * Private mutable source of the navigation messages, exposed read-only through
     * navigationMessageEvent.
     */
    private val navigationMessages = SingleLiveEvent<SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<SimpleNavigationMessage> = navigationMessages

    /**
     * NavigationTarget values serve here as a load state: Dismiss shows the data, Close shows
     * loading and Reset shows an error. It starts at Dismiss, so the first combined value shows
     * data without any refresh.
     */
    private val devicesState: MutableStateFlow<NavigationTarget> = MutableStateFlow(NavigationTarget.Dismiss)

    /**
     * combine emits nothing until all three inputs have emitted, so this stays empty until a
     * non-null patient is selected and getDevices has emitted.
     */
    val devicesResource: LiveData<DataResult<List<DeviceTileInfo>, Int>> = getDevicesResourceFlow().asLiveData()

    private fun getDevicesResourceFlow(): Flow<DataResult<List<DeviceTileInfo>, Int>> {

        // flatMapLatest cancels the previous patient's device flow when the selected patient
        // changes, so tiles never mix two patients.
        val flowOfDevices = patientsHelper.selectedPatientFlow.filterNotNull().flatMapLatest { userId ->
            devicesLoadInteractor.getDevices(userId)
        }

        val flowOfPatient = patientsHelper.selectedPatientFlow.filterNotNull()

        // Emits again whenever any input changes: a state change from onRefreshDevices, new device
        // data, or a new patient id.
        return combine(devicesState, flowOfDevices, flowOfPatient) { state, deviceDatas, patientUserId ->

            when (state) {
                // Loading and Error carry an empty list, so the tiles are cleared while loading or
                // after a failed refresh.
                NavigationTarget.Close ->
                    DataResult.Loading(emptyList())

                NavigationTarget.Reset ->
                    DataResult.Error(R.string.bottomNavHomeScreenErrorLoadingData, emptyList())

                // Each sensor entry maps one-to-one to a sensor tile, with lastSeen passed on as
                // lastSync.
                NavigationTarget.Dismiss ->
                    DataResult.Success(
                        data = deviceDatas
                            .map { deviceData ->
                                when (deviceData) {
                                    is DeviceData.SensorDeviceData -> DeviceTileInfo.SensorTileInfo(
                                        sensorMac = deviceData.sensorMac,
                                        sensorModel = deviceData.sensorModel,
                                        reminderChimesState = deviceData.reminderChimesState,
                                        lastSync = deviceData.lastSeen,
                                        medicationName = deviceData.medicationName,
                                        medicationId = deviceData.medicationId,
                                    )
                                }
                            }
                            .toMutableList<DeviceTileInfo>()
                            .also { list ->

                                if (sharingPermission.canEditPatientData(
                                        authenticatedUserId,
                                        patientUserId
                                    )
                                ) {
                                    // Appended after all device tiles, so the add tile is always
                                    // last. It appears only when the authenticated user may edit
                                    // this patient's data.
                                    list.add(DeviceTileInfo.AddDeviceTileInfo)
                                }
                            }
                    )
            }
        }
    }

    fun onDevicesEvent(devicesEvent: DeviceEvent) {
        when (devicesEvent) {
            is DeviceEvent.SensorClickEvent -> {

                // Analytics are tracked at click time, while the navigation itself runs later when
                // an activity handles the message.
                analyticsHelper.trackTrackProperty(devicesScreen.deviceDetailsTrack.trackProperty)
                navigationMessages.postValue(object : SimpleNavigationMessage() {
                    override fun navigate(activity: Activity) {

                        // The patient id is read when the message is handled, not when the tile
                        // was clicked.
                        val patientId = patientsHelper.selectedPatientId

                        if (patientId != null) {
                            SensorDetailsActivity.start(
                                activity,
                                authenticatedUserId,
                                patientId,
                                devicesEvent.sensorMac,
                            )
                        } else {
                            // With no selected patient, the event is only logged and no screen
                            // opens.
                            Logger.d(
                                IllegalStateException("Null patient ID handling device event")
                            )
                        }
                    }
                })
            }
            is DeviceEvent.MedicationClickEvent -> {

                analyticsHelper.trackTrackProperty(devicesScreen.medicationDetailsTrack.trackProperty)
                navigationMessages.postValue(object : SimpleNavigationMessage() {
                    override fun navigate(activity: Activity) {

                        val patientId = patientsHelper.selectedPatientId

                        if (patientId != null) {
                            MedicationDetailsActivity.start(
                                activity,
                                authenticatedUserId,
                                patientId,
                                devicesEvent.medicationId,
                            )
                        } else {
                            // Same handling as for sensors: logged, and no screen opens.
                            Logger.d(
                                IllegalStateException("Null patient ID handling device event")
                            )
                        }
                    }
                })
            }
            DeviceEvent.AddDeviceClickEvent -> {
                // Unlike the other clicks, adding a device tracks no analytics and only posts the
                // placeholder action.
                navigationMessages.postValue(ShowDeviceSelectionMenuAction())
            }
        }
    }

    fun onRefreshDevices() {
        // Set before the coroutine starts, so the list shows Loading at once.
        devicesState.value = NavigationTarget.Close

        // Runs on the io dispatcher. That is why results are sent with postValue, and the
        // StateFlow is written directly, which a MutableStateFlow allows from any thread.
        viewModelScope.launch(CoroutineName("onRefreshDevices") + dispatchers.io) {
            val result = devicesLoadInteractor.refreshDevices()
            when (result) {
                is Resource.Success -> {
                    devicesState.value = NavigationTarget.Dismiss
                }
                is Resource.AuthenticationError -> {
                    // On AuthenticationError devicesState stays at Close, so the list keeps
                    // showing Loading while the login message is handled.
                    navigationMessages.postValue(KickUserToLoginNavigationMessage)
                }
                Resource.Loading -> {
                    // A Loading result also posts a login message and leaves the state at Close.
                    navigationMessages.postValue(KickUserToLoginNavigationMessage2)
                }
                is Resource.Error -> {
                    // Logged at a level taken from the result. Setting Reset then makes the
                    // combined flow emit the error string with an empty list.
                    Logger.log(result.logLevel, result.cause, "Could not load devices")
                    devicesState.value = NavigationTarget.Reset
                }
            }
        }
    }
}
