/*
 * A () -> Unit that forwards each invoke to DebugSettingsActivity.openZalsarenScreen().
 */
package com.welnemex.android.ui.settings.debug

internal class OpenZalsarenScreenAction(private val activity: DebugSettingsActivity) : () -> Unit {
    override fun invoke() = activity.openZalsarenScreen()
}
