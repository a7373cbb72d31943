package com.welnemex.util.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object AppUtils {

    /**
     * Opens the system settings page of this app (permissions, notifications), e.g. after the user
     * denied a permission for good and it can only be granted there.
     */
    @JvmStatic
    fun openAppSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }
}
