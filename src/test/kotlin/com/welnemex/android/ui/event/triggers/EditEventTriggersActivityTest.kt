/*
 * Exercises two trigger editors against a SignedInApp harness. The first test seeds a rescue event
 * on the server, opens EditEventTriggersActivity for it, picks the animals trigger and presses
 * Done, then expects a non-GET request to that event carrying the pick. The second test opens
 * InputFenleZoActivity through a card's deep link, picks the same trigger and presses Done, then
 * runs the background workers by name and checks that the user is updated and the card dismissed.
 * Both tests find triggers by the label TriggerWithResources gives.
 */
package com.welnemex.android.ui.event.triggers

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.core.DeepLinkParser
import app.triggers.TriggerWithResources
import com.asthmapolis.mobile.R
import com.google.gson.JsonObject
import com.welnemex.android.SignedInApp
import com.welnemex.data.event.enums.Trigger
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.android.ui.settings.profile.fenlezo.InputFenleZoActivity
import com.welnemex.datautil.CardId
import com.welnemex.datautil.EventId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J42: EditTriggersNavigationMessage's intent opens an event's triggers; Done stores the picked one on the event. */
@RunWith(RobolectricTestRunner::class)
class EditEventTriggersActivityTest {

    /**
     * An empty rule, because ActivityScenario launches each activity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var s: SignedInApp

    @Before
    fun setUp() {
        s = SignedInApp()
    }

    @After
    fun tearDown() = s.stop()

    @Test
    fun pickedTriggerIsSavedOnTheEvent() {
        val u = s.userId.value
        val eventId = s.server.addEvent(u, JsonObject().apply { addProperty("type", "rescue") })
        val intent = EditEventTriggersActivity.createIntent(s.app, s.userId, EventId(eventId))
        ActivityScenario.launch<EditEventTriggersActivity>(intent).use { scenario ->
            val animals = s.app.getString(TriggerWithResources.fromTrigger(Trigger.ANIMALS).longLabelResId)
            // The screen must have fetched the event before a pick is made.
            compose.waitUntil(10000) { s.server.received("/api/users/$u/events/$eventId").isNotEmpty() }
            compose.onNodeWithText(animals).performClick()
            // Done is an options menu item, so it is clicked through the activity's shadow.
            scenario.onActivity { shadowOf(it).clickMenuItem(R.id.action_done) }
            assertTrue(s.settle {
                // Any write to the event whose body mentions the trigger counts.
                s.server.received("/api/users/$u/events/$eventId").any { it.method != "GET" && it.body?.contains("animals") == true }
            })
        }
    }

    /** J42 known triggers: the card's input-known-triggers link opens the list; Done saves the picks on the user and dismisses the card. */
    @Test
    fun knownTriggersDoneSavesTriggersOnTheUser() {
        val u = s.userId.value
        // The card's id reaches the activity through the deep link so it can be dismissed later.
        val cardId = s.server.addCard(u, "input-known-triggers", 1, JsonObject())
        val intent = DeepLinkParser.buildIntent(s.app, s.userId, "propeller://app/users/$u?action=input-known-triggers",
            CardId(cardId), MainActivity::class.java, false)
        // The input-known-triggers action resolves to this activity.
        assertEquals(InputFenleZoActivity::class.java.name, intent.component!!.className)
        ActivityScenario.launch<InputFenleZoActivity>(intent).use { scenario ->
            compose.onNodeWithText(s.app.getString(TriggerWithResources.fromTrigger(Trigger.ANIMALS).longLabelResId)).performClick()
            lateinit var activity: InputFenleZoActivity
            scenario.onActivity { activity = it }
            // The button label is matched ignoring case.
            compose.onNodeWithText(s.app.getString(R.string.inputFenleZoScreenDoneButton), ignoreCase = true).performClick()
            compose.waitForIdle()
            // Done finishes the screen before the saving work runs.
            assertTrue(activity.isFinishing)
            // The save to the user is looked for only after this worker is run by name.
            s.runWork("com.welnemex.android.workers.InputFenleZoWorker")
            assertTrue(s.settle {
                s.server.received("/api/users/$u").any { it.method != "GET" && it.body?.contains("animals") == true }
            })
            // Runs the worker that sends the card's dismiss request.
            s.runWork("com.welnemex.android.workers.DismissCardWorker")
            assertTrue(s.settle { s.server.received("/api/users/$u/cards/$cardId/dismiss").isNotEmpty() })
        }
    }
}
