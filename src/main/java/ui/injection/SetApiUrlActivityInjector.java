/*
 * Sets a SetApiUrlActivity's preferenceUtils field to the given AppPreferenceStorage by direct
 * assignment.
 */
package ui.injection;

import com.welnemex.android.ui.authentication.SetApiUrlActivity;
import com.welnemex.android.util.AppPreferenceStorage;


public final class SetApiUrlActivityInjector {

  public static void injectField(SetApiUrlActivity instance, AppPreferenceStorage field) {
    instance.preferenceUtils = field;
  }
}
