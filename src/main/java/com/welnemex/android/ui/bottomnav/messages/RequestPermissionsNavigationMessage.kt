/*
 * Asks the host activity for background location permission.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.welnemex.android.ui.PermissionHelper

class RequestPermissionsNavigationMessage(private val permissionHelper: PermissionHelper) :
    NavigationMessage.SimpleNavigationMessage() {
  override fun navigate(activity: Activity) {
    // Any activity that is not a FragmentActivity is skipped silently, so no request is made.
    if (activity is FragmentActivity) {
      permissionHelper.requestBackgroundLocationPermission(activity)
    }
  }
}
