package app.card;

import com.welnemex.android.ui.home.card.viewmodel.CardViewModelFactory;
import com.welnemex.data.DataJsonHelper;
import com.welnemex.repository.user.UserRepository;
import coroutines.CoroutineDispatchers;

/**
 * Builds a new CardViewModelFactory from three injected providers each time get() is called.
 */
public final class CardViewModelFactoryProvider
        implements nm.a_2<CardViewModelFactory> {
    private final nm.a_2<CoroutineDispatchers> cardContextProvider;

    private final nm.a_2<DataJsonHelper> dataJsonHelperProvider;

    private final nm.a_2<UserRepository> userRepositoryProvider;

    public CardViewModelFactoryProvider(
            nm.a_2<CoroutineDispatchers> cardContextProvider,
            nm.a_2<DataJsonHelper> dataJsonHelperProvider,
            nm.a_2<UserRepository> userRepositoryProvider) {
        this.cardContextProvider = cardContextProvider;
        this.dataJsonHelperProvider = dataJsonHelperProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static CardViewModelFactoryProvider create(
            nm.a_2<CoroutineDispatchers> cardContextProvider,
            nm.a_2<DataJsonHelper> dataJsonHelperProvider,
            nm.a_2<UserRepository> userRepositoryProvider) {
        return new CardViewModelFactoryProvider(
                cardContextProvider, dataJsonHelperProvider, userRepositoryProvider);
    }

    /**
     * Builds a factory directly from dependencies the caller already holds; get() goes through
     * here too.
     */
    public static CardViewModelFactory newInstance(
            CoroutineDispatchers cardContext,
            DataJsonHelper dataJsonHelper,
            UserRepository userRepository) {
        return new CardViewModelFactory(
                cardContext, dataJsonHelper, userRepository
        );
    }

    /**
     * Each call pulls fresh values from all three providers and returns a new factory. Nothing is
     * cached.
     */
    @Override
    public CardViewModelFactory get() {
        return newInstance(cardContextProvider.get(), dataJsonHelperProvider.get(),
                userRepositoryProvider.get()
        );
    }
}
