/*
 * Connects the aok flow's view model factory to dependency injection. The constructor or create
 * stores the module and seven providers. get resolves each provider and hands the values to
 * provideInstance. provideInstance calls the module's createPresenter and rejects a null result.
 * Because provideInstance is static, a caller that already holds the seven values can build the
 * factory without any providers.
 */
package aokinjection;

import aok.AokViewModelFactory;
import aok.flow.AokPresenterFactory;

import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.util.NetworkUtils;
import com.welnemex.repository.aok.AokRepository;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.repository.external.ExternalIdRepository;
import com.welnemex.repository.user.UserRepository;

import coroutines.CoroutineDispatchers;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the aok flow's view model factory by asking the module to build it from the current
 * values of the seven providers; nothing is kept between calls.
 */
public final class AokViewModelFactoryFactory implements Provider<AokViewModelFactory> {
  /**
   * Does the actual building through createPresenter, so what each get returns is decided there
   * and not in this class.
   */
  private final AokPresenterFactory module;

  /**
   * Each provider is stored unresolved and only asked for its value inside get.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AokRepository> aokRepositoryProvider;

  private final Provider<ExternalIdRepository> externalIdRepositoryProvider;

  private final Provider<AppPreferenceStorage> preferenceUtilsProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public AokViewModelFactoryFactory(AokPresenterFactory module,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AokRepository> aokRepositoryProvider,
      Provider<ExternalIdRepository> externalIdRepositoryProvider,
      Provider<AppPreferenceStorage> preferenceUtilsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.aokRepositoryProvider = aokRepositoryProvider;
    this.externalIdRepositoryProvider = externalIdRepositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public AokViewModelFactory get() {
    // Resolves the providers in parameter order, dispatchers first and networkUtils last, so each
    // call sees their values at that moment. A provider that throws ends the call before the
    // module is reached.
    return provideInstance(module, dispatchersProvider.get(), userRepositoryProvider.get(),
        aokRepositoryProvider.get(), externalIdRepositoryProvider.get(), preferenceUtilsProvider.get(),
        analyticsHelperProvider.get(), networkUtilsProvider.get());
  }

  /**
   * Does the same as the constructor and takes the same arguments in the same order.
   */
  public static AokViewModelFactoryFactory create(AokPresenterFactory module,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AokRepository> aokRepositoryProvider,
      Provider<ExternalIdRepository> externalIdRepositoryProvider,
      Provider<AppPreferenceStorage> preferenceUtilsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new AokViewModelFactoryFactory(module, dispatchersProvider, userRepositoryProvider,
        aokRepositoryProvider, externalIdRepositoryProvider, preferenceUtilsProvider,
        analyticsHelperProvider, networkUtilsProvider);
  }

  public static AokViewModelFactory provideInstance(AokPresenterFactory module,
      CoroutineDispatchers dispatchers, UserRepository userRepository, AokRepository aokRepository,
      ExternalIdRepository externalIdRepository, AppPreferenceStorage preferenceUtils,
      AnalyticsHelper analyticsHelper, NetworkUtils networkUtils) {
    // checkNotNullFromProvides throws a NullPointerException when createPresenter returns null, so
    // callers of get or provideInstance never receive null.
    return Preconditions.checkNotNullFromProvides(module.createPresenter(dispatchers, userRepository,
        aokRepository, externalIdRepository, preferenceUtils, analyticsHelper, networkUtils));
  }
}
