package app.di.repository;

import com.welnemex.data.DataJsonHelper;
import com.welnemex.data.card.CardDataManager;
import com.welnemex.data.user.UserDataManager;
import com.welnemex.remote.card.CardDataSource;
import com.welnemex.repository.card.CardRepository;
import com.welnemex.repository.injection.RepositoryModule;
import preferences.CardPreferences;
import coroutines.CoroutineDispatchers;
import nm.a_2;

/**
 * Supplies a CardRepository. Six providers feed RepositoryModule.createCardRepository, and the
 * constructor resolves none of them.
 */
public final class CardRepositoryFactory implements a_2 {
  private final RepositoryModule module;

  private final a_2<CoroutineDispatchers> apiClient;

  private final a_2<DataJsonHelper> dataJsonHelper;

  private final a_2<CardDataSource> cardDataSource;

  private final a_2<CardDataManager> cardDataManager;

  private final a_2<UserDataManager> userDataManager;

  private final a_2<CardPreferences> cardPreferences;

  public CardRepositoryFactory(RepositoryModule module, a_2<CoroutineDispatchers> apiClient,
      a_2<DataJsonHelper> dataJsonHelper, a_2<CardDataSource> cardDataSource,
      a_2<CardDataManager> cardDataManager, a_2<UserDataManager> userDataManager,
      a_2<CardPreferences> cardPreferences) {
    this.module = module;
    this.apiClient = apiClient;
    this.dataJsonHelper = dataJsonHelper;
    this.cardDataSource = cardDataSource;
    this.cardDataManager = cardDataManager;
    this.userDataManager = userDataManager;
    this.cardPreferences = cardPreferences;
  }

  /**
   * Every call resolves all six providers afresh, in argument order, before the module is called.
   * A provider that throws stops the build at that point.
   */
  @Override
  public CardRepository get() {
    return provideCardRepository(module, apiClient.get(), dataJsonHelper.get(), cardDataSource.get(), cardDataManager.get(), userDataManager.get(), cardPreferences.get());
  }

  public static CardRepositoryFactory create(RepositoryModule module,
      a_2<CoroutineDispatchers> apiClient, a_2<DataJsonHelper> dataJsonHelper,
      a_2<CardDataSource> cardDataSource, a_2<CardDataManager> cardDataManager,
      a_2<UserDataManager> userDataManager, a_2<CardPreferences> cardPreferences) {
    return new CardRepositoryFactory(module, apiClient, dataJsonHelper, cardDataSource, cardDataManager, userDataManager, cardPreferences);
  }

  /**
   * The value from the apiClient provider arrives here as coroutineDispatchers. Position, not
   * name, ties it to the first parameter of createCardRepository.
   */
  public static CardRepository provideCardRepository(RepositoryModule module,
      CoroutineDispatchers coroutineDispatchers, DataJsonHelper dataJsonHelper,
      CardDataSource cardDataSource, CardDataManager cardDataManager,
      UserDataManager userDataManager, CardPreferences cardPreferences) {
    return vl.b_2.d(module.createCardRepository(coroutineDispatchers, dataJsonHelper, cardDataSource, cardDataManager, userDataManager, cardPreferences));
  }
}
