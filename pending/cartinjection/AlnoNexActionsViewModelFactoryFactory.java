package cartinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds AlnoNexActionsViewModelFactory through DependencyFactory.create, resolving every provider again on each get().
 */
public final class AlnoNexActionsViewModelFactoryFactory implements Factory<app.alnonex.AlnoNexActionsViewModelFactory> {
  private final app.dependencies.DependencyFactory module;

  private final Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider;

  private final Provider<com.welnemex.android.ui.ResourceHelper> stringProviderProvider;

  private final Provider<app.core.ErrorMessageResolver> errorUtilsProvider;

  private final Provider<coroutines.CoroutineDispatchers> dispatchersProvider;

  private final Provider<com.welnemex.android.analytics.AnalyticsHelper> analyticsHelperProvider;

  private final Provider<com.welnemex.repository.user.UserRepository> userRepositoryProvider;

  private final Provider<com.welnemex.repository.DataRepository> dataRepositoryProvider;

  public AlnoNexActionsViewModelFactoryFactory(app.dependencies.DependencyFactory module, Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider, Provider<com.welnemex.android.ui.ResourceHelper> stringProviderProvider, Provider<app.core.ErrorMessageResolver> errorUtilsProvider, Provider<coroutines.CoroutineDispatchers> dispatchersProvider, Provider<com.welnemex.android.analytics.AnalyticsHelper> analyticsHelperProvider, Provider<com.welnemex.repository.user.UserRepository> userRepositoryProvider, Provider<com.welnemex.repository.DataRepository> dataRepositoryProvider) {
    this.module = module;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.errorUtilsProvider = errorUtilsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static AlnoNexActionsViewModelFactoryFactory create(app.dependencies.DependencyFactory module, Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider, Provider<com.welnemex.android.ui.ResourceHelper> stringProviderProvider, Provider<app.core.ErrorMessageResolver> errorUtilsProvider, Provider<coroutines.CoroutineDispatchers> dispatchersProvider, Provider<com.welnemex.android.analytics.AnalyticsHelper> analyticsHelperProvider, Provider<com.welnemex.repository.user.UserRepository> userRepositoryProvider, Provider<com.welnemex.repository.DataRepository> dataRepositoryProvider) {
    return new AlnoNexActionsViewModelFactoryFactory(module, preferenceUtilsProvider, stringProviderProvider, errorUtilsProvider, dispatchersProvider, analyticsHelperProvider, userRepositoryProvider, dataRepositoryProvider);
  }

  public static app.alnonex.AlnoNexActionsViewModelFactory provide(app.dependencies.DependencyFactory module, com.welnemex.android.util.AppPreferenceStorage preferenceUtils, com.welnemex.android.ui.ResourceHelper stringProvider, app.core.ErrorMessageResolver errorUtils, coroutines.CoroutineDispatchers dispatchers, com.welnemex.android.analytics.AnalyticsHelper analyticsHelper, com.welnemex.repository.user.UserRepository userRepository, com.welnemex.repository.DataRepository dataRepository) {
    return Preconditions.checkNotNullFromProvides(module.create(preferenceUtils, stringProvider, errorUtils, dispatchers, analyticsHelper, userRepository, dataRepository));
  }

  @Override
  public app.alnonex.AlnoNexActionsViewModelFactory get() {
    return provide(module, preferenceUtilsProvider.get(), stringProviderProvider.get(), errorUtilsProvider.get(), dispatchersProvider.get(), analyticsHelperProvider.get(), userRepositoryProvider.get(), dataRepositoryProvider.get());
  }
}
