package com.welnemex.android.ui.authentication.progress;

import app.core.SupportDialer;

/**
 * Sets SignInProgressActivity's injected support phone. The field is assigned directly, so it
 * cannot be private.
 */
public final class SignInProgressActivity_MembersInjector {
  private SignInProgressActivity_MembersInjector() {
  }

  public static void injectSupportPhone(SignInProgressActivity instance, SupportDialer supportPhone) {
    instance.supportPhone = supportPhone;
  }
}
