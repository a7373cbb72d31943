/*
 * Builds the data layer's objects: each method takes its collaborators as parameters and returns a
 * newly constructed instance, and the class keeps no state of its own. The DataModule_*Factory
 * classes call these methods with values read from their providers and reject a null result.
 * Several products feed one another, so they must be built in order: GroupMedications goes into
 * GroupDataManager, which goes into UserDataManager, and all three go into DataManager, while
 * UserDataManager and ILocationCache go into LocationCacheStrategy.
 */
package com.welnemex.data.injection;

import android.app.Application;

import com.welnemex.api.common.service.JsonHelper;
import com.welnemex.data.DataExecutor;
import com.welnemex.data.DataJsonHelper;
import com.welnemex.data.DataManager;
import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.data.api.v4.Api4JsonHelper;
import com.welnemex.data.authentication.AuthenticationRepo;
import com.welnemex.data.authentication.CryptoStorage;
import com.welnemex.data.authentication.CryptoUtil;
import com.welnemex.data.authentication.KeycloakConnectionBuilder;
import com.welnemex.data.card.CardDataManager;
import com.welnemex.data.discovery.DiscoveryDataManager;
import com.welnemex.data.event.EventDataManager;
import com.welnemex.data.group.GroupDataManager;
import com.welnemex.data.location.ILocationCache;
import com.welnemex.data.location.LocationCache;
import com.welnemex.data.location.LocationCacheStrategy;
import com.welnemex.data.medication.GroupMedications;
import com.welnemex.data.plan.PlanDataManager;
import com.welnemex.data.plan.Whitelist;
import com.welnemex.data.quotes.QuotesDataManager;
import com.welnemex.data.sensor.SensorDataManager;
import com.welnemex.data.user.UserDataManager;

import api.GroupConfigApi;
import api.SensorMessageApi;
import api.ServiceApi;

import app.events.UsageDatabase;

public class DataModule {

    /**
     * Unlike the other methods, this one creates a collaborator itself: a new
     * KeycloakConnectionBuilder on each call, so it cannot be replaced through a parameter.
     */
    public AuthenticationRepo provideAuthenticationRepo(Application application, CryptoUtil.Storage cryptoStorage, JsonHelper jsonHelper,
            DataSettingsStorage dataSettingsStorage) {
        return new AuthenticationRepo(application, cryptoStorage, jsonHelper, dataSettingsStorage, new KeycloakConnectionBuilder());
    }

    public DataJsonHelper dataJsonHelper() {return new DataJsonHelper();}

    public Api4JsonHelper api4JsonHelper() {return new Api4JsonHelper();}

    /**
     * Package-private, like providePlanDataManager, so only code in this package, such as the
     * factory classes, can call it.
     */
    DataExecutor provideDataExecutor(DataExecutor.Helper helper) {
        return new DataExecutor(helper);
    }

    /**
     * Hands out the concrete LocationCache behind the ILocationCache interface that
     * provideLocationCacheStrategy takes.
     */
    public ILocationCache provideLocationCache(){
        return new LocationCache();
    }

    public LocationCacheStrategy provideLocationCacheStrategy(UserDataManager userDataManager, UsageDatabase usageDatabase, ILocationCache locationCache) {
        return new LocationCacheStrategy(userDataManager, usageDatabase, locationCache);
    }

    /**
     * Takes the group, medication and user objects that provideGroupDataManager,
     * provideMedications and provideUserDataManager build, so those come first.
     */
    public DataManager provideDataManager(DataSettingsStorage dataSettingsStorage, ServiceApi reportsWebService, SensorMessageApi eventWebService, DiscoveryDataManager discoveryDataManager, GroupDataManager groups, GroupMedications groupMedications, UserDataManager users, OkHttpClientManager okHttpClientManager) {
        return new DataManager(dataSettingsStorage, reportsWebService, eventWebService, discoveryDataManager, groups, groupMedications, users, okHttpClientManager);
    }

    protected QuotesDataManager provideQuotesDataManager(DataExecutor executor, OkHttpClientManager okHttpClientManager, DataSettingsStorage dataSettingsStorage) {
        // The constructor takes storage before the HTTP manager, the reverse of this method's
        // parameter order; provideSensorDataManager swaps the same two, while
        // providePlanDataManager keeps its order.
        return new QuotesDataManager(executor, dataSettingsStorage, okHttpClientManager);
    }

    /**
     * Needs a GroupDataManager, so groups must be built before users; the Whitelist is passed
     * straight through from the caller.
     */
    protected UserDataManager provideUserDataManager(
            DataJsonHelper dataJsonHelper, Api4JsonHelper api4JsonHelper, DataSettingsStorage dataSettingsStorage, DataExecutor dataExecutor, Whitelist whitelist, GroupDataManager groups, OkHttpClientManager okHttpClientManager) {
        return new UserDataManager(
                dataJsonHelper, api4JsonHelper, dataSettingsStorage, dataExecutor, whitelist, groups, okHttpClientManager
        );
    }

    protected SensorDataManager provideSensorDataManager(DataExecutor executor, OkHttpClientManager okHttpClientManager, DataSettingsStorage dataSettingsStorage) {
        return new SensorDataManager(executor, dataSettingsStorage, okHttpClientManager);
    }

    PlanDataManager providePlanDataManager(DataExecutor executor, DataSettingsStorage dataSettingsStorage, OkHttpClientManager okHttpClientManager) {
        return new PlanDataManager(executor, dataSettingsStorage, okHttpClientManager);
    }

    /**
     * Takes the GroupMedications built by provideMedications; DataManager receives an object of
     * the same type.
     */
    public GroupDataManager provideGroupDataManager(DataExecutor executor, DataSettingsStorage dataSettingsStorage, GroupMedications groupMedications, OkHttpClientManager okHttpClientManager) {
        return new GroupDataManager(executor, dataSettingsStorage, groupMedications, okHttpClientManager);
    }

    /**
     * Built from an API interface alone, so it can be made before the group and user managers that
     * depend on it.
     */
    protected GroupMedications provideMedications(GroupConfigApi groupConfigApi) {
        return new GroupMedications(groupConfigApi);
    }

    protected CardDataManager provideCardDataManager(Application application, DataJsonHelper dataJsonHelper,
            DataSettingsStorage dataSettingsStorage, DataExecutor executor, OkHttpClientManager okHttpClientManager) {
        return new CardDataManager(application, dataJsonHelper, dataSettingsStorage, executor, okHttpClientManager);
    }

    /**
     * Parameter order matches the EventDataManager constructor, unlike the quotes and sensor
     * methods.
     */
    protected EventDataManager provideEvents(DataExecutor executor, DataSettingsStorage dataSettingsStorage, OkHttpClientManager okHttpClientManager) {
        return new EventDataManager(executor, dataSettingsStorage, okHttpClientManager);
    }

    /**
     * Returns a CryptoStorage as the CryptoUtil.Storage that provideAuthenticationRepo takes as
     * its second argument.
     */
    public CryptoUtil.Storage provideCryptoStorage(Application application) {
        return new CryptoStorage(application);
    }
}
