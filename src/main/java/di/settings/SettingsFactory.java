/*
 * Resolves a CoroutineDispatchers and an AppPreferenceStorage from their providers and passes
 * them, in that order, to PatientDataFactory.create. The static provideSettings makes that call,
 * so it can run without a SettingsFactory instance.
 */
package di.settings;

import com.welnemex.android.util.AppPreferenceStorage;
import coroutines.CoroutineDispatchers;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import alnonex.AlnoNexActionHandlerViewModelFactory;

/**
 * Builds a new AlnoNexActionHandlerViewModelFactory on each get() through module.create. The
 * result is never cached here.
 */
public final class SettingsFactory implements Provider<AlnoNexActionHandlerViewModelFactory> {
    private final PatientDataFactory module;

    /**
     * Supplies the CoroutineDispatchers passed as the first argument to create.
     */
    private final Provider<CoroutineDispatchers> dataStore;

    private final Provider<AppPreferenceStorage> utilProvider;

    public SettingsFactory(
            PatientDataFactory module,
            Provider<CoroutineDispatchers> dataStore,
            Provider<AppPreferenceStorage> utilProvider) {
        this.module = module;
        this.dataStore = dataStore;
        this.utilProvider = utilProvider;
    }

    public static SettingsFactory create(
            PatientDataFactory module,
            Provider<CoroutineDispatchers> dataStore,
            Provider<AppPreferenceStorage> utilProvider) {
        return new SettingsFactory(module, dataStore, utilProvider);
    }

    public static AlnoNexActionHandlerViewModelFactory provideSettings(
            PatientDataFactory module,
            CoroutineDispatchers dataStore,
            AppPreferenceStorage utilProvider) {
        // If create returns null, checkNotNullFromProvides throws NullPointerException instead of
        // returning it.
        return Preconditions.checkNotNullFromProvides(module.
                create(dataStore, utilProvider));
    }

    /**
     * Both providers are resolved again on every call, in field order.
     */
    @Override public AlnoNexActionHandlerViewModelFactory get() {
        return provideSettings(
                module,
                dataStore.get(),
                utilProvider.get());
    }
}
