package app.di2;

import app.core.AnalyticsTracker;
import com.welnemex.android.PropellerApplication;

/**
 * Supplies AnalyticsTracker from provideAnalyticsTracker, given the PropellerApplication rather
 * than the plain Application. The application provider is resolved on each get().
 */
public final class AppScopedServiceFactory implements nm.a_2<AnalyticsTracker> {
  private final AppModule module;

  private final nm.a_2<PropellerApplication> applicationProvider;

  public AppScopedServiceFactory(AppModule module,
      nm.a_2<PropellerApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return provide(module, applicationProvider.get());
  }

  public static AppScopedServiceFactory create(AppModule module,
      nm.a_2<PropellerApplication> applicationProvider) {
    return new AppScopedServiceFactory(module, applicationProvider);
  }

  public static AnalyticsTracker provide(AppModule instance, PropellerApplication application) {
    return vl.b_2.d(instance.provideAnalyticsTracker(application));
  }
}
