package app.dallatro;

import com.welnemex.android.ui.dallatro.DallaTroLoadInteractor;
import com.welnemex.repository.event.EventRepository;

import coroutines.CoroutineDispatchers;

import app.ui.resources.InstanceProvider;

import org.threeten.bp.ZoneId;

/**
 * Provider that builds a new DallaTroLoadInteractor on each get from the provided
 * dispatchers, event repository and zone id.
 */
public final class DallaTroLoadInteractorFactory implements InstanceProvider<DallaTroLoadInteractor> {
  private final InstanceProvider<CoroutineDispatchers> moduleProvider;

  private final InstanceProvider<EventRepository> eventRepositoryProvider;

  private final InstanceProvider<ZoneId> zoneIdProvider;

  public DallaTroLoadInteractorFactory(InstanceProvider<CoroutineDispatchers> moduleProvider,
      InstanceProvider<EventRepository> eventRepositoryProvider, InstanceProvider<ZoneId> zoneIdProvider) {
    this.moduleProvider = moduleProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.zoneIdProvider = zoneIdProvider;
  }

  public static DallaTroLoadInteractorFactory create(
      InstanceProvider<CoroutineDispatchers> moduleProvider,
      InstanceProvider<EventRepository> eventRepositoryProvider, InstanceProvider<ZoneId> zoneIdProvider) {
    return new DallaTroLoadInteractorFactory(moduleProvider, eventRepositoryProvider, zoneIdProvider);
  }

  /**
   * Argument order matches the interactor constructor: dispatchers, then event repository, then
   * zone id.
   */
  public static DallaTroLoadInteractor newInteractor(CoroutineDispatchers module,
      EventRepository eventRepository, ZoneId zoneId) {
    return new DallaTroLoadInteractor(module, eventRepository, zoneId);
  }

  @Override
  public DallaTroLoadInteractor get() {
    // Each interactor keeps whatever zone the provider returns when that interactor is built.
    return newInteractor(moduleProvider.get(), eventRepositoryProvider.get(), zoneIdProvider.get());
  }
}
