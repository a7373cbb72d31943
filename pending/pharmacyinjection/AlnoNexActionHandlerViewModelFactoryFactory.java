package pharmacyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds AlnoNexActionHandlerViewModelFactory through PatientDataFactory.create, resolving every provider again on each get().
 */
public final class AlnoNexActionHandlerViewModelFactoryFactory implements Factory<alnonex.AlnoNexActionHandlerViewModelFactory> {
  private final di.settings.PatientDataFactory module;

  private final Provider<coroutines.CoroutineDispatchers> dispatchersProvider;

  private final Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider;

  public AlnoNexActionHandlerViewModelFactoryFactory(di.settings.PatientDataFactory module, Provider<coroutines.CoroutineDispatchers> dispatchersProvider, Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static AlnoNexActionHandlerViewModelFactoryFactory create(di.settings.PatientDataFactory module, Provider<coroutines.CoroutineDispatchers> dispatchersProvider, Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider) {
    return new AlnoNexActionHandlerViewModelFactoryFactory(module, dispatchersProvider, preferenceUtilsProvider);
  }

  public static alnonex.AlnoNexActionHandlerViewModelFactory provide(di.settings.PatientDataFactory module, coroutines.CoroutineDispatchers dispatchers, com.welnemex.android.util.AppPreferenceStorage preferenceUtils) {
    return Preconditions.checkNotNullFromProvides(module.create(dispatchers, preferenceUtils));
  }

  @Override
  public alnonex.AlnoNexActionHandlerViewModelFactory get() {
    return provide(module, dispatchersProvider.get(), preferenceUtilsProvider.get());
  }
}
