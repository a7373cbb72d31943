/*
 * Supplies a DataRepository by handing a DataManager, a SessionDataSource and the coroutine
 * dispatchers to RepositoryModule.createDataRepository. Unlike several other factories in this
 * package, this one puts the dispatchers last, both in its fields and in the module call.
 */
package app.di.repository;

import com.welnemex.data.DataManager;
import com.welnemex.remote.session.SessionDataSource;
import com.welnemex.repository.DataRepository;
import com.welnemex.repository.injection.RepositoryModule;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataRepositoryFactory implements Factory<DataRepository> {
  private final RepositoryModule module;

  private final Provider<DataManager> dataManager;

  private final Provider<SessionDataSource> sessionDataSource;

  /**
   * Placed last to match the third parameter of createDataRepository.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public DataRepositoryFactory(RepositoryModule module, Provider<DataManager> dataManager,
      Provider<SessionDataSource> sessionDataSource,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.dataManager = dataManager;
    this.sessionDataSource = sessionDataSource;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Resolves dataManager, sessionDataSource and dispatchersProvider in that order on each call,
   * then calls the module again.
   */
  @Override
  public DataRepository get() {
    // The module's result goes through checkNotNullFromProvides in provideDataRepository, so a
    // null from the module surfaces here as a NullPointerException.
    return provideDataRepository(module, dataManager.get(), sessionDataSource.get(), dispatchersProvider.get());
  }

  public static DataRepositoryFactory create(RepositoryModule module,
      Provider<DataManager> dataManager, Provider<SessionDataSource> sessionDataSource,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // Stores the providers unchanged; none is read until get().
    return new DataRepositoryFactory(module, dataManager, sessionDataSource, dispatchersProvider);
  }

  public static DataRepository provideDataRepository(RepositoryModule module,
      DataManager dataManager, SessionDataSource sessionDataSource,
      CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(module.createDataRepository(dataManager, sessionDataSource, dispatchers));
  }
}
