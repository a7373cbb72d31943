/*
 * Supplies a CartsRepository by resolving a dispatchers provider and a CartsDataSource provider,
 * then passing both to RepositoryModule.createCartsRepository, dispatchers first.
 */
package app.di.repository;

import com.welnemex.remote.cart.CartsDataSource;
import com.welnemex.repository.cart.CartsRepository;
import com.welnemex.repository.injection.RepositoryModule;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CartsRepositoryFactory implements Factory<CartsRepository> {
  private final RepositoryModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<CartsDataSource> cartsDataSource;

  public CartsRepositoryFactory(RepositoryModule module,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<CartsDataSource> cartsDataSource) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.cartsDataSource = cartsDataSource;
  }

  @Override
  public CartsRepository get() {
    // Dispatchers are resolved before the data source, matching the parameter order of
    // provideCartsRepository. A new repository is requested from the module on each call.
    return provideCartsRepository(module, dispatchersProvider.get(), cartsDataSource.get());
  }

  public static CartsRepositoryFactory create(RepositoryModule module,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<CartsDataSource> cartsDataSource) {
    return new CartsRepositoryFactory(module, dispatchersProvider, cartsDataSource);
  }

  public static CartsRepository provideCartsRepository(RepositoryModule module,
      CoroutineDispatchers dispatchers, CartsDataSource cartsDataSource) {
    // A null from createCartsRepository makes checkNotNullFromProvides throw a
    // NullPointerException rather than pass null on.
    return Preconditions.checkNotNullFromProvides(module.createCartsRepository(dispatchers, cartsDataSource));
  }
}
