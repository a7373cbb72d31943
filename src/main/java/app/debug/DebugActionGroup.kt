/*
 * Holds a group name with its list of debug actions, with data class equality.
 */
package app.debug

import com.welnemex.android.ui.settings.debug.DebugAction

data class DebugActionGroup(val groupName: String, val actions: List<DebugAction>)
