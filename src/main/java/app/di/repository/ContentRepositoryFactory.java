/*
 * Supplies a ContentRepository from three dependencies: dispatchers, a ContentDataSource and an
 * InternalDataSource. get resolves them from providers, and provideContentRepository hands them to
 * RepositoryModule.createContentRepository. create only stores the providers for later use.
 */
package app.di.repository;

import com.welnemex.remote.content.ContentDataSource;
import com.welnemex.remote.internal.InternalDataSource;
import com.welnemex.repository.content.ContentRepository;
import com.welnemex.repository.injection.RepositoryModule;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContentRepositoryFactory implements Factory<ContentRepository> {
  private final RepositoryModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ContentDataSource> contentDataSource;

  /**
   * Resolved last in get, after the dispatchers and the content data source.
   */
  private final Provider<InternalDataSource> internalDataSource;

  public ContentRepositoryFactory(RepositoryModule module,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<ContentDataSource> contentDataSource,
      Provider<InternalDataSource> internalDataSource) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.contentDataSource = contentDataSource;
    this.internalDataSource = internalDataSource;
  }

  @Override
  public ContentRepository get() {
    // Every call resolves the three providers in order and asks the module for a new repository;
    // nothing is cached in this class.
    return provideContentRepository(module, dispatchersProvider.get(), contentDataSource.get(), internalDataSource.get());
  }

  public static ContentRepositoryFactory create(RepositoryModule module,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<ContentDataSource> contentDataSource,
      Provider<InternalDataSource> internalDataSource) {
    // No provider is read here; reading waits until get() is called.
    return new ContentRepositoryFactory(module, dispatchersProvider, contentDataSource, internalDataSource);
  }

  /**
   * The parameter names differ from the fields (dispatchers, contentRemoteDataSource). Only their
   * order matches them to createContentRepository.
   */
  public static ContentRepository provideContentRepository(RepositoryModule module,
      CoroutineDispatchers dispatchers, ContentDataSource contentRemoteDataSource,
      InternalDataSource internalDataSource) {
    // The returned repository is checked for null, and a null from the module ends in a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createContentRepository(dispatchers, contentRemoteDataSource, internalDataSource));
  }
}
