/*
 * Supplies a QuotesRepository by handing coroutine dispatchers and a QuotesDataSource, in that
 * order, to RepositoryModule.createQuotesRepository.
 */
package app.di.repository;

import com.welnemex.remote.quotes.QuotesDataSource;
import com.welnemex.repository.injection.RepositoryModule;
import com.welnemex.repository.quotes.QuotesRepository;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuotesRepositoryFactory implements Factory<QuotesRepository> {
  private final RepositoryModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Resolved second in get, after the dispatchers.
   */
  private final Provider<QuotesDataSource> quotesDataSource;

  public QuotesRepositoryFactory(RepositoryModule module, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<QuotesDataSource> quotesDataSource) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.quotesDataSource = quotesDataSource;
  }

  @Override
  public QuotesRepository get() {
    // Each call reads both providers, dispatchers first, and obtains a new repository from the
    // module.
    return provideQuotesRepository(module, dispatchersProvider.get(), quotesDataSource.get());
  }

  public static QuotesRepositoryFactory create(RepositoryModule module,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<QuotesDataSource> quotesDataSource) {
    // No provider is read at construction time; they are read only inside get().
    return new QuotesRepositoryFactory(module, dispatchersProvider, quotesDataSource);
  }

  public static QuotesRepository provideQuotesRepository(RepositoryModule module,
      CoroutineDispatchers dispatchers, QuotesDataSource quotesDataSource) {
    // Rejects a null repository from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createQuotesRepository(dispatchers, quotesDataSource));
  }
}
