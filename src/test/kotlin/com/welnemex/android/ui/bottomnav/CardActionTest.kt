/*
 * Checks what happens when a signed-in user acts on home-feed cards: the language card's action
 * and dismiss, an info card's dismiss, a survey answer and a tap that expands a card. setUp seeds
 * one info card and a profile language that differs from the phone's, so both the info card and
 * the language card appear. cardView finds a card by a text it shows after forcing a layout. The
 * tests click that card's buttons, run queued workers by class name where needed, and read the
 * server's received requests and stored user.
 */
package com.welnemex.android.ui.bottomnav

import com.welnemex.android.SignedInApp
import com.welnemex.android.shownTexts
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.asthmapolis.mobile.R
import com.google.gson.JsonObject
import com.welnemex.android.ui.home.card.expanded.ExpandedInfoCardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J13: acting on a card of the home feed. */
@RunWith(RobolectricTestRunner::class)
class CardActionTest {
    /**
     * Rebuilt for each test in setUp and stopped in tearDown.
     */
    private lateinit var home: SignedInApp
    /**
     * Id of the info card seeded in setUp. dismissRemovesCardAndTellsBackend uses it to build the
     * dismiss path.
     */
    private lateinit var cardId: String

    @Before
    fun setUp() {
        // The lambda receives the server and the user id and seeds them. cardId is assigned only
        // here, so it is set once this lambda has run.
        home = SignedInApp("US") { server, id ->
            cardId = server.addCard(id, "info", 10, null)
            server.setCardField(id, cardId, "header", JsonObject().apply { addProperty("text", "Tip of the day") })
            server.setCardField(id, cardId, "body", JsonObject().apply { addProperty("text", "Rinse after use") })
            // A profile language other than the phone's (en-US), so the language card shows too.
            server.setUserField(id, "language", com.google.gson.JsonPrimitive("de-DE"))
        }
    }

    @After
    fun tearDown() = home.stop()

    /**
     * Measuring and laying out at 1080 by 5000 px makes the RecyclerView attach its children so
     * they can be searched. The tall height lets several cards be attached at once.
     */
    private fun list(activity: HomeActivity) = activity.findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
        measure(0, 0); layout(0, 0, 1080, 5000)
    }

    /**
     * Returns the first attached child whose shown texts include the title, or null when none
     * does. A removed card, or one that is not attached, reads as null.
     */
    private fun cardView(activity: HomeActivity, title: String = "Tip of the day"): View? {
        val list = list(activity)
        return (0 until list.childCount).map { list.getChildAt(it)!! }.firstOrNull { title in shownTexts(it) }
    }

    /**
     * Tapping the language card's primary action must send exactly one PATCH to the user, set the
     * stored language to en-US and remove the card.
     */
    @Test
    fun languageCardActionUpdatesProfileOnceAndLeaves() {
        val activity = home.startHome()
        val title = activity.getString(R.string.changeLanguageCardTitle)
        home.settle { cardView(activity, title) != null }

        cardView(activity, title)!!.findViewById<View>(R.id.primaryCardActionButton)!!.performClick()
        home.settle(5000) { cardView(activity, title) == null }

        assertEquals(null, cardView(activity, title))
        assertEquals(1, home.server.received("/api/users/${home.userId.value}").count { it.method == "PATCH" })
        assertEquals("en-US", home.server.user(home.userId.value)["language"].asString)
    }

    /**
     * A dismissed language card must stay away on a fresh HomeActivity. The second screen first
     * waits for the info card, so the feed has loaded before the language card's absence is
     * checked.
     */
    @Test
    fun dismissedLanguageCardStaysAwayOnNextHome() {
        val activity = home.startHome()
        val title = activity.getString(R.string.changeLanguageCardTitle)
        home.settle { cardView(activity, title) != null }

        cardView(activity, title)!!.findViewById<View>(R.id.cardDismissButton)!!.performClick()
        home.settle(5000) { cardView(activity, title) == null }
        val next = home.startHome()
        home.settle(5000) { cardView(next) != null }

        assertEquals(null, cardView(next, title))
    }

    @Test
    fun dismissRemovesCardAndTellsBackend() {
        val activity = home.startHome()
        home.settle(5000) { cardView(activity) != null }

        cardView(activity)!!.findViewById<View>(R.id.cardDismissButton)!!.performClick()
        // The click queues work. DismissCardWorker is run explicitly by name, and only after that
        // does the server receive the dismiss call.
        home.settle(1000)
        home.runWork("com.welnemex.android.workers.DismissCardWorker")
        val path = "/api/users/${home.userId.value}/cards/$cardId/dismiss"
        home.settle(8000) { home.server.received(path).isNotEmpty() && cardView(activity) == null }

        // Exactly one dismiss request, and the card is gone from the list.
        assertEquals(1, home.server.received(path).size)
        assertEquals(null, cardView(activity))
    }

    @Test
    fun multipleChoiceSurveySendsTheChosenAnswer() {
        val u = home.userId.value
        val id = home.server.addCard(u, "multipleChoiceSurvey", 20, null)
        home.server.setCardField(u, id, "header", JsonObject().apply { addProperty("text", "Weekly check") })
        home.server.setCardField(u, id, "body", JsonObject().apply { addProperty("text", "How was your week?") })
        // The survey options go to the server as a JSON array of text and value pairs with values
        // "1" to "3".
        home.server.setCardField(u, id, "survey", JsonObject().apply {
            add("options", com.google.gson.JsonArray().apply {
                listOf("1" to "Bad", "2" to "Fine", "3" to "Good").forEach { (value, text) ->
                    add(JsonObject().apply { addProperty("text", text); addProperty("value", value) })
                }
            })
        })
        val activity = home.startHome()
        home.settle(5000) { cardView(activity, "How was your week?") != null }

        val card = cardView(activity, "How was your week?")!!
        // Picks cardRadioButton2 and confirms with the primary action. The answer is then sent by
        // YesNoSurveyResponseWorker, which is run by name.
        card.findViewById<View>(R.id.cardRadioButton2)!!.performClick()
        card.findViewById<View>(R.id.primaryCardActionButton)!!.performClick()
        home.settle(1000)
        home.runWork("com.welnemex.android.workers.YesNoSurveyResponseWorker")
        val path = "/api/users/$u/cards/$id/answer"
        home.settle(8000) { home.server.received(path).isNotEmpty() }

        // Checks only that the PUT body contains the quoted value "2", not under which field it
        // appears.
        assertTrue(home.server.lastBody("PUT", path).toString().contains("\"2\""))
    }

    @Test
    fun tappingCardOpensExpandedView() {
        val activity = home.startHome()
        home.settle(5000) { cardView(activity) != null }

        // Tapping the card itself, not one of its buttons, starts ExpandedInfoCardActivity.
        cardView(activity)!!.performClick()
        home.settle(500)

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ExpandedInfoCardActivity::class.java.name, next.component?.className)
    }
}
