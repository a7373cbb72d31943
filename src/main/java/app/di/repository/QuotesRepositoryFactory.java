package app.di.repository;

import com.welnemex.remote.quotes.QuotesDataSource;
import com.welnemex.repository.injection.RepositoryModule;
import com.welnemex.repository.quotes.QuotesRepository;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a QuotesRepository from the dispatchers and the quotes data source.
 */
public final class QuotesRepositoryFactory implements Factory<QuotesRepository> {
  private final RepositoryModule module;

  private final Provider<CoroutineDispatchers> apiClient;

  private final Provider<QuotesDataSource> quotesDataSource;

  public QuotesRepositoryFactory(RepositoryModule module, Provider<CoroutineDispatchers> apiClient,
      Provider<QuotesDataSource> quotesDataSource) {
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
      Provider<CoroutineDispatchers> apiClient, Provider<QuotesDataSource> quotesDataSource) {
    return new QuotesRepositoryFactory(module, apiClient, quotesDataSource);
  }

  public static QuotesRepository provideQuotesRepository(RepositoryModule module,
      CoroutineDispatchers apiClient, QuotesDataSource quotesDataSource) {
    return Preconditions.checkNotNullFromProvides(module.createQuotesRepository(apiClient, quotesDataSource));
  }
}
