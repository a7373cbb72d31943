package app.di.repository;

import com.welnemex.data.location.ILocationCache;
import com.welnemex.data.location.LocationCacheStrategy;
import com.welnemex.repository.injection.RepositoryModule;
import com.welnemex.repository.location.LocationRepository;
import coroutines.CoroutineDispatchers;
import nm.a_2;

/**
 * Supplies a LocationRepository built from the dispatchers, an ILocationCache and a
 * LocationCacheStrategy.
 */
public final class LocationRepositoryFactory implements a_2 {
  private final RepositoryModule module;

  private final a_2<CoroutineDispatchers> apiClient;

  private final a_2<ILocationCache> locationCache;

  private final a_2<LocationCacheStrategy> locationCacheStrategy;

  public LocationRepositoryFactory(RepositoryModule module,
      a_2<CoroutineDispatchers> apiClient, a_2<ILocationCache> locationCache,
      a_2<LocationCacheStrategy> locationCacheStrategy) {
    this.module = module;
    this.apiClient = apiClient;
    this.locationCache = locationCache;
    this.locationCacheStrategy = locationCacheStrategy;
  }

  /**
   * Resolves the dispatchers, the cache and the cache strategy on every call. The constructor
   * never calls get() on them.
   */
  @Override
  public LocationRepository get() {
    return provideLocationRepository(module, apiClient.get(), locationCache.get(), locationCacheStrategy.get());
  }

  public static LocationRepositoryFactory create(RepositoryModule module,
      a_2<CoroutineDispatchers> apiClient, a_2<ILocationCache> locationCache,
      a_2<LocationCacheStrategy> locationCacheStrategy) {
    return new LocationRepositoryFactory(module, apiClient, locationCache, locationCacheStrategy);
  }

  /**
   * Takes the interface ILocationCache, so any implementation bound to it can be passed in.
   */
  public static LocationRepository provideLocationRepository(RepositoryModule module,
      CoroutineDispatchers apiClient, ILocationCache locationCache,
      LocationCacheStrategy locationCacheStrategy) {
    return vl.b_2.d(module.createLocationRepository(apiClient, locationCache, locationCacheStrategy));
  }
}
