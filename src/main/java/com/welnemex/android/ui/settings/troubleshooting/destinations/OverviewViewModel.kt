/*
 * Drives the Bluetooth troubleshooting overview screen: step clicks record an analytics track and
 * navigate, while the reset and refresh actions record start and end steps into the shared
 * troubleshooting data. A reset is a small state machine held in state: the toggle press sets
 * TurningOff or TurningOn and calls the adapter, and the state advances only when onBluetoothOff
 * or onBluetoothOn is called, which nothing in this class does. After an off event during a reset,
 * Bluetooth is switched back on one second later. The UI observes state, the settings status and
 * one-shot navigation messages as LiveData.
 */
package com.welnemex.android.ui.settings.troubleshooting.destinations

import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.BluetoothTroubleshootingFlow.BluetoothTroubleshootingModule.BluetoothTroubleshootingScreen
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage
import com.welnemex.android.ui.settings.troubleshooting.BluetoothTroubleshootingData
import com.welnemex.android.ui.settings.troubleshooting.BluetoothTroubleshootingData.EndTroubleshootingStep
import com.welnemex.android.ui.settings.troubleshooting.BluetoothTroubleshootingData.StartTroubleshootingStep
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import logging.Logger
import app.di.bluetooth.OverviewFragmentDirections
import org.threeten.bp.OffsetDateTime

