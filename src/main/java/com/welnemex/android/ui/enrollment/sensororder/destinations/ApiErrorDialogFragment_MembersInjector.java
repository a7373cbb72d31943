/*
 * Fills the three support-contact fields of an ApiErrorDialogFragment. injectMembers resolves the
 * dialer, chat and email providers in that order and assigns each value through a static setter.
 * The static setters let a caller set one field from a value it already holds, without going
 * through the providers.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations;

import com.welnemex.android.util.SupportChatUtils;

import app.core.SupportEmailSender;
import app.core.SupportDialer;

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

  public static MembersInjector<ApiErrorDialogFragment> create(
      Provider<SupportDialer> supportPhoneProvider,
      Provider<SupportChatUtils> supportChatUtilsProvider,
      Provider<SupportEmailSender> supportEmailProvider) {
    return new ApiErrorDialogFragment_MembersInjector(supportPhoneProvider, supportChatUtilsProvider, supportEmailProvider);
  }

  @Override
  public void injectMembers(ApiErrorDialogFragment instance) {
    // Each call to injectMembers resolves all three providers again, so injecting the same
    // fragment twice replaces its fields with freshly provided values.
    injectSupportPhone(instance, supportPhoneProvider.get());
    injectSupportChatUtils(instance, supportChatUtilsProvider.get());
    injectSupportEmail(instance, supportEmailProvider.get());
  }

  public static void injectSupportPhone(ApiErrorDialogFragment instance,
      SupportDialer supportPhone) {
    // Writes the field directly, which works only because it is visible from this package. Making
    // it private would break this assignment.
    instance.supportPhone = supportPhone;
  }

  public static void injectSupportChatUtils(ApiErrorDialogFragment instance,
      SupportChatUtils supportChatUtils) {
    // Plain assignment with no null check, so a null argument simply leaves the field null.
    instance.supportChatUtils = supportChatUtils;
  }

  public static void injectSupportEmail(ApiErrorDialogFragment instance,
      SupportEmailSender supportEmail) {
    instance.supportEmail = supportEmail;
  }
}
