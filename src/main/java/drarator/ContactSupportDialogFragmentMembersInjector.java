/*
 * Static helpers that set a ContactSupportDialogFragment's support chat, email and phone fields
 * directly, one field per method.
 */
package drarator;

import com.welnemex.android.ui.devices.sensor.sync.destinations.ContactSupportDialogFragment;
import com.welnemex.android.util.SupportChatUtils;

import app.core.SupportDialer;
import app.core.SupportEmailSender;


public final class ContactSupportDialogFragmentMembersInjector {
   public static void injectChatUtils(ContactSupportDialogFragment instance,
      SupportChatUtils chatUtils) {
    instance.supportChatUtils = chatUtils;
  }

   public static void injectChatLauncher(ContactSupportDialogFragment instance,
      SupportEmailSender chatLauncher) {
    // The chatLauncher parameter is a SupportEmailSender and is stored in supportEmail, not in a
    // chat field.
    instance.supportEmail = chatLauncher;
  }

   public static void injectSupportContext(ContactSupportDialogFragment instance,
      SupportDialer supportDialer) {
    instance.supportPhone = supportDialer;
  }
}
