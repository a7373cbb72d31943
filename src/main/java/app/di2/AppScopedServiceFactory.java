/*
 * Adapts AppModule.provideSegmentSetupUtils into a Dagger Factory of AnalyticsTracker. Each get()
 * reads a PropellerApplication from the stored provider and passes it through the static provide.
 * A component can also call provide directly when it already holds the application.
 */
package app.di2;

import app.core.AnalyticsTracker;
import com.welnemex.android.PropellerApplication;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppScopedServiceFactory implements Factory<AnalyticsTracker> {
  private final AppModule module;

  private final Provider<PropellerApplication> applicationProvider;

  public AppScopedServiceFactory(AppModule module,
      Provider<PropellerApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return provide(module, applicationProvider.get());
  }

  public static AppScopedServiceFactory create(AppModule module,
      Provider<PropellerApplication> applicationProvider) {
    return new AppScopedServiceFactory(module, applicationProvider);
  }

  public static AnalyticsTracker provide(AppModule instance, PropellerApplication application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // tracker never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSegmentSetupUtils(application));
  }
}
