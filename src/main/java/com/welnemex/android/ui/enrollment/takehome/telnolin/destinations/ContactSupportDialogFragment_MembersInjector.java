/*
 * Assigns the three support-contact fields of a ContactSupportDialogFragment in the same steps as
 * the API-error dialog's injector. Each provider is resolved inside injectMembers, and the result
 * is written straight into the fragment's supportPhone, supportChatUtils and supportEmail fields.
 * Because of these direct writes, those fields must remain accessible from this package. Each
 * injectMembers call resolves fresh values and overwrites earlier ones.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations;

import app.core.SupportDialer;
import app.core.SupportEmailSender;

import com.welnemex.android.util.SupportChatUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactSupportDialogFragment_MembersInjector implements MembersInjector<ContactSupportDialogFragment> {
  private final Provider<SupportDialer> supportPhoneProvider;

  private final Provider<SupportChatUtils> supportChatUtilsProvider;

  private final Provider<SupportEmailSender> supportEmailProvider;

  /**
   * Keeps the providers without resolving them, so constructing the injector creates no
   * dependencies.
   */
  public ContactSupportDialogFragment_MembersInjector(Provider<SupportDialer> supportPhoneProvider,
      Provider<SupportChatUtils> supportChatUtilsProvider,
      Provider<SupportEmailSender> supportEmailProvider) {
    this.supportPhoneProvider = supportPhoneProvider;
    this.supportChatUtilsProvider = supportChatUtilsProvider;
    this.supportEmailProvider = supportEmailProvider;
  }

  public static MembersInjector<ContactSupportDialogFragment> create(
      Provider<SupportDialer> supportPhoneProvider,
      Provider<SupportChatUtils> supportChatUtilsProvider,
      Provider<SupportEmailSender> supportEmailProvider) {
    return new ContactSupportDialogFragment_MembersInjector(supportPhoneProvider, supportChatUtilsProvider, supportEmailProvider);
  }

  @Override
  public void injectMembers(ContactSupportDialogFragment instance) {
    // Resolution and assignment alternate per field, so a failing chat provider leaves
    // supportPhone set but supportChatUtils and supportEmail untouched.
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

  /**
   * Like the other two setters, this one performs a plain field write and accepts null.
   */
  public static void injectSupportEmail(ContactSupportDialogFragment instance,
      SupportEmailSender supportEmail) {
    instance.supportEmail = supportEmail;
  }
}
