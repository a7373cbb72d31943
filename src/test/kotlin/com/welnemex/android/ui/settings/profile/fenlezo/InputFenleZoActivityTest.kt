package com.welnemex.android.ui.settings.profile.fenlezo

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import app.core.DeepLinkParser
import app.triggers.TriggerWithResources
import com.asthmapolis.mobile.R
import com.google.gson.JsonObject
import com.welnemex.android.SignedInApp
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.data.event.enums.Trigger
import com.welnemex.datautil.CardId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J42: the input-known-triggers link opens the list; Done saves the picked triggers and dismisses the card. */
@RunWith(RobolectricTestRunner::class)
class InputFenleZoActivityTest {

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
    fun pickedTriggersAreSavedToTheUser() {
        val u = s.userId.value
        val cardId = s.server.addCard(u, "known-triggers", 1, JsonObject())
        val intent = DeepLinkParser.buildIntent(s.app, s.userId, "propeller://app/users/$u?action=input-known-triggers",
            CardId(cardId), MainActivity::class.java, false)
        assertEquals(InputFenleZoActivity::class.java.name, intent.component!!.className)
        ActivityScenario.launch<InputFenleZoActivity>(intent).use { scenario ->
            val animals = s.app.getString(TriggerWithResources.fromTrigger(Trigger.ANIMALS).longLabelResId)
            compose.onNodeWithText(animals).performClick()
            compose.onNodeWithText(s.app.getString(R.string.inputFenleZoScreenDoneButton)).performClick()
            assertTrue(s.settle {
                s.server.received().any { it.method != "GET" && it.path.startsWith("/api/users/$u") && it.body?.contains("animals") == true }
            })
            assertTrue(s.settle { s.server.received("/api/users/$u/cards/$cardId/dismiss").isNotEmpty() })
            assertEquals(Lifecycle.State.DESTROYED, scenario.state)
        }
    }
}
