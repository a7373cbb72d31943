package app.ble.result

import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.events.UsageDatabase
import com.welnemex.android.SignedInApp
import com.welnemex.android.ui.devices.PAIRED_MAC
import com.welnemex.android.ui.devices.pairedSensorPlan
import com.welnemex.bluetooth.SensorUsage
import com.welnemex.util.sensor.SensorMac
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime

/**
 * J28: the BLE core against the stand-in sensor: the background scan finds the locked sensor, the
 * session queue connects through Nordic's BleManager, reads firmware, model and the event records,
 * acknowledges each, stores the usage in UsageDatabase and broadcasts SENSOR_USAGE_RECEIVED, which
 * schedules the event worker that uploads it.
 */
@RunWith(RobolectricTestRunner::class)
class SensorSessionTest {

    private lateinit var t: SignedInApp

    @Before
    fun setUp() { t = SignedInApp("US", bluetoothOn = true, configure = ::pairedSensorPlan) }

    @After
    fun tearDown() = t.stop()

    @Test
    fun sessionReadsAcknowledgesStoresAndBroadcastsUsage() {
        val adapter = (t.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val record = StandInSensor.usage(PAIRED_MAC, 7, 3600)
        val sensor = StandInSensor(adapter.getRemoteDevice(PAIRED_MAC), "BLE1", "v 2.1A", listOf(record))
        val received = mutableListOf<SensorUsage>()
        LocalBroadcastManager.getInstance(t.app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received += intent.getParcelableExtra<SensorUsage>("com.welnemex.mobile.bluetooth.extra.SENSOR_USAGE")!!
            }
        }, IntentFilter("com.welnemex.mobile.bluetooth.action.SENSOR_USAGE_RECEIVED"))

        val manager = t.app.appComponent.scannerManager()
        manager.lockSensor(SensorMac.parseOrNull(PAIRED_MAC)!!, emptyList(), false)
        manager.ensureScanningStarted2()
        t.advertise(PAIRED_MAC)

        assertTrue("usage broadcast", t.settle(20000) { received.isNotEmpty() })
        assertEquals(7, received.single().eventId)
        assertEquals(1, sensor.connections)
        assertTrue("record acknowledged", t.settle(5000) { sensor.acknowledged.size == 1 })
        // Stored before the broadcast, unsent until the event worker uploads it.
        assertEquals(listOf(7), UsageDatabase.getInstance(t.app).unsentUsages.map { it.eventId })

        // The broadcast scheduled the event upload; once its delay and network wait are over, it
        // sends the stored usage to the backend and marks it sent.
        val driver = WorkManagerTestInitHelper.getTestDriver(t.app)!!
        val work = WorkManager.getInstance(t.app).getWorkInfosByTag(EVENT_UPLOAD).get().single { !it.state.isFinished }
        driver.setInitialDelayMet(work.id)
        driver.setAllConstraintsMet(work.id)
        assertTrue("uploaded", t.settle { UsageDatabase.getInstance(t.app).unsentUsages.isEmpty() })
        val message = t.server.lastBody("POST", "/api/sensor/message")!!.asJsonObject.getAsJsonArray("data")[0].asJsonObject
        assertEquals("7", message.get("id").asString)
        assertEquals(PAIRED_MAC, message.getAsJsonObject("sensor").get("mac").asString)
        // The record was taken 3600 s before the sensor handed it over.
        val date = OffsetDateTime.parse(message.get("date").asString)
        assertEquals(3600, Duration.between(date, OffsetDateTime.parse(message.get("dateReceived").asString)).seconds)
    }

    @Test
    fun invalidRecordEndsTheSessionSoTheSensorIsSyncedAgain() {
        val adapter = (t.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val unknownType = StandInSensor.usage(PAIRED_MAC, 7, 60, type = 9)
        val sensor = StandInSensor(adapter.getRemoteDevice(PAIRED_MAC), "BLE1", "v 2.1A", listOf(unknownType))
        val manager = t.app.appComponent.scannerManager()
        manager.lockSensor(SensorMac.parseOrNull(PAIRED_MAC)!!, emptyList(), false)
        manager.ensureScanningStarted2()
        t.advertise(PAIRED_MAC)
        assertTrue("first session", t.settle(20000) { sensor.connections == 1 })
        t.settle(3000)

        t.advertise(PAIRED_MAC)

        assertTrue("the next advertisement starts a session", t.settle(20000) { sensor.connections == 2 })
    }

    private companion object {
        const val EVENT_UPLOAD = "com.welnemex.android.workers.EventDbSyncWorker"
    }
}
