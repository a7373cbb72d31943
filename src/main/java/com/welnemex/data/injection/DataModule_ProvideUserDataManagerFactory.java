/*
 * Supplies UserDataManager from DataModule, which needs seven collaborators: two JSON helpers,
 * settings storage, an executor, a Whitelist, a GroupDataManager and an OkHttpClientManager.
 * create and the constructor hold the module and seven providers without resolving any of them.
 * get resolves all seven in a fixed order and passes them to the static provideUserDataManager,
 * which calls the module and rejects null.
 */
package com.welnemex.data.injection;

import com.welnemex.data.DataExecutor;
import com.welnemex.data.DataJsonHelper;
import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.data.api.v4.Api4JsonHelper;
import com.welnemex.data.group.GroupDataManager;
import com.welnemex.data.plan.Whitelist;
import com.welnemex.data.user.UserDataManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Fields are declared alphabetically; the constructor, the static method and the module call all
 * use a different, shared order.
 */
public final class DataModule_ProvideUserDataManagerFactory implements Provider<UserDataManager> {
    private final Provider<Api4JsonHelper> api4JsonHelperProvider;
    private final Provider<DataExecutor> dataExecutorProvider;
    private final Provider<DataJsonHelper> dataJsonHelperProvider;
    private final Provider<DataSettingsStorage> dataSettingsStorageProvider;
    private final Provider<GroupDataManager> groupDataManagerProvider;
    private final DataModule module;
    private final Provider<OkHttpClientManager> okHttpClientManagerProvider;
    private final Provider<Whitelist> whitelistProvider;

    /**
     * Order is DataJsonHelper, Api4JsonHelper, DataSettingsStorage, DataExecutor, Whitelist,
     * GroupDataManager, OkHttpClientManager. Each position has a distinct Provider type argument,
     * so a misplaced argument is caught at compile time.
     */
    public DataModule_ProvideUserDataManagerFactory(DataModule dataModule, Provider<DataJsonHelper> provider, Provider<Api4JsonHelper> provider2, Provider<DataSettingsStorage> provider3, Provider<DataExecutor> provider4, Provider<Whitelist> provider5, Provider<GroupDataManager> provider6, Provider<OkHttpClientManager> provider7) {
        this.module = dataModule;
        this.dataJsonHelperProvider = provider;
        this.api4JsonHelperProvider = provider2;
        this.dataSettingsStorageProvider = provider3;
        this.dataExecutorProvider = provider4;
        this.whitelistProvider = provider5;
        this.groupDataManagerProvider = provider6;
        this.okHttpClientManagerProvider = provider7;
    }

    public static DataModule_ProvideUserDataManagerFactory create(DataModule dataModule, Provider<DataJsonHelper> provider, Provider<Api4JsonHelper> provider2, Provider<DataSettingsStorage> provider3, Provider<DataExecutor> provider4, Provider<Whitelist> provider5, Provider<GroupDataManager> provider6, Provider<OkHttpClientManager> provider7) {
        return new DataModule_ProvideUserDataManagerFactory(dataModule, provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Lets a caller that already holds all seven dependencies build a UserDataManager without
     * wrapping them in providers. The parameter order matches the module method exactly.
     */
    public static UserDataManager provideUserDataManager(DataModule dataModule, DataJsonHelper dataJsonHelper, Api4JsonHelper api4JsonHelper, DataSettingsStorage dataSettingsStorage, DataExecutor dataExecutor, Whitelist whitelist, GroupDataManager groupDataManager, OkHttpClientManager okHttpClientManager) {
        // A null from the module throws NullPointerException here instead of reaching injection
        // sites.
        return Preconditions.checkNotNullFromProvides(dataModule.provideUserDataManager(dataJsonHelper, api4JsonHelper, dataSettingsStorage, dataExecutor, whitelist, groupDataManager, okHttpClientManager));
    }

    @Override
    public UserDataManager get() {
        // Every call resolves all seven providers, left to right, before the module runs. Whether
        // those providers hand back shared or new objects depends on how each is bound, not on
        // this factory.
        return provideUserDataManager(this.module, this.dataJsonHelperProvider.get(), this.api4JsonHelperProvider.get(), this.dataSettingsStorageProvider.get(), this.dataExecutorProvider.get(), this.whitelistProvider.get(), this.groupDataManagerProvider.get(), this.okHttpClientManagerProvider.get());
    }
}
