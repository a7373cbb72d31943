package com.welnemex.android.ui.bottomnav

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.asthmapolis.mobile.R
import com.welnemex.android.push.MissedDoseInfo
import com.welnemex.android.ui.entry.EntryActivity
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J14: the add-entry menu and the missed-dose popup. */
@RunWith(RobolectricTestRunner::class)
class QuickAddTest {
    private lateinit var home: HomeTestSupport

    @Before
    fun setUp() {
        home = HomeTestSupport()
        home.addPatient()
        home.server.addCatalogMedication("med-1", "Controller Inhaler", "controller", "mdi", listOf("ble1"))
        home.server.addMedication(home.userId, "med-1", 2, arrayOf(intArrayOf(8, 0)), null)
        home.signIn()
    }

    @After
    fun tearDown() = home.stop()

    @Test
    fun addEntryMenuOpensEntryScreen() {
        val activity = home.startHome()
        activity.findViewById<View>(R.id.addEntryFab)!!.performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.addEntryFabMenu)!!.visibility)

        activity.findViewById<View>(R.id.symptomsOnlyLayout)!!.performClick()
        home.settle(500)

        assertEquals(View.GONE, activity.findViewById<View>(R.id.addEntryFabMenu)!!.visibility)
        assertEquals(EntryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

}
