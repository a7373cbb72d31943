package com.welnemex.android.ui.bottomnav.treatments.devices

import android.app.Activity
import app.livedata.ToastUtils
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage

/**
 * Shows a placeholder toast where the device selection menu is meant to appear.
 */
internal class ShowDeviceSelectionMenuAction() : SimpleNavigationMessage() {

    /**
     * Runs with the activity passed in when the message is handled, so the toast is shown there.
     */
    override fun navigate(activity: Activity) {

        ToastUtils.showToast(
            activity,
            logMessage = "Show device selection menu",
            toastText = "TODO: show device selection menu",
        )
    }
}
