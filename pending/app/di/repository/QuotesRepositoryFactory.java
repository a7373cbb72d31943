package app.di.repository;

import com.welnemex.remote.quotes.QuotesDataSource;
import com.welnemex.repository.injection.RepositoryModule;
import com.welnemex.repository.quotes.QuotesRepository;
import coroutines.CoroutineDispatchers;
import nm.a_2;

/**
 * Supplies a QuotesRepository from the dispatchers and the quotes data source.
 */
public final class QuotesRepositoryFactory implements a_2 {
  private final RepositoryModule module;

  private final a_2<CoroutineDispatchers> apiClient;

  private final a_2<QuotesDataSource> quotesDataSource;

  public QuotesRepositoryFactory(RepositoryModule module, a_2<CoroutineDispatchers> apiClient,
      a_2<QuotesDataSource> quotesDataSource) {
    this.module = module;
    this.apiClient = apiClient;
    this.quotesDataSource = quotesDataSource;
  }

  /**
   * If either provider throws, the exception propagates from get() and the module is never called.
   */
  @Override
  public QuotesRepository get() {
    return provideQuotesRepository(module, apiClient.get(), quotesDataSource.get());
  }

  public static QuotesRepositoryFactory create(RepositoryModule module,
      a_2<CoroutineDispatchers> apiClient, a_2<QuotesDataSource> quotesDataSource) {
    return new QuotesRepositoryFactory(module, apiClient, quotesDataSource);
  }

  public static QuotesRepository provideQuotesRepository(RepositoryModule module,
      CoroutineDispatchers apiClient, QuotesDataSource quotesDataSource) {
    return vl.b_2.d(module.createQuotesRepository(apiClient, quotesDataSource));
  }
}
