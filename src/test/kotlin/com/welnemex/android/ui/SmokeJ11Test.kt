package com.welnemex.android.ui

import android.content.Intent
import app.core.DeepLinkParser
import com.welnemex.android.SignedInApp
import com.welnemex.android.ui.aok.AokActivity
import com.welnemex.android.ui.entry.EntryActivity
import com.welnemex.android.ui.event.triggers.EditEventTriggersActivity
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.datautil.EventId
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeJ11Test {
    private lateinit var s: SignedInApp
    @Before fun setUp() { s = SignedInApp() }
    @After fun tearDown() = s.stop()

    private fun go(intent: Intent) {
        println("SMOKE start ${intent.component}")
        val a = s.start<android.app.Activity>(intent)
        s.settle(3000)
        println("SMOKE ok ${a.javaClass.simpleName} finishing=${a.isFinishing}")
    }
    private fun link(uri: String) = DeepLinkParser.buildIntent(s.app, s.userId, uri, null, MainActivity::class.java, false)
    val u get() = s.userId.value

    @Test fun aok() = go(AokActivity.newIntent(s.app, s.userId))
    @Test fun dallaTro() = go(link("propeller://x/users/$u/events?action=weekly-rescue-use&mid=med-1&startDate=2026-12-07&endDate=2026-12-13"))
    @Test fun lorroBexAdd() = go(link("propeller://x/users/$u?action=add-medication-usage&mid=med-1"))
    @Test fun fenleZo() = go(link("propeller://x/users/$u?action=input-known-triggers"))
    @Test fun editTriggers() = go(EditEventTriggersActivity.createIntent(s.app, s.userId, EventId("ev-1")))
    @Test fun entry() = go(EntryActivity.createIntent(s.app, s.userId, s.userId, EntryActivity.StartDestination.AsNeeded))
    @Test fun zalsaren() = go(link("propeller://x/users/$u?action=start-fvc"))
}
