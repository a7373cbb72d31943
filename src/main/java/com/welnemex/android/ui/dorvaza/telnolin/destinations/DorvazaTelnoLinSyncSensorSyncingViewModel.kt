/*
 * Finds one stored sensor over Bluetooth and starts a session carrying the saved dose time and
 * chime choice. It then waits for that session to close while stepping a progress value from 1 to
 * 100. The sensor, dose time and chime flag come from preferences in init, and the host must set
 * userId and medicationId before onSyncSensorStart. Two inner listeners set the shared flags
 * sensorFound and synced, which the progress coroutine polls. After a sync the interactor saves
 * the silence setting and marks the sensor ready, and each result picks the navigation; without a
 * sync the user goes to contact support.
 */
package com.welnemex.android.ui.dorvaza.telnolin.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.onboarding.GateViewModel
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.bluetooth.ReminderChimeUpdate
import com.welnemex.util.sensor.Sensor
import com.welnemex.util.sensor.SensorMac
import app.landarel.DorvazaSyncSensorSyncingDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.SingleLiveEvent
import logging.Logger as Logger2
import org.threeten.bp.LocalTime
import app.bluetooth.propeller.SensorConnectionListener
import app.bluetooth.propeller.SensorFoundListener
import app.bluetooth.propeller.SensorScanManager
import app.bluetooth.propeller.SensorScanResult
import app.dorvaza.telnolin.DorvazaTelnoLinInteractor

