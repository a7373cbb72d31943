/*
 * Supplies the dialer, chat utilities and email sender declared on
 * AbstractContactSupportDialogFragment. Because the parameter type is that abstract class,
 * injectMembers and the three static setters accept an instance of any subclass. injectMembers
 * reads one value from each of the injector's three providers and hands it to the matching setter.
 * The setters can also be used directly with values that are already at hand.
 */
package com.welnemex.android.ui.common;

import com.welnemex.android.util.SupportChatUtils;

import app.core.SupportEmailSender;
import app.core.SupportDialer;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the three support fields that every contact-support dialog shares. They are
 * assigned directly, so they cannot be private.
 */
public final class AbstractContactSupportDialogFragment_MembersInjector implements MembersInjector<AbstractContactSupportDialogFragment> {
  private final Provider<SupportDialer> supportPhoneProvider;

  private final Provider<SupportChatUtils> supportChatUtilsProvider;

  private final Provider<SupportEmailSender> supportEmailProvider;

  public AbstractContactSupportDialogFragment_MembersInjector(
      Provider<SupportDialer> supportPhoneProvider,
      Provider<SupportChatUtils> supportChatUtilsProvider,
      Provider<SupportEmailSender> supportEmailProvider) {
    this.supportPhoneProvider = supportPhoneProvider;
    this.supportChatUtilsProvider = supportChatUtilsProvider;
    this.supportEmailProvider = supportEmailProvider;
  }

  /**
   * Only wraps the constructor, so both give an injector over the same three providers.
   */
  public static MembersInjector<AbstractContactSupportDialogFragment> create(
      Provider<SupportDialer> supportPhoneProvider,
      Provider<SupportChatUtils> supportChatUtilsProvider,
      Provider<SupportEmailSender> supportEmailProvider) {
    return new AbstractContactSupportDialogFragment_MembersInjector(supportPhoneProvider, supportChatUtilsProvider, supportEmailProvider);
  }

  @Override
  public void injectMembers(AbstractContactSupportDialogFragment instance) {
    // Each provider is read at this moment, once per call, so injecting two fragments asks every
    // provider twice.
    injectSupportPhone(instance, supportPhoneProvider.get());
    injectSupportChatUtils(instance, supportChatUtilsProvider.get());
    injectSupportEmail(instance, supportEmailProvider.get());
  }

  public static void injectSupportPhone(AbstractContactSupportDialogFragment instance,
      SupportDialer supportPhone) {
    // Overwrites the field on every call, so the last value set is the one kept.
    instance.supportPhone = supportPhone;
  }

  public static void injectSupportChatUtils(AbstractContactSupportDialogFragment instance,
      SupportChatUtils supportChatUtils) {
    instance.supportChatUtils = supportChatUtils;
  }

  public static void injectSupportEmail(AbstractContactSupportDialogFragment instance,
      SupportEmailSender supportEmail) {
    instance.supportEmail = supportEmail;
  }
}
