package profilesettingsinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds ProfileSettingsViewModelFactory through EnvironmentModule.createProfileSettingsViewModelFactory, resolving every provider again on each get().
 */
public final class ProfileSettingsViewModelFactoryFactory implements Factory<profilesettings.ProfileSettingsViewModelFactory> {
  private final profilesettingsinjection.EnvironmentModule module;

  private final Provider<android.app.Application> applicationContextProvider;

  private final Provider<coroutines.CoroutineDispatchers> dispatchersProvider;

  private final Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider;

  private final Provider<com.welnemex.android.analytics.AnalyticsHelper> analyticsHelperProvider;

  private final Provider<app.core.TimeZoneHelper> timeZoneUtilsProvider;

  private final Provider<com.welnemex.android.ui.ResourceHelper> stringProviderProvider;

  private final Provider<com.welnemex.android.SignOutHelper> signOutHelperProvider;

  private final Provider<com.welnemex.repository.user.UserRepository> userRepositoryProvider;

  public ProfileSettingsViewModelFactoryFactory(profilesettingsinjection.EnvironmentModule module, Provider<android.app.Application> applicationContextProvider, Provider<coroutines.CoroutineDispatchers> dispatchersProvider, Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider, Provider<com.welnemex.android.analytics.AnalyticsHelper> analyticsHelperProvider, Provider<app.core.TimeZoneHelper> timeZoneUtilsProvider, Provider<com.welnemex.android.ui.ResourceHelper> stringProviderProvider, Provider<com.welnemex.android.SignOutHelper> signOutHelperProvider, Provider<com.welnemex.repository.user.UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.timeZoneUtilsProvider = timeZoneUtilsProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.signOutHelperProvider = signOutHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ProfileSettingsViewModelFactoryFactory create(profilesettingsinjection.EnvironmentModule module, Provider<android.app.Application> applicationContextProvider, Provider<coroutines.CoroutineDispatchers> dispatchersProvider, Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider, Provider<com.welnemex.android.analytics.AnalyticsHelper> analyticsHelperProvider, Provider<app.core.TimeZoneHelper> timeZoneUtilsProvider, Provider<com.welnemex.android.ui.ResourceHelper> stringProviderProvider, Provider<com.welnemex.android.SignOutHelper> signOutHelperProvider, Provider<com.welnemex.repository.user.UserRepository> userRepositoryProvider) {
    return new ProfileSettingsViewModelFactoryFactory(module, applicationContextProvider, dispatchersProvider, preferenceUtilsProvider, analyticsHelperProvider, timeZoneUtilsProvider, stringProviderProvider, signOutHelperProvider, userRepositoryProvider);
  }

  public static profilesettings.ProfileSettingsViewModelFactory provide(profilesettingsinjection.EnvironmentModule module, android.app.Application applicationContext, coroutines.CoroutineDispatchers dispatchers, com.welnemex.android.util.AppPreferenceStorage preferenceUtils, com.welnemex.android.analytics.AnalyticsHelper analyticsHelper, app.core.TimeZoneHelper timeZoneUtils, com.welnemex.android.ui.ResourceHelper stringProvider, com.welnemex.android.SignOutHelper signOutHelper, com.welnemex.repository.user.UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(module.createProfileSettingsViewModelFactory(applicationContext, dispatchers, preferenceUtils, analyticsHelper, timeZoneUtils, stringProvider, signOutHelper, userRepository));
  }

  @Override
  public profilesettings.ProfileSettingsViewModelFactory get() {
    return provide(module, applicationContextProvider.get(), dispatchersProvider.get(), preferenceUtilsProvider.get(), analyticsHelperProvider.get(), timeZoneUtilsProvider.get(), stringProviderProvider.get(), signOutHelperProvider.get(), userRepositoryProvider.get());
  }
}
