/*
 * Supplies SensorDataManager from DataModule using a DataExecutor, an OkHttpClientManager and a
 * DataSettingsStorage. The factory stores only the module and providers. Every get resolves the
 * three providers and passes them through the static provideSensorDataManager to the module, whose
 * result must be non-null.
 */
package com.welnemex.data.injection;

import com.welnemex.data.DataExecutor;
import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.data.sensor.SensorDataManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DataModule_ProvideSensorDataManagerFactory implements Provider<SensorDataManager> {
    private final Provider<DataExecutor> dataExecutorProvider;
    private final Provider<DataSettingsStorage> dataSettingsStorageProvider;
    private final DataModule module;
    private final Provider<OkHttpClientManager> okHttpClientManagerProvider;

    /**
     * Positional order is executor, client manager, settings storage, as in the Quotes factory but
     * not the Plan factory. The differing Provider type arguments keep a swapped argument from
     * compiling.
     */
    public DataModule_ProvideSensorDataManagerFactory(DataModule dataModule, Provider<DataExecutor> provider, Provider<OkHttpClientManager> provider2, Provider<DataSettingsStorage> provider3) {
        this.module = dataModule;
        this.dataExecutorProvider = provider;
        this.okHttpClientManagerProvider = provider2;
        this.dataSettingsStorageProvider = provider3;
    }

    public static DataModule_ProvideSensorDataManagerFactory create(DataModule dataModule, Provider<DataExecutor> provider, Provider<OkHttpClientManager> provider2, Provider<DataSettingsStorage> provider3) {
        return new DataModule_ProvideSensorDataManagerFactory(dataModule, provider, provider2, provider3);
    }

    public static SensorDataManager provideSensorDataManager(DataModule dataModule, DataExecutor dataExecutor, OkHttpClientManager okHttpClientManager, DataSettingsStorage dataSettingsStorage) {
        // The module's return value passes through checkNotNullFromProvides, which throws
        // NullPointerException on null.
        return Preconditions.checkNotNullFromProvides(dataModule.provideSensorDataManager(dataExecutor, okHttpClientManager, dataSettingsStorage));
    }

    @Override
    public SensorDataManager get() {
        // No result is kept between calls. Each get re-resolves the providers in argument order
        // and asks the module again.
        return provideSensorDataManager(this.module, this.dataExecutorProvider.get(), this.okHttpClientManagerProvider.get(), this.dataSettingsStorageProvider.get());
    }
}
