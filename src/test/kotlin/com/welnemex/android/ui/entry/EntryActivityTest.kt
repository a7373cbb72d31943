/*
 * Checks that the intent EntryNavigationMessage's contract builds opens EntryActivity at the
 * As-needed start screen. A tile click opens the medication selection sub-screen, Up returns to
 * the start screen with the activity still resumed, and Up again finishes the activity. Compose
 * nodes are found by their localized text or content description.
 */
package com.welnemex.android.ui.entry

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.asthmapolis.mobile.R
import com.welnemex.android.SignedInApp
import com.welnemex.android.ui.bottomnav.messages.EntryNavigationMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J43: EntryNavigationMessage's contract opens the entry flow at its start screen; a tile opens its sub-screen, Up goes back, Up on the first screen finishes. */
@RunWith(RobolectricTestRunner::class)
class EntryActivityTest {

    /**
     * An empty rule, because ActivityScenario launches the activity rather than the rule.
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
    fun asNeededTileOpensMedicationSelectionAndUpLeaves() {
        // Built through the contract as callers build it, with the signed-in user passed for both
        // ids.
        val intent = EntryNavigationMessage.EntryContract().createIntent(s.app,
            EntryNavigationMessage.EntryArgs(s.userId, s.userId, EntryActivity.StartDestination.AsNeeded))
        ActivityScenario.launch<EntryActivity>(intent).use { scenario ->
            compose.onNodeWithText(s.app.getString(R.string.entryAsNeededTitle)).assertExists()
            compose.onNodeWithText(s.app.getString(R.string.entryMedicationTileHeader)).performClick()
            compose.onNodeWithText(s.app.getString(R.string.entrySelectMedicationTitle)).assertExists()
            // The Up button is found by its content description, the back string.
            val up = s.app.getString(R.string.back)
            compose.onNodeWithContentDescription(up).performClick()
            compose.onNodeWithText(s.app.getString(R.string.entryAsNeededTitle)).assertExists()
            assertEquals(Lifecycle.State.RESUMED, scenario.state)
            // Up on the first screen leaves the flow (no blank, empty back stack).
            lateinit var activity: EntryActivity
            // Captured before the final Up, so isFinishing can still be read after the activity
            // starts finishing.
            scenario.onActivity { activity = it }
            compose.onNodeWithContentDescription(up).performClick()
            // Lets the click's navigation and finish run before the assertion.
            compose.waitForIdle()
            assertTrue(activity.isFinishing)
        }
    }
}
