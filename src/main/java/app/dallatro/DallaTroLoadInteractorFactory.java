/*
 * create wraps three providers. get reads each provider once per call and passes the values to
 * newInteractor, which calls the interactor constructor directly.
 */
package app.dallatro;

import com.welnemex.android.ui.dallatro.DallaTroLoadInteractor;
import com.welnemex.repository.event.EventRepository;

import coroutines.CoroutineDispatchers;


import org.threeten.bp.ZoneId;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provider that builds a new DallaTroLoadInteractor on each get from the provided
 * dispatchers, event repository and zone id.
 */
public final class DallaTroLoadInteractorFactory implements Factory<DallaTroLoadInteractor> {
  /**
   * Supplies the CoroutineDispatchers that become the interactor's first constructor argument.
   */
  private final Provider<CoroutineDispatchers> moduleProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<ZoneId> zoneIdProvider;

  public DallaTroLoadInteractorFactory(Provider<CoroutineDispatchers> moduleProvider,
      Provider<EventRepository> eventRepositoryProvider, Provider<ZoneId> zoneIdProvider) {
    this.moduleProvider = moduleProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.zoneIdProvider = zoneIdProvider;
  }

  public static DallaTroLoadInteractorFactory create(
      Provider<CoroutineDispatchers> moduleProvider,
      Provider<EventRepository> eventRepositoryProvider, Provider<ZoneId> zoneIdProvider) {
    return new DallaTroLoadInteractorFactory(moduleProvider, eventRepositoryProvider, zoneIdProvider);
  }

  /**
   * Static, so code that already holds the three values can build an interactor without providers.
   */
  public static DallaTroLoadInteractor newInteractor(CoroutineDispatchers module,
      EventRepository eventRepository, ZoneId zoneId) {
    return new DallaTroLoadInteractor(module, eventRepository, zoneId);
  }

  @Override
  public DallaTroLoadInteractor get() {
    // The providers are read in constructor argument order; whether a value is shared or new
    // depends on each provider.
    return newInteractor(moduleProvider.get(), eventRepositoryProvider.get(), zoneIdProvider.get());
  }
}
