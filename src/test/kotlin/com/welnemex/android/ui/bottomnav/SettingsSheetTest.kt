/*
 * Robolectric tests of the settings bottom sheet that the home activity opens from its settings
 * menu item, run against the stub backend held by SignedInApp. Each test signs in, starts the home
 * activity, opens the sheet through openSheet, clicks one item and settles. It then checks what
 * followed: the intent the activity or application recorded, or the patient id stored in the
 * preference helper. setUp leaves the app signed out so a test can create its own accounts first,
 * and tearDown stops the app after every test.
 */
package com.welnemex.android.ui.bottomnav

import com.welnemex.android.SignedInApp
import com.welnemex.android.shownTexts
import android.content.Intent
import android.view.View
import com.asthmapolis.mobile.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welnemex.android.ui.settings.profile.ProfileSettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** J15: the settings bottom sheet opened from the home toolbar. */
@RunWith(RobolectricTestRunner::class)
class SettingsSheetTest {
    private lateinit var home: SignedInApp

    @Before
    fun setUp() {
        // Sign-in is deferred so caregiverSwitchesPatient can add a caregiver and patients to the
        // server before signing in as that caregiver; the other tests call signIn() with its
        // defaults.
        home = SignedInApp("US", signIn = false)
    }

    @After
    fun tearDown() = home.stop()

    /**
     * Opens the sheet by calling onOptionsItemSelected with a RoboMenuItem for the settings id
     * instead of tapping the toolbar, waits with a limit of 3000 until the latest dialog is a
     * BottomSheetDialog, and returns it; the cast fails if the wait ends with some other dialog
     * last.
     */
    private fun openSheet(activity: HomeActivity): BottomSheetDialog {
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_settings))
        home.settle(3000) { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        return ShadowDialog.getLatestDialog() as BottomSheetDialog
    }

    @Test
    fun profileItemOpensProfileSettings() {
        home.signIn()
        val activity = home.startHome()

        openSheet(activity).findViewById<View>(R.id.profile)!!.performClick()
        home.settle(500)

        assertEquals(ProfileSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun supportItemWritesEmail() {
        home.signIn()
        val activity = home.startHome()

        openSheet(activity).findViewById<View>(R.id.feedback)!!.performClick()
        home.settle(500)

        // The mail intent is read from the application's shadow, not the activity's, so the test
        // expects it to be recorded there.
        val mail = shadowOf(home.app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data?.scheme)
        // The mailto data must carry the signed-in user's id.
        assertTrue(mail.data.toString().contains(home.userId.value))
    }

    
    @Test
    fun caregiverSwitchesPatient() {
        // One caregiver follows two patients with "modify" access, so the sheet's user list has a
        // patient to switch to.
        val carer = home.server.addUser("carer@example.com", "s3cret", "caregiver", null)
        val ann = home.server.addUser("ann@example.com", "pw", "patient", null)
        val bob = home.server.addUser("bob@example.com", "pw", "patient", null)
        home.named(carer, "Cara", "Lee")
        home.named(ann, "Ann", "Lee")
        home.named(bob, "Bob", "Lee")
        home.server.addFollowing(carer, ann, "modify")
        home.server.addFollowing(carer, bob, "modify")
        home.signIn("carer@example.com", "s3cret")
        val activity = home.startHome()
        // Whichever patient the app picked at startup is recorded, so the test does not depend on
        // that choice.
        val before = home.app.appComponent.preferenceHelper().selectedPatientId

        val sheet = openSheet(activity)
        val users = sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.userListRecyclerView)!!
        // Measuring and laying out the recycler by hand makes it create child rows; before this
        // pass there are no children to search.
        users.measure(0, 0); users.layout(0, 0, 1080, 2000)
        // Picks the patient not selected: if before is the first patient, the row showing "Bob" is
        // clicked and the second patient's id is expected afterwards, and the other way round.
        val other = if (before == ann) "Bob" else "Ann"
        (0 until users.childCount).map { users.getChildAt(it)!! }.first { shownTexts(it).any { t -> other in t } }.performClick()
        home.settle(2000)

        // Selecting a patient must store the new id and also close the sheet.
        assertEquals(if (before == ann) bob else ann, home.app.appComponent.preferenceHelper().selectedPatientId)
        assertTrue(!sheet.isShowing)
        // The home screen now shows the other patient (the toolbar names a followed patient).
        assertEquals(other, activity.supportActionBar?.subtitle)
    }
}
