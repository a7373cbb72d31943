/*
 * Supplies a CardRepository from six dependencies: dispatchers, a JSON helper, the card data
 * source, the card and user data managers, and card preferences. It passes them to
 * RepositoryModule.createCardRepository. create only stores the providers, and get resolves them
 * on each call. provideCardRepository makes the module call and the null check, and can be used
 * directly with values already at hand.
 */
package app.di.repository;

import com.welnemex.data.DataJsonHelper;
import com.welnemex.data.card.CardDataManager;
import com.welnemex.data.user.UserDataManager;
import com.welnemex.remote.card.CardDataSource;
import com.welnemex.repository.card.CardRepository;
import com.welnemex.repository.injection.RepositoryModule;
import testhooks.CardPreferences;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CardRepositoryFactory implements Factory<CardRepository> {
  private final RepositoryModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<DataJsonHelper> dataJsonHelper;

  private final Provider<CardDataSource> cardDataSource;

  private final Provider<CardDataManager> cardDataManager;

  private final Provider<UserDataManager> userDataManager;

  /**
   * This preferences type comes from the testhooks package, unlike the other dependencies here.
   */
  private final Provider<CardPreferences> cardPreferences;

  public CardRepositoryFactory(RepositoryModule module, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DataJsonHelper> dataJsonHelper, Provider<CardDataSource> cardDataSource,
      Provider<CardDataManager> cardDataManager, Provider<UserDataManager> userDataManager,
      Provider<CardPreferences> cardPreferences) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.dataJsonHelper = dataJsonHelper;
    this.cardDataSource = cardDataSource;
    this.cardDataManager = cardDataManager;
    this.userDataManager = userDataManager;
    this.cardPreferences = cardPreferences;
  }

  @Override
  public CardRepository get() {
    // Resolves all six providers in field order on every call. A failure in one provider ends the
    // call before the later ones are resolved.
    return provideCardRepository(module, dispatchersProvider.get(), dataJsonHelper.get(), cardDataSource.get(), cardDataManager.get(), userDataManager.get(), cardPreferences.get());
  }

  /**
   * Resolves nothing; the providers are first read when get() runs.
   */
  public static CardRepositoryFactory create(RepositoryModule module,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<DataJsonHelper> dataJsonHelper,
      Provider<CardDataSource> cardDataSource, Provider<CardDataManager> cardDataManager,
      Provider<UserDataManager> userDataManager, Provider<CardPreferences> cardPreferences) {
    return new CardRepositoryFactory(module, dispatchersProvider, dataJsonHelper, cardDataSource, cardDataManager, userDataManager, cardPreferences);
  }

  /**
   * Position, not name, ties dispatchers to the first parameter of createCardRepository.
   */
  public static CardRepository provideCardRepository(RepositoryModule module,
      CoroutineDispatchers dispatchers, DataJsonHelper dataJsonHelper,
      CardDataSource cardDataSource, CardDataManager cardDataManager,
      UserDataManager userDataManager, CardPreferences cardPreferences) {
    // Throws a NullPointerException when createCardRepository returns null, so callers of this
    // method never receive a null CardRepository.
    return Preconditions.checkNotNullFromProvides(module.createCardRepository(dispatchers, dataJsonHelper, cardDataSource, cardDataManager, userDataManager, cardPreferences));
  }
}
