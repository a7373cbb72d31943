/*
 * Supplies a LocationRepository from coroutine dispatchers, an ILocationCache and a
 * LocationCacheStrategy, which RepositoryModule.createLocationRepository receives in that order.
 * Unlike most factories in this package, it takes no data source, only the cache and its strategy.
 */
package app.di.repository;

import com.welnemex.data.location.ILocationCache;
import com.welnemex.data.location.LocationCacheStrategy;
import com.welnemex.repository.injection.RepositoryModule;
import com.welnemex.repository.location.LocationRepository;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationRepositoryFactory implements Factory<LocationRepository> {
  private final RepositoryModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Typed by the ILocationCache interface, so whatever implementation the provider returns is
   * passed to the module as is.
   */
  private final Provider<ILocationCache> locationCache;

  private final Provider<LocationCacheStrategy> locationCacheStrategy;

  public LocationRepositoryFactory(RepositoryModule module,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<ILocationCache> locationCache,
      Provider<LocationCacheStrategy> locationCacheStrategy) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.locationCache = locationCache;
    this.locationCacheStrategy = locationCacheStrategy;
  }

  @Override
  public LocationRepository get() {
    // Resolves the dispatchers, cache and strategy in order on each call and requests a new
    // repository from the module.
    return provideLocationRepository(module, dispatchersProvider.get(), locationCache.get(), locationCacheStrategy.get());
  }

  public static LocationRepositoryFactory create(RepositoryModule module,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<ILocationCache> locationCache,
      Provider<LocationCacheStrategy> locationCacheStrategy) {
    return new LocationRepositoryFactory(module, dispatchersProvider, locationCache, locationCacheStrategy);
  }

  public static LocationRepository provideLocationRepository(RepositoryModule module,
      CoroutineDispatchers dispatchers, ILocationCache locationCache,
      LocationCacheStrategy locationCacheStrategy) {
    // A null result from the module ends in a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.createLocationRepository(dispatchers, locationCache, locationCacheStrategy));
  }
}
