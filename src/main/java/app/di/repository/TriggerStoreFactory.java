/*
 * Builds the DataStore of RecentTriggersMap through
 * RepositoryModule.provideRecentTriggersDataStore, giving it the dispatchers, the Android
 * Application and a CoroutineScope in that order. create stores the providers, and get resolves
 * all three on each call. provideTriggerStore makes the module call and rejects a null result.
 */
package app.di.repository;

import android.app.Application;

import com.welnemex.repository.injection.RepositoryModule;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineDispatchers;
import androidx.datastore.core.DataStore;
import recenttriggers.RecentTriggersMap;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the DataStore<RecentTriggersMap> that RecentTriggersRepositoryFactory consumes. It is
 * built from the dispatchers, the Application and a coroutine scope of type CoroutineScope.
 */
public final class TriggerStoreFactory implements Factory<DataStore<RecentTriggersMap>> {
  private final RepositoryModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<Application> application;

  /**
   * Passed to the module along with the other values; how the store uses the scope is decided
   * inside provideRecentTriggersDataStore.
   */
  private final Provider<CoroutineScope> coroutineScope;

  public TriggerStoreFactory(RepositoryModule module, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Application> application, Provider<CoroutineScope> coroutineScope) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.application = application;
    this.coroutineScope = coroutineScope;
  }

  @Override
  public DataStore<RecentTriggersMap> get() {
    // Every call reads the three providers and asks the module for a store again, since this class
    // keeps no store between calls. If a provider throws, the later ones are not read.
    return provideTriggerStore(module, dispatchersProvider.get(), application.get(), coroutineScope.get());
  }

  public static TriggerStoreFactory create(RepositoryModule module,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Application> application,
      Provider<CoroutineScope> coroutineScope) {
    // Stores the providers only; none is read here.
    return new TriggerStoreFactory(module, dispatchersProvider, application, coroutineScope);
  }

  public static DataStore<RecentTriggersMap> provideTriggerStore(RepositoryModule module,
      CoroutineDispatchers dispatchers, Application application, CoroutineScope coroutineScope) {
    // A null from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRecentTriggersDataStore(dispatchers, application, coroutineScope));
  }
}
