package com.welnemex.data.injection;

import com.welnemex.data.DataExecutor;
import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.data.sensor.SensorDataManager;

import nm.a_2;

import vl.b_2;

/**
 * Shares the quotes factory's parameter order: the client manager comes before settings storage.
 * The field list is alphabetical and does not show the order the constructor and module call use.
 */
public final class DataModule_ProvideSensorDataManagerFactory implements a_2<SensorDataManager> {
    private final a_2<DataExecutor> dataExecutorProvider;
    private final a_2<DataSettingsStorage> dataSettingsStorageProvider;
    private final DataModule module;
    private final a_2<OkHttpClientManager> okHttpClientManagerProvider;

    public DataModule_ProvideSensorDataManagerFactory(DataModule dataModule, a_2<DataExecutor> provider, a_2<OkHttpClientManager> provider2, a_2<DataSettingsStorage> provider3) {
        this.module = dataModule;
        this.dataExecutorProvider = provider;
        this.okHttpClientManagerProvider = provider2;
        this.dataSettingsStorageProvider = provider3;
    }

    public static DataModule_ProvideSensorDataManagerFactory create(DataModule dataModule, a_2<DataExecutor> provider, a_2<OkHttpClientManager> provider2, a_2<DataSettingsStorage> provider3) {
        return new DataModule_ProvideSensorDataManagerFactory(dataModule, provider, provider2, provider3);
    }

    /**
     * Argument order must follow provideSensorDataManager in DataModule.
     */
    public static SensorDataManager provideSensorDataManager(DataModule dataModule, DataExecutor dataExecutor, OkHttpClientManager okHttpClientManager, DataSettingsStorage dataSettingsStorage) {
        return b_2.d(dataModule.provideSensorDataManager(dataExecutor, okHttpClientManager, dataSettingsStorage));
    }

    @Override
    public SensorDataManager get() {
        // Each call fetches all three dependencies and builds through the module again.
        return provideSensorDataManager(this.module, this.dataExecutorProvider.get(), this.okHttpClientManagerProvider.get(), this.dataSettingsStorageProvider.get());
    }
}
