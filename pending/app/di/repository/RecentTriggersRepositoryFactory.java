package app.di.repository;

import com.welnemex.repository.injection.RepositoryModule;
import com.welnemex.repository.triggers.RecentTriggersRepository;
import coroutines.CoroutineDispatchers;
import nm.a_2;
import androidx.datastore.core.DataStore;
import recenttriggers.RecentTriggersMap;

/**
 * Supplies a RecentTriggersRepository built on DataStore<RecentTriggersMap>, the type that
 * TriggerStoreFactory produces. This factory therefore depends on a provider of that store.
 */
public final class RecentTriggersRepositoryFactory implements a_2 {
  private final RepositoryModule module;

  private final a_2<DataStore<RecentTriggersMap>> triggerStore;

  private final a_2<CoroutineDispatchers> apiClient;

  public RecentTriggersRepositoryFactory(RepositoryModule module,
      a_2<DataStore<RecentTriggersMap>> triggerStore,
      a_2<CoroutineDispatchers> apiClient) {
    this.module = module;
    this.triggerStore = triggerStore;
    this.apiClient = apiClient;
  }

  /**
   * On each call, the store is resolved before the dispatchers.
   */
  @Override
  public RecentTriggersRepository get() {
    return provideRecentTriggersRepository(module, triggerStore.get(), apiClient.get());
  }

  public static RecentTriggersRepositoryFactory create(RepositoryModule module,
      a_2<DataStore<RecentTriggersMap>> triggerStore,
      a_2<CoroutineDispatchers> apiClient) {
    return new RecentTriggersRepositoryFactory(module, triggerStore, apiClient);
  }

  public static RecentTriggersRepository provideRecentTriggersRepository(RepositoryModule module,
      DataStore<RecentTriggersMap> triggerStore, CoroutineDispatchers apiClient) {
    return vl.b_2.d(module.createRecentTriggersRepository(triggerStore, apiClient));
  }
}
