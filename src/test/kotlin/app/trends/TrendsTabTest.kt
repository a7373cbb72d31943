package app.trends

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.asthmapolis.mobile.R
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
import org.threeten.bp.OffsetDateTime

/** J16: the trends tab of the home shell loads the patient's metrics from the backend and draws them. */
@RunWith(RobolectricTestRunner::class)
class TrendsTabTest {

    private lateinit var s: SignedInApp
    private val server get() = s.server
    private val userId get() = s.userId.value

    @Before
    fun setUp() {
        s = SignedInApp("US") { server, id ->
            server.addCatalogMedication("med-1", "Airway Inhaler", "rescue", "mdi", listOf("ble1"), "ph-us")
            server.addMedication(id, "med-1", 2, arrayOf(intArrayOf(8, 0)), null)
        }
        s.syncData()
    }

    @After
    fun tearDown() = s.stop()

    @Test
    fun trendsTabShowsRescueGraphFromBackendMetrics() {
        server.addEvent(userId, JsonObject().apply {
            addProperty("type", "rescue"); addProperty("medicationId", "med-1")
            addProperty("date", OffsetDateTime.now().minusHours(1).toString()); addProperty("count", 2)
        })
        val intent = Intent(s.app, HomeActivity::class.java)
            .putExtra(HomeActivity.EXTRA_SHOW_TAB, BottomNavigationTab.TRENDS.name)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val list = activity.findViewById<View>(R.id.trendsTabLayout)!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        s.settle { server.received("/api/users/$userId/metrics").isNotEmpty() && (list.adapter?.itemCount ?: 0) > 0 }

        assertTrue(server.received("/api/users/$userId/metrics").isNotEmpty())
        assertEquals(View.VISIBLE, list.visibility)
        assertTrue((list.adapter?.itemCount ?: 0) >= 2)
    }
}
