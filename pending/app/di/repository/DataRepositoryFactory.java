package app.di.repository;

import com.welnemex.data.DataManager;
import com.welnemex.remote.session.SessionDataSource;
import com.welnemex.repository.DataRepository;
import com.welnemex.repository.injection.RepositoryModule;
import coroutines.CoroutineDispatchers;
import nm.a_2;

/**
 * Supplies a DataRepository. Unlike most factories here, the dispatchers come last, which matches
 * the parameter order of createDataRepository.
 */
public final class DataRepositoryFactory implements a_2 {
  private final RepositoryModule module;

  private final a_2<DataManager> dataManager;

  private final a_2<SessionDataSource> sessionDataSource;

  private final a_2<CoroutineDispatchers> apiClient;

  public DataRepositoryFactory(RepositoryModule module, a_2<DataManager> dataManager,
      a_2<SessionDataSource> sessionDataSource,
      a_2<CoroutineDispatchers> apiClient) {
    this.module = module;
    this.dataManager = dataManager;
    this.sessionDataSource = sessionDataSource;
    this.apiClient = apiClient;
  }

  /**
   * Resolves dataManager, sessionDataSource and apiClient in that order on each call, then calls
   * the module again.
   */
  @Override
  public DataRepository get() {
    return provideDataRepository(module, dataManager.get(), sessionDataSource.get(), apiClient.get());
  }

  public static DataRepositoryFactory create(RepositoryModule module,
      a_2<DataManager> dataManager, a_2<SessionDataSource> sessionDataSource,
      a_2<CoroutineDispatchers> apiClient) {
    return new DataRepositoryFactory(module, dataManager, sessionDataSource, apiClient);
  }

  public static DataRepository provideDataRepository(RepositoryModule module,
      DataManager dataManager, SessionDataSource sessionDataSource,
      CoroutineDispatchers apiClient) {
    return vl.b_2.d(module.createDataRepository(dataManager, sessionDataSource, apiClient));
  }
}
