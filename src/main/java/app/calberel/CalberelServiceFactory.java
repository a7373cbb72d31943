package app.calberel;

import com.welnemex.android.util.NetworkUtils;
import com.welnemex.repository.calberel.CalberelRepository;

import app.nav.refill.ProcessRefillViewModelFactory;
import dagger.internal.Preconditions;
import coroutines.CoroutineDispatchers;
import javax.inject.Provider;

/**
 * Builds a ProcessRefillViewModelFactory through the module on each get call. Nothing is cached
 * here.
 */
public final class CalberelServiceFactory implements Provider {
  private final TriggersModule module;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<CalberelRepository> repositoryProvider;

  private final Provider<CoroutineDispatchers> configProvider;

  public CalberelServiceFactory(
      TriggersModule module,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<CalberelRepository> repositoryProvider,
      Provider<CoroutineDispatchers> configProvider) {

    this.module = module;
    this.networkUtilsProvider = networkUtilsProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  public static CalberelServiceFactory create(
      TriggersModule module,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<CalberelRepository> repositoryProvider,
      Provider<CoroutineDispatchers> configProvider) {

    return new CalberelServiceFactory(module, networkUtilsProvider, repositoryProvider, configProvider);
  }

  /**
   * Parameters named Provider receive resolved instances. A null from the module fails the
   * precondition check rather than being returned.
   */
  public static ProcessRefillViewModelFactory provideCalberelService(
      TriggersModule module,
      NetworkUtils networkUtilsProvider,
      CalberelRepository repositoryProvider,
      CoroutineDispatchers configProvider) {

    return Preconditions.checkNotNullFromProvides(
        module.createCalberelDataSource(
            networkUtilsProvider, repositoryProvider, configProvider));
  }

  @Override
  public ProcessRefillViewModelFactory get() {

    // Each provider is queried again on every call, so provider scoping decides whether instances
    // are shared.
    return provideCalberelService(
        module, networkUtilsProvider.get(), repositoryProvider.get(), configProvider.get());
  }

}
