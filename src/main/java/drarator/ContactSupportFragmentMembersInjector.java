/*
 * Injects a SupportDialer into a ContactSupportFragment by setting its supportPhone field
 * directly.
 */
package drarator;

import com.welnemex.android.ui.devices.sensor.sync.destinations.ContactSupportFragment;

import app.core.SupportDialer;


public final class ContactSupportFragmentMembersInjector {
   public static void injectSupportContext(ContactSupportFragment instance,
      SupportDialer supportDialer) {
    instance.supportPhone = supportDialer;
  }
}
