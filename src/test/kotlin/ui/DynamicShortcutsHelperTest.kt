package ui

import android.content.pm.ShortcutManager
import com.welnemex.android.ui.bottomnav.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J56: the launcher shortcut "Record dose" opens the timeline's add-event on HomeActivity. */
@RunWith(RobolectricTestRunner::class)
class DynamicShortcutsHelperTest {

    @Test
    fun recordDoseShortcutIsPublished() {
        val app = RuntimeEnvironment.getApplication()
        DynamicShortcutsHelper(app).apply { addRecordDoseShortcut(); publishShortcuts() }
        val shortcut = app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.single()
        assertEquals("recordDoseShortcut", shortcut.id)
        val intent = shortcut.intent!!
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        assertEquals("TIMELINE", intent.getStringExtra("showTab"))
        assertTrue(intent.getBooleanExtra("shouldLaunchTimelineAddEvent", false))
    }
}
