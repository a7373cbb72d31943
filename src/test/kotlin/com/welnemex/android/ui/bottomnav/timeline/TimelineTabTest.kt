/*
 * Robolectric tests of the home activity's timeline tab, which loads the patient's events from the
 * stub backend into a list. setUp adds a rescue medication to the catalog, and the tests add
 * events that refer to it. openTimeline launches the home activity on the TIMELINE tab and returns
 * the recycler inside the timeline layout. The tests then wait on the adapter's item count or on
 * the list's visibility, and check the backend's events requests. They also cover the rescue
 * filter, the empty state's example button and the sample dialog that button opens.
 */
package com.welnemex.android.ui.bottomnav.timeline

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.asthmapolis.mobile.R
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.welnemex.android.SignedInApp
import com.welnemex.android.ui.bottomnav.BottomNavigationTab
import com.welnemex.android.ui.bottomnav.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.OffsetDateTime

/** J17: the timeline tab pages the patient's events from the backend into its list. */
@RunWith(RobolectricTestRunner::class)
class TimelineTabTest {

    private lateinit var s: SignedInApp
    private val server get() = s.server
    private val userId get() = s.userId.value

    @Before
    fun setUp() {
        s = SignedInApp("US") { server, _ ->
            server.addCatalogMedication("med-1", "Airway Inhaler", "rescue", "mdi", listOf("ble1"), "ph-us")
        }
    }

    @After
    fun tearDown() = s.stop()

    private fun openTimeline(): RecyclerView {
        val intent = Intent(s.app, HomeActivity::class.java)
            .putExtra(HomeActivity.EXTRA_SHOW_TAB, BottomNavigationTab.TIMELINE.name)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // The recycler is looked up inside timelineTabLayout, so the id is resolved within the
        // timeline tab's layout.
        return activity.findViewById<View>(R.id.timelineTabLayout)!!.findViewById(R.id.recyclerView)!!
    }

    @Test
    fun timelineListsEventsFromBackend() {
        // Two rescue events, two and five hours ago.
        for (hours in listOf(2L, 5L)) server.addEvent(userId, JsonObject().apply {
            addProperty("type", "rescue"); addProperty("medicationId", "med-1")
            addProperty("date", OffsetDateTime.now().minusHours(hours).toString()); addProperty("count", 1)
        })
        val list = openTimeline()
        // Only a lower bound is checked, so rows besides the two events do not fail the wait.
        s.settle { (list.adapter?.itemCount ?: 0) >= 2 }

        assertTrue(server.received("/api/users/$userId/events").isNotEmpty())
        assertEquals(View.VISIBLE, list.visibility)
        assertTrue((list.adapter?.itemCount ?: 0) >= 2)
    }

    @Test
    fun rescueTabListsOnlyRescueEvents() {
        // One rescue and one controller event at the same time, so the rescue tab should drop
        // exactly one row.
        for (type in listOf("rescue", "controller")) server.addEvent(userId, JsonObject().apply {
            addProperty("type", type); addProperty("medicationId", "med-1")
            addProperty("date", OffsetDateTime.now().minusHours(2).toString()); addProperty("count", 1)
        })
        val list = openTimeline()
        s.settle { (list.adapter?.itemCount ?: 0) >= 2 }
        // The unfiltered count is kept to compare against after switching tabs.
        val all = list.adapter!!.itemCount
        val tabs = list.rootView.findViewById<View>(R.id.timelineTabLayout)!!.findViewById<TabLayout>(R.id.tabLayout)!!
        // The tab at index 1 is the one expected to filter to rescue events, as the query check
        // below confirms.
        tabs.getTabAt(1)!!.view.performClick()
        s.settle { list.adapter!!.itemCount < all }

        // Exactly one row fewer: with two event rows, the rescue tab shows one.
        assertEquals(all - 1, list.adapter!!.itemCount)
        // Filtering is done by the backend: the latest events request must carry type=rescue.
        assertTrue(server.received("/api/users/$userId/events").last().query.contains("type=rescue"))
    }

    @Test
    fun timelineWithoutEventsShowsExampleButton() {
        val list = openTimeline()
        val empty = (list.parent as View).rootView.findViewById<View>(R.id.timelineTabLayout)!!
        // The empty state is checked only after the events request was made and the list was
        // hidden, so an empty list before loading does not count.
        s.settle { server.received("/api/users/$userId/events").isNotEmpty() && list.visibility == View.GONE }

        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.viewExampleButton)!!.visibility)
    }

    @Test
    fun exampleButtonShowsTheSampleTimeline() {
        val list = openTimeline()
        val button = (list.parent as View).rootView.findViewById<View>(R.id.viewExampleButton)!!
        s.settle { button.visibility == View.VISIBLE }
        button.performClick()
        s.settle(300)

        val sample = ShadowDialog.getLatestDialog()!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        // settle's result is asserted, so the test fails if the sample list never gets rows within
        // the wait.
        assertTrue(s.settle { (sample.adapter?.itemCount ?: 0) > 0 })
    }
}
