/*
 * Fills the supportPhone, supportChatUtils and supportEmail fields of an ApiErrorDialogFragment
 * from three providers. injectMembers resolves each provider and hands the value to a static
 * setter that writes the field directly, so those fields must stay non-private and visible from
 * this package. Until injectMembers runs, the fields hold whatever the fragment set on its own.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations;

import app.core.SupportDialer;
import app.core.SupportEmailSender;

import com.welnemex.android.util.SupportChatUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiErrorDialogFragment_MembersInjector implements MembersInjector<ApiErrorDialogFragment> {
  private final Provider<SupportDialer> supportPhoneProvider;

  private final Provider<SupportChatUtils> supportChatUtilsProvider;

  private final Provider<SupportEmailSender> supportEmailProvider;

  public ApiErrorDialogFragment_MembersInjector(Provider<SupportDialer> supportPhoneProvider,
      Provider<SupportChatUtils> supportChatUtilsProvider,
      Provider<SupportEmailSender> supportEmailProvider) {
    this.supportPhoneProvider = supportPhoneProvider;
    this.supportChatUtilsProvider = supportChatUtilsProvider;
    this.supportEmailProvider = supportEmailProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<ApiErrorDialogFragment> create(
      Provider<SupportDialer> supportPhoneProvider,
      Provider<SupportChatUtils> supportChatUtilsProvider,
      Provider<SupportEmailSender> supportEmailProvider) {
    return new ApiErrorDialogFragment_MembersInjector(supportPhoneProvider, supportChatUtilsProvider, supportEmailProvider);
  }

  @Override
  public void injectMembers(ApiErrorDialogFragment instance) {
    // Fields are set phone, chat, then email. An exception from a provider leaves the later fields
    // unassigned.
    injectSupportPhone(instance, supportPhoneProvider.get());
    injectSupportChatUtils(instance, supportChatUtilsProvider.get());
    injectSupportEmail(instance, supportEmailProvider.get());
  }

  /**
   * Static setters allow one field to be assigned on its own, with no provider involved and no
   * null check.
   */
  public static void injectSupportPhone(ApiErrorDialogFragment instance,
      SupportDialer supportPhone) {
    instance.supportPhone = supportPhone;
  }

  public static void injectSupportChatUtils(ApiErrorDialogFragment instance,
      SupportChatUtils supportChatUtils) {
    instance.supportChatUtils = supportChatUtils;
  }

  public static void injectSupportEmail(ApiErrorDialogFragment instance,
      SupportEmailSender supportEmail) {
    instance.supportEmail = supportEmail;
  }
}
