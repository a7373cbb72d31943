package com.welnemex.android.ui.settings.debug

import app.records2.AlnoNexSettings
import com.welnemex.android.ui.SignedInApp
import com.welnemex.android.ui.bottomnav.records.AlnoNex
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J51: the debug settings screen (Compose) runs its actions. */
@RunWith(RobolectricTestRunner::class)
class DebugSettingsTest {
    private lateinit var s: SignedInApp

    @Before
    fun setUp() {
        s = SignedInApp()
    }

    @After
    fun tearDown() = s.stop()

    @Test
    fun clearPharmacySettingsActionClearsTheSavedPharmacy() {
        val prefs = s.app.appComponent.preferenceHelper()
        prefs.setAlnoNexSettings(mapOf(s.userId.value to AlnoNexSettings(pharmacy = AlnoNex.CVS)))
        val u = s.userId
        // Created only: drawing its list needs kotlin-reflect (FeatureFlag.all), which is not served.
        val screen = org.robolectric.Robolectric.buildActivity(DebugSettingsActivity::class.java,
            s.startedBy { DebugSettingsActivity.start(it, u, u) }).create().get()
        // The row's action as the screen's list holds it (Compose clicks need kotlin-reflect, not served).
        @Suppress("UNCHECKED_CAST")
        val action = Class.forName("com.welnemex.android.ui.settings.debug.ClearAlnoNex")
            .getDeclaredConstructor(Any::class.java).apply { isAccessible = true }.newInstance(screen) as () -> Unit
        action()
        s.settle(millis = 300)
        assertTrue(prefs.alnoNexSettings.isEmpty())
    }
}
