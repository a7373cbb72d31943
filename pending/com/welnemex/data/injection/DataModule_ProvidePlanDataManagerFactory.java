package com.welnemex.data.injection;

import com.welnemex.data.DataExecutor;
import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.data.plan.PlanDataManager;

import nm.a_2;

import vl.b_2;

/**
 * Builds PlanDataManager from executor, settings storage and HTTP client manager. Unlike the
 * quotes and sensor factories, settings storage comes before the client manager in the
 * constructor, in create and in the module call.
 */
public final class DataModule_ProvidePlanDataManagerFactory implements a_2<PlanDataManager> {
    private final a_2<DataExecutor> dataExecutorProvider;
    private final a_2<DataSettingsStorage> dataSettingsStorageProvider;
    private final DataModule module;
    private final a_2<OkHttpClientManager> okHttpClientManagerProvider;

    public DataModule_ProvidePlanDataManagerFactory(DataModule dataModule, a_2<DataExecutor> provider, a_2<DataSettingsStorage> provider2, a_2<OkHttpClientManager> provider3) {
        this.module = dataModule;
        this.dataExecutorProvider = provider;
        this.dataSettingsStorageProvider = provider2;
        this.okHttpClientManagerProvider = provider3;
    }

    public static DataModule_ProvidePlanDataManagerFactory create(DataModule dataModule, a_2<DataExecutor> provider, a_2<DataSettingsStorage> provider2, a_2<OkHttpClientManager> provider3) {
        return new DataModule_ProvidePlanDataManagerFactory(dataModule, provider, provider2, provider3);
    }

    public static PlanDataManager providePlanDataManager(DataModule dataModule, DataExecutor dataExecutor, DataSettingsStorage dataSettingsStorage, OkHttpClientManager okHttpClientManager) {
        return b_2.d(dataModule.providePlanDataManager(dataExecutor, dataSettingsStorage, okHttpClientManager));
    }

    @Override
    public PlanDataManager get() {
        // All three providers are asked on every call, and no result is stored in this factory.
        return providePlanDataManager(this.module, this.dataExecutorProvider.get(), this.dataSettingsStorageProvider.get(), this.okHttpClientManagerProvider.get());
    }
}
