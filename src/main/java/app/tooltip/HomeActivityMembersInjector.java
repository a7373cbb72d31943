/*
 * Static setters that write a PermissionHelper and an AppPreferenceStorage straight into a
 * HomeActivity's fields, with no null checks and no required order.
 */
package app.tooltip;

import com.welnemex.android.ui.PermissionHelper;
import com.welnemex.android.ui.bottomnav.HomeActivity;
import com.welnemex.android.util.AppPreferenceStorage;

public final class HomeActivityMembersInjector {

  public static void injectPermissionHelper(
      HomeActivity instance, PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  public static void injectHelper(
      HomeActivity instance, AppPreferenceStorage preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }
}
