/*
 * Supplies an AokRepository by resolving the AokDataSource provider and passing that value to
 * RepositoryModule.createAokRepository, with a null result rejected by Dagger's provides check.
 */
package app.di.repository;

import com.welnemex.remote.aok.AokDataSource;
import com.welnemex.repository.aok.AokRepository;
import com.welnemex.repository.injection.RepositoryModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AokRepositoryFactory implements Factory<AokRepository> {
  private final RepositoryModule module;

  private final Provider<AokDataSource> aokDataSource;

  public AokRepositoryFactory(RepositoryModule module, Provider<AokDataSource> aokDataSource) {
    this.module = module;
    this.aokDataSource = aokDataSource;
  }

  @Override
  public AokRepository get() {
    // The data source is resolved again on each call, and the module is asked for a new repository
    // every time.
    return provideAokRepository(module, aokDataSource.get());
  }

  public static AokRepositoryFactory create(RepositoryModule module,
      Provider<AokDataSource> aokDataSource) {
    return new AokRepositoryFactory(module, aokDataSource);
  }

  public static AokRepository provideAokRepository(RepositoryModule module,
      AokDataSource aokDataSource) {
    return Preconditions.checkNotNullFromProvides(module.createAokRepository(aokDataSource));
  }
}
