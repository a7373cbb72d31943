/*
 * Dagger factory that produces a FenleZoViewModelFactory by handing an AnalyticsHelper from its
 * provider to AnalyticsServiceModule.createAnalyticsService.
 */
package analytics.injection;

import com.welnemex.android.analytics.AnalyticsHelper;

import dagger.internal.Preconditions;

import fenlezo.FenleZoViewModelFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsServiceFactory implements Factory<FenleZoViewModelFactory> {
  private final AnalyticsServiceModule module;

  private final Provider<AnalyticsHelper> helperProvider;

  public AnalyticsServiceFactory(AnalyticsServiceModule module,
                                 Provider<AnalyticsHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  /**
   * Like the constructor, only stores the module and provider without calling either, so nothing
   * is built until get().
   */
  public static AnalyticsServiceFactory create(AnalyticsServiceModule module,
                                               Provider<AnalyticsHelper> helperProvider) {

    return new AnalyticsServiceFactory(module, helperProvider);
  }

  /**
   * Builds the instance through the module's createAnalyticsService. The result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static FenleZoViewModelFactory provideAnalyticsService(AnalyticsServiceModule instance,
                                                                      AnalyticsHelper helper) {

    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createAnalyticsService(helper));
  }

  /**
   * Asks helperProvider for a helper and calls the module on every invocation; no result is cached
   * in this class.
   */
  @Override
  public FenleZoViewModelFactory get() {

    return provideAnalyticsService(module, helperProvider.get());
  }

}
