package app.di.repository;

import com.welnemex.data.plan.PlanDataManager;
import com.welnemex.data.user.UserDataManager;
import com.welnemex.remote.plan.PlanDataSource;
import com.welnemex.repository.injection.RepositoryModule;
import com.welnemex.repository.plan.PlanRepository;
import coroutines.CoroutineDispatchers;
import nm.a_2;

/**
 * Supplies a PlanRepository. Besides its own data manager and data source, it also takes
 * UserDataManager, the same type that CardRepositoryFactory consumes.
 */
public final class PlanRepositoryFactory implements a_2 {
  private final RepositoryModule module;

  private final a_2<CoroutineDispatchers> apiClient;

  private final a_2<UserDataManager> userDataManager;

  private final a_2<PlanDataManager> planDataManager;

  private final a_2<PlanDataSource> planDataSource;

  public PlanRepositoryFactory(RepositoryModule module, a_2<CoroutineDispatchers> apiClient,
      a_2<UserDataManager> userDataManager, a_2<PlanDataManager> planDataManager,
      a_2<PlanDataSource> planDataSource) {
    this.module = module;
    this.apiClient = apiClient;
    this.userDataManager = userDataManager;
    this.planDataManager = planDataManager;
    this.planDataSource = planDataSource;
  }

  /**
   * Resolves four providers per call in argument order. A failing provider stops the build before
   * the module is reached.
   */
  @Override
  public PlanRepository get() {
    return providePlanRepository(module, apiClient.get(), userDataManager.get(), planDataManager.get(), planDataSource.get());
  }

  public static PlanRepositoryFactory create(RepositoryModule module,
      a_2<CoroutineDispatchers> apiClient, a_2<UserDataManager> userDataManager,
      a_2<PlanDataManager> planDataManager, a_2<PlanDataSource> planDataSource) {
    return new PlanRepositoryFactory(module, apiClient, userDataManager, planDataManager, planDataSource);
  }

  public static PlanRepository providePlanRepository(RepositoryModule module,
      CoroutineDispatchers apiClient, UserDataManager userDataManager,
      PlanDataManager planDataManager, PlanDataSource planDataSource) {
    return vl.b_2.d(module.createPlanRepository(apiClient, userDataManager, planDataManager, planDataSource));
  }
}
