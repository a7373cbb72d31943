package com.welnemex.android.ui.enrollment.takehome.telnolin

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import app.ble.result.StandInSensor
import org.junit.Assert.assertNotNull
import org.robolectric.shadows.ShadowDialog
import app.core.DeepLinkParser
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.FlowTestSupport
import com.welnemex.android.ui.FlowTestSupport.Companion.MEDICATION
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
    private val MAC = "F8:FE:5C:0A:0B:0D"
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
    fun takeHomeEnrollmentPairsTheSensorAndSetsUpTheInhaler() {
        s.phoneReadyForBluetooth()
        s.server.addSensor(MAC, "dolphin", "neohaler")
        s.server.addSponsor("sp-th", "Take home", "takeHome", "US", "asthma", listOf(MEDICATION))
        s.syncData()
        val adapter = (s.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val sensor = StandInSensor(adapter.getRemoteDevice(MAC), "dolphin", "v 2.1A", emptyList())
        // As UserAgreementsViewModel starts it after a take-home prospect signs up.
        TelnoLinActivity.start(s.app, UserId(userId), true)
        val activity = s.launch<Activity>(s.nextStarted())
        assertEquals(R.id.pickSensorFragment, s.destination(activity))
        val sensors = activity.findViewById<RecyclerView>(R.id.sensorDataListRecyclerView)!!
        assertTrue("sensors " + s.requests(), s.until { sensors.childCount > 1 })
        sensors.getChildAt(0).performClick()
        s.settle(800)
        assertEquals(R.id.telnoLinStartFragment, s.destination(activity))
        s.tap(activity, R.id.setupMySensorAndAppButton, 1500)
        // No date of birth on file: the user information screen asks for it.
        assertEquals(R.id.userInfoFragment, s.destination(activity))
        s.tap(activity, R.id.birthDateTextInputEditText)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(1980, 4, 1)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        s.settle(500)
        s.tap(activity, R.id.nextButton, 2000)
        assertTrue("find sensor " + s.requests(), s.until { s.destination(activity) == R.id.findSensorFragment })
        assertNotNull(s.server.user(userId).get("birthDate"))
        s.tap(activity, R.id.haveSensorButton)
        assertEquals(R.id.pressButtonFragment, s.destination(activity))
        s.tap(activity, R.id.nextButton)
        assertEquals(R.id.sensorSearchFragment, s.destination(activity))
        // The app's background scan (started by its health check) sees the sensor advertising; the
        // search syncs it and goes on to the inhaler.
        s.app.appComponent.scannerManager().ensureScanningStarted2()
        s.advertise(MAC)
        assertTrue("synced " + s.requests(), s.until(40000) { s.destination(activity) == R.id.pickInhalerFragment })
        assertTrue(sensor.connections > 0)
        val inhalers = activity.findViewById<RecyclerView>(R.id.inhalerDataListRecyclerView)!!
        assertTrue("inhalers " + s.requests(), s.until { inhalers.childCount > 0 })
        inhalers.getChildAt(0).performClick()
        s.settle(800)
        assertEquals(R.id.findInhalerFragment, s.destination(activity))
        s.tap(activity, R.id.iHaveMyInhalerButton, 2000)
        assertTrue("attach " + s.requests(), s.until { s.destination(activity) == R.id.attachNewInhalerFragment })
        s.tap(activity, R.id.inhalerAttachedButton, 2000)
        assertTrue("dose time " + s.requests(), s.until { s.destination(activity) == R.id.chooseDoseTimeFragment })
        s.tap(activity, R.id.doseTimeTextInputEditText)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        s.settle(500)
        s.tap(activity, R.id.nextButton, 2000)
        assertTrue("reminder type " + s.requests(), s.until { s.destination(activity) == R.id.chooseReminderTypeFragment })
        s.tap(activity, R.id.nextButton, 2000)
        assertTrue("success " + s.requests(), s.until { s.destination(activity) == R.id.telnoLinSuccessInstructionsFragment })
        val plan = s.server.user(userId).getAsJsonObject("plan").getAsJsonArray("medications")[0].asJsonObject
        assertEquals(MAC, plan.getAsJsonArray("sensors")[0].asJsonObject.get("mac").asString)
        s.tap(activity, R.id.enterAppButton)
        assertTrue(activity.isFinishing)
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
