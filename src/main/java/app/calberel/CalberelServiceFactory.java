/*
 * A Provider that yields a ProcessRefillViewModelFactory built by
 * TriggersModule.createCalberelDataSource. get asks each of the three stored providers for a value
 * on every call. It passes those values, with the module, to the static provideCalberelService.
 * create is a static alias for the constructor.
 */
package app.calberel;

import com.welnemex.android.util.NetworkUtils;
import com.welnemex.repository.calberel.CalberelRepository;

import app.nav.refill.ProcessRefillViewModelFactory;
import dagger.internal.Preconditions;
import coroutines.CoroutineDispatchers;
import javax.inject.Provider;

public final class CalberelServiceFactory implements Provider {
  private final TriggersModule module;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<CalberelRepository> repositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Providers are kept rather than values, so dependencies are resolved only when get runs.
   */
  public CalberelServiceFactory(
      TriggersModule module,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<CalberelRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {

    this.module = module;
    this.networkUtilsProvider = networkUtilsProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static CalberelServiceFactory create(
      TriggersModule module,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<CalberelRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {

    return new CalberelServiceFactory(module, networkUtilsProvider, repositoryProvider, dispatchersProvider);
  }

  public static ProcessRefillViewModelFactory provideCalberelService(
      TriggersModule module,
      NetworkUtils networkUtilsProvider,
      CalberelRepository repositoryProvider,
      CoroutineDispatchers dispatchers) {

    // checkNotNullFromProvides throws if the module returns null, so get never hands back null.
    return Preconditions.checkNotNullFromProvides(
        module.createCalberelDataSource(
            networkUtilsProvider, repositoryProvider, dispatchers));
  }

  @Override
  public ProcessRefillViewModelFactory get() {

    // The argument order must match provideCalberelService's parameters: network utils,
    // repository, then dispatchers.
    return provideCalberelService(
        module, networkUtilsProvider.get(), repositoryProvider.get(), dispatchersProvider.get());
  }

}
