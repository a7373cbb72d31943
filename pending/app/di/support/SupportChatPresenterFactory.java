package app.di.support;

import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.android.util.SupportChatUtils;

import app.core.SupportDialer;
import app.core.SupportEmailSender;
import helpsettings.ui.HelpSettingsViewModelFactory;
import coroutines.CoroutineDispatchers;
import nm.a_2;

/**
 * Supplies the HelpSettingsViewModelFactory made by SupportViewModelFactory.createViewModel. The
 * six providers are stored untouched until get() is called.
 */
public final class SupportChatPresenterFactory implements a_2 {
  private final SupportViewModelFactory module;

  private final a_2<CoroutineDispatchers> apiClient;

  private final a_2<AppPreferenceStorage> threadScheduler;

  private final a_2<AnalyticsHelper> analytics;

  private final a_2<SupportDialer> supportChatSession;

  private final a_2<SupportEmailSender> supportChatConfig;

  private final a_2<SupportChatUtils> supportChatUtils;

  public SupportChatPresenterFactory(SupportViewModelFactory module,
      a_2<CoroutineDispatchers> apiClient, a_2<AppPreferenceStorage> threadScheduler,
      a_2<AnalyticsHelper> analytics, a_2<SupportDialer> supportChatSession,
      a_2<SupportEmailSender> supportChatConfig,
      a_2<SupportChatUtils> supportChatUtils) {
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
      a_2<CoroutineDispatchers> apiClient, a_2<AppPreferenceStorage> threadScheduler,
      a_2<AnalyticsHelper> analytics, a_2<SupportDialer> supportChatSession,
      a_2<SupportEmailSender> supportChatConfig,
      a_2<SupportChatUtils> supportChatUtils) {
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
    return vl.b_2.d(module.createViewModel(apiClient, threadScheduler, analytics, supportChatSession, supportChatConfig, supportChatUtils));
  }
}
