/*
 * Runs the co-pack setup, walkthrough, refill-reminder and refill activities against a fake server
 * seeded by coPackPlan. Each test starts from a signed-in app whose data sync has already stored
 * the plan. Deep-link intents come from link(), so the tests check both which activity
 * DeepLinkParser picks for an action and what that flow then does. Progress is followed by
 * navigation destination id after each tap. Server effects are read from received requests or the
 * server's stored user JSON. Card dismissal is checked only after DismissCardWorker is run
 * explicitly. The sensor tests need phoneReadyForBluetooth and a started background scan before
 * advertise makes a sensor visible.
 */
package com.welnemex.android.ui.dorvaza

import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import app.ble.result.StandInSensor
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import app.core.DeepLinkParser
import com.asthmapolis.mobile.R
import com.welnemex.android.SignedInApp
import com.welnemex.android.coPackPlan
import com.welnemex.android.shownTexts
import com.welnemex.android.MEDICATION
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
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

/** J35-J38: the Dorvaza (co-pack) setup, walkthrough, refill reminder and refill flow, as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class DorvazaFlowsTest {
    /**
     * The sensor address for the scan tests. Only the linking test registers it with the server,
     * through addSensor.
     */
    private val MAC = "F8:FE:5C:0A:0B:0C"
    private lateinit var s: SignedInApp
    private lateinit var userId: String

    @Before
    fun setUp() {
        s = SignedInApp("US", configure = ::coPackPlan)
        userId = s.userId.value
        // The links open from the home screen's cards, once its data sync has stored the plan.
        s.syncData()
    }

    @After
    fun tearDown() = s.stop()

    /**
     * Builds the plan URL with the action and MEDICATION as its query and opens it as if from
     * HomeActivity with a card id. For example, link("refill", cardId) yields
     * action=refill&mid=MEDICATION on plan p1. The default card-1 serves tests that never check
     * dismissal.
     */
    private fun link(action: String, cardId: String = "card-1") = DeepLinkParser.buildIntent(s.app, UserId(userId),
        "propeller://app/users/$userId/plans/p1?action=$action&mid=$MEDICATION", CardId(cardId), HomeActivity::class.java, false)

    /**
     * Sets the field's text, then settles 300 ms so the screen can react to the change before the
     * next tap reads it.
     */
    private fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id)!!.setText(text)
        s.settle(300)
    }

    @Test
    fun newCoPackEnrollmentAsksForSensor() {
        // With the last argument true, the setup opens on the have-sensor question. The shown
        // header string confirms that the screen was rendered, not only navigated to.
        val activity = s.start<Activity>(DorvazaTelnoLinActivity.createIntent(s.app, userId, MEDICATION, true), 3000)
        assertEquals(R.id.dorvazaTelnoLinHaveSensorFragment, s.destination(activity))
        assertTrue(shownTexts(activity.window.decorView).contains(activity.getString(R.string.k3DorvazaSetupHaveSensorHeader)))
    }

    @Test
    fun coPackPatientLinksTheSensorSetsTheDoseAndSyncs() {
        // MainActivity.startTelnoLin for a signed-in co-pack patient: not a new enrollment, so the
        // setup opens on the sensor association. The phone's Bluetooth and location are on.
        s.phoneReadyForBluetooth()
        // The server must know this address for the link step to succeed. The sensor object is
        // made before the activity, so its connection count can be checked after the sync.
        s.server.addSensor(MAC, "dolphin", "sensor_family_neohaler")
        val adapter = (s.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val sensor = StandInSensor(adapter.getRemoteDevice(MAC), "DOLPHIN", "v 2.1A", emptyList())
        val activity = s.start<Activity>(DorvazaTelnoLinActivity.createIntent(s.app, userId, MEDICATION, false), 3000)
        assertEquals(R.id.findYourSensorFragment, s.destination(activity))
        s.tap(activity, R.id.haveSensorButton)
        assertEquals(R.id.findYourInhalerFragment, s.destination(activity))
        s.tap(activity, R.id.haveInhalerButton)
        assertEquals(R.id.attachNewInhalerFragment, s.destination(activity))
        s.tap(activity, R.id.inhalerAttachedButton)
        assertEquals(R.id.sensorSearchFragment, s.destination(activity))
        // The app's background scan (started by its health check) sees the sensor advertising.
        s.app.appComponent.scannerManager().ensureScanningStarted2()
        s.advertise(MAC)
        val list = activity.findViewById<RecyclerView>(R.id.sensorDataListRecyclerView)!!
        assertTrue("sensor listed " + s.requests(), s.settle(20000) { list.childCount > 0 })
        list.getChildAt(0).findViewById<android.view.View>(R.id.sensorItemButton)!!.performClick()
        // Linked to the medication on the plan, the setup goes on with the dose time.
        assertTrue("dose time " + s.requests(), s.settle(10000) { s.destination(activity) == R.id.dorvazaTelnoLinChooseDoseTimeFragment })
        // Reads the server's stored user JSON. The plan's first medication must list MAC as its
        // first sensor.
        val plan = s.server.user(userId).getAsJsonObject("plan").getAsJsonArray("medications")[0].asJsonObject
        assertEquals(MAC, plan.getAsJsonArray("sensors")[0].asJsonObject.get("mac").asString)
        // Next without a dose time shows the field's error; the time picker sets it.
        s.tap(activity, R.id.nextButton)
        assertEquals(activity.getString(R.string.dorvazaTelnoLinChooseDoseTimeDoseTimeError),
            activity.findViewById<TextInputLayout>(R.id.doseTimeTextInputLayout)!!.error)
        s.tap(activity, R.id.doseTimeTextInputLayout)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        s.settle(500)
        // The extra 2000 ms lets the saved dose time settle before the reminder-type screen is
        // awaited.
        s.tap(activity, R.id.nextButton, 2000)
        assertTrue("reminder type " + s.requests(), s.settle(10000) { s.destination(activity) == R.id.dorvazaTelnoLinChooseReminderTypeFragment })
        s.tap(activity, R.id.nextButton, 2000)
        assertTrue("sync", s.settle(10000) { s.destination(activity) == R.id.dorvazaTelnoLinSyncSensorFragment })
        // Pressing the sensor's button moves straight to syncing. The second advertisement lets
        // the app connect, which the connection count above zero confirms.
        s.tap(activity, R.id.buttonPressedButton)
        assertEquals(R.id.dorvazaTelnoLinSyncSensorSyncingFragment, s.destination(activity))
        s.advertise(MAC)
        assertTrue("synced " + s.requests(), s.settle(30000) { s.destination(activity) == R.id.dorvazaTelnoLinSyncSensorSuccessFragment })
        assertTrue(sensor.connections > 0)
        s.tap(activity, R.id.nextButton)
        assertEquals(R.id.dorvazaTelnoLinSuccessInstructionsFragment, s.destination(activity))
        s.tap(activity, R.id.enterAppButton)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sensorSeenAfterTheCountdownJoinsTheShownList() {
        // Takes the same route as the linking test without checking each screen. After one row
        // shows, a second address advertises, and within 3 s the list must grow to two rows.
        s.phoneReadyForBluetooth()
        val activity = s.start<Activity>(DorvazaTelnoLinActivity.createIntent(s.app, userId, MEDICATION, false), 3000)
        s.tap(activity, R.id.haveSensorButton)
        s.tap(activity, R.id.haveInhalerButton)
        s.tap(activity, R.id.inhalerAttachedButton)
        s.app.appComponent.scannerManager().ensureScanningStarted2()
        s.advertise(MAC)
        val list = activity.findViewById<RecyclerView>(R.id.sensorDataListRecyclerView)!!
        assertTrue("sensor listed " + s.requests(), s.settle(20000) { list.childCount == 1 })
        s.advertise("F8:FE:5C:0A:0B:0E")
        assertTrue(s.settle(3000) { list.childCount == 2 })
    }

    @Test
    fun missingExtrasCloseCoPackSetup() {
        // An intent with no extras must make the activity finish itself.
        val activity = s.start<Activity>(android.content.Intent(s.app, DorvazaTelnoLinActivity::class.java), 3000)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun howPropellerWorksLinkWalksThreeStepsAndCloses() {
        // The link must resolve to the walkthrough activity. The same step button advances each
        // screen, and the activity finishes only on the third tap.
        val intent = link("how-propeller-works")
        assertEquals(DorvazaHowPropellerWorksActivity::class.java.name, intent.component!!.className)
        val activity = s.start<Activity>(intent, 3000)
        assertEquals(R.id.howPropellerWorksStep1Fragment, s.destination(activity))
        s.tap(activity, R.id.stepButton)
        assertEquals(R.id.howPropellerWorksStep2Fragment, s.destination(activity))
        s.tap(activity, R.id.stepButton)
        assertEquals(R.id.howPropellerWorksStep3Fragment, s.destination(activity))
        assertFalse(activity.isFinishing)
        s.tap(activity, R.id.stepButton)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun refillReminderLinkSavesTheReminderAndDismissesItsCard() {
        // addCard returns the new card's id. Passing it into link() ties the dismiss request
        // checked later to a real card.
        val cardId = s.server.addCard(userId, "set-refill-reminder", 1, JsonObject())
        val intent = link("set-refill-reminder", cardId)
        assertEquals(RenriVexActivity::class.java.name, intent.component!!.className)
        val activity = s.start<Activity>(intent, 3000)
        assertEquals(R.id.chooseCapsulesFragment, s.destination(activity))
        // The medication's name shows once the plan is loaded; 20 capsules left, remind 5 days before.
        assertTrue(s.settle { activity.findViewById<TextView>(R.id.stepTextView)!!.text.contains("Enerzair") })
        type(activity, R.id.capsuleCountEditText, "20")
        s.tap(activity, R.id.nextButton)
        assertEquals(R.id.chooseDaysFragment, s.destination(activity))
        type(activity, R.id.daysCountEditText, "5")
        s.tap(activity, R.id.nextButton)
        assertEquals(R.id.acceptReminderFragment, s.destination(activity))
        s.tap(activity, R.id.confirmButton)
        assertTrue(s.settle { s.destination(activity) == R.id.doneFragment })
        // The sent date is an offset date-time. It is moved to the system zone before its local
        // date is compared, so the offset cannot shift the expected day: 20 capsules less 5 days
        // gives today plus 15.
        val sent = s.server.lastBody("POST", "/api/users/$userId/plan/medication/$MEDICATION/nextRefillReminder")
        // Saved on the date the accept screen promised: 20 - 5 days from today.
        assertEquals(LocalDate.now().plusDays(15), OffsetDateTime.parse(sent!!.asJsonObject.get("date").asString)
            .atZoneSameInstant(ZoneId.systemDefault()).toLocalDate())
        // Dismissal is left to a worker that the test runs by class name; only then is the dismiss
        // request awaited.
        s.runWork("com.welnemex.android.workers.DismissCardWorker")
        assertTrue(s.settle { s.server.received("/api/users/$userId/cards/$cardId/dismiss").isNotEmpty() })
        s.tap(activity, R.id.doneButton)
        // Done on the final screen must start HomeActivity.
        assertEquals(HomeActivity::class.java.name, s.nextStarted(activity)!!.component!!.className)
    }

    @Test
    fun refillReminderRefusesACapsuleCountOutsideTwoToThirty() {
        val activity = s.start<Activity>(link("set-refill-reminder"), 3000)
        assertTrue(s.settle { activity.findViewById<TextView>(R.id.stepTextView)!!.text.isNotEmpty() })
        // A count of 31 is over the allowed range, so Next keeps the capsule screen and the error
        // is formatted with the bounds 2 and 30.
        type(activity, R.id.capsuleCountEditText, "31")
        s.tap(activity, R.id.nextButton)
        assertEquals(R.id.chooseCapsulesFragment, s.destination(activity))
        assertEquals(activity.getString(R.string.cyleNixFlowCapsulesErrorTextFormatter, 2, 30),
            activity.findViewById<TextInputLayout>(R.id.chooseCapsuleTextInputLayout)!!.error)
    }

    @Test
    fun refillReminderRefusesAClearedCapsuleCount() {
        val activity = s.start<Activity>(link("set-refill-reminder"), 3000)
        assertTrue(s.settle { activity.findViewById<TextView>(R.id.stepTextView)!!.text.isNotEmpty() })
        type(activity, R.id.capsuleCountEditText, "20")
        // Clearing the field after a valid 20 must still block Next, so the flow does not fall
        // back on the earlier value.
        type(activity, R.id.capsuleCountEditText, "")
        s.tap(activity, R.id.nextButton)
        assertEquals(R.id.chooseCapsulesFragment, s.destination(activity))
    }

    @Test
    fun refillLinkWalksToSuccessAndDismissesItsCard() {
        val cardId = s.server.addCard(userId, "refill", 1, JsonObject())
        val intent = link("refill", cardId)
        assertEquals(CyleNixFlowActivity::class.java.name, intent.component!!.className)
        val activity = s.start<Activity>(intent, 3000)
        assertEquals(R.id.beginPrescriptionSetupFragment, s.destination(activity))
        // A US medication is of the EU refill type: its screen shows the layout's own words.
        assertTrue(shownTexts(activity.window.decorView).contains(activity.getString(R.string.cyleNixFlowBeginPrescriptionSetupTitle)))
        // A 30-day refill: remove the old inhaler, attach the new one, done.
        s.tap(activity, R.id.haveRefillButton)
        assertEquals(R.id.removeInhalerFragment, s.destination(activity))
        s.tap(activity, R.id.inhalerRemovedButton)
        assertEquals(R.id.attachNewInhalerFragment, s.destination(activity))
        s.tap(activity, R.id.inhalerAttachedButton)
        assertEquals(R.id.prescriptionSuccessFragment, s.destination(activity))
        s.tap(activity, R.id.doneButton)
        assertTrue(activity.isFinishing)
        s.runWork("com.welnemex.android.workers.DismissCardWorker")
        assertTrue(s.settle { s.server.received("/api/users/$userId/cards/$cardId/dismiss").isNotEmpty() })
    }
}
