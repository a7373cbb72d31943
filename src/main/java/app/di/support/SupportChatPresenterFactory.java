/*
 * Builds a HelpSettingsViewModelFactory by resolving six dependencies: dispatchers,
 * AppPreferenceStorage, analytics, a SupportDialer, a SupportEmailSender and SupportChatUtils. It
 * hands them in that order to the createViewModel method of a SupportViewModelFactory module.
 * create stores the providers, and get reads them on each call. provideSupportChatPresenter makes
 * the module call and rejects a null result.
 */
package app.di.support;

import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.android.util.SupportChatUtils;

import app.core.SupportDialer;
import app.core.SupportEmailSender;
import helpsettings.ui.HelpSettingsViewModelFactory;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SupportChatPresenterFactory implements Factory<HelpSettingsViewModelFactory> {
  /**
   * Held directly rather than through a Provider; it is the object whose createViewModel builds
   * the result.
   */
  private final SupportViewModelFactory module;

  private final Provider<CoroutineDispatchers> dispatchers;

  private final Provider<AppPreferenceStorage> preferenceUtils;

  private final Provider<AnalyticsHelper> analytics;

  /**
   * Supplies the SupportDialer that createViewModel receives fourth.
   */
  private final Provider<SupportDialer> supportPhone;

  private final Provider<SupportEmailSender> supportEmail;

  private final Provider<SupportChatUtils> supportChatUtils;

  public SupportChatPresenterFactory(SupportViewModelFactory module,
      Provider<CoroutineDispatchers> dispatchers, Provider<AppPreferenceStorage> preferenceUtils,
      Provider<AnalyticsHelper> analytics, Provider<SupportDialer> supportPhone,
      Provider<SupportEmailSender> supportEmail,
      Provider<SupportChatUtils> supportChatUtils) {
    this.module = module;
    this.dispatchers = dispatchers;
    this.preferenceUtils = preferenceUtils;
    this.analytics = analytics;
    this.supportPhone = supportPhone;
    this.supportEmail = supportEmail;
    this.supportChatUtils = supportChatUtils;
  }

  @Override
  public HelpSettingsViewModelFactory get() {
    // Reads all six providers in field order on every call. If one throws, the later ones are not
    // read and no factory is built.
    return provideSupportChatPresenter(module, dispatchers.get(), preferenceUtils.get(), analytics.get(), supportPhone.get(), supportEmail.get(), supportChatUtils.get());
  }

  public static SupportChatPresenterFactory create(SupportViewModelFactory module,
      Provider<CoroutineDispatchers> dispatchers, Provider<AppPreferenceStorage> preferenceUtils,
      Provider<AnalyticsHelper> analytics, Provider<SupportDialer> supportPhone,
      Provider<SupportEmailSender> supportEmail,
      Provider<SupportChatUtils> supportChatUtils) {
    // Only stores the providers; nothing is resolved until get().
    return new SupportChatPresenterFactory(module, dispatchers, preferenceUtils, analytics, supportPhone, supportEmail, supportChatUtils);
  }

  public static HelpSettingsViewModelFactory provideSupportChatPresenter(
      SupportViewModelFactory module, CoroutineDispatchers dispatchers,
      AppPreferenceStorage preferenceUtils, AnalyticsHelper analytics,
      SupportDialer supportPhone, SupportEmailSender supportEmail,
      SupportChatUtils supportChatUtils) {
    // Argument order follows the parameters of createViewModel. A null result makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createViewModel(dispatchers, preferenceUtils, analytics, supportPhone, supportEmail, supportChatUtils));
  }
}
