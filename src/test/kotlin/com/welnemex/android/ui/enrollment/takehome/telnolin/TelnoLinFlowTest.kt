package com.welnemex.android.ui.enrollment.takehome.telnolin

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import app.ble.result.StandInSensor
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import app.core.DeepLinkParser
import com.asthmapolis.mobile.R
import com.welnemex.android.SignedInApp
import com.welnemex.android.coPackPlan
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
import org.robolectric.Shadows.shadowOf

/** J33 take-home enrollment and J36 its "How Propeller works" walkthrough, as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class TelnoLinFlowTest {
    private val MAC = "F8:FE:5C:0A:0B:0D"
    private lateinit var s: SignedInApp
    private lateinit var userId: String

    @Before
    fun setUp() {
        s = SignedInApp("US", role = "prospect", configure = ::coPackPlan)
        userId = s.userId.value
    }

    @After
    fun tearDown() = s.stop()

    /** Starts the take-home flow as the app does and walks to the user information screen. */
    private fun openUserInfo(): Activity {
        TelnoLinActivity.start(s.app, UserId(userId), true)
        val activity = s.start<Activity>(s.nextStarted()!!, 3000)
        assertEquals(R.id.pickSensorFragment, s.destination(activity))
        val sensors = activity.findViewById<RecyclerView>(R.id.sensorDataListRecyclerView)!!
        assertTrue("sensors " + s.requests(), s.settle { sensors.childCount == 2 })
        sensors.getChildAt(0).performClick()
        s.settle(800)
        assertEquals(R.id.telnoLinStartFragment, s.destination(activity))
        s.tap(activity, R.id.setupMySensorAndAppButton, 1500)
        // No date of birth on file: the user information screen asks for names and birth date.
        assertEquals(R.id.userInfoFragment, s.destination(activity))
        return activity
    }

    /** Types the names and picks the 1st of [month] (zero-based, as the picker takes it) in [year] as birth date. */
    private fun enterUserInfo(activity: Activity, year: Int, month: Int) {
        activity.findViewById<EditText>(R.id.givenNameTextInputEditText)!!.setText("Pat")
        activity.findViewById<EditText>(R.id.familyNameTextInputEditText)!!.setText("Example")
        s.tap(activity, R.id.birthDateTextInputEditText)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(year, month, 1)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // AlertDialog delivers its button clicks through a main-thread Handler: the date reaches
        // the view model only once the main looper runs.
        s.settle(500)
    }

    @Test
    fun takeHomeEnrollmentSavesTheUserInfoAndSyncsTheSensor() {
        // As UserAgreementsViewModel starts it after a take-home prospect signs up. Bluetooth and
        // location are on; the stand-in sensor answers.
        s.phoneReadyForBluetooth()
        s.server.addSensor(MAC, "dolphin", "sensor_family_neohaler")
        s.server.setUserField(userId, "disease", com.google.gson.JsonPrimitive("asthma"))
        s.server.setUserField(userId, "notifications", JsonObject().apply {
            add("missedDose", JsonObject().apply { addProperty("push", false); addProperty("email", false); addProperty("sms", false) })
        })
        s.server.addCatalogMedication("us_flovent", "Flovent", "controller", "neohaler", listOf("dolphin"), s.group)
        s.server.addSponsor("nvstakehome", "Take-home", "takeHome", "US", "asthma", listOf("us_flovent"))
        s.syncData()
        val adapter = (s.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val sensor = StandInSensor(adapter.getRemoteDevice(MAC), "DOLPHIN", "v 2.1A",
            listOf(StandInSensor.usage(MAC, 1, 5, type = 2)))
        val activity = openUserInfo()
        enterUserInfo(activity, 1980, 4)
        s.tap(activity, R.id.nextButton, 2000)
        assertTrue("find sensor " + s.requests(), s.settle { s.destination(activity) == R.id.findSensorFragment })
        assertEquals("1980-05-01", s.server.user(userId).get("birthDate").asString)
        s.tap(activity, R.id.haveSensorButton)
        assertEquals(R.id.pressButtonFragment, s.destination(activity))
        s.tap(activity, R.id.nextButton)
        assertEquals(R.id.sensorSearchFragment, s.destination(activity))
        // The app's background scan sees the sensor advertising.
        s.app.appComponent.scannerManager().ensureScanningStarted2()
        repeat(4) { s.advertise(MAC); s.settle(500) }
        // The search validates the sensor with the backend and syncs it.
        assertTrue("synced " + s.requests(), s.settle(40000) { sensor.connections > 0 })
        // The sponsored inhalers of the user's group, then "I don't see my inhaler".
        assertTrue("inhalers " + s.requests(), s.settle(20000) { s.destination(activity) == R.id.pickInhalerFragment })
        val inhalers = activity.findViewById<RecyclerView>(R.id.inhalerDataListRecyclerView)!!
        assertTrue("inhaler list " + s.requests(), s.settle { inhalers.childCount == 2 })
        inhalers.getChildAt(0).performClick()
        s.settle(800)
        assertEquals(R.id.findInhalerFragment, s.destination(activity))
        s.tap(activity, R.id.iHaveMyInhalerButton, 2000)
        assertEquals(R.id.attachNewInhalerFragment, s.destination(activity))
        // The chosen inhaler joins the plan with the synced sensor.
        val added = s.server.user(userId).getAsJsonObject("plan").getAsJsonArray("medications")
            .map { it.asJsonObject }.single { it.get("medicationId").asString == "us_flovent" }
        assertEquals(MAC, added.getAsJsonArray("sensors")[0].asJsonObject.get("mac").asString.uppercase())
        s.tap(activity, R.id.inhalerAttachedButton, 2000)
        assertEquals(R.id.chooseDoseTimeFragment, s.destination(activity))
        s.tap(activity, R.id.doseTimeTextInputEditText)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(9, 30)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        s.tap(activity, R.id.nextButton, 2000)
        // The prospect's quote for the sponsored inhaler is accepted; the sensor's heartbeat goes up as the first sync.
        assertTrue("reminder type " + s.requests(), s.settle(15000) { s.destination(activity) == R.id.chooseReminderTypeFragment })
        assertTrue(s.server.received("/api/sensor/message").isNotEmpty())
        assertTrue(s.server.received().any { it.method == "PATCH" && it.path.startsWith("/api/quotes/") && it.body.contains("accept") })
        s.tap(activity, R.id.nextButton, 2000)
        assertTrue("success " + s.requests(), s.settle { s.destination(activity) == R.id.telnoLinSuccessInstructionsFragment })
        assertTrue(s.server.user(userId).getAsJsonObject("notifications").getAsJsonObject("missedDose").get("push").asBoolean)
    }

    @Test
    fun userInfoRefusesEmptyFieldsThenAnUnderAgeUserGetsTheApology() {
        s.phoneReadyForBluetooth()
        val activity = openUserInfo()
        s.tap(activity, R.id.nextButton, 1500)
        assertEquals(R.id.userInfoFragment, s.destination(activity))
        assertEquals(activity.getString(R.string.takeHomeEnrollmentUserInfoGivenNameError),
            activity.findViewById<TextInputLayout>(R.id.givenNameTextInputLayout)!!.error.toString())
        assertEquals(activity.getString(R.string.takeHomeEnrollmentUserInfoBirthDateErrorEmpty),
            activity.findViewById<TextInputLayout>(R.id.birthDateTextInputLayout)!!.error.toString())
        assertTrue(s.server.received("/api/users/$userId").none { it.method == "PATCH" })
        // Ten years old: past the two-year floor but under the consent age (18), so the apology
        // screen opens and nothing is saved.
        enterUserInfo(activity, org.threeten.bp.LocalDate.now().year - 10, 0)
        s.tap(activity, R.id.nextButton, 1500)
        assertEquals(R.id.apologyFragment, s.destination(activity))
        assertEquals(activity.getString(R.string.takeHomeEnrollmentDobApologyBodyText, 18),
            activity.findViewById<TextView>(R.id.bodyTextView)!!.text.toString())
        assertTrue(s.server.received("/api/users/$userId").none { it.method == "PATCH" })
    }

    @Test
    fun bluetoothOffGateHoldsTheFlowUntilBluetoothIsOn() {
        s.phoneReadyForBluetooth()
        val adapter = (s.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(false)
        val activity = openUserInfo()
        enterUserInfo(activity, 1980, 4)
        // The user info is saved, then the Bluetooth gate stops the flow.
        s.tap(activity, R.id.nextButton, 2000)
        assertEquals(R.id.garsaRioBluetoothOffFragment, s.destination(activity))
        // Bluetooth comes on: the gate closes and the user info screen goes on to the sensor.
        shadowOf(adapter).setEnabled(true)
        s.app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        assertTrue("find sensor " + s.requests(), s.settle { s.destination(activity) == R.id.findSensorFragment })
    }

    @Test
    fun howPropellerWorksLinkWalksThreeStepsAndDismissesItsCard() {
        val cardId = s.server.addCard(userId, "how-propeller-works", 1, JsonObject())
        val intent = DeepLinkParser.buildIntent(s.app, UserId(userId),
            "propeller://app/users/$userId/plans/p1?action=how-propeller-works", CardId(cardId), HomeActivity::class.java, true)
        assertEquals(HowPropellerWorksActivity::class.java.name, intent.component!!.className)
        val activity = s.start<Activity>(intent, 3000)
        assertEquals(R.id.howPropellerWorksStep1, s.destination(activity))
        s.tap(activity, R.id.stepButton)
        assertEquals(R.id.howPropellerWorksStep2, s.destination(activity))
        s.tap(activity, R.id.stepButton)
        assertEquals(R.id.howPropellerWorksStep3, s.destination(activity))
        s.tap(activity, R.id.stepButton)
        assertTrue(activity.isFinishing)
        s.runWork("com.welnemex.android.workers.DismissCardWorker")
        assertTrue(s.settle { s.server.received("/api/users/$userId/cards/$cardId/dismiss").isNotEmpty() })
    }
}
