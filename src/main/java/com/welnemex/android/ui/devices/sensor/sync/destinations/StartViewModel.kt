/*
 * Loads the sensors that need syncing for a patient and stores them in the shared DraraTorState,
 * then picks the first sync screen. Creating the view model starts the load. The load works only
 * once, while the state is not yet initialised and the device is online. A background coroutine
 * refreshes user data, reads the authenticated user, the patient and the group medications, and
 * groups eligible sensors by sensor model. A successful load fills the shared state, sets the flow
 * type and then navigates. Other outcomes post one of the one-shot events instead.
 */
package com.welnemex.android.ui.devices.sensor.sync.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineDispatchers
import app.data.result.Resource
import app.data.result.Result2
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import logging.Logger
import app.sensor.reminder.ReminderChimesMapper
import com.welnemex.util.sensor.SensorIdUtils
import app.drarator.DeviceModel
import app.drarator.DraraTorState
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.devices.sensor.sync.FlowMode
import com.welnemex.android.ui.devices.sensor.sync.FlowType
import com.welnemex.android.ui.devices.sensor.sync.SensorToSync
import com.welnemex.android.util.NetworkUtils
import com.welnemex.data.group.GroupMedications
import com.welnemex.data.medication.enums.MedicationStatus
import com.welnemex.data.user.model.UserMedication
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.UserId
import com.welnemex.repository.DataRepository
import com.welnemex.repository.group.GroupRepository
import com.welnemex.repository.user.UserRepository
import com.welnemex.util.sensor.SensorMac
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime
import drarator.StartFragmentDirections

