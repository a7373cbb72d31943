/*
 * Lets Dagger obtain a SponsorsRepository by calling RepositoryModule.createSponsorsRepository.
 * Construction only records the module plus providers for the dispatchers and the sponsors data
 * source. Both providers are consulted on each get(), in that order, and their results go to the
 * static provideSponsorsRepository along with the module.
 */
package app.di.repository;

import com.welnemex.remote.sponsors.SponsorsDataSource;
import com.welnemex.repository.injection.RepositoryModule;
import com.welnemex.repository.sponsors.SponsorsRepository;

import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SponsorsRepositoryFactory implements Factory<SponsorsRepository> {

  private final RepositoryModule module;
  private final Provider<CoroutineDispatchers> dispatchersProvider;
  private final Provider<SponsorsDataSource> sourceProvider;

  public SponsorsRepositoryFactory(RepositoryModule module,
                                   Provider<CoroutineDispatchers> dispatchersProvider,
                                   Provider<SponsorsDataSource> sourceProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.sourceProvider = sourceProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public SponsorsRepository get() {
    // The dispatchers provider is called before the source provider, and the factory keeps no
    // repository between calls.
    return provideSponsorsRepository(
        module, dispatchersProvider.get(), sourceProvider.get());
  }

  public static SponsorsRepositoryFactory create(RepositoryModule module,
                                                 Provider<CoroutineDispatchers> dispatchersProvider,
                                                 Provider<SponsorsDataSource> sourceProvider) {
    // Static counterpart of the constructor; it stores the arguments without checking them.
    return new SponsorsRepositoryFactory(module, dispatchersProvider, sourceProvider);
  }

  public static SponsorsRepository provideSponsorsRepository(RepositoryModule module,
                                                             CoroutineDispatchers dispatchers,
                                                             SponsorsDataSource source) {
    // A null from the module becomes a NullPointerException from checkNotNullFromProvides instead
    // of being returned.
    return Preconditions.checkNotNullFromProvides(module.createSponsorsRepository(dispatchers, source));
  }
}