class OverviewViewModel(
	val bluetoothTroubleshootingScreen: BluetoothTroubleshootingScreen,
	private val bluetoothTroubleshootingData: BluetoothTroubleshootingData,
	private val dispatchers: CoroutineDispatchers,
	private val bluetoothAdapter: BluetoothAdapter,
	private val analyticsHelper: AnalyticsHelper,
	private val userRepository: UserRepository,
) : NavigationViewModel() {

	/**
	 * Kept private and exposed only as read-only LiveData, so only this class posts navigation
	 * messages.
	 */
	private val navigationMessage = SingleLiveEvent<SimpleNavigationMessage>()
	val navigationMessageEvent: LiveData<SimpleNavigationMessage>
		get() = navigationMessage

	val settingsStatus = bluetoothTroubleshootingData.statusFlow.asLiveData()

	/**
	 * Starts Idle; the timestamp in a Toggling or refreshing state is the one written to the start
	 * step, so the later end step can pair with it.
	 */
	private val state = MutableStateFlow<ViewState>(ViewState.Idle)
	val stateLiveData = state.asLiveData()

	fun onFirstStepClicked() {
		analyticsHelper.trackTrackProperty(bluetoothTroubleshootingScreen.bluetoothScanTrack.trackProperty)
		navigate(OverviewFragmentDirections.toBluetoothScanFragment())
	}

	fun onSecondStepClicked() {
		analyticsHelper.trackTrackProperty(bluetoothTroubleshootingScreen.sensorConnectTrack.trackProperty)
		navigate(OverviewFragmentDirections.toSensorConnectFragment())
	}

	fun onThirdStepClicked() {
		analyticsHelper.trackTrackProperty(bluetoothTroubleshootingScreen.shareDataTrack.trackProperty)
		navigate(OverviewFragmentDirections.toShareDataFragment())
	}

	/**
	 * Direction follows the adapter's current state: enabled leads to TurningOff and disable,
	 * disabled to TurningOn and enable; either way one ResetBluetooth start step is recorded with
	 * the state's timestamp.
	 */
	fun onToggleBluetoothPressed() {
		analyticsHelper.trackTrackProperty(bluetoothTroubleshootingScreen.resetBluetoothTrack.trackProperty)
		if (bluetoothAdapter.isEnabled) {
			val viewState = ViewState.Toggling.TurningOff(OffsetDateTime.now())
			bluetoothTroubleshootingData.addStartStep(
				StartTroubleshootingStep.ResetBluetooth(viewState.startTimestamp)
			)
			// Set before the adapter call, so a callback for the change already finds the Toggling
			// state.
			state.value = viewState
			Logger.i("[TBX] bluetooth enabled, disable bluetooth")
			bluetoothAdapter.disable()
		} else {
			val viewState = ViewState.Toggling.TurningOn(OffsetDateTime.now())
			bluetoothTroubleshootingData.addStartStep(
				StartTroubleshootingStep.ResetBluetooth(viewState.startTimestamp)
			)
			state.value = viewState
			Logger.i("[TBX] bluetooth disabled, enable bluetooth")
			bluetoothAdapter.enable()
		}
	}

	/**
	 * An off event while TurningOn ends the toggle as Idle; in Idle or RefreshingSensorList it is
	 * ignored.
	 */
	fun onBluetoothOff() {
		val viewState = state.value
		if (viewState is ViewState.Toggling.TurningOff) {
			// Part of a reset: wait briefly, then switch Bluetooth back on
			val coroutineName = CoroutineName("onBluetoothOff")
			// viewState is a captured local, so the original start timestamp carries into
			// TurningOn even if state changes during the delay, and the end step then spans the
			// whole off-and-on cycle.
			viewModelScope.launch(coroutineName + dispatchers.io()) {
				delay(bluetoothOffDelay)
				state.value = ViewState.Toggling.TurningOn(viewState.startTimestamp)
				Logger.i("[TBX] enable bluetooth")
				bluetoothAdapter.enable()
			}
		} else if (viewState is ViewState.Toggling.TurningOn) {
			state.value = ViewState.Idle
		}
	}

	/**
	 * Only a completed TurningOn writes the end step: a reset started at 10:00:00 that comes back
	 * on at 10:00:03 records both times; an on event while TurningOff just returns to Idle with no
	 * end step.
	 */
	fun onBluetoothOn() {
		val viewState = state.value
		if (viewState is ViewState.Toggling.TurningOn) {
			state.value = ViewState.Idle
			bluetoothTroubleshootingData.addEndStep(
				EndTroubleshootingStep.ResetBluetooth(viewState.startTimestamp, OffsetDateTime.now())
			)
		} else if (viewState is ViewState.Toggling.TurningOff) {
			state.value = ViewState.Idle
		}
	}

	/**
	 * Writes only an end step, stamped now, with no start step or state change.
	 */
	fun onBluetoothSettingsClicked() {
		analyticsHelper.trackTrackProperty(bluetoothTroubleshootingScreen.bluetoothSettingsTrack.trackProperty)
		bluetoothTroubleshootingData.addEndStep(
			EndTroubleshootingStep.BluetoothSettings(OffsetDateTime.now())
		)
		navigationMessage.value = BluetoothSettingsMessage()
	}

	/**
	 * Start and end steps share refreshTimestamp.
	 */
	fun onRefreshSensorListButtonPressed() {
		analyticsHelper.trackTrackProperty(bluetoothTroubleshootingScreen.refreshSensorListTrack.trackProperty)
		val refreshTimestamp = OffsetDateTime.now()
		val viewState = ViewState.RefreshingSensorList(refreshTimestamp)
		bluetoothTroubleshootingData.addStartStep(
			StartTroubleshootingStep.RefreshSensorList(refreshTimestamp)
		)
		state.value = viewState
		val coroutineName = CoroutineName("onRefreshSensorListButtonPressed")
		viewModelScope.launch(coroutineName + dispatchers.io()) {
			Logger.i("[TBX] refresh sensor list")
			// Idle comes only after this call returns plus refreshDelay, so the refreshing state
			// lasts at least one second; if the call throws, the block stops and neither Idle nor
			// the end step is set.
			userRepository.updateSensorList()
			delay(refreshDelay)
			state.value = ViewState.Idle
			bluetoothTroubleshootingData.addEndStep(
				EndTroubleshootingStep.RefreshSensorList(refreshTimestamp, OffsetDateTime.now())
			)
		}
	}

	/**
	 * Idle is the resting state; the other states carry the start timestamp of the step in
	 * progress.
	 */
	sealed class ViewState {
		object Idle : ViewState()
		data class RefreshingSensorList(val startTimestamp: OffsetDateTime) : ViewState()

		sealed class Toggling : ViewState() {
			data class TurningOn(val startTimestamp: OffsetDateTime) : Toggling()
			data class TurningOff(val startTimestamp: OffsetDateTime) : Toggling()
		}
	}

	companion object {
		// Wait before switching Bluetooth back on, and before leaving the refreshing state
		private val bluetoothOffDelay = 1.seconds
		private val refreshDelay = 1.seconds
	}
}
