package aokdestinations;

import com.welnemex.android.ui.aok.destinations.ContactSupportDialogFragment;
import com.welnemex.android.util.SupportChatUtils;

import app.core.SupportDialer;
import app.core.SupportEmailSender;

/**
 * Static setters for the three support fields of the aok contact support dialog; each sets one
 * field on its own.
 */
public final class ContactSupportDialogFragmentInjector {
  private ContactSupportDialogFragmentInjector() {
  }

  public static void injectSupportPhone(ContactSupportDialogFragment instance,
      SupportDialer supportPhone) {
    instance.supportPhone = supportPhone;
  }

  public static void injectSupportChatUtils(ContactSupportDialogFragment instance,
      SupportChatUtils supportChatUtils) {
    instance.supportChatUtils = supportChatUtils;
  }

  public static void injectSupportEmail(ContactSupportDialogFragment instance,
      SupportEmailSender supportEmail) {
    instance.supportEmail = supportEmail;
  }
}
