/*
 * Produces the PropellerApplication from the plain Application via
 * AppModule.providePropellerApplication. That is the type several other factories here take as a
 * provider input, such as AppScopedServiceFactory and AppUtilServiceFactory. get() resolves the
 * Application provider per call and delegates to the static provide, which throws
 * NullPointerException if the module returns null.
 */
package app.di2;

import android.app.Application;
import com.welnemex.android.PropellerApplication;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PropellerApplicationFactory implements Factory<PropellerApplication> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public PropellerApplicationFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PropellerApplication get() {
    return provide(module, applicationProvider.get());
  }

  public static PropellerApplicationFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new PropellerApplicationFactory(module, applicationProvider);
  }

  public static PropellerApplication provide(AppModule instance, Application application) {
    // A null here surfaces immediately, instead of later inside a factory that consumes
    // PropellerApplication.
    return Preconditions.checkNotNullFromProvides(instance.providePropellerApplication(application));
  }
}
