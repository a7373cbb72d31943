/*
 * Adapts one provides method of AppModule to the Provider interface. The constructor stores the
 * module and three upstream providers. Each get() resolves those providers and passes the results
 * to the static provide method, which rejects a null result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AnalyticsHelper from AppModule.provideAnalyticsHelper with segmentSetupUtils, sessionUuidChangingLifecycleObserver, preferenceUtils. Nothing is cached here; get() asks the module again on
 * every call.
 */
public final class AnalyticsHelperFactory implements Factory<com.welnemex.android.analytics.AnalyticsHelper> {
  /**
   * The module whose provideAnalyticsHelper does the actual construction. Its state is shared by
   * every get() call.
   */
  private final AppModule module;

  private final Provider<app.core.AnalyticsTracker> segmentSetupUtilsProvider;

  private final Provider<com.welnemex.android.SessionUuidChangingLifecycleObserver> sessionUuidChangingLifecycleObserverProvider;

  private final Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider;

  public AnalyticsHelperFactory(AppModule module, Provider<app.core.AnalyticsTracker> segmentSetupUtilsProvider, Provider<com.welnemex.android.SessionUuidChangingLifecycleObserver> sessionUuidChangingLifecycleObserverProvider, Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider) {
    this.module = module;
    this.segmentSetupUtilsProvider = segmentSetupUtilsProvider;
    this.sessionUuidChangingLifecycleObserverProvider = sessionUuidChangingLifecycleObserverProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public com.welnemex.android.analytics.AnalyticsHelper get() {
    // The three upstream get() calls run in argument order before the module is called. If any of
    // them creates a new object per call, each AnalyticsHelper receives fresh inputs.
    return provide(module, segmentSetupUtilsProvider.get(), sessionUuidChangingLifecycleObserverProvider.get(), preferenceUtilsProvider.get());
  }

  public static AnalyticsHelperFactory create(AppModule module, Provider<app.core.AnalyticsTracker> segmentSetupUtilsProvider, Provider<com.welnemex.android.SessionUuidChangingLifecycleObserver> sessionUuidChangingLifecycleObserverProvider, Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceUtilsProvider) {
    return new AnalyticsHelperFactory(module, segmentSetupUtilsProvider, sessionUuidChangingLifecycleObserverProvider, preferenceUtilsProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when provideAnalyticsHelper returns
   * null. A null from the module therefore fails here, at injection time, rather than later where
   * the helper is used.
   */
  public static com.welnemex.android.analytics.AnalyticsHelper provide(AppModule instance, app.core.AnalyticsTracker segmentSetupUtils, com.welnemex.android.SessionUuidChangingLifecycleObserver sessionUuidChangingLifecycleObserver, com.welnemex.android.util.AppPreferenceStorage preferenceUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsHelper(segmentSetupUtils, sessionUuidChangingLifecycleObserver, preferenceUtils));
  }
}
