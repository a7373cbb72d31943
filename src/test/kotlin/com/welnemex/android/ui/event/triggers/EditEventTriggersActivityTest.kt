package com.welnemex.android.ui.event.triggers

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.triggers.TriggerWithResources
import com.asthmapolis.mobile.R
import com.google.gson.JsonObject
import com.welnemex.android.SignedInApp
import com.welnemex.data.event.enums.Trigger
import com.welnemex.datautil.EventId
import org.junit.After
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
            compose.waitUntil(10000) { s.server.received("/api/users/$u/events/$eventId").isNotEmpty() }
            compose.onNodeWithText(animals).performClick()
            scenario.onActivity { shadowOf(it).clickMenuItem(R.id.action_done) }
            assertTrue(s.settle {
                s.server.received("/api/users/$u/events/$eventId").any { it.method != "GET" && it.body?.contains("animals") == true }
            })
        }
    }
}
