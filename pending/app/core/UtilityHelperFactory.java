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

    public static UtilityDelegate newInstance(AppPreferenceStorage appPreferenceStorage) {
        return new UtilityDelegate(appPreferenceStorage);
    }

    /**
     * Builds a new UtilityDelegate on every call. The storage is taken from the provider at call
     * time, not at construction.
     */
    @Override
    public UtilityDelegate get() {
        return newInstance(this.helperProvider.get());
    }
}
