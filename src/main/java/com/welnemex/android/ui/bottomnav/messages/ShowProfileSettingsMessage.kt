/*
 * Opens the profile settings screen for the signed-in user. ProfileSettingsActivity.start builds
 * and starts the intent itself, and nothing is returned.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.ui.settings.profile.ProfileSettingsActivity
import com.welnemex.datautil.UserId

data class ShowProfileSettingsMessage(val authenticatedUserId: UserId) : NavigationMessage.SimpleNavigationMessage() {
    override fun navigate(activity: Activity) {
        ProfileSettingsActivity.start(activity, authenticatedUserId)
    }
}
