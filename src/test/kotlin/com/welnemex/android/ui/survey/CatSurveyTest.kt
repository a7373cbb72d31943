/*
 * Robolectric tests of the CAT questionnaire: opening it from a home card, answering every page,
 * and resuming a cancelled card survey. openCat takes the intent that CatActivity.start launches
 * from a plain activity and builds CatActivity with it. answer clicks one answer per page and
 * waits for the page to change. The tests then read the POSTs the fake server received on the
 * questionnaire response path.
 */
package com.welnemex.android.ui.survey

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.asthmapolis.mobile.R
import com.welnemex.android.SignedInApp
import com.welnemex.android.ui.survey.cat.CatActivity
import com.welnemex.data.card.CardType
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J20: the CAT questionnaire as a CAT card or push opens it: pages, partial answers kept, score sent. */
@RunWith(RobolectricTestRunner::class)
class CatSurveyTest {

    private lateinit var s: SignedInApp
    /**
     * These are getters, not stored values, because s is only assigned in setUp.
     */
    private val server get() = s.server
    private val userId get() = s.userId.value
    private val path get() = "/api/users/$userId/questionnaire/response"

    @Before
    fun setUp() {
        s = SignedInApp("US")
    }

    @After
    fun tearDown() = s.stop()

    /**
     * The intent comes from CatActivity.start itself, so the test runs the same extras the real
     * start helper builds.
     */
    private fun openCat(cardId: CardId?): CatActivity {
        // Started from an activity, as the card, records tab and push routes do.
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        CatActivity.start(from, UserId(userId), UserId(userId), cardId, CardType.CAT)
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(CatActivity::class.java, intent).setup().get()
    }

    /**
     * Each round waits for an answerView2, clicks it, then waits up to 3000 ms until that view
     * object is replaced or the activity finishes. The identity check !== tells the next page's
     * view apart from the one just clicked.
     */
    private fun answer(cat: CatActivity, times: Int) {
        repeat(times) {
            var question: View? = null
            s.settle { cat.findViewById<View>(R.id.answerView2).also { question = it } != null }
            question!!.performClick()
            s.settle(3000) { cat.findViewById<View>(R.id.answerView2) !== question || cat.isFinishing }
        }
    }

    @Test
    fun catCardOnHomeOpensTheQuestionnaire() {
        // A card of type copdAssessmentTest with a header and body text is the one the home list
        // is expected to render with a resultsLayout.
        val cardId = server.addCard(userId, "copdAssessmentTest", 1, null)
        server.setCardField(userId, cardId, "header", com.google.gson.JsonObject().apply { addProperty("text", "How is your COPD?") })
        server.setCardField(userId, cardId, "body", com.google.gson.JsonObject().apply { addProperty("text", "Take the CAT") })
        val home = s.startHome()
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)!!
        var card: View? = null
        s.settle {
            // The list is measured and laid out on each poll so that the RecyclerView binds its
            // children. The 1080 by 5000 size leaves room for several cards.
            list.measure(0, 0); list.layout(0, 0, 1080, 5000)
            card = (0 until list.childCount).map { list.getChildAt(it)!! }.firstOrNull { it.findViewById<View>(R.id.resultsLayout) != null }
            card != null
        }
        card!!.findViewById<View>(R.id.cardActionButton)!!.performClick()
        s.settle(1000)

        // The card's action button must have started CatActivity from the home activity.
        assertEquals(CatActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }

    @Test
    fun answeringAllQuestionsSubmitsTheScore() {
        val cat = openCat(null)
        // Eight answered pages give eight answers, and the activity then finishes and posts them.
        answer(cat, 8)
        s.settle { cat.isFinishing }

        val body = server.lastBody("POST", path).asJsonObject
        assertEquals("cat", body["type"].asString)
        assertEquals(8, body["answers"].asJsonArray.size())
        assertTrue(cat.isFinishing)
    }

    @Test
    fun cancelledCardSurveyResumesAtFirstUnansweredQuestion() {
        // The survey is tied to this card id, so reopening it with the same id resumes the stored
        // answers.
        val cardId = CardId(server.addCard(userId, "cat", 1, null))
        val first = openCat(cardId)
        answer(first, 3)
        // android.R.id.home is the up button. It leaves after three answers, and nothing may be
        // posted yet.
        shadowOf(first).clickMenuItem(android.R.id.home)
        s.settle { first.isFinishing }
        assertTrue(server.received(path).isEmpty())

        val again = openCat(cardId)
        s.settle { again.findViewById<View>(R.id.answerView2) != null }
        answer(again, 5)
        s.settle { again.isFinishing }
        // The 3 answers kept from the first visit plus 5 on the second make the 8 posted answers,
        // sent in a single POST.
        assertEquals(8, server.lastBody("POST", path).asJsonObject["answers"].asJsonArray.size())
        assertFalse(server.received(path).size > 1)
    }
}
