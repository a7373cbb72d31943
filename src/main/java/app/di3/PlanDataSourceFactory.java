/*
 * Factory that builds a PlanDataSource through RemoteDataModule from a Helper, a PlanDataManager
 * and a PlanWebService2, each taken from its provider on every get().
 */
package app.di3;

import com.welnemex.data.DataExecutor.Helper;
import com.welnemex.data.plan.PlanDataManager;
import com.welnemex.remote.plan.PlanDataSource;

import plan.PlanWebService2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlanDataSourceFactory implements Factory<PlanDataSource> {
  private final RemoteDataModule module;

  private final Provider<Helper> helperProvider;

  /**
   * Supplies the PlanDataManager, which goes to the module between the helper and the web service.
   */
  private final Provider<PlanDataManager> managerProvider;

  private final Provider<PlanWebService2> planWebServiceProvider;

  public PlanDataSourceFactory(RemoteDataModule module, Provider<Helper> helperProvider,
      Provider<PlanDataManager> managerProvider,
      Provider<PlanWebService2> planWebServiceProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.planWebServiceProvider = planWebServiceProvider;
  }

  @Override
  public PlanDataSource get() {
    // Calls the three providers in helper, manager, web service order and hands the results
    // straight to provideInstance.
    return provideInstance(module, helperProvider.get(), managerProvider.get(), planWebServiceProvider.get());
  }

  public static PlanDataSourceFactory create(RemoteDataModule module,
      Provider<Helper> helperProvider, Provider<PlanDataManager> managerProvider,
      Provider<PlanWebService2> planWebServiceProvider) {
    // Wraps the constructor; the providers stay untouched until get().
    return new PlanDataSourceFactory(module, helperProvider, managerProvider, planWebServiceProvider);
  }

  /**
   * Argument order matches module.providePlanDataSource. The module's result passes through
   * Preconditions.checkNotNullFromProvides before it is returned, and nothing is cached here.
   */
  public static PlanDataSource provideInstance(RemoteDataModule module, Helper helper,
      PlanDataManager manager, PlanWebService2 planWebService2) {
    return Preconditions.checkNotNullFromProvides(module.providePlanDataSource(helper, manager, planWebService2));
  }
}
