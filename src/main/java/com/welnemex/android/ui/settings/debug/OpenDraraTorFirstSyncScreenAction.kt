/*
 * A () -> Unit that forwards each invoke to DebugSettingsActivity.openDraraTorFirstSyncScreen().
 */
package com.welnemex.android.ui.settings.debug

internal class OpenDraraTorFirstSyncScreenAction(private val activity: DebugSettingsActivity) : () -> Unit {
    override fun invoke() = activity.openDraraTorFirstSyncScreen()
}
