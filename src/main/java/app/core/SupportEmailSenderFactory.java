/*
 * Dagger factory for SupportEmailSender. It holds providers for the Application and the preference
 * storage, and on each get() it resolves both and builds a new sender.
 */
package app.core;

import android.app.Application;

import com.welnemex.android.util.AppPreferenceStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportEmailSenderFactory implements Factory<SupportEmailSender> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppPreferenceStorage> supportProvider;

  public SupportEmailSenderFactory(
      Provider<Application> applicationProvider,
      Provider<AppPreferenceStorage> supportProvider) {
    this.applicationProvider = applicationProvider;
    this.supportProvider = supportProvider;
  }

  public static SupportEmailSenderFactory create(
      Provider<Application> applicationProvider,
      Provider<AppPreferenceStorage> supportProvider) {
    return new SupportEmailSenderFactory(applicationProvider, supportProvider);
  }

  /**
   * Builds a sender from dependencies that are already resolved. get() routes through this method,
   * so both paths construct senders the same way.
   */
  public static SupportEmailSender provideSupportEmailSender(
      Application application, AppPreferenceStorage support) {
    return new SupportEmailSender(application, support);
  }

  @Override
  public SupportEmailSender get() {
    // Both providers are queried on every call, the application first.
    return provideSupportEmailSender(applicationProvider.get(), supportProvider.get());
  }
}
