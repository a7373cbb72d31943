package app.core;

import com.welnemex.android.util.AppPreferenceStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UtilityHelperFactory implements Factory<SupportDialer> {
    private final Provider<AppPreferenceStorage> helperProvider;

    public UtilityHelperFactory(Provider<AppPreferenceStorage> provider) {
        this.helperProvider = provider;
    }

    public static UtilityHelperFactory create(Provider<AppPreferenceStorage> provider) {
        return new UtilityHelperFactory(provider);
    }

    public static SupportDialer newInstance(AppPreferenceStorage appPreferenceStorage) {
        return new SupportDialer(appPreferenceStorage);
    }

    /**
     * Builds a new SupportDialer on every call. The storage is taken from the provider at call
     * time, not at construction.
     */
    @Override
    public SupportDialer get() {
        return newInstance(this.helperProvider.get());
    }
}
