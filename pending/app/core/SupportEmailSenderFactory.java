package app.core;

import android.app.Application;

import com.welnemex.android.util.AppPreferenceStorage;

/**
 * Resolves both dependencies on every get(), so each call creates a new SupportEmailSender.
 */
public final class SupportEmailSenderFactory implements nm.a_2 {
  private final nm.a_2<Application> applicationProvider;

  private final nm.a_2<AppPreferenceStorage> supportProvider;

  public SupportEmailSenderFactory(
      nm.a_2<Application> applicationProvider,
      nm.a_2<AppPreferenceStorage> supportProvider) {
    this.applicationProvider = applicationProvider;
    this.supportProvider = supportProvider;
  }

  /**
   * Static create and provide methods let callers build either the factory or a sender without
   * calling get().
   */
  public static SupportEmailSenderFactory create(
      nm.a_2<Application> applicationProvider,
      nm.a_2<AppPreferenceStorage> supportProvider) {
    return new SupportEmailSenderFactory(applicationProvider, supportProvider);
  }

  public static SupportEmailSender provideSupportEmailSender(
      Application application, AppPreferenceStorage support) {
    return new SupportEmailSender(application, support);
  }

  @Override
  public SupportEmailSender get() {
    return provideSupportEmailSender(applicationProvider.get(), supportProvider.get());
  }
}
