/*
 * Supplies a GroupRepository by resolving dispatchers, a GroupDataManager and a GroupDataSource
 * and passing them, in that order, to RepositoryModule.createGroupRepository. create only stores
 * the providers, and get reads them on each call. provideGroupRepository makes the module call and
 * rejects a null result.
 */
package app.di.repository;

import com.welnemex.data.group.GroupDataManager;
import com.welnemex.remote.group.GroupDataSource;
import com.welnemex.repository.group.GroupRepository;
import com.welnemex.repository.injection.RepositoryModule;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GroupRepositoryFactory implements Factory<GroupRepository> {
  private final RepositoryModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GroupDataManager> groupDataManager;

  /**
   * The data source follows the data manager on every call path here, matching the parameter order
   * of createGroupRepository.
   */
  private final Provider<GroupDataSource> groupDataSource;

  public GroupRepositoryFactory(RepositoryModule module, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GroupDataManager> groupDataManager, Provider<GroupDataSource> groupDataSource) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.groupDataManager = groupDataManager;
    this.groupDataSource = groupDataSource;
  }

  @Override
  public GroupRepository get() {
    // Each call resolves three providers and builds a new repository; this class keeps no
    // instance.
    return provideGroupRepository(module, dispatchersProvider.get(), groupDataManager.get(), groupDataSource.get());
  }

  public static GroupRepositoryFactory create(RepositoryModule module,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<GroupDataManager> groupDataManager,
      Provider<GroupDataSource> groupDataSource) {
    return new GroupRepositoryFactory(module, dispatchersProvider, groupDataManager, groupDataSource);
  }

  public static GroupRepository provideGroupRepository(RepositoryModule module,
      CoroutineDispatchers dispatchers, GroupDataManager groupDataManager,
      GroupDataSource groupDataSource) {
    // Throws a NullPointerException if createGroupRepository returns null.
    return Preconditions.checkNotNullFromProvides(module.createGroupRepository(dispatchers, groupDataManager, groupDataSource));
  }
}
