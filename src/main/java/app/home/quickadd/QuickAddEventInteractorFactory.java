/*
 * A javax.inject Provider that builds a QuickAddEventInteractor by calling get() on each of its
 * four stored providers and passing the results to the interactor's constructor. create wraps the
 * providers in a new factory. newInstance builds an interactor from dependencies that are already
 * resolved, and get routes through it. This class caches nothing: each get call builds a new
 * interactor from whatever the providers return at that moment.
 */
package app.home.quickadd;

import coroutines.CoroutineDispatchers;

import com.welnemex.android.ui.home.quickadd.QuickAddEventInteractor;
import com.welnemex.android.util.SharingPermission;
import com.welnemex.repository.event.EventRepository;
import com.welnemex.repository.user.UserRepository;

import javax.inject.Provider;

public final class QuickAddEventInteractorFactory implements Provider<QuickAddEventInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<SharingPermission> sharingPermissionProvider;

  private final Provider<CoroutineDispatchers> analyticsProvider;

  public QuickAddEventInteractorFactory(Provider<UserRepository> userRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<SharingPermission> sharingPermissionProvider,
      Provider<CoroutineDispatchers> analyticsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.sharingPermissionProvider = sharingPermissionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public QuickAddEventInteractor get() {
    // Providers are resolved left to right: user, event, sharing permission, then
    // CoroutineDispatchers.
    return newInstance(userRepositoryProvider.get(), eventRepositoryProvider.get(), sharingPermissionProvider.get(), analyticsProvider.get());
  }

  public static QuickAddEventInteractorFactory create(Provider<UserRepository> userRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<SharingPermission> sharingPermissionProvider,
      Provider<CoroutineDispatchers> analyticsProvider) {
    return new QuickAddEventInteractorFactory(userRepositoryProvider, eventRepositoryProvider, sharingPermissionProvider, analyticsProvider);
  }

  public static QuickAddEventInteractor newInstance(UserRepository userRepository,
      EventRepository eventRepository, SharingPermission sharingPermission,
      CoroutineDispatchers analytics) {
    // Arguments are positional and must follow the order of the QuickAddEventInteractor
    // constructor's parameters.
    return new QuickAddEventInteractor(userRepository, eventRepository, sharingPermission, analytics);
  }
}
