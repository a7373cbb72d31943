package com.welnemex.android.ui.zalsaren.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bluetooth.BluetoothController
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.zalsaren.ZalsarenViewModel
import com.zalsaren.spirobanksmartsdk.Device
import com.zalsaren.spirobanksmartsdk.DeviceType
import com.zalsaren.spirobanksmartsdk.DeviceInfo
import coroutines.CoroutineDispatchers
import com.zalsaren.spirobanksmartsdk.DeviceManagerCallback
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import app.core.LocationHelper
import navigation.SpirometryDirections
import app.zalsaren.ui.FindSpirometerFragmentDirections
import app.livedata.NavigationViewModel
import timber.log.Timber

/**
 * Scans for spirometers, keeps only SPIROBANK_SMART ones and hands the chosen one to the shared
 * ZalsarenViewModel.
 */
class FindSpirometerViewModel(
        private val dispatchers: CoroutineDispatchers,
        private val locationUtils: LocationHelper,
        private val permissionHelper: PermissionHelper,
        private val bluetoothUtils: BluetoothController
) : NavigationViewModel() {
    private val discoveredDevices = mutableListOf<DeviceInfo>()
    private val devicesLiveData = MutableLiveData<List<DeviceInfo>>()
    val devices: LiveData<List<DeviceInfo>> = devicesLiveData
    /**
     * Must be set through setZalsarenViewModel before any other call. The fragment does this in
     * onViewCreated, before onResume starts discovery.
     */
    private lateinit var zalsarenViewModel: ZalsarenViewModel

    fun setZalsarenViewModel(zalsarenViewModel: ZalsarenViewModel) {
        this.zalsarenViewModel = zalsarenViewModel
    }

    fun selectDevice(deviceInfo: DeviceInfo) {
        Timber.d("Zalsaren: spirometer selected: %s", deviceInfo.displayName)
        zalsarenViewModel.setSelectedSpirometerDeviceInfo(deviceInfo)
        navigate(FindSpirometerFragmentDirections.toInstructionsFragment())
    }

    fun startDiscovery() {
        // Runs on the main dispatcher, as the prerequisite check may navigate away instead of
        // starting discovery; the scan itself is started on the IO dispatcher.
        viewModelScope.launch(CoroutineName("startSpirometerDiscovery") + dispatchers.main()) {
            if (arePrerequisitesMet()) {
                Timber.d("Zalsaren: start discovery")
                zalsarenViewModel.setDeviceManagerCallback(listener)
                zalsarenViewModel.startSpirometerDiscovery()
            }
        }
    }

    fun stopDiscovery() {
        viewModelScope.launch(CoroutineName("stopSpirometerDiscovery") + dispatchers.io()) {
            Timber.d("Zalsaren: stop discovery")
            zalsarenViewModel.stopSpirometerDiscovery()
            // A copy of the list is posted every time, so the observer gets a snapshot rather
            // than a reference to this list.
            synchronized(discoveredDevices) {
                discoveredDevices.clear()
                devicesLiveData.postValue(discoveredDevices.toList())
            }
        }
    }

    /**
     * If Bluetooth is disabled or location permissions/services are disabled, we cannot look for devices. Navigate
     * to the appropriate fragments instead.
     */
    private fun arePrerequisitesMet(): Boolean {
        // Bluetooth is checked before location, so with both missing the Bluetooth screen is shown
        // first. Returning false leaves the listener unset.
        if (!bluetoothUtils.isBluetoothEnabled()) {
            this.navigate(
                    SpirometryDirections.actionBluetoothDisabled()
            )
            return false
        }
        if (!permissionHelper.hasFineLocationPermission() || !locationUtils.isLocationEnabled()) {
            this.navigate(
                    SpirometryDirections.actionLocationPermissions()
            )
            return false
        }
        return true
    }

    private fun isSpirobankSmart(deviceInfo: DeviceInfo) = deviceInfo.deviceType == DeviceType.SPIROBANK_SMART

    private val listener = object : DeviceManagerCallback {
        override fun onDeviceDiscovered(deviceInfo: DeviceInfo) {
            Timber.d("Zalsaren: device discovered %s", deviceInfo.displayName)
            // Other device types are dropped. contains() relies on equals, so an equal entry
            // reported again is not added twice.
            synchronized(discoveredDevices) {
                if (isSpirobankSmart(deviceInfo) && !discoveredDevices.contains(deviceInfo)) {
                    discoveredDevices.add(deviceInfo)
                    // postValue can be called from any thread. The list only grows until stopDiscovery
                    // clears it.
                    devicesLiveData.postValue(discoveredDevices.toList())
                }
            }
        }

        // The remaining callbacks only call Timber.d. None of them changes the list or navigates.
        override fun onDeviceConnected(device: Device) {
            Timber.d("Zalsaren: deviceConnected: %s", device.deviceInfo.displayName)
        }

        override fun onDeviceDisconnected(device: Device) {
            Timber.d("Zalsaren: deviceDisconnected  %s", device.deviceInfo.displayName)
        }

        override fun onDeviceConnectionFailed(deviceInfo: DeviceInfo) {
            Timber.d("Zalsaren: deviceConnectionFailed: %s", deviceInfo.displayName)
        }

        override fun onBluetoothLowEnergyNotSupported() {
            Timber.d("Zalsaren: bluetoothLowEnergieIsNotSupported")
        }

        override fun onAccessFineLocationPermissionRequired() {
            Timber.d("Zalsaren: accessFineLocationPermissionRequired")
        }

        override fun onLocationEnabledRequired() {
            Timber.d("Zalsaren: locationEnabledRequired")
        }

        override fun onBluetoothPoweredOff() {
            Timber.d("Zalsaren: bluetoothIsPoweredOFF")
        }
    }
}
