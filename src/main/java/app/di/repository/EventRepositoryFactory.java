/*
 * Supplies an EventRepository by resolving an EventDataSource, an EventDataManager and the
 * dispatchers, then passing them to RepositoryModule.createEventRepository. The result is checked
 * for null. create stores the providers, get reads them, and provideEventRepository makes the
 * module call.
 */
package app.di.repository;

import com.welnemex.data.event.EventDataManager;
import com.welnemex.remote.event.EventDataSource;
import com.welnemex.repository.event.EventRepository;
import com.welnemex.repository.injection.RepositoryModule;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an EventRepository. The dispatchers are the last argument here, following the order of
 * createEventRepository rather than the dispatchers-first order used in most other factories.
 */
public final class EventRepositoryFactory implements Factory<EventRepository> {
  private final RepositoryModule module;

  private final Provider<EventDataSource> eventDataSource;

  private final Provider<EventDataManager> eventDataManager;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public EventRepositoryFactory(RepositoryModule module,
      Provider<EventDataSource> eventDataSource, Provider<EventDataManager> eventDataManager,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.eventDataSource = eventDataSource;
    this.eventDataManager = eventDataManager;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EventRepository get() {
    // Reads the three providers in field order each time. If a provider throws, the later ones are
    // not read and no repository is built.
    return provideEventRepository(module, eventDataSource.get(), eventDataManager.get(), dispatchersProvider.get());
  }

  public static EventRepositoryFactory create(RepositoryModule module,
      Provider<EventDataSource> eventDataSource, Provider<EventDataManager> eventDataManager,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // No dependency is resolved at construction.
    return new EventRepositoryFactory(module, eventDataSource, eventDataManager, dispatchersProvider);
  }

  public static EventRepository provideEventRepository(RepositoryModule module,
      EventDataSource eventDataSource, EventDataManager eventDataManager,
      CoroutineDispatchers dispatchers) {
    // A null returned by createEventRepository is turned into a NullPointerException here, so the
    // caller never receives null.
    return Preconditions.checkNotNullFromProvides(module.createEventRepository(eventDataSource, eventDataManager, dispatchers));
  }
}
