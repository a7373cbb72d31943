package pharmacyselectioninjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds AlnoNexSelectionViewModelFactory through UserDataSourceFactory.create, resolving every provider again on each get().
 */
public final class AlnoNexSelectionViewModelFactoryFactory implements Factory<app.pharmacy.selection.AlnoNexSelectionViewModelFactory> {
  private final app.patientdata.UserDataSourceFactory module;

  private final Provider<coroutines.CoroutineDispatchers> dispatchersProvider;

  private final Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider;

  private final Provider<com.welnemex.android.analytics.AnalyticsHelper> analyticsHelperProvider;

  public AlnoNexSelectionViewModelFactoryFactory(app.patientdata.UserDataSourceFactory module, Provider<coroutines.CoroutineDispatchers> dispatchersProvider, Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider, Provider<com.welnemex.android.analytics.AnalyticsHelper> analyticsHelperProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static AlnoNexSelectionViewModelFactoryFactory create(app.patientdata.UserDataSourceFactory module, Provider<coroutines.CoroutineDispatchers> dispatchersProvider, Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider, Provider<com.welnemex.android.analytics.AnalyticsHelper> analyticsHelperProvider) {
    return new AlnoNexSelectionViewModelFactoryFactory(module, dispatchersProvider, preferenceUtilsProvider, analyticsHelperProvider);
  }

  public static app.pharmacy.selection.AlnoNexSelectionViewModelFactory provide(app.patientdata.UserDataSourceFactory module, coroutines.CoroutineDispatchers dispatchers, com.welnemex.android.util.AppPreferenceStorage preferenceUtils, com.welnemex.android.analytics.AnalyticsHelper analyticsHelper) {
    return Preconditions.checkNotNullFromProvides(module.create(dispatchers, preferenceUtils, analyticsHelper));
  }

  @Override
  public app.pharmacy.selection.AlnoNexSelectionViewModelFactory get() {
    return provide(module, dispatchersProvider.get(), preferenceUtilsProvider.get(), analyticsHelperProvider.get());
  }
}
