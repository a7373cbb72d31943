/*
 * Connects RepositoryModule.createZalsarenRepository to Dagger's Factory. The constructor records
 * the module and one source provider, get() resolves that provider, and the static
 * provideZalsarenRepository calls the module and null-checks its result.
 */
package app.di.repository;

import com.welnemex.remote.zalsaren.ZalsarenDataSource;
import com.welnemex.repository.injection.RepositoryModule;
import com.welnemex.repository.zalsaren.ZalsarenRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ZalsarenRepository instances. Unlike the other repository factories, it takes no
 * CoroutineDispatchers provider, only the data source.
 */
public final class ZalsarenRepositoryFactory implements Factory<ZalsarenRepository> {
  private final RepositoryModule module;
  private final Provider<ZalsarenDataSource> sourceProvider;

  public ZalsarenRepositoryFactory(RepositoryModule module,
                                     Provider<ZalsarenDataSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ZalsarenRepository get() {
    // The source provider is asked on every call and nothing is cached, so any reuse depends on
    // that provider and the module.
    return provideZalsarenRepository(
        module, sourceProvider.get());
  }

  public static ZalsarenRepositoryFactory create(RepositoryModule module,
                                                   Provider<ZalsarenDataSource> sourceProvider) {
    return new ZalsarenRepositoryFactory(
        module, sourceProvider);
  }

  public static ZalsarenRepository provideZalsarenRepository(RepositoryModule module,
                                                                 ZalsarenDataSource source) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; otherwise
    // the repository is returned unchanged.
    return Preconditions.checkNotNullFromProvides(module.createZalsarenRepository(source));
  }
}
