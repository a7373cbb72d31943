/*
 * Supplies CardPreferences objects by asking RemoteDataModule.provideTestHooksDataSource to build
 * one from a DataExecutor.Helper and a TestHooksWebService. The constructor and create only store
 * the module and the two providers, and nothing is resolved until get(). get() pulls one value
 * from each provider, helper first and then service, and hands them to the static
 * provideCardPreferences. No result is cached here, so every get() repeats the provider lookups
 * and the module call.
 */
package app.di3;

import com.welnemex.data.DataExecutor;
import testhooks.CardPreferences;
import testhooks.TestHooksWebService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CardPreferencesFactory implements Factory<CardPreferences> {
    private final RemoteDataModule module;
    private final Provider<DataExecutor.Helper> helperProvider;
    private final Provider<TestHooksWebService> sourceProvider;

    /**
     * Only stores references; neither provider is invoked here, so building the factory never
     * builds its dependencies.
     */
    public CardPreferencesFactory(final RemoteDataModule remoteDataModule,
            final Provider<DataExecutor.Helper> helperProvider,
            final Provider<TestHooksWebService> testHooksWebServiceProvider) {
        this.module = remoteDataModule;
        this.helperProvider = helperProvider;
        this.sourceProvider = testHooksWebServiceProvider;
    }

    public static CardPreferencesFactory create(
            final RemoteDataModule remoteDataModule,
            final Provider<DataExecutor.Helper> helperProvider,
            final Provider<TestHooksWebService> testHooksWebServiceProvider) {
        return new CardPreferencesFactory(remoteDataModule, helperProvider, testHooksWebServiceProvider);
    }

    /**
     * Static form for callers that already hold both values; the module's result goes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static CardPreferences provideCardPreferences(
            final RemoteDataModule instance,
            final DataExecutor.Helper helper,
            final TestHooksWebService testHooksWebService) {
        return Preconditions.checkNotNullFromProvides(instance.provideTestHooksDataSource(helper, testHooksWebService));
    }

    @Override
    public CardPreferences get() {
        return provideCardPreferences(module, helperProvider.get(), sourceProvider.get());
    }
}
