/*
 * Lets Dagger obtain an EditEventTriggersViewModelFactory from an EventRepository, a
 * RecentTriggersRepository, the CoroutineDispatchers and an AnalyticsHelper. Unlike the other
 * factories here, the module is an EventTaskFactory and the method called on it is createTask.
 * get() pulls one value from each of the four providers and passes them through the static
 * provideTask, which calls createTask and rejects a null result. The constructor and create only
 * store references, so no dependency is requested before get(), and each get() requests all four
 * again.
 */
package app.event.tasks;

import app.eventtriggers.EditEventTriggersViewModelFactory;
import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.repository.event.EventRepository;
import com.welnemex.repository.triggers.RecentTriggersRepository;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the edit-event-triggers view model factory built by the module from the current value of
 * each dependency provider.
 */
public final class EventTaskFactoryFactory implements Factory<EditEventTriggersViewModelFactory> {
  private final EventTaskFactory module;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<RecentTriggersRepository> recentTriggersRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public EventTaskFactoryFactory(EventTaskFactory module,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<RecentTriggersRepository> recentTriggersRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.module = module;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.recentTriggersRepositoryProvider = recentTriggersRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public EditEventTriggersViewModelFactory get() {
    // Providers are asked in argument order, event repository first and analytics helper last; an
    // exception from one leaves the later providers unasked.
    return provideTask(module, eventRepositoryProvider.get(), recentTriggersRepositoryProvider.get(),
        dispatchersProvider.get(), analyticsHelperProvider.get());
  }

  public static EventTaskFactoryFactory create(EventTaskFactory module,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<RecentTriggersRepository> recentTriggersRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new EventTaskFactoryFactory(module, eventRepositoryProvider,
        recentTriggersRepositoryProvider, dispatchersProvider, analyticsHelperProvider);
  }

  public static EditEventTriggersViewModelFactory provideTask(EventTaskFactory module,
      EventRepository eventRepository, RecentTriggersRepository recentTriggersRepository,
      CoroutineDispatchers dispatchers, AnalyticsHelper analyticsHelper) {
    // A null from createTask throws NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(
        module.createTask(eventRepository, recentTriggersRepository, dispatchers, analyticsHelper));
  }
}
