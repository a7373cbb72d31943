/*
 * Opens the help settings screen for the signed-in user.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.ui.settings.help.HelpSettingsActivity
import com.welnemex.datautil.UserId

data class ShowSettingsHelpMessage(
        val authenticatedUserId: UserId,
        val patientId: UserId?
) : NavigationMessage.SimpleNavigationMessage() {
    /**
     * patientId may be null and is passed unchanged to HelpSettingsActivity.start.
     */
    override fun navigate(activity: Activity) {
        HelpSettingsActivity.start(activity, authenticatedUserId, patientId)
    }
}
