/*
 * Asks the host activity for fine location permission.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.welnemex.android.ui.PermissionHelper

class RequestAlternatePermissionsNavigationMessage(private val permissionHelper: PermissionHelper) :
    NavigationMessage.SimpleNavigationMessage() {
  override fun navigate(activity: Activity) {
    // The request needs a FragmentActivity. For any other activity the message does nothing and
    // reports no error.
    if (activity is FragmentActivity) {
      permissionHelper.requestFineLocationPermissionActivity(activity)
    }
  }
}
