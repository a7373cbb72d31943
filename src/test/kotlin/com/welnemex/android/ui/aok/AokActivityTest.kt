package com.welnemex.android.ui.aok

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.navigation.findNavController
import com.asthmapolis.mobile.R
import com.welnemex.android.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J39: the AOK flow as OpenAokNavigationMessage opens it (AokActivity.newIntent with the patient id). */
@RunWith(RobolectricTestRunner::class)
class AokActivityTest {

    private lateinit var s: SignedInApp

    @Before
    fun setUp() {
        // The insuree's initials are the patient's (Pat Lee).
        s = SignedInApp { server, _ -> server.addInsuree(KVNR, "P", "L") }
    }

    @After
    fun tearDown() = s.stop()

    private fun enterKvnr(kvnr: String): AokActivity {
        val activity = s.start<AokActivity>(AokActivity.newIntent(s.app, s.userId))
        val nav = activity.findNavController(R.id.nav_host_fragment)
        // StartFragment loads the user and his external ids, then moves on to the number input.
        assertTrue(s.settle { nav.currentDestination?.id == R.id.enterKvnrFragment })
        activity.findViewById<EditText>(R.id.kvnrTextInputEditText)!!.setText(kvnr)
        activity.findViewById<View>(R.id.nextButton)!!.performClick()
        return activity
    }

    @Test
    fun participatingInsuranceNumberIsSavedAsExternalId() {
        val activity = enterKvnr(KVNR)
        val nav = activity.findNavController(R.id.nav_host_fragment)
        assertTrue(s.settle { nav.currentDestination?.id == R.id.selectedProvidersFragment })
        val body = s.server.lastBody("POST", "/api/users/${s.userId.value}/externalId")!!.asJsonObject
        assertEquals("kvnr", body["key"].asString)
        assertEquals(KVNR, body["value"].asString)
    }

    /** The doctors screen's Save button saves (nothing chosen: it says so), its search button opens the search. */
    @Test
    fun selectedDoctorsButtonsDoWhatTheirWordsSay() {
        val activity = enterKvnr(KVNR)
        val nav = activity.findNavController(R.id.nav_host_fragment)
        assertTrue(s.settle { nav.currentDestination?.id == R.id.selectedProvidersFragment })
        val save = activity.findViewById<Button>(R.id.saveButton)!!
        assertEquals(activity.getString(R.string.label_save), save.text)
        s.tap(activity, R.id.saveButton)
        assertTrue(s.shows(activity.window.decorView, activity.getString(R.string.aokSelectedDoctorsNothingSelectedError)))
        assertEquals(activity.getString(R.string.aokSelectedDoctorsNextButton), activity.findViewById<Button>(R.id.nextButton)!!.text)
        s.tap(activity, R.id.nextButton)
        assertEquals(R.id.providerSearchFragment, nav.currentDestination?.id)
    }

    @Test
    fun numberOfAnotherInsureeIsNotSaved() {
        val activity = enterKvnr("B123456781".let { validLike(it) })
        val nav = activity.findNavController(R.id.nav_host_fragment)
        // Not participating: the flow leaves the number screen without saving any id.
        assertTrue(s.settle { s.server.received("/api/aok/insuree/participation").isNotEmpty() &&
            nav.currentDestination?.id != R.id.enterKvnrFragment })
        assertNull(s.server.lastBody("POST", "/api/users/${s.userId.value}/externalId"))
    }

    /** Replaces the check digit so the stand-in accepts the number's form. */
    private fun validLike(kvnr: String): String {
        val digits = "%02d".format(kvnr[0] - 'A' + 1) + kvnr.substring(1, 9)
        val sum = digits.mapIndexed { i, c -> (c - '0') * (if (i % 2 == 0) 1 else 2) }.sumOf { it / 10 + it % 10 }
        return kvnr.substring(0, 9) + (sum % 10)
    }

    private companion object {
        const val KVNR = "A123456780"
    }
}
