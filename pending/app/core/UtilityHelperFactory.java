package app.core;

import com.welnemex.android.util.AppPreferenceStorage;

public final class UtilityHelperFactory implements nm.a_2 {
    private final nm.a_2<AppPreferenceStorage> helperProvider;

    public UtilityHelperFactory(nm.a_2<AppPreferenceStorage> provider) {
        this.helperProvider = provider;
    }

    public static UtilityHelperFactory create(nm.a_2<AppPreferenceStorage> provider) {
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
