/*
 * A Provider that constructs a new DevicesLoadInteractor on each get call from four providers.
 * They are resolved in this order: AppPreferenceStorage, DataRepository, PlanRepository,
 * SampleDataProvider. create builds the factory from providers. newInstance takes resolved
 * dependencies and calls the interactor constructor directly, and get delegates to it.
 */
package app.treatments.devices;

import com.welnemex.android.data.sample.SampleDataProvider;
import com.welnemex.android.ui.bottomnav.treatments.devices.DevicesLoadInteractor;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.repository.DataRepository;
import com.welnemex.repository.plan.PlanRepository;

import javax.inject.Provider;

public final class DevicesLoadInteractorFactory implements Provider<DevicesLoadInteractor> {
  private final Provider<AppPreferenceStorage> utilProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<PlanRepository> planRepositoryProvider;

  private final Provider<SampleDataProvider> sampleDataProviderProvider;

  public DevicesLoadInteractorFactory(Provider<AppPreferenceStorage> utilProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<PlanRepository> planRepositoryProvider,
      Provider<SampleDataProvider> sampleDataProviderProvider) {
    this.utilProvider = utilProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.planRepositoryProvider = planRepositoryProvider;
    this.sampleDataProviderProvider = sampleDataProviderProvider;
  }

  @Override
  public DevicesLoadInteractor get() {
    // Each provider is asked for a value on every call, and nothing is cached here.
    return newInstance(utilProvider.get(), dataRepositoryProvider.get(), planRepositoryProvider.get(), sampleDataProviderProvider.get());
  }

  public static DevicesLoadInteractorFactory create(Provider<AppPreferenceStorage> utilProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<PlanRepository> planRepositoryProvider,
      Provider<SampleDataProvider> sampleDataProviderProvider) {
    return new DevicesLoadInteractorFactory(utilProvider, dataRepositoryProvider, planRepositoryProvider, sampleDataProviderProvider);
  }

  public static DevicesLoadInteractor newInstance(AppPreferenceStorage util,
      DataRepository dataRepository, PlanRepository planRepository, SampleDataProvider sampleDataProvider) {
    // Arguments are positional. Any reordering must follow the DevicesLoadInteractor constructor's
    // parameters.
    return new DevicesLoadInteractor(util, dataRepository, planRepository, sampleDataProvider);
  }
}
