/*
 * Dagger factory that builds a CardViewModelFactory from three injected providers: coroutine
 * dispatchers, the JSON helper and the user repository. get resolves each provider when called and
 * hands the results to newInstance. newInstance constructs a fresh CardViewModelFactory, so every
 * get call yields a new factory rather than a shared one.
 */
package app.card;

import com.welnemex.android.ui.home.card.viewmodel.CardViewModelFactory;
import com.welnemex.data.DataJsonHelper;
import com.welnemex.repository.user.UserRepository;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardViewModelFactoryProvider
        implements Factory<CardViewModelFactory> {
    private final Provider<CoroutineDispatchers> cardContextProvider;

    private final Provider<DataJsonHelper> dataJsonHelperProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public CardViewModelFactoryProvider(
            Provider<CoroutineDispatchers> cardContextProvider,
            Provider<DataJsonHelper> dataJsonHelperProvider,
            Provider<UserRepository> userRepositoryProvider) {
        this.cardContextProvider = cardContextProvider;
        this.dataJsonHelperProvider = dataJsonHelperProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Same as the constructor. The argument order matches the dispatchers, JSON helper and
     * repository order that get relies on.
     */
    public static CardViewModelFactoryProvider create(
            Provider<CoroutineDispatchers> cardContextProvider,
            Provider<DataJsonHelper> dataJsonHelperProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new CardViewModelFactoryProvider(
                cardContextProvider, dataJsonHelperProvider, userRepositoryProvider);
    }

    /**
     * Builds one CardViewModelFactory directly from already resolved dependencies, with no
     * Provider involved.
     */
    public static CardViewModelFactory newInstance(
            CoroutineDispatchers cardContext,
            DataJsonHelper dataJsonHelper,
            UserRepository userRepository) {
        return new CardViewModelFactory(
                cardContext, dataJsonHelper, userRepository
        );
    }

    @Override
    public CardViewModelFactory get() {
        // Resolves the providers in argument order on each call, so any scoping on a provider
        // decides whether its instance is reused.
        return newInstance(cardContextProvider.get(), dataJsonHelperProvider.get(),
                userRepositoryProvider.get()
        );
    }
}
