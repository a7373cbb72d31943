/*
 * Robolectric tests of the Help, Notification and Profile settings screens, each opened through
 * startedBy with the signed-in user from a US SignedInApp. The help tests press a support row and
 * read the intent that the activity or the application context started. The notification and
 * profile tests change a setting and wait until the fake server receives a PATCH to
 * /api/users/{id}. Dialog steps wait with settle until an androidx AlertDialog is the latest
 * dialog and only then cast it.
 */
package com.welnemex.android.ui.settings

import android.content.DialogInterface
import android.content.Intent
import android.net.MailTo
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.asthmapolis.mobile.R
import com.google.gson.JsonObject
import com.welnemex.android.SignedInApp
import com.welnemex.android.ui.settings.help.HelpSettingsActivity
import com.welnemex.android.ui.settings.notifications.NotificationSettingsActivity
import com.welnemex.android.ui.settings.profile.ProfileSettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J48-J50: help and support, notification settings, profile settings. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private lateinit var s: SignedInApp

    @Before
    fun setUp() {
        s = SignedInApp("US")
    }

    @After
    fun tearDown() = s.stop()

    /**
     * The cast fails if the latest dialog is not an androidx AlertDialog, which is why each caller
     * first waits for that type with settle.
     */
    private fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun callSupportAsksFirstThenDials() {
        val u = s.userId
        val help = s.start<HelpSettingsActivity>(s.startedBy { HelpSettingsActivity.start(it, u, u) })
        // The settle result is not asserted here. If the row never appears, the !! on the next
        // line fails the test.
        s.settle { help.findViewById<View>(R.id.callSupportItemView) != null }
        help.findViewById<View>(R.id.callSupportItemView)!!.performClick()
        s.settle { ShadowDialog.getLatestDialog() is AlertDialog }
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // peekNextStartedActivity waits without consuming the intent. nextStartedActivity then
        // takes it off the queue.
        s.settle { shadowOf(help).peekNextStartedActivity() != null }
        val dial = shadowOf(help).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The expected number is read from the app's preferences, so the test follows whatever
        // supportPhoneNumber holds.
        assertEquals("tel:" + s.app.appComponent.preferenceHelper().supportPhoneNumber, dial.dataString)
    }

    @Test
    fun emailSupportCarriesDeviceInfo() {
        val u = s.userId
        val help = s.start<HelpSettingsActivity>(s.startedBy { HelpSettingsActivity.start(it, u, u) })
        s.settle { help.findViewById<View>(R.id.emailSupportItemView) != null }
        help.findViewById<View>(R.id.emailSupportItemView)!!.performClick()
        // The e-mail is sent from the application context.
        s.settle { shadowOf(s.app).peekNextStartedActivity() != null }
        // The e-mail intent is read from the application shadow, not from the activity's.
        val email = shadowOf(s.app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertTrue(email.dataString!!.startsWith("mailto:"))
        // As an e-mail app reads it.
        val body = MailTo.parse(email.dataString!!).body
        assertTrue(body.contains("Propeller UID: " + u.value))
        assertTrue(body.contains("Platform: android"))
    }

    @Test
    fun togglingANotificationUpdatesTheUser() {
        // The user starts with missedDose push on and e-mail and SMS off. The click then has to
        // send a change to the user.
        val notifications = JsonObject().apply {
            add("missedDose", JsonObject().apply { addProperty("push", true); addProperty("email", false); addProperty("sms", false) })
        }
        s.server.setUserField(s.userId.value, "notifications", notifications)
        val u = s.userId
        val screen = s.start<NotificationSettingsActivity>(s.startedBy { NotificationSettingsActivity.start(it, u) })
        // The click waits until the missed-dose row is VISIBLE.
        s.settle { screen.findViewById<View>(R.id.missedDoseItemView)?.visibility == View.VISIBLE }
        screen.findViewById<View>(R.id.missedDoseItemView)!!.performClick()
        val path = "/api/users/" + u.value
        // lastBody returns null until a PATCH to the user's path has arrived, so it serves as the
        // wait condition.
        s.settle { s.server.lastBody("PATCH", path) != null }
        val body = s.server.lastBody("PATCH", path)!!.toString()
        // The whole PATCH body is the failure message. The check only needs the missedDose key to
        // be present, whatever its value.
        assertTrue(body, body.contains("missedDose"))
    }

    @Test
    fun editingTheGivenNameUpdatesTheUser() {
        val u = s.userId
        val screen = s.start<ProfileSettingsActivity>(s.startedBy { ProfileSettingsActivity.start(it, u) })
        s.settle { screen.findViewById<View>(R.id.givenNameDrawerView) != null }
        // A further fixed 1500 ms settle runs after the row exists and before it is clicked.
        s.settle(1500)
        screen.findViewById<View>(R.id.givenNameDrawerView)!!.performClick()
        s.settle { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = latestDialog()
        // The name is typed into the dialog's editText field, and the positive button submits it.
        dialog.findViewById<EditText>(R.id.editText)!!.setText("Robin")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val path = "/api/users/" + u.value
        s.settle { s.server.lastBody("PATCH", path) != null }
        // The PATCH body must carry givenName as exactly the typed text.
        assertEquals("Robin", s.server.lastBody("PATCH", path)!!.asJsonObject.get("givenName").asString)
    }
}
