package com.welnemex.android.ui

import com.welnemex.android.ui.alnonex.actions.AlnoNexActionsActivity
import com.welnemex.android.ui.alnonex.selection.AlnoNexSelectionActivity
import com.welnemex.android.ui.alnonex.refills.calberel.RefillMedicationActivity
import com.welnemex.android.ui.alnonex.storelocator.calberel.CalberelStoreLocatorActivity
import com.welnemex.android.ui.settings.help.HelpSettingsActivity
import com.welnemex.android.ui.settings.notifications.NotificationSettingsActivity
import com.welnemex.android.ui.settings.profile.ProfileSettingsActivity
import com.welnemex.android.ui.settings.debug.DebugSettingsActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeJ12Test {
    private lateinit var s: SignedInApp
    @org.junit.Before fun setUp() { s = SignedInApp() }
    @After fun tearDown() = s.stop()

    private fun run(name: String, block: () -> Unit) {
        try { block(); s.settle(millis = 2000); println("SMOKE OK $name") } catch (t: Throwable) { println("SMOKE FAIL $name: $t"); t.printStackTrace(System.out) }
    }

    @Test fun all() {
        val u = s.userId
        run("selection") { s.start(AlnoNexSelectionActivity::class.java, s.startedBy { AlnoNexSelectionActivity.start(it, u, u) }) }
        run("actions") { s.start(AlnoNexActionsActivity::class.java, s.startedBy { AlnoNexActionsActivity.start(it, u, u, com.welnemex.android.ui.bottomnav.records.AlnoNex.CALBEREL) }) }
        run("refill") { s.start(RefillMedicationActivity::class.java, RefillMedicationActivity.newIntent(s.app, u, null)) }
        run("locator") { s.start(CalberelStoreLocatorActivity::class.java, s.startedBy { CalberelStoreLocatorActivity.start(it) }) }
        run("help") { s.start(HelpSettingsActivity::class.java, s.startedBy { HelpSettingsActivity.start(it, u, u) }) }
        run("notif") { s.start(NotificationSettingsActivity::class.java, s.startedBy { NotificationSettingsActivity.start(it, u) }) }
        run("profile") { s.start(ProfileSettingsActivity::class.java, s.startedBy { ProfileSettingsActivity.start(it, u) }) }
        run("debug") { s.start(DebugSettingsActivity::class.java, s.startedBy { DebugSettingsActivity.start(it, u, u) }) }
    }
}
