package app.di2;

import com.welnemex.android.PropellerApplication;
import com.welnemex.android.SessionUuidChangingLifecycleObserver;

/**
 * Supplies the SessionUuidChangingLifecycleObserver from provideSessionUuidObserver, given the
 * PropellerApplication.
 */
public final class SessionUuidChangingLifecycleObserverFactory implements nm.a_2<SessionUuidChangingLifecycleObserver> {
  private final AppModule module;

  private final nm.a_2<PropellerApplication> applicationProvider;

  public SessionUuidChangingLifecycleObserverFactory(AppModule module,
      nm.a_2<PropellerApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks the module again, and nothing here guarantees that two calls return the same
   * observer.
   */
  @Override
  public SessionUuidChangingLifecycleObserver get() {
    return provide(module, applicationProvider.get());
  }

  public static SessionUuidChangingLifecycleObserverFactory create(AppModule module,
      nm.a_2<PropellerApplication> applicationProvider) {
    return new SessionUuidChangingLifecycleObserverFactory(module, applicationProvider);
  }

  public static SessionUuidChangingLifecycleObserver provide(AppModule instance,
      PropellerApplication application) {
    return vl.b_2.d(instance.provideSessionUuidObserver(application));
  }
}
