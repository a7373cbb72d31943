/*
 * Tracks the sensors that Bluetooth scanning finds for the hub screen, looks up the hub user
 * behind each sensor's MAC remotely, and publishes one list item per sensor along with its sync
 * state. startListening registers the two inner observers with the scan manager, and stopListening
 * removes them. A scan result triggers a lookup on the IO dispatcher; on success the item is
 * stored and published and a session is started, all on the main dispatcher. Connection callbacks
 * then replace the stored item with a copy that carries the new sync state. Authentication
 * problems become one-shot navigation events, and hubState is set separately from init and the two
 * show methods.
 */
package com.welnemex.android.ui.hub

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bluetooth.BluetoothController
import app.bluetooth.propeller.SensorConnectionListener
import app.bluetooth.propeller.SensorFoundListener
import app.bluetooth.propeller.SensorScanManager
import app.bluetooth.propeller.SensorScanResult
import coroutines.CoroutineDispatchers
import app.data.result.Resource
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import logging.Logger as Logger2
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.bluetooth.ReminderChimeUpdate
import com.welnemex.repository.user.UserRepository
import com.welnemex.util.sensor.SensorMac
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * bluetoothUtils is only read in init and is not kept as a property.
 */
class HubViewModel(
    private val dispatchers: CoroutineDispatchers,
    bluetoothUtils: BluetoothController,
    private val propellerBluetoothManager: SensorScanManager,
    private val userRepository: UserRepository
) : NavigationViewModel() {

    /**
     * The screen starts in SYNCING unless Bluetooth is off when the view model is built.
     */
    enum class HubState {
        SYNCING,
        BLUETOOTH_DISABLED
    }

    /**
     * The same instance must be passed to both add and remove calls so that stopListening
     * unregisters what startListening registered.
     */
    private var scanningObserver = HubScanningObserver()

    private var connectionObserver = HubConnectionObserver()

    // The sensors that have already been scanned
    private val sensorSet = mutableSetOf<SensorMac>()

    /**
     * Emitted from the IO dispatcher with postValue, so delivery happens later on the main thread.
     */
    private val navigationMessage = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()

    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> = navigationMessage

    /**
     * Keyed by MAC, so each sensor has at most one item. mutableMapOf keeps insertion order, so
     * the published list is in discovery order. Replacing an item's state keeps its position:
     * sensors A then B stay A, B after B connects.
     */
    private val draraTorItemsMap: MutableMap<SensorMac, DraraTorItem> = mutableMapOf()
    /**
     * Starts as an empty list so observers never receive null before the first sensor appears.
     */
    private val draraTorItemsLiveData = MutableLiveData<List<DraraTorItem>>(listOf())
    val draraTorItems: LiveData<List<DraraTorItem>> = draraTorItemsLiveData

    private val hubStateLiveData = MutableLiveData(HubState.SYNCING)
    val hubState: LiveData<HubState> = hubStateLiveData

    /**
     * Bluetooth is checked only once here. Later changes must arrive through showBluetoothDisabled
     * or showSyncing.
     */
    init {
        if (!bluetoothUtils.isBluetoothEnabled()) {
            hubStateLiveData.value = HubState.BLUETOOTH_DISABLED
        }
    }

    /**
     * Switches the hub to the bluetooth disabled state
     */
    fun showBluetoothDisabled() {
        hubStateLiveData.value = HubState.BLUETOOTH_DISABLED
    }

    fun showSyncing() {
        hubStateLiveData.value = HubState.SYNCING
    }

    /**
     * Auto-connect is turned off while listening and back on in stopListening, so calls should be
     * paired.
     */
    fun startListening() {
        propellerBluetoothManager.setAutoConnect(false)
        propellerBluetoothManager
            .addSensorFoundListener(scanningObserver)
        propellerBluetoothManager.addConnectionListener(connectionObserver)
    }

    fun stopListening() {
        propellerBluetoothManager.setAutoConnect(true)
        propellerBluetoothManager
            .removeSensorFoundListener(scanningObserver)
        propellerBluetoothManager.removeConnectionListener(connectionObserver)
    }

    inner class HubScanningObserver : SensorFoundListener {

        override fun onSensorFound(scanResult: SensorScanResult) {
            // Runs on the main dispatcher so sensorSet and draraTorItemsMap are only touched
            // from one thread and need no locking.
            viewModelScope.launch(CoroutineName("onSensorFound") + dispatchers.main) {
                // Only the first scan result of each sensor is handled
                val mac = scanResult.device.sensor.mac
                // add returns true only for a MAC not seen before. The MAC is recorded before the
                // lookup, so a lookup that fails or finds no user is not repeated while this view
                // model lives.
                if (sensorSet.add(mac)) {
                    // The remote lookup runs off the main thread.
                    withContext(dispatchers.io) {
                        when (val hubUserResult =
                            userRepository.getHubUserByMacAddressRemote(mac)) {
                            is Resource.Success -> {
                                val hubUser = hubUserResult.data
                                if (hubUser != null) {
                                    val item = DraraTorItem(
                                        hubUser.familyName,
                                        hubUser.givenName,
                                        hubUser.sensorMac,
                                        hubUser.sensorModel,
                                        DraraTorItem.SyncState.DISCOVERED
                                    )
                                    // LiveData.value must be set on the main thread. The item is
                                    // stored before the session starts, so the connection
                                    // callbacks can find it.
                                    withContext(dispatchers.main) {
                                        draraTorItemsMap[mac] = item
                                        draraTorItemsLiveData.value =
                                            draraTorItemsMap.values.toList()
                                        propellerBluetoothManager.startSessionForScanResult(
                                            scanResult,
                                            hubUser.garraTix,
                                            ReminderChimeUpdate.NONE
                                        )
                                    }
                                } else {
                                    Logger2.log("Hub user not found for %s", mac.value)
                                }
                            }
                            is Resource.Error -> {
                                // A failed load is only logged and no item is created for this
                                // sensor.
                                Logger2.error(hubUserResult.cause, "Hub user not loaded")
                            }
                            is Resource.AuthenticationError -> {
                                // postValue is used because this branch still runs on the IO
                                // dispatcher.
                                navigationMessage.postValue(
                                    KickUserToLoginNavigationMessage2)
                            }
                            Resource.Loading -> {
                                navigationMessage.postValue(
                                    KickUserToLoginNavigationMessage)
                            }
                        }
                    }
                }
            }
        }
    }

    inner class HubConnectionObserver : SensorConnectionListener {

        override fun failedToConnect(sensorMac: SensorMac) {
            viewModelScope.launch(CoroutineName("failedToConnect") + dispatchers.main) {
                // apply runs only if the MAC already has an item, so callbacks for sensors without
                // an item are ignored. copy keeps every field except syncState.
                draraTorItemsMap[sensorMac]?.apply {
                    draraTorItemsMap[sensorMac] =
                        copy(syncState = DraraTorItem.SyncState.ERROR)
                    draraTorItemsLiveData.value = draraTorItemsMap.values.toList()
                }
            }
        }

        /**
         * A closed connection marks the item DISCONNECTED and republishes the whole list.
         */
        override fun onClose(sensorMac: SensorMac) {
            viewModelScope.launch(CoroutineName("onClose") + dispatchers.main) {
                draraTorItemsMap[sensorMac]?.apply {
                    draraTorItemsMap[sensorMac] =
                        copy(syncState = DraraTorItem.SyncState.DISCONNECTED)
                    draraTorItemsLiveData.value = draraTorItemsMap.values.toList()
                }
            }
        }

        /**
         * A connect callback marks the item CONNECTING in place, keeping its list position.
         */
        override fun onConnect(sensorMac: SensorMac) {
            viewModelScope.launch(CoroutineName("onSensorFound") + dispatchers.main) {
                draraTorItemsMap[sensorMac]?.apply {
                    draraTorItemsMap[sensorMac] = copy(syncState = DraraTorItem.SyncState.CONNECTING)
                    draraTorItemsLiveData.value = draraTorItemsMap.values.toList()
                }
            }
        }
    }
}
