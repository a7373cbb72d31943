package com.welnemex.android.ui.dallatro

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.core.DeepLinkParser
import com.asthmapolis.mobile.R
import com.google.gson.JsonObject
import com.welnemex.android.SignedInApp
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.datautil.CardId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

/** J40: the weekly rescue-use card's link opens the Compose editor; Done schedules the week and dismisses the card. */
@RunWith(RobolectricTestRunner::class)
class DallaTroActivityTest {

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
    fun doneDismissesTheCardThatOpenedIt() {
        val u = s.userId.value
        val cardId = s.server.addCard(u, "weekly-rescue-use", 1, JsonObject())
        val start = LocalDate.now().plusDays(1)
        val link = "propeller://app/users/$u/events?action=weekly-rescue-use&mid=med-1" +
            "&startDate=$start&endDate=${start.plusDays(6)}"
        val intent = DeepLinkParser.buildIntent(s.app, s.userId, link, CardId(cardId), MainActivity::class.java, false)
        assertEquals(DallaTroActivity::class.java.name, intent.component!!.className)

        ActivityScenario.launch<DallaTroActivity>(intent).use {
            val total = s.app.getString(R.string.dallaTroScreenTotal)
            // The existing events of that week load first; then the editor with its total shows.
            compose.waitUntil(10000) { compose.onAllNodesWithText(total).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(s.server.received("/api/users/$u/events").isNotEmpty())
            compose.onNodeWithText(s.app.getString(R.string.dallaTroScreenDoneButton)).performClick()
            assertTrue(s.settle { s.server.received("/api/users/$u/cards/$cardId/dismiss").isNotEmpty() })
        }
    }
}
