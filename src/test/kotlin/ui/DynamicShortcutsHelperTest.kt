/*
 * Starts the home screen of a signed-in app made with "US" and checks that exactly one dynamic
 * shortcut, recordDoseShortcut, is published. It then starts home again with that shortcut's
 * intent and checks that the next activity it starts is EntryActivity.
 */
package ui

import android.content.pm.ShortcutManager
import com.welnemex.android.SignedInApp
import com.welnemex.android.ui.entry.EntryActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J56: the home screen publishes the launcher shortcut "Record dose"; following it opens a new entry. */
@RunWith(RobolectricTestRunner::class)
class DynamicShortcutsHelperTest {

    @Test
    fun recordDoseShortcutOpensEntryScreen() {
        val home = SignedInApp("US")
        try {
            home.startHome()
            val shortcut = home.app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.single()
            assertEquals("recordDoseShortcut", shortcut.id)

            val activity = home.startHome(shortcut.intent!!)
            // Waits until the activity has queued a started activity, so the assertion below does
            // not read an empty queue.
            home.settle(5000) { shadowOf(activity).peekNextStartedActivity() != null }

            assertEquals(EntryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        } finally {
            home.stop()
        }
    }
}
