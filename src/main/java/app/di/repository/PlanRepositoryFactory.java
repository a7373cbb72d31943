/*
 * Supplies a PlanRepository by resolving dispatchers, a UserDataManager, a PlanDataManager and a
 * PlanDataSource and passing them, in that order, to RepositoryModule.createPlanRepository. create
 * stores the four providers, and get resolves them on each call. providePlanRepository makes the
 * module call with a null check and can be used directly when the values are already at hand.
 */
package app.di.repository;

import com.welnemex.data.plan.PlanDataManager;
import com.welnemex.data.user.UserDataManager;
import com.welnemex.remote.plan.PlanDataSource;
import com.welnemex.repository.injection.RepositoryModule;
import com.welnemex.repository.plan.PlanRepository;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlanRepositoryFactory implements Factory<PlanRepository> {
  private final RepositoryModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * CardRepositoryFactory also takes a UserDataManager. Whether both factories receive the same
   * instance depends on the binding behind the provider, not on this class.
   */
  private final Provider<UserDataManager> userDataManager;

  private final Provider<PlanDataManager> planDataManager;

  private final Provider<PlanDataSource> planDataSource;

  public PlanRepositoryFactory(RepositoryModule module, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserDataManager> userDataManager, Provider<PlanDataManager> planDataManager,
      Provider<PlanDataSource> planDataSource) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.userDataManager = userDataManager;
    this.planDataManager = planDataManager;
    this.planDataSource = planDataSource;
  }

  @Override
  public PlanRepository get() {
    // Four providers are read left to right. If any of them throws, the later ones are not read
    // and no repository is built.
    return providePlanRepository(module, dispatchersProvider.get(), userDataManager.get(), planDataManager.get(), planDataSource.get());
  }

  public static PlanRepositoryFactory create(RepositoryModule module,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<UserDataManager> userDataManager,
      Provider<PlanDataManager> planDataManager, Provider<PlanDataSource> planDataSource) {
    return new PlanRepositoryFactory(module, dispatchersProvider, userDataManager, planDataManager, planDataSource);
  }

  public static PlanRepository providePlanRepository(RepositoryModule module,
      CoroutineDispatchers dispatchers, UserDataManager userDataManager,
      PlanDataManager planDataManager, PlanDataSource planDataSource) {
    // A null from createPlanRepository becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.createPlanRepository(dispatchers, userDataManager, planDataManager, planDataSource));
  }
}
