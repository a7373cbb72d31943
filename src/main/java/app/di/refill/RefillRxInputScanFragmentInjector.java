/*
 * Assigns the permission helper into the scan fragment's field, so that field must be visible from
 * this package and set before the fragment uses it.
 */
package app.di.refill;

import com.welnemex.android.ui.PermissionHelper;
import com.welnemex.android.ui.alnonex.refills.calberel.pages.prescriptioninput.scan.RefillRxInputScanFragment;


public final class RefillRxInputScanFragmentInjector
{
  public static void injectPermissionHelper(RefillRxInputScanFragment fragment, PermissionHelper permissionHelper)
  {
    fragment.permissionHelper = permissionHelper;
  }
}
