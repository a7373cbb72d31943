package app.di.repository;

import com.welnemex.data.event.EventDataManager;
import com.welnemex.remote.event.EventDataSource;
import com.welnemex.repository.event.EventRepository;
import com.welnemex.repository.injection.RepositoryModule;
import coroutines.CoroutineDispatchers;
import nm.a_2;

/**
 * Supplies an EventRepository. The dispatchers are the last argument here, following the order of
 * createEventRepository rather than the apiClient-first order used in most other factories.
 */
public final class EventRepositoryFactory implements a_2 {
  private final RepositoryModule module;

  private final a_2<EventDataSource> eventDataSource;

  private final a_2<EventDataManager> eventDataManager;

  private final a_2<CoroutineDispatchers> apiClient;

  public EventRepositoryFactory(RepositoryModule module,
      a_2<EventDataSource> eventDataSource, a_2<EventDataManager> eventDataManager,
      a_2<CoroutineDispatchers> apiClient) {
    this.module = module;
    this.eventDataSource = eventDataSource;
    this.eventDataManager = eventDataManager;
    this.apiClient = apiClient;
  }

  /**
   * Resolves the data source, the data manager and the dispatchers on each call, in that order.
   */
  @Override
  public EventRepository get() {
    return provideEventRepository(module, eventDataSource.get(), eventDataManager.get(), apiClient.get());
  }

  public static EventRepositoryFactory create(RepositoryModule module,
      a_2<EventDataSource> eventDataSource, a_2<EventDataManager> eventDataManager,
      a_2<CoroutineDispatchers> apiClient) {
    return new EventRepositoryFactory(module, eventDataSource, eventDataManager, apiClient);
  }

  public static EventRepository provideEventRepository(RepositoryModule module,
      EventDataSource eventDataSource, EventDataManager eventDataManager,
      CoroutineDispatchers apiClient) {
    return vl.b_2.d(module.createEventRepository(eventDataSource, eventDataManager, apiClient));
  }
}
