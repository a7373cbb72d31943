/*
 * Walks the sensor order flow in SensorOrderActivity against a SignedInApp harness. Setup signs in
 * a US prospect with the co-pack plan, seeds a catalog medication with its group sensor, a
 * medSelect sponsor listing that medication, and the user's disease and birth date, then syncs so
 * the app holds them before any screen opens. Tests start the activity with the extras
 * SensorOrderActivityArgs builds, tap through navigation destinations and wait for each with at.
 * Assertions check the current destination and the requests the server recorded; tearDown stops
 * the harness after every test.
 */
package com.welnemex.android.ui.enrollment.sensororder

import android.app.Activity
import android.content.Intent
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.asthmapolis.mobile.R
import com.google.gson.JsonPrimitive
import com.welnemex.android.SignedInApp
import com.welnemex.android.coPackPlan
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.datautil.UserId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J34 sensor order: date of birth, pick a sponsored inhaler, add its sensor to the cart, ship, order. */
@RunWith(RobolectricTestRunner::class)
class SensorOrderFlowTest {
    private lateinit var s: SignedInApp
    private lateinit var userId: String

    @Before
    fun setUp() {
        // The prospect role matches the stage at which a sensor order happens.
        s = SignedInApp("US", "prospect", configure = ::coPackPlan)
        // Sensor order follows sign-up: the user is still a prospect.
        userId = s.userId.value
        val group = s.group
        s.server.addCatalogMedication("us_flovent", "Flovent HFA", "controller", "mdi", listOf("ble1"), group)
        s.server.addGroupSensor(group, "ble1", "sensor_family_mdi", "Propeller")
        s.server.addSponsor("sp-1", "Sponsor", "medSelect", "US", "asthma", listOf("us_flovent"))
        s.server.setUserField(userId, "disease", JsonPrimitive("asthma"))
        s.server.setUserField(userId, "birthDate", JsonPrimitive("1980-05-01"))
        // Pulls the seeded server data into the app before any screen reads it.
        s.syncData()
    }

    @After
    fun tearDown() = s.stop()

    private fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id)!!.setText(text)
        // A short settle lets the typed text reach the screen's state before the next field.
        s.settle(200)
    }

    private fun at(activity: Activity, destination: Int) =
        assertTrue(activity.resources.getResourceEntryName(destination) + " " + s.requests(),
            s.settle(10000) { s.destination(activity) == destination })

    @Test
    fun sensorOrderPlacesTheOrderAndEntersTheApp() {
        // The extras SensorOrderActivity.start gives (it is called from the enrollment screens).
        val intent = Intent(s.app, SensorOrderActivity::class.java)
            .putExtras(SensorOrderActivityArgs(UserId(userId)).toBundle())
        val activity = s.start<Activity>(intent, 3000)
        at(activity, R.id.introToFindingSensorsFragment)
        // The date of birth on file is shown; get started saves it.
        assertTrue(s.settle { activity.findViewById<EditText>(R.id.birthDateTextInputEditText)!!.text.isNotEmpty() })
        s.tap(activity, R.id.getStartedButton)
        at(activity, R.id.medicationSearchFragment)
        val list = activity.findViewById<RecyclerView>(R.id.medication_list_recycler_view)!!
        assertTrue(s.requests(), s.settle { list.childCount > 0 })
        // Opens the first listed medication, which leads to its detail page.
        list.getChildAt(0).performClick()
        at(activity, R.id.itemDetailFragment)
        // Add to cart is disabled until the item detail has loaded.
        assertTrue(s.settle { activity.findViewById<android.view.View>(R.id.addToCartButton)!!.isEnabled })
        s.tap(activity, R.id.addToCartButton, 2000)
        at(activity, R.id.cartFragment)
        s.tap(activity, R.id.getSensorsButton, 2000)
        at(activity, R.id.shippingDetailsFragment)
        type(activity, R.id.streetTextInputEditText, "1 Main St")
        type(activity, R.id.cityTextInputEditText, "Madison")
        activity.findViewById<AutoCompleteTextView>(R.id.stateAutoCompleteTextView)!!.let {
            // Calls the dropdown's item listener directly with position 48 instead of opening its
            // popup.
            it.onItemClickListener.onItemClick(null, it, 48, 48L)
        }
        type(activity, R.id.postalCodeTextInputEditText, "53703")
        type(activity, R.id.phoneTextInputEditText, "6085551234")
        s.tap(activity, R.id.nextButton, 2000)
        at(activity, R.id.confirmOrderFragment)
        s.tap(activity, R.id.placeOrderButton, 2000)
        at(activity, R.id.orderPlacedFragment)
        // The order path has the form /api/carts/{id}/order; splitting on "/" gives "", "api",
        // "carts", the id, "order", so index 3 is the cart id.
        val cartId = s.server.received().last { it.path.endsWith("/order") }.path.split("/")[3]
        assertNotNull(s.server.lastBody("POST", "/api/carts/$cartId/order"))
        s.tap(activity, R.id.startUsingPropellerButton)
        assertEquals(MainActivity::class.java.name, s.nextStarted(activity)!!.component!!.className)
    }

    @Test
    fun childUnderThirteenGetsTheApologyInsteadOfTheOrder() {
        // A birth date ten years before today puts the user under thirteen.
        s.server.setUserField(userId, "birthDate", JsonPrimitive(java.time.LocalDate.now().minusYears(10).toString()))
        // Synced again so the app sees the changed date.
        s.syncData()
        val intent = Intent(s.app, SensorOrderActivity::class.java)
            .putExtras(SensorOrderActivityArgs(UserId(userId)).toBundle())
        val activity = s.start<Activity>(intent, 3000)
        assertTrue(s.settle { activity.findViewById<EditText>(R.id.birthDateTextInputEditText)!!.text.isNotEmpty() })
        s.tap(activity, R.id.getStartedButton)
        at(activity, R.id.apologyDialogFragment)
        // No PATCH to the user shows the birth date was not saved.
        assertTrue(s.server.received("/api/users/$userId").none { it.method == "PATCH" })
    }
}
