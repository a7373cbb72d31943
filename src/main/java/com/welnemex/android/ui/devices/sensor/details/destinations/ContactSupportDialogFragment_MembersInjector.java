/*
 * Gives a ContactSupportDialogFragment its dialer, chat utilities and email sender. The injector
 * keeps three providers and no other state. injectMembers takes one value from each provider and
 * passes it to the matching static setter, which assigns it to the fragment's field. A caller that
 * already holds the values can skip the providers and call the setters directly, in any order,
 * since each setter sets only its own field.
 */
package com.welnemex.android.ui.devices.sensor.details.destinations;

import com.welnemex.android.util.SupportChatUtils;

import app.core.SupportEmailSender;
import app.core.SupportDialer;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the three support fields of this package's ContactSupportDialogFragment. They are
 * assigned directly, so they cannot be private.
 */
public final class ContactSupportDialogFragment_MembersInjector implements MembersInjector<ContactSupportDialogFragment> {
  private final Provider<SupportDialer> supportPhoneProvider;

  private final Provider<SupportChatUtils> supportChatUtilsProvider;

  private final Provider<SupportEmailSender> supportEmailProvider;

  public ContactSupportDialogFragment_MembersInjector(
      Provider<SupportDialer> supportPhoneProvider,
      Provider<SupportChatUtils> supportChatUtilsProvider,
      Provider<SupportEmailSender> supportEmailProvider) {
    this.supportPhoneProvider = supportPhoneProvider;
    this.supportChatUtilsProvider = supportChatUtilsProvider;
    this.supportEmailProvider = supportEmailProvider;
  }

  /**
   * Returns a new injector each time it is called; nothing is cached between calls.
   */
  public static MembersInjector<ContactSupportDialogFragment> create(
      Provider<SupportDialer> supportPhoneProvider,
      Provider<SupportChatUtils> supportChatUtilsProvider,
      Provider<SupportEmailSender> supportEmailProvider) {
    return new ContactSupportDialogFragment_MembersInjector(supportPhoneProvider, supportChatUtilsProvider, supportEmailProvider);
  }

  @Override
  public void injectMembers(ContactSupportDialogFragment instance) {
    // Nothing is checked before the fields are set: whatever each provider's get returns, null
    // included, goes straight to the fragment.
    injectSupportPhone(instance, supportPhoneProvider.get());
    injectSupportChatUtils(instance, supportChatUtilsProvider.get());
    injectSupportEmail(instance, supportEmailProvider.get());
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
