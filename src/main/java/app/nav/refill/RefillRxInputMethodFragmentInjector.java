/*
 * Member injection for RefillRxInputMethodFragment: stores the given PermissionHelper directly in
 * the fragment's permissionHelper field.
 */
package app.nav.refill;

import com.welnemex.android.ui.PermissionHelper;
import com.welnemex.android.ui.alnonex.refills.calberel.pages.RefillRxInputMethodFragment;


public final class RefillRxInputMethodFragmentInjector {
  public static void injectPermissionHelper(RefillRxInputMethodFragment instance, PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }
}
