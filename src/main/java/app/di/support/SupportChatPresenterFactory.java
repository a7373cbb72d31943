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

/**
 * Supplies the HelpSettingsViewModelFactory made by SupportViewModelFactory.createViewModel. The
 * six providers are stored untouched until get() is called.
 */
public final class SupportChatPresenterFactory implements Factory<HelpSettingsViewModelFactory> {
  private final SupportViewModelFactory module;

  private final Provider<CoroutineDispatchers> apiClient;

  private final Provider<AppPreferenceStorage> threadScheduler;

  private final Provider<AnalyticsHelper> analytics;

  private final Provider<SupportDialer> supportChatSession;

  private final Provider<SupportEmailSender> supportChatConfig;

  private final Provider<SupportChatUtils> supportChatUtils;

  public SupportChatPresenterFactory(SupportViewModelFactory module,
      Provider<CoroutineDispatchers> apiClient, Provider<AppPreferenceStorage> threadScheduler,
      Provider<AnalyticsHelper> analytics, Provider<SupportDialer> supportChatSession,
      Provider<SupportEmailSender> supportChatConfig,
      Provider<SupportChatUtils> supportChatUtils) {
    this.module = module;
    this.apiClient = apiClient;
    this.threadScheduler = threadScheduler;
    this.analytics = analytics;
    this.supportChatSession = supportChatSession;
    this.supportChatConfig = supportChatConfig;
    this.supportChatUtils = supportChatUtils;
  }

  /**
   * Resolves all six providers on every call, in the order listed, then calls createViewModel
   * again. If any provider throws, the exception leaves get() and the module is never reached.
   */
  @Override
  public HelpSettingsViewModelFactory get() {
    return provideSupportChatPresenter(module, apiClient.get(), threadScheduler.get(), analytics.get(), supportChatSession.get(), supportChatConfig.get(), supportChatUtils.get());
  }

  public static SupportChatPresenterFactory create(SupportViewModelFactory module,
      Provider<CoroutineDispatchers> apiClient, Provider<AppPreferenceStorage> threadScheduler,
      Provider<AnalyticsHelper> analytics, Provider<SupportDialer> supportChatSession,
      Provider<SupportEmailSender> supportChatConfig,
      Provider<SupportChatUtils> supportChatUtils) {
    return new SupportChatPresenterFactory(module, apiClient, threadScheduler, analytics, supportChatSession, supportChatConfig, supportChatUtils);
  }

  /**
   * Takes resolved values directly, so code that already has them can bypass the providers. The
   * argument order must match createViewModel.
   */
  public static HelpSettingsViewModelFactory provideSupportChatPresenter(
      SupportViewModelFactory module, CoroutineDispatchers apiClient,
      AppPreferenceStorage threadScheduler, AnalyticsHelper analytics,
      SupportDialer supportChatSession, SupportEmailSender supportChatConfig,
      SupportChatUtils supportChatUtils) {
    return Preconditions.checkNotNullFromProvides(module.createViewModel(apiClient, threadScheduler, analytics, supportChatSession, supportChatConfig, supportChatUtils));
  }
}
