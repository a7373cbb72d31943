/*
 * Compose and Robolectric test of DallaTroActivity, the weekly rescue-use editor opened from a
 * card's deep link. setUp signs in with the co-pack plan and syncs data. The test builds the
 * intent with DeepLinkParser, launches it in an ActivityScenario and waits for the Compose total
 * label. It then uses day to find the classic DallaTroView row for a date, adds one morning use
 * yesterday and taps Done. Finally it runs DallaTroWorker and then DismissCardWorker by name, in
 * that order, and checks the event and the dismissal on the stub backend.
 */
package com.welnemex.android.ui.dallatro

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import app.core.DeepLinkParser
import com.asthmapolis.mobile.R
import com.google.gson.JsonObject
import com.welnemex.android.MEDICATION
import com.welnemex.android.SignedInApp
import com.welnemex.android.coPackPlan
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.datautil.CardId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.TextStyle
import java.util.Locale

/** J40: the weekly rescue-use card's link opens the Compose editor; Done schedules the week's past uses and dismisses the card. */
@RunWith(RobolectricTestRunner::class)
class DallaTroActivityTest {

    /**
     * An empty compose rule, since the activity is launched by ActivityScenario rather than by the
     * rule.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var s: SignedInApp

    @Before
    fun setUp() {
        s = SignedInApp("US", configure = ::coPackPlan)
        s.syncData()
    }

    @After
    fun tearDown() = s.stop()

    /** The day row of [date] (labelled with its day of the week) under [root]. */
    private fun day(root: View, date: LocalDate): View {
        // Looks up the label's string id by reflection from "dallaTroScreen" plus the English full
        // day name, so a Monday reads field dallaTroScreenMonday; getInt(null) reads the static
        // id, and a missing field throws.
        val label = s.app.getString(R.string::class.java.getField("dallaTroScreen" +
            date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH)).getInt(null))
        // Walks the view tree depth first, collecting each DallaTroView without descending into
        // it; views that are not groups add nothing.
        fun rows(v: View): List<View> = if (v is DallaTroView) listOf(v) else
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } } ?: emptyList()
        // single fails unless exactly one row carries the label, which the seven-day range ensures
        // since no weekday repeats.
        return rows(root).single { it.findViewById<TextView>(R.id.dayOfWeekTextView)!!.text == label }
    }

    @Test
    fun pastUseIsPostedAndDoneDismissesTheCard() {
        val u = s.userId.value
        val cardId = s.server.addCard(u, "weekly-rescue-use", 1, JsonObject())
        // A week from five days ago to tomorrow.
        val yesterday = LocalDate.now().minusDays(1)
        // If today is day 10, yesterday is 9, start is 5 and the end date start plus 6 is 11.
        val start = yesterday.minusDays(4)
        val link = "propeller://app/users/$u/events?action=weekly-rescue-use&mid=$MEDICATION" +
            "&startDate=$start&endDate=${start.plusDays(6)}"
        // The card id goes into the intent along with the link, and the link must resolve to the
        // editor activity.
        val intent = DeepLinkParser.buildIntent(s.app, s.userId, link, CardId(cardId), MainActivity::class.java, false)
        assertEquals(DallaTroActivity::class.java.name, intent.component!!.className)

        // use closes the scenario when the block ends.
        ActivityScenario.launch<DallaTroActivity>(intent).use { scenario ->
            val total = s.app.getString(R.string.dallaTroScreenTotal)
            // The existing events of that week load first; then the editor with its total shows.
            compose.waitUntil(10000) { compose.onAllNodesWithText(total).fetchSemanticsNodes().isNotEmpty() }
            // The week's existing events must have been fetched before the editor showed.
            assertTrue(s.server.received("/api/users/$u/events").isNotEmpty())
            lateinit var root: View
            // The decor view is captured on the activity's thread for the view lookups below.
            scenario.onActivity { root = it.window.decorView }
            // Tomorrow is not reached yet: it takes no uses. Yesterday morning takes one.
            assertFalse(day(root, yesterday.plusDays(2)).findViewById<View>(R.id.earlyMorningPicker)!!
                .findViewById<View>(R.id.addButton)!!.isEnabled)
            // Clicking the header opens yesterday's day row.
            day(root, yesterday).findViewById<View>(R.id.headerLayout)!!.performClick()
            compose.waitForIdle()
            val morning = day(root, yesterday).findViewById<View>(R.id.morningPicker)!!
            val add = morning.findViewById<View>(R.id.addButton)!!
            // The opened day is laid out on the next frame.
            compose.waitUntil(5000) { add.width > 0 && add.height > 0 }
            add.performClick()
            // Waits until the morning picker's count shows the single added use.
            compose.waitUntil(5000) { morning.findViewById<TextView>(R.id.countTextView)!!.text == "1" }
            compose.onNodeWithText(s.app.getString(R.string.dallaTroScreenDoneButton))
                .performSemanticsAction(SemanticsActions.OnClick)
            // The posting worker is run directly by class name instead of waiting for it to be
            // scheduled.
            s.settle(1000)
            s.runWork("com.welnemex.android.workers.DallaTroWorker")
            // The server's request log is the failure message if no event arrives.
            assertTrue(s.requests(), s.settle { s.server.events(u).isNotEmpty() })
            // A morning use is expected at 8:00 local time on yesterday's date, compared as
            // instants so the offset format does not matter.
            assertEquals(yesterday.atTime(8, 0).atZone(ZoneId.systemDefault()).toInstant(),
                OffsetDateTime.parse(s.server.events(u).single()["date"].asString).toInstant())
            // Dismissal runs as its own worker after the event was posted.
            s.runWork("com.welnemex.android.workers.DismissCardWorker")
            assertTrue(s.settle { s.server.received("/api/users/$u/cards/$cardId/dismiss").isNotEmpty() })
        }
    }
}
