/*
 * Robolectric tests of the home activity's records tab and the screens it opens, against a stub
 * backend. setUp gives the backend user a disease, birth date and age. openRecords launches the
 * home activity on the RECORDS tab and waits until the questionnaire history entry is ready. Each
 * test clicks an entry, checks and launches the recorded intent through start, and inspects the
 * questionnaire answers posted, the history list or the reports screen. postScore writes earlier
 * scores straight to the backend over HTTP with the user's last access token, so the app finds
 * them as if it had posted them itself.
 */
package com.welnemex.android.ui.bottomnav.records

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.asthmapolis.mobile.R
import com.google.gson.JsonPrimitive
import com.welnemex.android.SignedInApp
import com.welnemex.android.ui.bottomnav.BottomNavigationTab
import com.welnemex.android.ui.bottomnav.HomeActivity
import com.welnemex.android.ui.bradelia.BradeLiaActivity
import com.welnemex.android.ui.reports.ReportsActivity
import com.welnemex.android.ui.survey.act.ActActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J18 records tab, reaching J19 reports, J20 the ACT questionnaire and J21 the ACT score history. */
@RunWith(RobolectricTestRunner::class)
class RecordsTabTest {

    /**
     * server and userId are read through s on every access, so they can only be used once setUp
     * has run.
     */
    private lateinit var s: SignedInApp
    private val server get() = s.server
    private val userId get() = s.userId.value

    @Before
    fun setUp() {
        s = SignedInApp("US") { server, id ->
            server.setUserField(id, "disease", JsonPrimitive("asthma"))
            server.setUserField(id, "birthDate", JsonPrimitive("1980-05-01"))
            server.setUserField(id, "age", JsonPrimitive(45))
        }
    }

    @After
    fun tearDown() = s.stop()

    private fun openRecords(): Activity {
        val intent = Intent(s.app, HomeActivity::class.java)
            .putExtra(HomeActivity.EXTRA_SHOW_TAB, BottomNavigationTab.RECORDS.name)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val history = activity.findViewById<View>(R.id.bradeLiaItemView)!!
        // Waits until the history entry is visible and has a tag set, the state the tests treat as
        // loaded before they click it.
        s.settle { history.visibility == View.VISIBLE && history.tag != null }
        return activity
    }

    /**
     * Asserts the recorded intent targets type before building it, so a wrong target fails with
     * both class names instead of a later cast error.
     */
    private fun <T : Activity> start(intent: Intent, type: Class<T>): T {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun historyWithoutScoresOpensActAndSubmitsAnswers() {
        val records = openRecords()
        records.findViewById<View>(R.id.bradeLiaItemView)!!.performClick()
        // With no scores on the backend, the history entry must open the questionnaire.
        val act = start(shadowOf(records).nextStartedActivity, ActActivity::class.java)

        // For each of the five questions, waits until button3 is enabled and no response has been
        // posted yet, then clicks it.
        repeat(5) { question ->
            s.settle { act.findViewById<Button>(R.id.button3)?.isEnabled == true &&
                server.received("/api/users/$userId/questionnaire/response").isEmpty() }
            act.findViewById<Button>(R.id.button3)!!.performClick()
            // For questions 0 to 3 the condition stays false, so each of those waits runs to its
            // 2000 limit to let the next question appear; after the last click (question 4) it
            // returns at once.
            s.settle(2000) { question == 4 }
        }
        s.settle { act.isFinishing }

        // The last POST body must name the adult questionnaire type and hold one answer for each
        // of the five questions.
        val body = server.lastBody("POST", "/api/users/$userId/questionnaire/response").asJsonObject
        assertEquals("actAdult", body["type"].asString)
        assertEquals(5, body["answers"].asJsonArray.size())
        assertTrue(act.isFinishing)
    }

    /** A score the patient gave before, posted as the app posts it. */
    private fun postScore(score: Int, date: String? = null) {
        // With a date this adds a date member after the score, so the body ends in ,"date":"…"};
        // without one the body has no date and the backend assigns its own.
        val dated = date?.let { ""","date":"$it"""" } ?: ""
        OkHttpClient().newCall(Request.Builder().url(server.url() + "/api/users/$userId/questionnaire/response")
            .header("Authorization", "Bearer " + server.lastAccessToken(userId))
            .post("""{"type":"actAdult","answers":[4,4,4,4,3],"score":$score$dated}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
    }

    @Test
    fun historyEntryNamesTheLatestScore() {
        // Two scores with different dates are posted so that the entry has to pick the later one.
        postScore(12, "2026-10-03T12:00:00Z")
        postScore(18, "2026-11-14T12:00:00Z")
        val records = openRecords()
        // The expected date uses the SHORT localized style, so it matches whatever the test locale
        // formats.
        val latest = org.threeten.bp.format.DateTimeFormatter.ofLocalizedDate(org.threeten.bp.format.FormatStyle.SHORT)
            .format(org.threeten.bp.LocalDate.of(2026, 11, 14))

        assertTrue(com.welnemex.android.shownTexts(records.findViewById(R.id.bradeLiaItemView)!!)
            .contains(records.getString(R.string.recordsBradeLiaBodyScore, latest)))
    }

    @Test
    fun historyWithScoreOpensScoreHistory() {
        // One stored score makes the same entry open the score history instead of the
        // questionnaire.
        postScore(19)
        val records = openRecords()
        records.findViewById<View>(R.id.bradeLiaItemView)!!.performClick()
        val history = start(shadowOf(records).nextStartedActivity, BradeLiaActivity::class.java)
        s.settle { (history.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }

        // Exactly one row, for the single posted score.
        assertEquals(1, history.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
        assertEquals("20", history.findViewById<TextView>(R.id.thresholdText)!!.text.toString())
        // The score line spans the list, so the threshold below it stays on the screen.
        assertTrue(history.findViewById<View>(R.id.thresholdText)!!.getGlobalVisibleRect(android.graphics.Rect()))
    }

    @Test
    fun reportsEntryOpensReportsWithTheBackendReport() {
        val records = openRecords()
        val entry = records.findViewById<View>(R.id.reportsItemView)!!
        // Clicking before the entry has a click listener would do nothing, so the test waits for
        // one.
        s.settle { entry.hasOnClickListeners() }
        entry.performClick()
        s.settle(2000)
        val reports = start(shadowOf(records).nextStartedActivity, ReportsActivity::class.java)
        val button = reports.findViewById<Button>(R.id.viewReportButton)!!
        // The report button is used only after the backend has been asked for the report and the
        // button has a listener.
        s.settle { server.received("/api/users/$userId/report").isNotEmpty() && button.hasOnClickListeners() }

        // The rows' texts have the row's width (not 0) and start below the toolbar.
        val forYou = reports.findViewById<View>(R.id.reportsForYouItem)!!
        assertTrue(forYou.findViewById<View>(R.id.titleTextView)!!.width > 0)
        // Compares the row's top in the window with the toolbar's top plus its height.
        assertTrue(IntArray(2).also(forYou::getLocationInWindow)[1] >=
            reports.findViewById<View>(R.id.toolbar)!!.let { IntArray(2).also(it::getLocationInWindow)[1] + it.height })
        assertTrue(button.isEnabled)
        button.performClick()
        // Only that the button starts some activity is checked, not which one.
        assertNotNull(shadowOf(reports).nextStartedActivity)
    }
}
