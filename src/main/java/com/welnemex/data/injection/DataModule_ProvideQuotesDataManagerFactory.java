/*
 * Supplies QuotesDataManager from DataModule using a DataExecutor, an OkHttpClientManager and a
 * DataSettingsStorage. The constructor keeps the module and three providers untouched. Each get
 * resolves the providers and calls the static provideQuotesDataManager, which forwards to the
 * module and refuses a null result.
 */
package com.welnemex.data.injection;

import com.welnemex.data.DataExecutor;
import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.data.quotes.QuotesDataManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DataModule_ProvideQuotesDataManagerFactory implements Provider<QuotesDataManager> {
    private final Provider<DataExecutor> dataExecutorProvider;
    private final Provider<DataSettingsStorage> dataSettingsStorageProvider;
    private final DataModule module;
    private final Provider<OkHttpClientManager> okHttpClientManagerProvider;

    /**
     * Unlike the field declarations and the Plan factory, the order here is executor, client
     * manager, settings storage. Callers must follow this positional order, though the distinct
     * Provider type arguments make a mix-up a compile error.
     */
    public DataModule_ProvideQuotesDataManagerFactory(DataModule dataModule, Provider<DataExecutor> provider, Provider<OkHttpClientManager> provider2, Provider<DataSettingsStorage> provider3) {
        this.module = dataModule;
        this.dataExecutorProvider = provider;
        this.okHttpClientManagerProvider = provider2;
        this.dataSettingsStorageProvider = provider3;
    }

    public static DataModule_ProvideQuotesDataManagerFactory create(DataModule dataModule, Provider<DataExecutor> provider, Provider<OkHttpClientManager> provider2, Provider<DataSettingsStorage> provider3) {
        return new DataModule_ProvideQuotesDataManagerFactory(dataModule, provider, provider2, provider3);
    }

    public static QuotesDataManager provideQuotesDataManager(DataModule dataModule, DataExecutor dataExecutor, OkHttpClientManager okHttpClientManager, DataSettingsStorage dataSettingsStorage) {
        // Same argument order as the constructor. checkNotNullFromProvides turns a null from the
        // module into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(dataModule.provideQuotesDataManager(dataExecutor, okHttpClientManager, dataSettingsStorage));
    }

    @Override
    public QuotesDataManager get() {
        // All three providers are asked afresh on each call, left to right, before the module
        // method runs.
        return provideQuotesDataManager(this.module, this.dataExecutorProvider.get(), this.okHttpClientManagerProvider.get(), this.dataSettingsStorageProvider.get());
    }
}
