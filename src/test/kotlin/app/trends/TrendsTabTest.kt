/*
 * Each test starts from a signed-in patient with one rescue medication, added to the backend
 * before the first sync. The tests add rescue events at chosen times and open HomeActivity on the
 * trends tab. They then read the rescue bar chart back out of the tab's RecyclerView. Expected
 * bars are computed from the same event times the test posted. The night-rescue test skips the UI
 * and applies the totals lambda to a hand-built metrics page.
 */
package app.trends

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.asthmapolis.mobile.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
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
import org.threeten.bp.OffsetDateTime

/** J16: the trends tab of the home shell loads the patient's metrics from the backend and draws them. */
@RunWith(RobolectricTestRunner::class)
class TrendsTabTest {

    /**
     * Rebuilt for every test in setUp, and stopped in tearDown.
     */
    private lateinit var s: SignedInApp
    private val server get() = s.server
    /**
     * Read through s on every access, so the values always belong to the current test's session.
     */
    private val userId get() = s.userId.value

    @Before
    fun setUp() {
        // The configure lambda fills the backend before the app first syncs. It adds a catalog
        // medication and then the patient's own medication that refers to it by its id.
        s = SignedInApp("US") { server, id ->
            server.addCatalogMedication("med-1", "Airway Inhaler", "rescue", "mdi", listOf("ble1"), "ph-us")
            server.addMedication(id, "med-1", 2, arrayOf(intArrayOf(8, 0)), null)
            // The patient's day is this machine's, as a real patient's phone and profile agree.
            server.setUserField(id, "timeZone", com.google.gson.JsonPrimitive(org.threeten.bp.ZoneId.systemDefault().id))
        }
        // Events are added afterwards by each test. The trends screen asks the backend's metrics
        // endpoint when it opens, as the third test checks.
        s.syncData()
    }

    @After
    fun tearDown() = s.stop()

    /**
     * Each event carries a count of 2. The week test nonetheless expects a bar height of 1 per
     * event, so a bar counts events, not that count.
     */
    private fun rescueAt(time: OffsetDateTime) = server.addEvent(userId, JsonObject().apply {
        addProperty("type", "rescue"); addProperty("medicationId", "med-1")
        addProperty("date", time.toString()); addProperty("count", 2)
    })

    /**
     * EXTRA_SHOW_TAB carries the enum's name to select the tab. setup() drives the activity
     * through to resumed and visible.
     */
    private fun openTrends(): HomeActivity {
        val intent = Intent(s.app, HomeActivity::class.java)
            .putExtra(HomeActivity.EXTRA_SHOW_TAB, BottomNavigationTab.TRENDS.name)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    /** The rescue chart once drawn: each bar's day label and height, in the chart's order. */
    private fun rescueBars(activity: HomeActivity): List<Pair<String, Float>> {
        val list = activity.findViewById<View>(R.id.trendsTabLayout)!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The list is measured and laid out by hand so RecyclerView creates its rows. Until a row
        // holds the chart, the helper returns an empty list, which lets settle loops poll it.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        val chart = list.findViewById<BarChart>(R.id.chartView) ?: return emptyList()
        // The third data set is read as the rescue bars. A chart with no data yet also yields an
        // empty list.
        val taken = chart.data?.dataSets?.get(2) as BarDataSet? ?: return emptyList()
        // Each bar's label comes from the x-axis formatter at its index, and its height is the
        // entry's y value.
        return (0 until taken.entryCount).map { chart.xAxis.valueFormatter.getFormattedValue(it.toFloat()) to taken.getEntryForIndex(it).y }
    }

    @Test
    fun weekChartShowsEachDayOfThisWeekInOrder() {
        // Example: on a Wednesday, offsets 0, 1, 1 and 2 land on Wednesday (1), Tuesday (2) and
        // Monday (1). Offsets 5 and beyond fall before Monday and add no bar height this week.
        val times = listOf(0L, 1, 1, 2, 5, 8, 12, 40).map { OffsetDateTime.now().minusDays(it).minusMinutes(1) }
        times.forEach { rescueAt(it) }
        val activity = openTrends()
        // Waits until the week chart has drawn seven bars.
        s.settle { rescueBars(activity).size == 7 }

        val today = org.threeten.bp.LocalDate.now()
        // previousOrSame returns today itself when today is a Monday.
        val monday = today.with(org.threeten.bp.temporal.TemporalAdjusters.previousOrSame(org.threeten.bp.DayOfWeek.MONDAY))
        // The expected bars are the short day name in the default locale, paired with the number
        // of events whose local date is that day.
        val week = (0L until 7).map { monday.plusDays(it) }.map { day ->
            day.dayOfWeek.getDisplayName(org.threeten.bp.format.TextStyle.SHORT, java.util.Locale.getDefault()) to
                times.count { it.toLocalDate() == day }.toFloat()
        }
        assertEquals(week, rescueBars(activity))
    }

    @Test
    fun thirtyDaysTabDrawsTheLastThirtyDays() {
        // Twelve days back lies outside any week chart but inside the thirty-day range.
        rescueAt(OffsetDateTime.now().minusDays(12))
        val activity = openTrends()
        s.settle { rescueBars(activity).size == 7 }
        val tabs = activity.findViewById<View>(R.id.trendsTabLayout)!!.findViewById<TabLayout>(R.id.tabLayout)!!
        // The second tab switches the chart to thirty days, and the next settle waits until more
        // than seven bars appear.
        tabs.getTabAt(1)!!.view.performClick()
        s.settle { rescueBars(activity).size > 7 }

        // The first bar is labelled with the date thirty days before today, in month/day form.
        val first = org.threeten.bp.LocalDate.now().minusDays(30).format(org.threeten.bp.format.DateTimeFormatter.ofPattern("MM/dd"))
        assertEquals(first, rescueBars(activity).first().first)
        // Only the bar for the event twelve days ago reaches a height of 1.
        assertEquals(1, rescueBars(activity).count { it.second == 1f })
    }

    @Test
    fun trendsTabShowsRescueGraphFromBackendMetrics() {
        rescueAt(OffsetDateTime.now().minusHours(1))
        val activity = openTrends()
        val list = activity.findViewById<View>(R.id.trendsTabLayout)!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits for both the metrics request and at least one adapter row, since either can arrive
        // first.
        s.settle { server.received("/api/users/$userId/metrics").isNotEmpty() && (list.adapter?.itemCount ?: 0) > 0 }

        assertTrue(server.received("/api/users/$userId/metrics").isNotEmpty())
        assertEquals(View.VISIBLE, list.visibility)
        // At least two rows are expected once the metrics have loaded.
        assertTrue((list.adapter?.itemCount ?: 0) >= 2)
    }

    @Test
    fun nightRescueTotalCountsNightRescueEvents() {
        // distance holds eventsRescueNight (MetricsMapper); calories, the manual rescue events, stay out.
        val days = arrayListOf(metricsdata.DailyMetricsData.DailyMetric(OffsetDateTime.now()).apply { distance = 3; calories = 7 },
            metricsdata.DailyMetricsData.DailyMetric(OffsetDateTime.now()).apply { calories = 1 })
        val page = app.data.result.PaginatedResponse(metricsdata.DailyMetricsData(days), null)
        // Only the first day has a distance, so the expected 3 is that day's value alone.
        assertEquals(3, com.welnemex.android.ui.bottomnav.trends.RescueNightEventsLambda(days)(page))
    }
}
