package com.welnemex.android.receiver

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.welnemex.android.SignedInApp
import com.welnemex.android.push.NotificationHelper
import app.data.result.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

/** J53: receivers as the app registers them (at start, or in the manifest). */
@RunWith(RobolectricTestRunner::class)
class BroadcastReceiversTest {

    /** A group that requires a secured device, on an unsecured one: the next data call signs the user out. */
    @Test
    fun insecureDeviceSignsOutAndNotifies() {
        val s = SignedInApp()
        try {
            val component = s.app.appComponent
            val prefs = component.preferenceHelper()
            prefs.setGroupConfigOptions(prefs.isGaEnabled, null, null, true, false)
            val result = s.offMain { component.dataRepository().forceRefreshUserData() }
            assertEquals(Resource.Loading, result)
            val manager = shadowOf(s.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            val id = NotificationHelper.NotificationId.DEVICE_SECURITY_NOTIFICATION.id
            assertTrue("notified", s.settle(15000) { manager.getNotification(id) != null })
            // The server sign-out is itself a data call the check stops: the session ends on the device.
            assertNull(prefs.sessionUserId)
            assertFalse(component.authenticationRepo().isUserAuthenticated())
        } finally {
            s.stop()
        }
    }

    @Test
    fun timeZoneChangeSetsTheDefaultZone() {
        val before = TimeZone.getDefault()
        try {
            val app = RuntimeEnvironment.getApplication()
            app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", "Asia/Tokyo"))
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals("Asia/Tokyo", TimeZone.getDefault().id)
        } finally {
            TimeZone.setDefault(before)
        }
    }
}
