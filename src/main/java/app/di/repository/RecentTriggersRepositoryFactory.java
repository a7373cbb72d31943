/*
 * Supplies a RecentTriggersRepository by passing a DataStore of RecentTriggersMap and the
 * coroutine dispatchers to RepositoryModule.createRecentTriggersRepository, store first. get reads
 * both providers on each call. provideRecentTriggersRepository makes the module call and the null
 * check.
 */
package app.di.repository;

import com.welnemex.repository.injection.RepositoryModule;
import com.welnemex.repository.triggers.RecentTriggersRepository;
import coroutines.CoroutineDispatchers;
import androidx.datastore.core.DataStore;
import recenttriggers.RecentTriggersMap;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a RecentTriggersRepository built on DataStore<RecentTriggersMap>, the type that
 * TriggerStoreFactory produces. This factory therefore depends on a provider of that store.
 */
public final class RecentTriggersRepositoryFactory implements Factory<RecentTriggersRepository> {
  private final RepositoryModule module;

  /**
   * Read on each get(). Whether successive reads return the same DataStore depends on the binding
   * behind this provider, not on this class.
   */
  private final Provider<DataStore<RecentTriggersMap>> triggerStore;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public RecentTriggersRepositoryFactory(RepositoryModule module,
      Provider<DataStore<RecentTriggersMap>> triggerStore,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.triggerStore = triggerStore;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RecentTriggersRepository get() {
    // The store is resolved before the dispatchers, matching the parameter order of
    // createRecentTriggersRepository.
    return provideRecentTriggersRepository(module, triggerStore.get(), dispatchersProvider.get());
  }

  public static RecentTriggersRepositoryFactory create(RepositoryModule module,
      Provider<DataStore<RecentTriggersMap>> triggerStore,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RecentTriggersRepositoryFactory(module, triggerStore, dispatchersProvider);
  }

  public static RecentTriggersRepository provideRecentTriggersRepository(RepositoryModule module,
      DataStore<RecentTriggersMap> triggerStore, CoroutineDispatchers dispatchers) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.createRecentTriggersRepository(triggerStore, dispatchers));
  }
}
