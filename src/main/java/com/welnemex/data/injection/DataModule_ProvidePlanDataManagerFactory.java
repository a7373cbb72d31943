/*
 * Supplies PlanDataManager from DataModule, built from a DataExecutor, a DataSettingsStorage and
 * an OkHttpClientManager. create and the constructor only store the module and the three
 * providers. No dependency is resolved until get, which pulls all three and passes them to the
 * static providePlanDataManager. That method calls the module and null-checks the result.
 */
package com.welnemex.data.injection;

import com.welnemex.data.DataExecutor;
import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.data.plan.PlanDataManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DataModule_ProvidePlanDataManagerFactory implements Provider<PlanDataManager> {
    private final Provider<DataExecutor> dataExecutorProvider;
    private final Provider<DataSettingsStorage> dataSettingsStorageProvider;
    private final DataModule module;
    private final Provider<OkHttpClientManager> okHttpClientManagerProvider;

    /**
     * Parameter order here is executor, settings storage, client manager, which differs from the
     * Quotes and Sensor factories. Each Provider has a distinct type argument, so a swapped
     * argument fails to compile rather than mis-wiring.
     */
    public DataModule_ProvidePlanDataManagerFactory(DataModule dataModule, Provider<DataExecutor> provider, Provider<DataSettingsStorage> provider2, Provider<OkHttpClientManager> provider3) {
        this.module = dataModule;
        this.dataExecutorProvider = provider;
        this.dataSettingsStorageProvider = provider2;
        this.okHttpClientManagerProvider = provider3;
    }

    public static DataModule_ProvidePlanDataManagerFactory create(DataModule dataModule, Provider<DataExecutor> provider, Provider<DataSettingsStorage> provider2, Provider<OkHttpClientManager> provider3) {
        return new DataModule_ProvidePlanDataManagerFactory(dataModule, provider, provider2, provider3);
    }

    public static PlanDataManager providePlanDataManager(DataModule dataModule, DataExecutor dataExecutor, DataSettingsStorage dataSettingsStorage, OkHttpClientManager okHttpClientManager) {
        // A null from the module becomes a NullPointerException here, not a null PlanDataManager.
        return Preconditions.checkNotNullFromProvides(dataModule.providePlanDataManager(dataExecutor, dataSettingsStorage, okHttpClientManager));
    }

    @Override
    public PlanDataManager get() {
        // Arguments are evaluated in order executor, settings storage, client manager. Any failure
        // in an earlier provider stops the later ones from being asked.
        return providePlanDataManager(this.module, this.dataExecutorProvider.get(), this.dataSettingsStorageProvider.get(), this.okHttpClientManagerProvider.get());
    }
}
