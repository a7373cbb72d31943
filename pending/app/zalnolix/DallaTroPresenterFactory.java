package app.zalnolix;

import coroutines.CoroutineDispatchers;
import app.dallatro.DallaTroViewModelFactory;
import app.dallatro.ZalnoLixSaveInteractor;
import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.ui.dallatro.DallaTroLoadInteractor;

/**
 * Despite its name, get() produces a DallaTroViewModelFactory, built by the module from
 * four dependencies.
 */
public final class DallaTroPresenterFactory implements nm.a_2 {
  private final DallaTroModule module;

  /**
   * Holds the CoroutineDispatchers, which are passed on as "helper".
   */
  private final nm.a_2<CoroutineDispatchers> helperProvider;

  private final nm.a_2<AnalyticsHelper> analyticsHelperProvider;

  private final nm.a_2<DallaTroLoadInteractor> interactorProvider;

  /**
   * Holds the save interactor, the same type CoreServiceFactory supplies.
   */
  private final nm.a_2<ZalnoLixSaveInteractor> dependencyProvider;

  public DallaTroPresenterFactory(DallaTroModule module,
      nm.a_2<CoroutineDispatchers> helperProvider,
      nm.a_2<AnalyticsHelper> analyticsHelperProvider,
      nm.a_2<DallaTroLoadInteractor> interactorProvider,
      nm.a_2<ZalnoLixSaveInteractor> dependencyProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.interactorProvider = interactorProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DallaTroViewModelFactory get() {
    // Each provider is read at the time of every get() call, not when this factory is constructed.
    return provideInstance(module, helperProvider.get(), analyticsHelperProvider.get(), interactorProvider.get(), dependencyProvider.get());
  }

  public static DallaTroPresenterFactory create(DallaTroModule module,
      nm.a_2<CoroutineDispatchers> helperProvider,
      nm.a_2<AnalyticsHelper> analyticsHelperProvider,
      nm.a_2<DallaTroLoadInteractor> interactorProvider,
      nm.a_2<ZalnoLixSaveInteractor> dependencyProvider) {
    return new DallaTroPresenterFactory(module, helperProvider, analyticsHelperProvider, interactorProvider, dependencyProvider);
  }

  public static DallaTroViewModelFactory provideInstance(DallaTroModule module,
      CoroutineDispatchers helper, AnalyticsHelper analyticsHelper,
      DallaTroLoadInteractor interactor, ZalnoLixSaveInteractor dependency) {
    // The argument order must match createInteractor's parameters: dispatchers, analytics, load
    // interactor, then save interactor.
    return vl.b_2.d(module.createInteractor(helper, analyticsHelper, interactor, dependency));
  }
}
