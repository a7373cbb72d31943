/*
 * Makes UserRepository available to Dagger by forwarding to RepositoryModule.createUserRepository.
 * Besides the dispatchers and the user data source, the repository takes user, plan and group data
 * managers, so the factory holds five providers next to the module. Each get() resolves all five,
 * and then provideUserRepository makes the module call and rejects a null result. The static
 * create and provide methods let callers skip either step.
 */
package app.di.repository;

import com.welnemex.data.group.GroupDataManager;
import com.welnemex.data.plan.PlanDataManager;
import com.welnemex.data.user.UserDataManager;
import com.welnemex.remote.user.UserDataSource;
import com.welnemex.repository.injection.RepositoryModule;
import com.welnemex.repository.user.UserRepository;

import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<UserRepository> {
  /**
   * Stored as given for the factory's lifetime, so the same module object serves every get().
   */
  private final RepositoryModule module;
  private final Provider<CoroutineDispatchers> dispatchersProvider;
  private final Provider<UserDataSource> sourceProvider;
  private final Provider<UserDataManager> userManagerProvider;
  private final Provider<PlanDataManager> planManagerProvider;
  private final Provider<GroupDataManager> groupManagerProvider;

  public UserRepositoryFactory(RepositoryModule module,
                               Provider<CoroutineDispatchers> dispatchersProvider,
                               Provider<UserDataSource> sourceProvider,
                               Provider<UserDataManager> userManagerProvider,
                               Provider<PlanDataManager> planManagerProvider,
                               Provider<GroupDataManager> groupManagerProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.sourceProvider = sourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.planManagerProvider = planManagerProvider;
    this.groupManagerProvider = groupManagerProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public UserRepository get() {
    // Providers are resolved left to right, dispatchers first and group manager last, each once
    // per call. A provider that throws stops the later ones from running, and no repository is
    // built.
    return provideUserRepository(
        module,
        dispatchersProvider.get(),
        sourceProvider.get(),
        userManagerProvider.get(),
        planManagerProvider.get(),
        groupManagerProvider.get());
  }

  public static UserRepositoryFactory create(RepositoryModule module,
                                             Provider<CoroutineDispatchers> dispatchersProvider,
                                             Provider<UserDataSource> sourceProvider,
                                             Provider<UserDataManager> userManagerProvider,
                                             Provider<PlanDataManager> planManagerProvider,
                                             Provider<GroupDataManager> groupManagerProvider) {
    // Arguments reach the constructor in the order they are received; create keeps no other state
    // and checks nothing.
    return new UserRepositoryFactory(module, dispatchersProvider, sourceProvider, userManagerProvider,
        planManagerProvider, groupManagerProvider);
  }

  public static UserRepository provideUserRepository(RepositoryModule module,
                                                     CoroutineDispatchers dispatchers,
                                                     UserDataSource source,
                                                     UserDataManager userManager,
                                                     PlanDataManager planManager, GroupDataManager groupDataManager) {
    // The module receives the group manager last, matching the parameter order.
    // checkNotNullFromProvides hands back the module's result or throws NullPointerException when
    // it is null.
    return Preconditions.checkNotNullFromProvides(module.createUserRepository(
        dispatchers, source, userManager, planManager, groupDataManager));
  }
}
