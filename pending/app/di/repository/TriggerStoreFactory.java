package app.di.repository;

import android.app.Application;

import com.welnemex.repository.injection.RepositoryModule;
import kotlinx.coroutines.l0_2;
import coroutines.CoroutineDispatchers;
import nm.a_2;
import androidx.datastore.core.DataStore;
import recenttriggers.RecentTriggersMap;

/**
 * Supplies the DataStore<RecentTriggersMap> that RecentTriggersRepositoryFactory consumes. It is
 * built from the dispatchers, the Application and a coroutine scope of type l0_2.
 */
public final class TriggerStoreFactory implements a_2 {
  private final RepositoryModule module;

  private final a_2<CoroutineDispatchers> apiClient;

  private final a_2<Application> application;

  private final a_2<l0_2> coroutineScope;

  public TriggerStoreFactory(RepositoryModule module, a_2<CoroutineDispatchers> apiClient,
      a_2<Application> application, a_2<l0_2> coroutineScope) {
    this.module = module;
    this.apiClient = apiClient;
    this.application = application;
    this.coroutineScope = coroutineScope;
  }

  /**
   * Resolves all three providers per call, and each call asks the module for the store again.
   */
  @Override
  public DataStore<RecentTriggersMap> get() {
    return provideTriggerStore(module, apiClient.get(), application.get(), coroutineScope.get());
  }

  public static TriggerStoreFactory create(RepositoryModule module,
      a_2<CoroutineDispatchers> apiClient, a_2<Application> application,
      a_2<l0_2> coroutineScope) {
    return new TriggerStoreFactory(module, apiClient, application, coroutineScope);
  }

  public static DataStore<RecentTriggersMap> provideTriggerStore(RepositoryModule module,
      CoroutineDispatchers apiClient, Application application, l0_2 coroutineScope) {
    return vl.b_2.d(module.createRecentTriggersDataStore(apiClient, application, coroutineScope));
  }
}
