/*
 * A Robolectric and Compose test of the debug settings screen. It stores pharmacy settings for the
 * user, launches DebugSettingsActivity through ActivityScenario and finds rows by text. It types
 * search terms into the screen's only text field, scrolls to and clicks the matching action row,
 * then checks the preference it changed. The Compose rule is empty, so the scenario supplies the
 * activity the rule's finders read.
 */
package com.welnemex.android.ui.settings.debug

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import app.records2.AlnoNexSettings
import com.welnemex.android.SignedInApp
import com.welnemex.android.ui.bottomnav.records.AlnoNex
import com.welnemex.android.util.featureflags.FeatureFlag
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J51: the debug settings screen (Compose) draws its flags and actions; searched actions run from their rows. */
@RunWith(RobolectricTestRunner::class)
class DebugSettingsTest {

    /**
     * createEmptyComposeRule starts no activity of its own. It reads whatever the ActivityScenario
     * below has launched.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var s: SignedInApp

    @Before
    fun setUp() {
        s = SignedInApp("US")
    }

    @After
    fun tearDown() = s.stop()

    @Test
    fun searchedActionsRunFromTheirRows() {
        val prefs = s.app.appComponent.preferenceHelper()
        // Stores pharmacy settings for this user, so the later clear has an entry to remove and
        // the emptiness check means something.
        prefs.setAlnoNexSettings(mapOf(s.userId.value to AlnoNexSettings(pharmacy = AlnoNex.CVS)))
        val u = s.userId
        val intent = s.startedBy { DebugSettingsActivity.start(it, u, u) }
        // use closes the scenario when the block ends, even if an assertion fails.
        ActivityScenario.launch<DebugSettingsActivity>(intent).use {
            // The flag rows come from FeatureFlag.all (sealed subclasses, read through kotlin-reflect).
            compose.onNodeWithText(FeatureFlag.all.first().title).assertExists()
            // The one node with a set-text action is the search field. Typing "pharmacy" narrows
            // the rows to the pharmacy actions.
            compose.onNode(hasSetTextAction()).performTextInput("pharmacy")
            // The matching row may sit below the visible part of the scrolling list, so it is
            // scrolled into view before it is clicked.
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Clear pharmacy settings"))
            compose.onNodeWithText("Clear pharmacy settings").performClick()
            s.settle(300)
            assertTrue(prefs.alnoNexSettings.isEmpty())

            // "Cache analytics events" turns on the cache that AnalyticsHelper reads, not analytics sending.
            val sending = prefs.isGaEnabled
            // performTextReplacement swaps "pharmacy" for "cache" instead of appending to it.
            compose.onNode(hasSetTextAction()).performTextReplacement("cache")
            compose.onNodeWithText("Cache analytics events").performClick()
            s.settle(300)
            // Both must hold: the cache flag is on, and the sending flag still has the value it
            // had before the click.
            assertTrue(prefs.isCacheAnalyticsEvents && prefs.isGaEnabled == sending)
        }
    }
}
