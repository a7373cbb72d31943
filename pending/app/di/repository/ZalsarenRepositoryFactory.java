package app.di.repository;

import com.welnemex.remote.zalsaren.ZalsarenDataSource;
import com.welnemex.repository.injection.RepositoryModule;
import com.welnemex.repository.zalsaren.ZalsarenRepository;

/**
 * Supplies ZalsarenRepository instances. Unlike the other repository factories, it takes no
 * CoroutineDispatchers provider, only the data source.
 */
public final class ZalsarenRepositoryFactory implements nm.a_2<ZalsarenRepository> {
  private final RepositoryModule module;
  private final nm.a_2<ZalsarenDataSource> sourceProvider;

  public ZalsarenRepositoryFactory(RepositoryModule module,
                                     nm.a_2<ZalsarenDataSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ZalsarenRepository get() {
    // The source provider is resolved anew on each get(). Nothing is cached here.
    return provideZalsarenRepository(
        module, sourceProvider.get());
  }

  public static ZalsarenRepositoryFactory create(RepositoryModule module,
                                                   nm.a_2<ZalsarenDataSource> sourceProvider) {
    return new ZalsarenRepositoryFactory(
        module, sourceProvider);
  }

  public static ZalsarenRepository provideZalsarenRepository(RepositoryModule module,
                                                                 ZalsarenDataSource source) {
    return vl.b_2.d(module.createZalsarenRepository(source));
  }
}
