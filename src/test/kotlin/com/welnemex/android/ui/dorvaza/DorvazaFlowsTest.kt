package com.welnemex.android.ui.dorvaza

import android.app.Activity
import app.core.DeepLinkParser
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.FlowTestSupport
import com.welnemex.android.ui.FlowTestSupport.Companion.MEDICATION
import com.welnemex.android.ui.bottomnav.HomeActivity
import com.welnemex.android.ui.dorvaza.refill.CyleNixFlowActivity
import com.welnemex.android.ui.dorvaza.reminderflow.RenriVexActivity
import com.welnemex.android.ui.dorvaza.telnolin.DorvazaTelnoLinActivity
import com.welnemex.android.ui.dorvaza.telnolin.destinations.DorvazaHowPropellerWorksActivity
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J35-J38: the Dorvaza (co-pack) setup, walkthrough, refill reminder and refill flow, as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class DorvazaFlowsTest {
    private lateinit var s: FlowTestSupport
    private lateinit var userId: String

    @Before
    fun setUp() {
        s = FlowTestSupport()
        userId = s.signedInPatient()
    }

    @After
    fun tearDown() = s.stop()

    private fun link(action: String) = DeepLinkParser.buildIntent(s.app, UserId(userId),
        "propeller://app/users/$userId/plans/p1?action=$action&mid=$MEDICATION", CardId("card-1"), HomeActivity::class.java, false)

    @Test
    fun newCoPackEnrollmentAsksForSensor() {
        val activity = s.launch<Activity>(DorvazaTelnoLinActivity.createIntent(s.app, userId, MEDICATION, true))
        assertEquals(R.id.dorvazaTelnoLinHaveSensorFragment, s.destination(activity))
        assertTrue(FlowTestSupport.texts(activity.window.decorView).contains(activity.getString(R.string.k3DorvazaSetupHaveSensorHeader)))
    }

    @Test
    fun coPackPatientWithoutSensorGoesStraightToSensorAssociation() {
        // MainActivity.startTelnoLin for a signed-in co-pack patient: not a new enrollment.
        val activity = s.launch<Activity>(DorvazaTelnoLinActivity.createIntent(s.app, userId, MEDICATION, false))
        assertEquals(R.id.findYourSensorFragment, s.destination(activity))
    }

    @Test
    fun missingExtrasCloseCoPackSetup() {
        val activity = s.launch<Activity>(android.content.Intent(s.app, DorvazaTelnoLinActivity::class.java))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun howPropellerWorksLinkOpensDorvazaWalkthrough() {
        val intent = link("how-propeller-works")
        assertEquals(DorvazaHowPropellerWorksActivity::class.java.name, intent.component!!.className)
        val activity = s.launch<Activity>(intent)
        assertEquals(R.id.howPropellerWorksStep1Fragment, s.destination(activity))
    }

    @Test
    fun refillReminderLinkOpensChooseCapsules() {
        val intent = link("set-refill-reminder")
        assertEquals(RenriVexActivity::class.java.name, intent.component!!.className)
        val activity = s.launch<Activity>(intent)
        assertFalse(activity.isFinishing)
        assertEquals(R.id.chooseCapsulesFragment, s.destination(activity))
    }

    @Test
    fun refillLinkOpensRefillFlow() {
        val intent = link("refill")
        assertEquals(CyleNixFlowActivity::class.java.name, intent.component!!.className)
        val activity = s.launch<Activity>(intent)
        assertFalse(activity.isFinishing)
        assertEquals(R.id.beginPrescriptionSetupFragment, s.destination(activity))
    }
}
