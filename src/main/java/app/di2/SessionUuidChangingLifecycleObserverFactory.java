/*
 * Creates the SessionUuidChangingLifecycleObserver via AppModule.provideSessionUuidObserver, which
 * takes a PropellerApplication. get() reads the application from the stored provider on each call
 * and passes it through the static provide. provide throws NullPointerException if the module
 * returns null.
 */
package app.di2;

import com.welnemex.android.PropellerApplication;
import com.welnemex.android.SessionUuidChangingLifecycleObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionUuidChangingLifecycleObserverFactory implements Factory<SessionUuidChangingLifecycleObserver> {
  private final AppModule module;

  private final Provider<PropellerApplication> applicationProvider;

  public SessionUuidChangingLifecycleObserverFactory(AppModule module,
      Provider<PropellerApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SessionUuidChangingLifecycleObserver get() {
    return provide(module, applicationProvider.get());
  }

  public static SessionUuidChangingLifecycleObserverFactory create(AppModule module,
      Provider<PropellerApplication> applicationProvider) {
    return new SessionUuidChangingLifecycleObserverFactory(module, applicationProvider);
  }

  public static SessionUuidChangingLifecycleObserver provide(AppModule instance,
      PropellerApplication application) {
    // The static entry point lets a component with the application already resolved build the
    // observer without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionUuidObserver(application));
  }
}
