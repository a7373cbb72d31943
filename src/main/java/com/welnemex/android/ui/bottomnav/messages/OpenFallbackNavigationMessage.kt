/*
 * Stateless singleton whose navigate only calls LocationHelper.requestLocationSettings with the
 * given activity and starts no screen of its own.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import app.core.LocationHelper
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage

internal object OpenFallbackNavigationMessage : SimpleNavigationMessage() {

    override fun navigate(activity: Activity) {
        LocationHelper.requestLocationSettings(activity)
    }

}
