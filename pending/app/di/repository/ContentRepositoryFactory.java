package app.di.repository;

import com.welnemex.remote.content.ContentDataSource;
import com.welnemex.remote.internal.InternalDataSource;
import com.welnemex.repository.content.ContentRepository;
import com.welnemex.repository.injection.RepositoryModule;
import coroutines.CoroutineDispatchers;
import nm.a_2;

/**
 * Supplies a ContentRepository from three providers: the dispatchers, the content data source and
 * the internal data source.
 */
public final class ContentRepositoryFactory implements a_2 {
  private final RepositoryModule module;

  private final a_2<CoroutineDispatchers> apiClient;

  private final a_2<ContentDataSource> contentDataSource;

  private final a_2<InternalDataSource> internalDataSource;

  public ContentRepositoryFactory(RepositoryModule module,
      a_2<CoroutineDispatchers> apiClient, a_2<ContentDataSource> contentDataSource,
      a_2<InternalDataSource> internalDataSource) {
    this.module = module;
    this.apiClient = apiClient;
    this.contentDataSource = contentDataSource;
    this.internalDataSource = internalDataSource;
  }

  /**
   * All three providers are resolved per call. get() holds no state beyond the providers, so it
   * can be called repeatedly.
   */
  @Override
  public ContentRepository get() {
    return provideContentRepository(module, apiClient.get(), contentDataSource.get(), internalDataSource.get());
  }

  public static ContentRepositoryFactory create(RepositoryModule module,
      a_2<CoroutineDispatchers> apiClient, a_2<ContentDataSource> contentDataSource,
      a_2<InternalDataSource> internalDataSource) {
    return new ContentRepositoryFactory(module, apiClient, contentDataSource, internalDataSource);
  }

  /**
   * The parameter names differ from the fields (ioDispatcher, contentRemoteDataSource). Only their
   * order matches them to createContentRepository.
   */
  public static ContentRepository provideContentRepository(RepositoryModule module,
      CoroutineDispatchers ioDispatcher, ContentDataSource contentRemoteDataSource,
      InternalDataSource internalDataSource) {
    return vl.b_2.d(module.createContentRepository(ioDispatcher, contentRemoteDataSource, internalDataSource));
  }
}
