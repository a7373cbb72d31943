package app.di.repository;

import com.welnemex.remote.external.ExternalIdDataSource;
import com.welnemex.repository.external.ExternalIdRepository;
import com.welnemex.repository.injection.RepositoryModule;
import nm.a_2;

/**
 * Supplies an ExternalIdRepository. It needs only the external-id data source, which is resolved
 * on each get() call rather than at construction.
 */
public final class ExternalIdRepositoryFactory implements a_2 {
  private final RepositoryModule module;

  private final a_2<ExternalIdDataSource> externalIdDataSource;

  public ExternalIdRepositoryFactory(RepositoryModule module,
      a_2<ExternalIdDataSource> externalIdDataSource) {
    this.module = module;
    this.externalIdDataSource = externalIdDataSource;
  }

  @Override
  public ExternalIdRepository get() {
    return provideExternalIdRepository(module, externalIdDataSource.get());
  }

  public static ExternalIdRepositoryFactory create(RepositoryModule module,
      a_2<ExternalIdDataSource> externalIdDataSource) {
    return new ExternalIdRepositoryFactory(module, externalIdDataSource);
  }

  /**
   * Static entry point that skips the provider when the data source is already in hand.
   */
  public static ExternalIdRepository provideExternalIdRepository(RepositoryModule module,
      ExternalIdDataSource externalIdDataSource) {
    return vl.b_2.d(module.createExternalIdRepository(externalIdDataSource));
  }
}
