package app.events

import androidx.test.core.app.ApplicationProvider
import com.welnemex.bluetooth.SensorUsage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UsageDatabaseTest {

    // Packet layout as SensorUsage reads it: type, 6-byte MAC, LE event id, LE elapsed seconds, battery.
    private fun usage(eventId: Int, elapsedSeconds: Int): SensorUsage = SensorUsage(
        byteArrayOf(
            1, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66,
            eventId.toByte(), (eventId shr 8).toByte(),
            elapsedSeconds.toByte(), (elapsedSeconds shr 8).toByte(), 0, 0,
            80
        )
    )

    @Test
    fun storedUsagesStayUnsentUntilMarkedSent() {
        val db = UsageDatabase.getInstance(ApplicationProvider.getApplicationContext())
        val now = OffsetDateTime.now()
        // As BluetoothSessionQueue stores what a sensor reports.
        assertTrue(db.storeUsage(now, usage(7, 30)) != -1L)
        assertTrue(db.storeUsage(now, usage(8, 60)) != -1L)

        val unsent = db.getUnsentUsages()
        assertEquals(listOf(7, 8), unsent.map { it.eventId }.sorted())
        val first = unsent.first { it.eventId == 7 }
        assertEquals(30, first.elapsedTime)
        assertEquals(80, first.battery)
        // The event time is the receive time less the elapsed seconds.
        assertEquals(now.withNano(0).minusSeconds(30).toInstant().toEpochMilli(), first.receiveEpochMillis)

        // A fresh location is filled into the unsent rows.
        val location = LocationData().apply {
            provider = "gps"; time = System.currentTimeMillis(); latitude = 52.5; longitude = 13.4; accuracy = 5f
        }
        db.applyLocationToUnsent(System.currentTimeMillis(), location)
        assertTrue(db.getUnsentUsages().all { it.isLocationValid && it.latitude == 52.5f })

        // As EventSync does after the server accepted the record.
        db.markSent(OffsetDateTime.now(), first, 200)
        assertEquals(listOf(8), db.getUnsentUsages().map { it.eventId })
    }
}
