/*
 * Supplies an ExternalIdRepository by passing the value of a single ExternalIdDataSource provider
 * to RepositoryModule.createExternalIdRepository. Unlike most factories here, it takes no
 * coroutine dispatchers.
 */
package app.di.repository;

import com.welnemex.remote.external.ExternalIdDataSource;
import com.welnemex.repository.external.ExternalIdRepository;
import com.welnemex.repository.injection.RepositoryModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExternalIdRepositoryFactory implements Factory<ExternalIdRepository> {
  private final RepositoryModule module;

  private final Provider<ExternalIdDataSource> externalIdDataSource;

  public ExternalIdRepositoryFactory(RepositoryModule module,
      Provider<ExternalIdDataSource> externalIdDataSource) {
    this.module = module;
    this.externalIdDataSource = externalIdDataSource;
  }

  @Override
  public ExternalIdRepository get() {
    // Resolves the data source on each call and asks the module for a new repository every time.
    return provideExternalIdRepository(module, externalIdDataSource.get());
  }

  public static ExternalIdRepositoryFactory create(RepositoryModule module,
      Provider<ExternalIdDataSource> externalIdDataSource) {
    return new ExternalIdRepositoryFactory(module, externalIdDataSource);
  }

  public static ExternalIdRepository provideExternalIdRepository(RepositoryModule module,
      ExternalIdDataSource externalIdDataSource) {
    // A null from the module causes a NullPointerException instead of a null return.
    return Preconditions.checkNotNullFromProvides(module.createExternalIdRepository(externalIdDataSource));
  }
}
