/*
 * Factory that builds a QuotesDataSource through RemoteDataModule from coroutine dispatchers, a
 * Helper and a QuotesWebService, each taken from its provider on every get().
 */
package app.di3;

import com.welnemex.data.DataExecutor.Helper;
import com.welnemex.remote.quotes.QuotesDataSource;
import com.welnemex.remote.quotes.api4.QuotesWebService;

import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuotesDataSourceFactory implements Factory<QuotesDataSource> {
  private final RemoteDataModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<Helper> helperProvider;

  /**
   * Supplies the QuotesWebService passed last to the module.
   */
  private final Provider<QuotesWebService> quotesWebServiceProvider;

  public QuotesDataSourceFactory(RemoteDataModule module,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Helper> helperProvider,
      Provider<QuotesWebService> quotesWebServiceProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.helperProvider = helperProvider;
    this.quotesWebServiceProvider = quotesWebServiceProvider;
  }

  @Override
  public QuotesDataSource get() {
    // Fetches all three dependencies afresh on each call and delegates to provideInstance; nothing
    // is held between calls.
    return provideInstance(module, dispatchersProvider.get(), helperProvider.get(), quotesWebServiceProvider.get());
  }

  public static QuotesDataSourceFactory create(RemoteDataModule module,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Helper> helperProvider,
      Provider<QuotesWebService> quotesWebServiceProvider) {
    // Stores the providers in the order the constructor takes them, without calling them.
    return new QuotesDataSourceFactory(module, dispatchersProvider, helperProvider, quotesWebServiceProvider);
  }

  /**
   * Argument order is dispatchers, helper, then web service. The module's result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static QuotesDataSource provideInstance(RemoteDataModule module,
      CoroutineDispatchers dispatchers, Helper helper, QuotesWebService quotesWebService) {
    // checkNotNullFromProvides throws if provideQuotesDataSource returns null.
    return Preconditions.checkNotNullFromProvides(module.provideQuotesDataSource(dispatchers, helper, quotesWebService));
  }
}