class DorvazaTelnoLinSyncSensorSyncingViewModel(
  preferenceUtils: AppPreferenceStorage,
  private val propellerBluetoothManager: SensorScanManager,
  private val dorvazaTelnoLinInteractor: DorvazaTelnoLinInteractor,
  override val evviTix: FlowAnalytics.EvviTix
) : GateViewModel() {

  /**
   * Both are lateinit and read only inside the sync coroutine, so reading them before assignment
   * throws.
   */
  lateinit var userId: String
  lateinit var medicationId: String

  /**
   * Reset on every onSyncSensorStart; sensorFound is set by ScanResultListener, synced by
   * ConnectionListener.onClose and polled by the progress loop.
   */
  private var sensorFound = false
  private var synced = false

  val sensor: Sensor
  private val doseTime: LocalTime
  private val reminderSoundsEnabled: Boolean
  
  val syncConnectingScreen = evviTix.sensorSearchingModule.syncConnectingScreen

  private val scanResultListener = ScanResultListener()
  private val connectionListener = ConnectionListener()
  private val _navigationMessageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
  private val _progressLiveData = MutableLiveData<Int?>()

  val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage>
    get() {
      return _navigationMessageEvent
    }

  val progressLiveData: LiveData<Int?>
    get() {
      return _progressLiveData
    }

  inner class ScanResultListener : SensorFoundListener {
    override fun onSensorFound(scanResult: SensorScanResult) {
      // Only the first result whose MAC matches the stored sensor starts a session; later
      // sightings are ignored until the flags are reset.
      if (!sensorFound && scanResult.device.sensor.mac == sensor.mac) {
        sensorFound = true
        Logger2.debug("Found sensor: %s", sensor)
        // reminderSounds true sends ENABLE and false sends DISABLE; the session gets a one-item
        // list holding the stored dose time.
        val reminderChimeUpdate =
          if (reminderSoundsEnabled) ReminderChimeUpdate.ENABLE else ReminderChimeUpdate.DISABLE
        propellerBluetoothManager.startSessionForScanResult(
          scanResult,
          listOf(doseTime),
          reminderChimeUpdate
        )
      }
    }

    
  }

  inner class ConnectionListener : SensorConnectionListener {
    override fun onConnect(sensorMac: SensorMac) {
      Logger2.debug("Connected to sensor: %s", sensorMac)
    }

    /**
     * A closed connection is what this screen counts as a finished sync.
     */
    override fun onClose(sensorMac: SensorMac) {
      Logger2.debug("Sensor synced: %s", sensorMac)
      synced = true
    }

    override fun failedToConnect(sensorMac: SensorMac) {
      Logger2.debug("Failed to connect to sensor: %s", sensorMac)
    }

  }

  /**
   * Auto-connect stays off while these listeners are registered and is switched back on in
   * stopScanning.
   */
  private fun startScanning() {
    Logger2.debug("Start scanning for sensor")
    propellerBluetoothManager.setAutoConnect(false)
    propellerBluetoothManager.addSensorFoundListener(scanResultListener)
    propellerBluetoothManager.addConnectionListener(connectionListener)
  }

  private fun stopScanning() {
    Logger2.debug("Stop scanning for sensor")
    propellerBluetoothManager.removeConnectionListener(connectionListener)
    propellerBluetoothManager.removeSensorFoundListener(scanResultListener)
    propellerBluetoothManager.setAutoConnect(true)
  }

  fun onSyncSensorStart() {
    sensorFound = false
    synced = false
    startScanning()
    val handler = viewModelScope
    handler.launch {
      withContext(Dispatchers.IO) {
        // With 100 steps of 200 ms the wait is capped at about 20 seconds; if onClose fires at 3.1
        // s, step 16 at 3.2 s posts 16 and then breaks.
        val updatePeriodMillis: Long = 200
        val maxProgress: Int = 100

        // Advance the progress once per period until the sensor has synced.
        for (progress in 1..maxProgress) {
          delay(updatePeriodMillis)
          // postValue is needed because this runs on the IO dispatcher; posting before the synced
          // check means the step that sees the sync is still shown.
          _progressLiveData.postValue(progress)
          if (synced) {
            break
          }
        }

        if (synced) {
          // Save silence setting, whatever it is.
          val storeSilencedSettingResult = dorvazaTelnoLinInteractor.saveSensorChimesForceSilent(
            userId,
            medicationId,
            sensor,
            !reminderSoundsEnabled
          )

          // Authentication or device security failure sends the user to login and skips
          // setSensorReady; generic failure carries on like success, and any other result ends
          // with no navigation.
          if (storeSilencedSettingResult == DorvazaTelnoLinInteractor.DorvazaTelnoLinResult.AUTHENTICATION_FAILURE ||
            storeSilencedSettingResult == DorvazaTelnoLinInteractor.DorvazaTelnoLinResult.DEVICE_SECURITY_FAILURE
          ) {
            _navigationMessageEvent.postValue(KickUserToLoginNavigationMessage2)
            ProgressErrorState(ProgressErrorVisibility.HIDDEN)
          } else if (storeSilencedSettingResult == DorvazaTelnoLinInteractor.DorvazaTelnoLinResult.GENERIC_FAILURE ||
            storeSilencedSettingResult == DorvazaTelnoLinInteractor.DorvazaTelnoLinResult.SUCCESS
          ) {
            val setSensorReadyResult = dorvazaTelnoLinInteractor.setSensorReady(userId, medicationId, sensor)
            if (setSensorReadyResult == DorvazaTelnoLinInteractor.DorvazaTelnoLinResult.AUTHENTICATION_FAILURE ||
              setSensorReadyResult == DorvazaTelnoLinInteractor.DorvazaTelnoLinResult.DEVICE_SECURITY_FAILURE
            ) {
              _navigationMessageEvent.postValue(KickUserToLoginNavigationMessage2)
              ProgressErrorState(ProgressErrorVisibility.HIDDEN)
            } else if (setSensorReadyResult == DorvazaTelnoLinInteractor.DorvazaTelnoLinResult.SUCCESS ||
              setSensorReadyResult == DorvazaTelnoLinInteractor.DorvazaTelnoLinResult.GENERIC_FAILURE
            ) {
              // A generic failure from setSensorReady still leads to the success screen.
              navigate(DorvazaSyncSensorSyncingDirections.toSyncSensorSuccess())
            }
          }
        } else {
          // Reached when all 100 steps pass without onClose setting synced.
          navigate(DorvazaSyncSensorSyncingDirections.toContactSupport())
        }
      }
    }
  }

  fun onSyncSensorStop() {
    stopScanning()
  }

  override fun onCleared() {
    super.onCleared()
    stopScanning()
  }

  /**
   * requireNotNull throws IllegalArgumentException with the given message if preferences lack the
   * sensor, dose time or chime flag.
   */
  init {
    val dorvazaTelnoLinData = preferenceUtils.dorvazaTelnoLinData
    sensor = requireNotNull(dorvazaTelnoLinData.sensor) { "dorvazaTelnoLinData.sensor null" }
    doseTime = requireNotNull(dorvazaTelnoLinData.doseTime) { "dorvazaTelnoLinData.doseTime null" }
    reminderSoundsEnabled = requireNotNull(dorvazaTelnoLinData.reminderSounds) { "dorvazaTelnoLinData.reminderSounds null" }
  }
}