class StartViewModel(
	private val draraTorData: DraraTorState,
	private val userRepository: UserRepository,
	private val groupRepository: GroupRepository,
	private val dataRepository: DataRepository,
	private val networkUtils: NetworkUtils,
	private val dispatchers: CoroutineDispatchers,
) : NavigationViewModel() {

	/**
	 * Unlike the other events, this is a plain MutableLiveData, so a new observer also receives
	 * the last posted retry.
	 */
	private val retryEvent = MutableLiveData<Unit>()
	private val retryLiveData: LiveData<Unit> = retryEvent

	private val syncStateEvent = SingleLiveEvent<SyncState>()
	private val syncStateData: LiveData<SyncState> = syncStateEvent

	private val messageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
	private val messageLiveData: LiveData<NavigationMessage.SimpleNavigationMessage> = messageEvent

	private val rerouteEvent = SingleLiveEvent<Unit>()
	private val rerouteLiveData: LiveData<Unit> = rerouteEvent

	/**
	 * Loading starts as soon as the view model is built; later calls to loadDraraTorData do
	 * nothing once draraTorData.isInit is true.
	 */
	init {
		loadDraraTorData()
	}

	val rerouteEventLiveData: LiveData<Unit>
		get() = rerouteLiveData

	val syncStateLiveData: LiveData<SyncState>
		get() = syncStateData

	val retryEventLiveData: LiveData<Unit>
		get() = retryLiveData

	val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage>
		get() = messageLiveData

	fun loadDraraTorData() {
		if (draraTorData.isInit) return

		// When offline, it navigates away without setting isInit, so a later call tries the load
		// again.
		if (!networkUtils.isConnected()) {
			navigate(StartFragmentDirections.actionToFenraLixEntry())
			return
		}

		// The coroutine runs on the io dispatcher, which is why every LiveData update below uses
		// postValue.
		viewModelScope.launch(CoroutineName("loadDraraTorData") + dispatchers.io) {
			syncStateEvent.postValue(SyncState.Loading)

			val result = fetchDraraTorData(
				userId = draraTorData.patientId,
				mode = draraTorData.flowMode,
				forceSensorToSyncMac = draraTorData.forceSyncSensorMac,
				now = OffsetDateTime.now(),
			)

			when (result) {
				is FetchResult.Success -> {
					// The existing map in the shared state is cleared and refilled rather than
					// replaced, so anything holding that map sees the new entries.
					draraTorData.sensorsNeedingSync.run {
						clear()
						putAll(result.sensorsNeedingSync)
					}
					draraTorData.isPatient = result.isPatient
					draraTorData.patientGivenName = result.patientGivenName
					draraTorData.caregiverGivenName = result.caregiverGivenName
					// Order matters: updateFlowType returns early once isInit is true, and
					// navigateByFlowType returns early until it is, so isInit must be set between
					// them.
					updateFlowType()
					draraTorData.isInit = true
					// Navigation is switched to the main dispatcher.
					withContext(dispatchers.main) { navigateByFlowType() }
				}
				is FetchResult.Unavailable -> messageEvent.postValue(KickUserToLoginNavigationMessage)
				is FetchResult.Failure -> messageEvent.postValue(KickUserToLoginNavigationMessage2)
				is FetchResult.Retry -> retryEvent.postValue(Unit)
				is FetchResult.Reroute -> rerouteEvent.postValue(Unit)
			}

			// Idle is posted after every outcome, failures included, ending the Loading state
			// posted above.
			syncStateEvent.postValue(SyncState.Idle)
		}
	}

	/**
	 * Returns the first non-success outcome it meets, checking in this order: the data refresh,
	 * the authenticated user, the patient and the group medications. Otherwise it returns Success
	 * with the sensors chosen for the current mode.
	 */
	private suspend fun fetchDraraTorData(
		userId: UserId,
		mode: FlowMode,
		forceSensorToSyncMac: SensorMac?,
		now: OffsetDateTime,
	): FetchResult {
		// LinkedHashMap keeps the order in which models were first added, so keys.first() in
		// navigateByFlowType is the model of the first eligible sensor, in medication and then
		// sensor order.
		val sensorsNeedingSync = LinkedHashMap<SensorModel, MutableList<SensorToSync>>()

		// A refresh Error maps to Reroute, Loading to Unavailable and AuthenticationError to
		// Failure. Only Success continues.
		when (val forceSyncResult = dataRepository.forceRefreshUserData()) {
			is Resource.Error -> return FetchResult.Reroute
			is Resource.Loading -> return FetchResult.Unavailable
			is Resource.AuthenticationError -> return FetchResult.Failure
			is Resource.Success -> Unit
		}

		val authenticatedUser = userRepository.getDraraTorUser(draraTorData.authenticatedUserId)
			?: return FetchResult.Failure

		// A missing authenticated user gives Failure, but a missing patient gives Retry.
		val patientUser = userRepository.getDraraTorUser(userId)
			?: return FetchResult.Retry

		val groupMedicationsResult = groupRepository.getGroupMedicationsByIdLocalOrRemote(patientUser.groupId)
		if (groupMedicationsResult is Result2.Error) return FetchResult.Reroute
		// The cast assumes every result that is not Result2.Error is
		// Result2.Success<GroupMedications>.
		val groupMedications = (groupMedicationsResult as Result2.Success<GroupMedications>).data

		val authenticatedIsPatient = authenticatedUser.userId == patientUser.userId
		val patientGivenName = patientUser.givenName
		// The caregiver name is set only when the signed-in user is someone other than the
		// patient. Otherwise it is null.
		val caregiverGivenName = if (!authenticatedIsPatient) {
			authenticatedUser.givenName
		} else null

		// FirstSync considers every medication; Resync considers only those with ACTIVE status.
		val medications = when (mode) {
			is FlowMode.FirstSync -> patientUser.medications
			is FlowMode.Resync -> patientUser.medications.filter { it.status == MedicationStatus.ACTIVE }
		}
		// With a forced MAC, only sensors whose raw mac string equals that MAC's value are kept.
		// Sensors whose address does not parse are logged and skipped.
		medications.forEach { medication ->
			medication.sensors
				.filter { forceSensorToSyncMac == null || it.mac == forceSensorToSyncMac.value }
				.forEach next@{ userData ->
					val sensorMac = SensorMac.parseOrNull(userData.mac)
					if (sensorMac == null) {
						Logger.log("Invalid sensor address in medication plan: %s", SensorIdUtils.forLog(userData.mac))
						return@next
					}

					val deviceModel = DeviceModel(
						sensorMac = sensorMac,
						sensorModel = userData.sensorModel,
						lastSync = userData.lastSyncDate,
						readyDate = userData.readyDate,
						firmwareVersion = userData.firmwareVersion,
					)

					// The image URL is null when the medication code is not in the group's
					// medication list.
					val medicationImageUrl = groupMedications.medications
						.firstOrNull { it.id == medication.medicationCode }
						?.imageUrl

					when (mode) {
						is FlowMode.FirstSync -> {
							// On a first sync, a sensor is added only while its ready date is
							// pending.
							if (deviceModel.isReadyDatePending) {
								addSensorToSync(
									map = sensorsNeedingSync,
									device = deviceModel,
									medication = medication,
									imageUrl = medicationImageUrl,
								)
							}
						}
						is FlowMode.Resync -> {
							// On a resync without a forced MAC, a sensor is added only if
							// isWithinSyncWindow accepts it for the one-day and thirty-day bounds.
							// A forced sensor is always added.
							if (forceSensorToSyncMac == null) {
								if (deviceModel.isWithinSyncWindow(
										now,
										ReminderChimesMapper.oneDayMillis,
										ReminderChimesMapper.thirtyDaysMillis
									)
								) {
									addSensorToSync(
										map = sensorsNeedingSync,
										device = deviceModel,
										medication = medication,
										imageUrl = medicationImageUrl,
									)
								}
							} else {
								addSensorToSync(
									map = sensorsNeedingSync,
									device = deviceModel,
									medication = medication,
									imageUrl = medicationImageUrl,
								)
							}
						}
					}
				}
		}

		return FetchResult.Success(
			isPatient = authenticatedIsPatient,
			patientGivenName = patientGivenName,
			caregiverGivenName = caregiverGivenName,
			sensorsNeedingSync = sensorsNeedingSync,
		)
	}

	/**
	 * Sensors are appended with no duplicate check, so the same MAC on two medications yields two
	 * entries.
	 */
	private fun addSensorToSync(
		map: MutableMap<SensorModel, MutableList<SensorToSync>>,
		device: DeviceModel,
		medication: UserMedication,
		imageUrl: String?,
	) {
		if (!map.containsKey(device.sensorModel)) {
			map[device.sensorModel] = mutableListOf()
		}
		map[device.sensorModel]?.add(
			SensorToSync(
				sensorModel = device.sensorModel,
				sensorMac = device.sensorMac,
				medicationId = medication.medicationCode,
				medicationFormFactor = medication.formFactor,
				medicationName = medication.name,
				medicationImageUrl = imageUrl,
			)
		)
	}

	/**
	 * The flow type comes from pendingSyncCount and the number of distinct sensor models. For
	 * example, a count of 3 across 2 models gives MultipleSensorsDifferentFormFactors, while a
	 * count of 0 gives NoSensorsFound.
	 */
	private fun updateFlowType() {
		if (draraTorData.isInit) return

		val map = draraTorData.sensorsNeedingSync
		draraTorData.flowType = when {
			draraTorData.pendingSyncCount == 1 -> FlowType.OneSensor
			draraTorData.pendingSyncCount == 2 -> when {
				map.keys.size == 1 -> FlowType.TwoSensorsSameFormFactor
				map.keys.size > 1 -> FlowType.TwoSensorsDifferentFormFactors
				else -> FlowType.NoSensorsFound
			}
			draraTorData.pendingSyncCount > 2 -> when {
				map.keys.size == 1 -> FlowType.MultipleSensorsSameFormFactor
				map.keys.size > 1 -> FlowType.MultipleSensorsDifferentFormFactors
				else -> FlowType.NoSensorsFound
			}
			else -> FlowType.NoSensorsFound
		}
	}

	/**
	 * Public, but it does nothing until a load has set isInit. With no pending syncs it goes
	 * straight to setup success.
	 */
	fun navigateByFlowType() {
		if (!draraTorData.isInit) return

		if (draraTorData.pendingSyncCount == 0) {
			navigate(StartFragmentDirections.actionToSetupSuccess())
		} else {
			// The association-failure counter is reset each time a pending flow is entered.
			draraTorData.numSensorAssociationFailures = 0
			val type = draraTorData.flowType

			when {
				type is FlowType.OneSensor -> {
					// Safe to directly access the sensor model key, because sensorsNeedingSync
					// must contain an entry for this key.
					draraTorData.selectSensorForModel(
						draraTorData.sensorsNeedingSync.keys.first()
					)
					navigate(StartFragmentDirections.actionToGetYourSensor())
				}
				type is FlowType.TwoSensorsSameFormFactor || type is FlowType.MultipleSensorsSameFormFactor -> {
					// Safe to directly access the sensor model key, because sensorsNeedingSync
					// must contain an entry for this key.
					draraTorData.selectSensorForModel(
						draraTorData.sensorsNeedingSync.keys.first()
					)
					// Same-model flows go to MAC selection until a sync has succeeded; after that
					// they go to the success screen.
					if (draraTorData.hasNoSuccessfulSyncs()) {
						navigate(StartFragmentDirections.actionToSelectSensorMac())
					} else {
						navigate(StartFragmentDirections.actionToDraraTorSuccess())
					}
				}
				type is FlowType.TwoSensorsDifferentFormFactors || type is FlowType.MultipleSensorsDifferentFormFactors -> {
					// Safe to directly access the sensor model key, because sensorsNeedingSync
					// must contain an entry for this key.
					draraTorData.selectSensorForModel(
						draraTorData.sensorsNeedingSync.keys.first()
					)
					// Mixed-model flows go to model selection first, with the same fallback to the
					// success screen.
					if (draraTorData.hasNoSuccessfulSyncs()) {
						navigate(StartFragmentDirections.actionToSelectSensorModel())
					} else {
						navigate(StartFragmentDirections.actionToDraraTorSuccess())
					}
				}
				type is FlowType.NoSensorsFound -> {
					navigate(StartFragmentDirections.actionToSetupSuccess())
				}
			}
		}
	}

	/**
	 * Each variant maps to one outcome in loadDraraTorData. Success fills the shared state,
	 * Unavailable and Failure post different login messages, Retry posts the retry event, and
	 * Reroute posts the reroute event.
	 */
	private sealed class FetchResult {
		data class Success(
			val isPatient: Boolean,
			val patientGivenName: String?,
			val caregiverGivenName: String?,
			val sensorsNeedingSync: Map<SensorModel, MutableList<SensorToSync>>,
		) : FetchResult()

		object Failure : FetchResult()
		object Unavailable : FetchResult()
		object Retry : FetchResult()
		object Reroute : FetchResult()
	}

	sealed class SyncState {
		object Idle : SyncState()
		object Loading : SyncState()
	}
}
