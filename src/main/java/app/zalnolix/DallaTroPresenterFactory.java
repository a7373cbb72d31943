/*
 * Dagger factory that holds a module and four providers. On each get it pulls a value from every
 * provider and passes them to the module's createInteractor. The static create and provideInstance
 * mirror the constructor and get, so they can be called without an existing factory. The argument
 * order is fixed: dispatchers, analytics helper, load interactor, then save interactor, matching
 * createInteractor's parameters.
 */
package app.zalnolix;

import coroutines.CoroutineDispatchers;
import app.dallatro.DallaTroViewModelFactory;
import app.dallatro.ZalnoLixSaveInteractor;
import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.ui.dallatro.DallaTroLoadInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Despite its name, get() produces a DallaTroViewModelFactory, built by the module from
 * four dependencies.
 */
public final class DallaTroPresenterFactory implements Factory<DallaTroViewModelFactory> {
  private final DallaTroModule module;

  /**
   * Supplies the CoroutineDispatchers passed as the first dependency.
   */
  private final Provider<CoroutineDispatchers> helperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DallaTroLoadInteractor> interactorProvider;

  /**
   * Supplies the ZalnoLixSaveInteractor passed as the last dependency.
   */
  private final Provider<ZalnoLixSaveInteractor> dependencyProvider;

  public DallaTroPresenterFactory(DallaTroModule module,
      Provider<CoroutineDispatchers> helperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DallaTroLoadInteractor> interactorProvider,
      Provider<ZalnoLixSaveInteractor> dependencyProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.interactorProvider = interactorProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DallaTroViewModelFactory get() {
    // Every provider is asked on every get, so whether the dependencies are shared or newly
    // created depends on how those providers are scoped.
    return provideInstance(module, helperProvider.get(), analyticsHelperProvider.get(), interactorProvider.get(), dependencyProvider.get());
  }

  public static DallaTroPresenterFactory create(DallaTroModule module,
      Provider<CoroutineDispatchers> helperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DallaTroLoadInteractor> interactorProvider,
      Provider<ZalnoLixSaveInteractor> dependencyProvider) {
    return new DallaTroPresenterFactory(module, helperProvider, analyticsHelperProvider, interactorProvider, dependencyProvider);
  }

  public static DallaTroViewModelFactory provideInstance(DallaTroModule module,
      CoroutineDispatchers helper, AnalyticsHelper analyticsHelper,
      DallaTroLoadInteractor interactor, ZalnoLixSaveInteractor dependency) {
    // If the module returns null, checkNotNullFromProvides throws instead of handing null to the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.createInteractor(helper, analyticsHelper, interactor, dependency));
  }
}
