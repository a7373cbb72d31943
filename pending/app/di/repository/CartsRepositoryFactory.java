package app.di.repository;

import com.welnemex.remote.cart.CartsDataSource;
import com.welnemex.repository.cart.CartsRepository;
import com.welnemex.repository.injection.RepositoryModule;
import coroutines.CoroutineDispatchers;
import nm.a_2;

/**
 * Supplies a CartsRepository built from the dispatchers and the carts data source. The providers
 * are held unresolved until get() is called.
 */
public final class CartsRepositoryFactory implements a_2 {
  private final RepositoryModule module;

  private final a_2<CoroutineDispatchers> apiClient;

  private final a_2<CartsDataSource> cartsDataSource;

  public CartsRepositoryFactory(RepositoryModule module,
      a_2<CoroutineDispatchers> apiClient, a_2<CartsDataSource> cartsDataSource) {
    this.module = module;
    this.apiClient = apiClient;
    this.cartsDataSource = cartsDataSource;
  }

  /**
   * Both providers are resolved on each call, dispatchers first, and then the module is called
   * again.
   */
  @Override
  public CartsRepository get() {
    return provideCartsRepository(module, apiClient.get(), cartsDataSource.get());
  }

  public static CartsRepositoryFactory create(RepositoryModule module,
      a_2<CoroutineDispatchers> apiClient, a_2<CartsDataSource> cartsDataSource) {
    return new CartsRepositoryFactory(module, apiClient, cartsDataSource);
  }

  public static CartsRepository provideCartsRepository(RepositoryModule module,
      CoroutineDispatchers apiClient, CartsDataSource cartsDataSource) {
    return vl.b_2.d(module.createCartsRepository(apiClient, cartsDataSource));
  }
}
