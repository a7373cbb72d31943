/*
 * Collects launcher shortcuts in memory and publishes them as the app's dynamic shortcuts,
 * replacing whatever was published before. The constructor clears any existing dynamic shortcuts.
 * addRecordDoseShortcut only queues an entry, and publishShortcuts must run after it for anything
 * to appear. disableAllShortcuts disables what is currently published. Every public path checks
 * isSupported first, because shortcutManager is only assigned on API 25 and up.
 */
package ui

import android.app.Application
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.bottomnav.BottomNavigationTab
import com.welnemex.android.ui.bottomnav.HomeActivity

class DynamicShortcutsHelper(private val application: Application) {

    companion object {
        fun isSupported() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
    }

    private val shortcuts: MutableList<ShortcutInfo> = mutableListOf()
    /**
     * Stays unassigned below API 25, where reading it would throw
     * UninitializedPropertyAccessException; this is why every use sits behind isSupported.
     */
    private lateinit var shortcutManager: ShortcutManager

    init {
        if (isSupported()) {
            shortcutManager = application.getSystemService(ShortcutManager::class.java) as ShortcutManager
            shortcutManager.removeAllDynamicShortcuts()
        }
    }

    private fun buildRecordDoseShortcut(): ShortcutInfo {
        val shortcutIntent = Intent(application, HomeActivity::class.java)
        shortcutIntent.action = Intent.ACTION_VIEW
        // NEW_TASK combined with CLEAR_TASK clears any existing task, so the shortcut always
        // starts HomeActivity in a fresh task.
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK)
        shortcutIntent.putExtra("showTab", BottomNavigationTab.TIMELINE.toString())
        shortcutIntent.putExtra("shouldLaunchTimelineAddEvent", true)

        return ShortcutInfo.Builder(application, "recordDoseShortcut")
                .setShortLabel(application.getString(R.string.recordDoseShortcutShortLabel))
                .setLongLabel(application.getString(R.string.recordDoseShortcutLongLabel))
                .setIcon(Icon.createWithResource(application, R.drawable.ic_shortcut_record_dose))
                .setIntent(shortcutIntent)
                .build()
    }

    fun addRecordDoseShortcut() {
        if (isSupported()) {
            val recordDoseShortcut = buildRecordDoseShortcut()
            // Nothing becomes visible until publishShortcuts runs, and calling this twice queues
            // two entries with the same id.
            shortcuts.add(recordDoseShortcut)
        }
    }

    fun publishShortcuts() {
        if (isSupported()) {
            shortcutManager.removeAllDynamicShortcuts()
            // At most the first four queued shortcuts are published; with six queued, only entries
            // 0 to 3 go out.
            if (shortcuts.size > 4) {
                shortcutManager.addDynamicShortcuts(shortcuts.subList(0, 4))
            } else {
                shortcutManager.addDynamicShortcuts(shortcuts)
            }
        }
    }

    fun disableAllShortcuts() {
        if (isSupported()) {
            val disabledShortcuts: MutableList<String> = mutableListOf()
            // Reads the ids of the currently published dynamic shortcuts, not the queued list.
            shortcutManager.dynamicShortcuts.forEach {
                disabledShortcuts.add(it.id)
            }
            shortcutManager.disableShortcuts(disabledShortcuts, application.getString(R.string.shortcutDisabledErrorMessage))

        }
    }
}
