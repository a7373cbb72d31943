package com.welnemex.android.ui.enrollment.takehome.telnolin

import android.app.Activity
import app.core.DeepLinkParser
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.FlowTestSupport
import com.welnemex.android.ui.bottomnav.HomeActivity
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.HowPropellerWorksActivity
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.google.gson.JsonObject
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J33 take-home enrollment and J36 its "How Propeller works" walkthrough, as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class TelnoLinFlowTest {
    private lateinit var s: FlowTestSupport
    private lateinit var userId: String

    @Before
    fun setUp() {
        s = FlowTestSupport()
        userId = s.signedInPatient()
    }

    @After
    fun tearDown() = s.stop()

    @Test
    fun takeHomeEnrollmentOpensOnPickSensor() {
        // As UserAgreementsViewModel starts it after a take-home prospect signs up.
        TelnoLinActivity.start(s.app, UserId(userId), true)
        val activity = s.launch<Activity>(s.nextStarted())
        assertFalse(activity.isFinishing)
        assertEquals(R.id.pickSensorFragment, s.destination(activity))
    }

    @Test
    fun howPropellerWorksLinkWalksThreeStepsAndDismissesItsCard() {
        val cardId = s.server.addCard(userId, "how-propeller-works", 1, JsonObject())
        val intent = DeepLinkParser.buildIntent(s.app, UserId(userId),
            "propeller://app/users/$userId/plans/p1?action=how-propeller-works", CardId(cardId), HomeActivity::class.java, true)
        assertEquals(HowPropellerWorksActivity::class.java.name, intent.component!!.className)
        val activity = s.launch<Activity>(intent)
        assertEquals(R.id.howPropellerWorksStep1, s.destination(activity))
        s.tap(activity, R.id.stepButton)
        assertEquals(R.id.howPropellerWorksStep2, s.destination(activity))
        s.tap(activity, R.id.stepButton)
        assertEquals(R.id.howPropellerWorksStep3, s.destination(activity))
        s.tap(activity, R.id.stepButton)
        assertTrue(activity.isFinishing)
        s.runWork("com.welnemex.android.workers.DismissCardWorker")
        assertTrue(s.until { s.server.received("/api/users/$userId/cards/$cardId/dismiss").isNotEmpty() })
    }
}
