/*
 * Member injection for StartAuthenticationFragment: writes the given SupportDialer, passed as
 * presenter, straight into the fragment's supportPhone field.
 */
package app.auth.navigation;

import app.core.SupportDialer;

import com.welnemex.android.ui.authentication.destinations.StartAuthenticationFragment;


public final class StartAuthenticationFragmentInjector {
  public static void injectPresenter(StartAuthenticationFragment instance, SupportDialer presenter) {
    instance.supportPhone = presenter;
  }
}
