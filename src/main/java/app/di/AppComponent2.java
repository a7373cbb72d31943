/*
 * Builds and holds the app's dependency graph with Dagger. AppComponentBuilder collects the
 * modules and creates AppComponentImpl, whose constructor wires every app-wide provider in two
 * passes. Nested subcomponent classes borrow those providers to build one screen's view model
 * factory or to fill a fragment's fields. Providers wrapped in DoubleCheck hand out one cached
 * instance for the life of a graph, while lambda providers and the private helper methods build
 * new objects on each request. Each subcomponent keeps a back-reference to the app graph and
 * caches its own results, so a new subcomponent gets fresh factories over the shared app-level
 * objects.
 */
package app.di;

import android.app.Application;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.net.ConnectivityManager;

import com.welnemex.android.PropellerApplication;
import com.welnemex.android.SessionUuidChangingLifecycleObserver;
import com.welnemex.android.SignOutHelper;
import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.analytics.generated.FlowAnalytics.EditMedicationFlow;
import com.welnemex.android.data.FcmTokenManager;
import com.welnemex.android.data.sample.SampleDataProvider;
import com.welnemex.android.data.sample.ScreenshotDataProvider;
import com.welnemex.android.data.surveys.PartialSurveys;
import com.welnemex.android.push.BluetoothOffNotification;
import com.welnemex.android.push.FcmMessagingService;
import com.welnemex.android.push.ForecastChangePushMessage;
import com.welnemex.android.push.NotificationHelper;
import com.welnemex.android.push.QuietSensorPushMessage;
import com.welnemex.android.push.RescueUsagePushMessage;
import com.welnemex.android.push.SimpleMessagePushMessage;
import com.welnemex.android.push.SurveyPushMessage;
import com.welnemex.android.receiver.DeviceSecurityBroadcastReceiver;
import com.welnemex.android.receiver.HealthCheckBroadcastReceiver;
import com.welnemex.android.receiver.MissedDoseUsageBroadcastReceiver;
import com.welnemex.android.receiver.PackageReplacedBroadcastReceiver;
import com.welnemex.android.receiver.QuietSensorBluetoothBroadcastReceiver;
import com.welnemex.android.receiver.SensorParameterBroadcastReceiver;
import com.welnemex.android.service.location.BackgroundLocationBroadcastReceiver;
import com.welnemex.android.ui.NotificationHandlerActivity;
import com.welnemex.android.ui.PermissionHelper;
import com.welnemex.android.ui.aok.destinations.ContactSupportDialogFragment;
import com.welnemex.android.ui.authentication.AuthenticationInteractor;
import com.welnemex.android.ui.authentication.SetApiUrlActivity;
import com.welnemex.android.ui.authentication.destinations.StartAuthenticationFragment;
import com.welnemex.android.ui.authentication.progress.SignInProgressActivity;
import com.welnemex.android.ui.bottomnav.HomeActivity;
import com.welnemex.android.ui.bottomnav.PatientsHelper;
import com.welnemex.android.ui.bottomnav.home.CardActionInteractor;
import com.welnemex.android.ui.bottomnav.home.CardLoadInteractor;
import com.welnemex.android.ui.bottomnav.records.RecordsInteractor;
import com.welnemex.android.ui.bottomnav.settings.SettingsInteractor;
import com.welnemex.android.ui.bottomnav.treatments.devices.DevicesLoadInteractor;
import com.welnemex.android.ui.bottomnav.treatments.medications.MedicationsLoadInteractor;
import com.welnemex.android.ui.bottomnav.trends.TrendsInteractor;
import com.welnemex.android.ui.common.AbstractContactSupportDialogFragment;
import com.welnemex.android.ui.common.medication.AddMedicationModule;
import com.welnemex.android.ui.common.medication.AddMedicationModule_ProvidesAddMedicationViewModelFactoryFactory;
import com.welnemex.android.ui.common.medication.AddMedicationModule_ProvidesEditMedicationFlowFactory;
import com.welnemex.android.ui.common.medication.ChooseMedicationFragment;
import com.welnemex.android.ui.common.medication.GetDoseInfoFragment;
import com.welnemex.android.ui.common.medication.GetDoseInfoFragment_MembersInjector;
import com.welnemex.android.ui.common.medication.MedicationLoadInteractor;
import com.welnemex.android.ui.common.medication.MedicationLoadInteractor_Factory;
import com.welnemex.android.ui.common.medication.MedicationsComponent;
import com.welnemex.android.ui.common.medication.MedicationsViewModelFactory;
import com.welnemex.android.ui.dorvaza.reminderflow.RenriVexInteractor;
import com.welnemex.android.ui.devices.sensor.details.SensorDetailsInteractor;
import com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivity;
import com.welnemex.android.ui.devices.sensor.sync.destinations.ContactSupportFragment;
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentInteractor;
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentViewModelFactory;
import com.welnemex.android.ui.enrollment.inapp.injection.InAppEnrollmentComponent;
import com.welnemex.android.ui.enrollment.inapp.injection.InAppEnrollmentModule;
import com.welnemex.android.ui.enrollment.inapp.injection.InAppEnrollmentModule_ProvidesInAppEnrollmentInteractorFactory;
import com.welnemex.android.ui.enrollment.inapp.injection.InAppEnrollmentModule_ProvidesInAppEnrollmentViewModelFactoryFactory;
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderInteractor;
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderViewModelFactory;
import com.welnemex.android.ui.enrollment.sensororder.destinations.ApiErrorDialogFragment;
import com.welnemex.android.ui.enrollment.sensororder.destinations.ApiErrorDialogFragment_MembersInjector;
import com.welnemex.android.ui.enrollment.sensororder.destinations.ContactSupportDialogFragment_MembersInjector;
import com.welnemex.android.ui.enrollment.sensororder.injection.SensorOrderComponent;
import com.welnemex.android.ui.enrollment.sensororder.injection.SensorOrderModule;
import com.welnemex.android.ui.enrollment.sensororder.injection.SensorOrderModule_ProvidesSensorOrderInteractorFactory;
import com.welnemex.android.ui.enrollment.sensororder.injection.SensorOrderModule_ProvidesSensorOrderViewModelFactoryFactory;
import com.welnemex.android.ui.enrollment.takehome.garsario.GarsaRioUtils;
import com.welnemex.android.ui.enrollment.takehome.garsario.GarsaRioUtils_Factory;
import com.welnemex.android.ui.enrollment.takehome.garsario.GarsaRioViewModelFactory;
import com.welnemex.android.ui.enrollment.takehome.telnolin.HowPropellerWorksViewModelFactory;
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinInteractor;
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinSharedData;
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinViewModelFactory;
import com.welnemex.android.ui.enrollment.takehome.telnolin.injection.HowPropellerWorksComponent;
import com.welnemex.android.ui.enrollment.takehome.telnolin.injection.HowPropellerWorksModule;
import com.welnemex.android.ui.enrollment.takehome.telnolin.injection.HowPropellerWorksModule_ProvidesHowPropellerWorksViewModelFactoryFactory;
import com.welnemex.android.ui.enrollment.takehome.telnolin.injection.TelnoLinComponent;
import com.welnemex.android.ui.enrollment.takehome.telnolin.injection.TelnoLinModule;
import com.welnemex.android.ui.enrollment.takehome.telnolin.injection.TelnoLinModule_ProvidesGarsaRioViewModelFactoryFactory;
import com.welnemex.android.ui.enrollment.takehome.telnolin.injection.TelnoLinModule_ProvidesTelnoLinInteractorFactory;
import com.welnemex.android.ui.enrollment.takehome.telnolin.injection.TelnoLinModule_ProvidesTelnoLinSharedDataFactory;
import com.welnemex.android.ui.enrollment.takehome.telnolin.injection.TelnoLinModule_ProvidesTelnoLinViewModelFactoryFactory;
import com.welnemex.android.ui.home.card.expanded.ExpandedAsthmaOutlookCardActivity;
import com.welnemex.android.ui.home.card.expanded.ExpandedEnvironmentalConditionsCardActivity;
import com.welnemex.android.ui.home.card.expanded.ExpandedInfoCardActivity;
import com.welnemex.android.ui.home.card.expanded.ExpandedLocalInfoCardActivity;
import com.welnemex.android.ui.home.card.expanded.ExpandedMultipleActionsCardActivity;
import com.welnemex.android.ui.home.card.provider.ContentCardViewModelProvider;
import com.welnemex.android.ui.home.card.provider.LocalCardViewModelProvider;
import com.welnemex.android.ui.home.card.provider.RepositoryCardViewModelProvider;
import com.welnemex.android.ui.home.card.provider.TestHooksCardViewModelProvider;
import com.welnemex.android.ui.home.card.viewmodel.CardViewModelFactory;
import com.welnemex.android.ui.home.drilldown.MultipleDrillDownActivity;
import com.welnemex.android.ui.home.quickadd.QuickAddEventInteractor;
import com.welnemex.android.ui.main.MainActivity;
import com.welnemex.android.ui.medication.details.MedicationDetailsInteractor;
import com.welnemex.android.ui.settings.debug.DebugSettingsActivity;
import com.welnemex.android.ui.settings.notifications.destinations.ReminderSoundsFragment;
import com.welnemex.android.ui.settings.troubleshooting.BluetoothTroubleshootingActivity;
import com.welnemex.android.ui.settings.troubleshooting.destinations.BluetoothScanFragment;
import com.welnemex.android.ui.dallatro.DallaTroLoadInteractor;
import com.welnemex.android.util.ContentfulUtils;
import com.welnemex.android.util.FlowPreferenceUtils;
import com.welnemex.android.util.NetworkUtils;
import com.welnemex.android.util.SharingPermission;
import com.welnemex.android.util.SupportChatUtils;
import com.welnemex.android.workers.AppHeartbeatSendingWorker;
import com.welnemex.android.workers.EventDbSyncWorker;
import com.welnemex.android.workers.RegisterFcmTokenWorker;
import com.welnemex.android.workers.SetSensorReadyWorker;
import com.welnemex.android.workers.SubmitZalsarenWorker;
import com.welnemex.api.common.service.JsonHelper;
import com.welnemex.core.eventdb.EventSync;
import com.welnemex.data.DataExecutor;
import com.welnemex.data.DataJsonHelper;
import com.welnemex.data.DataManager;
import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.data.api.v4.Api4JsonHelper;
import com.welnemex.data.authentication.AuthenticationRepo;
import com.welnemex.data.authentication.CryptoUtil;
import com.welnemex.data.card.CardDataManager;
import com.welnemex.data.discovery.DiscoveryDataManager;
import com.welnemex.data.event.EventDataManager;
import com.welnemex.data.group.GroupDataManager;
import com.welnemex.data.injection.DataModule;
import com.welnemex.data.injection.DataModule_Api4JsonHelperFactory;
import com.welnemex.data.injection.DataModule_DataJsonHelperFactory;
import com.welnemex.data.injection.DataModule_ProvideAuthenticationRepoFactory;
import com.welnemex.data.injection.DataModule_ProvideCardDataManagerFactory;
import com.welnemex.data.injection.DataModule_ProvideCryptoStorageFactory;
import com.welnemex.data.injection.DataModule_ProvideDataExecutorFactory;
import com.welnemex.data.injection.DataModule_ProvideDataManagerFactory;
import com.welnemex.data.injection.DataModule_ProvideEventsFactory;
import com.welnemex.data.injection.DataModule_ProvideGroupDataManagerFactory;
import com.welnemex.data.injection.DataModule_ProvideLocationCacheFactory;
import com.welnemex.data.injection.DataModule_ProvideLocationCacheStrategyFactory;
import com.welnemex.data.injection.DataModule_ProvideMedicationsFactory;
import com.welnemex.data.injection.DataModule_ProvidePlanDataManagerFactory;
import com.welnemex.data.injection.DataModule_ProvideQuotesDataManagerFactory;
import com.welnemex.data.injection.DataModule_ProvideSensorDataManagerFactory;
import com.welnemex.data.injection.DataModule_ProvideUserDataManagerFactory;
import com.welnemex.data.injection.DataSourceModule;
import com.welnemex.data.injection.DataSourceModule_ProvidesCalberelDataSource$data_releaseFactory;
import com.welnemex.data.injection.NetworkModule;
import com.welnemex.data.injection.NetworkModule_ProvidesDiscoveryDataManagerFactory;
import com.welnemex.data.injection.NetworkModule_ProvidesEventWebServiceFactory;
import com.welnemex.data.injection.NetworkModule_ProvidesGroupWebServiceFactory;
import com.welnemex.data.injection.NetworkModule_ProvidesOkHttpClientFactory;
import com.welnemex.data.injection.NetworkModule_ProvidesOkHttpClientManagerFactory;
import com.welnemex.data.injection.NetworkModule_ProvidesReportsWebServiceFactory;
import com.welnemex.data.location.ILocationCache;
import com.welnemex.data.location.LocationCacheStrategy;
import com.welnemex.data.medication.GroupMedications;
import com.welnemex.data.plan.PlanDataManager;
import com.welnemex.data.plan.SensorReminderUpdater;
import com.welnemex.data.plan.SensorReminderUpdater_Factory;
import com.welnemex.data.plan.Whitelist;
import com.welnemex.data.plan.WhitelistUpdater;
import com.welnemex.data.plan.WhitelistUpdater_Factory;
import com.welnemex.data.plan.Whitelist_Factory;
import com.welnemex.data.quotes.QuotesDataManager;
import com.welnemex.data.sensor.SensorDataManager;
import com.welnemex.data.user.UserDataManager;
import com.welnemex.data.calberel.CalberelApiWebService;
import com.welnemex.data.calberel.CalberelApiWebService_Factory;
import com.welnemex.data.calberel.CalberelDataSource;
import com.welnemex.remote.aok.AokDataSource;
import com.welnemex.remote.card.CardDataSource;
import com.welnemex.remote.cart.CartsDataSource;
import com.welnemex.remote.cart.api4.CartsWebService;
import com.welnemex.remote.content.ContentDataSource;
import com.welnemex.remote.device.DeviceDataSource;
import com.welnemex.remote.device.api3.DeviceWebService;
import com.welnemex.remote.event.EventDataSource;
import com.welnemex.remote.external.ExternalIdDataSource;
import com.welnemex.remote.group.GroupDataSource;
import com.welnemex.remote.group.api4.GroupWebService;
import com.welnemex.remote.internal.InternalDataSource;
import com.welnemex.remote.metrics.MetricsDataSource;
import com.welnemex.remote.plan.PlanDataSource;
import com.welnemex.remote.questionnaire.QuestionnaireDataSource;
import com.welnemex.remote.quotes.QuotesDataSource;
import com.welnemex.remote.quotes.api4.QuotesWebService;
import com.welnemex.remote.report.ReportDataSource;
import com.welnemex.remote.sensor.SensorDataSource;
import com.welnemex.remote.sensor.api4.SensorWebService;
import com.welnemex.remote.session.SessionDataSource;
import com.welnemex.remote.session.api4.SessionWebService;
import com.welnemex.remote.zalsaren.ZalsarenDataSource;
import com.welnemex.remote.sponsors.SponsorsDataSource;
import com.welnemex.remote.sponsors.api4.SponsorsWebService;
import com.welnemex.remote.user.UserDataSource;
import com.welnemex.remote.user.api4.UserWebService;
import com.welnemex.remote.user.calberel.CalberelOptOutWebService;
import com.welnemex.repository.DataRepository;
import com.welnemex.repository.aok.AokRepository;
import com.welnemex.repository.card.CardRepository;
import com.welnemex.repository.cart.CartsRepository;
import com.welnemex.repository.content.ContentRepository;
import com.welnemex.repository.device.DeviceRepository;
import com.welnemex.repository.event.EventRepository;
import com.welnemex.repository.external.ExternalIdRepository;
import com.welnemex.repository.group.GroupRepository;
import com.welnemex.repository.injection.RepositoryModule;
import com.welnemex.repository.location.LocationRepository;
import com.welnemex.repository.metrics.MetricsRepository;
import com.welnemex.repository.plan.PlanRepository;
import com.welnemex.repository.questionnaire.QuestionnaireRepository;
import com.welnemex.repository.quotes.QuotesRepository;
import com.welnemex.repository.report.ReportRepository;
import com.welnemex.repository.sensor.SensorRepository;
import com.welnemex.repository.zalsaren.ZalsarenRepository;
import com.welnemex.repository.sponsors.SponsorsRepository;
import com.welnemex.repository.triggers.RecentTriggersRepository;
import com.welnemex.repository.user.UserRepository;
import com.welnemex.repository.calberel.CalberelRepository;
import com.zalsaren.spirobanksmartsdk.DeviceManager;

import app.di2.AppModule;
import app.di2.DeviceManagerFactory;
import app.di2.ModuleServiceFactory;
import app.di2.UtilHelperFactory;
import app.di2.PropellerApplicationFactory;
import app.di2.SampleDataProviderFactory;
import app.di2.ScreenshotDataProviderFactory;
import app.di2.AppScopedServiceFactory;
import app.di2.SessionUuidChangingLifecycleObserverFactory;
import app.di2.SupportChatUtilsFactory;
import app.di2.ZoneIdFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.Job;

import app.di3.CardPreferencesFactory;
import app.di3.RemoteDataModule;
import app.di3.UserDataSourceFactory;

import org.threeten.bp.ZoneId;

import storageinjection.StorageModule;

/**
 * Holds only the entry point. All graph state lives in the private nested classes, so callers
 * reach them through the AppComponent that the builder returns.
 */
public final class AppComponent2 {
    /**
     * Each call returns a new, empty builder. Building twice gives two separate graphs, and each
     * has its own cached instances, so for example two different DataManager objects.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    // Application-wide graph; its providers are set up in two passes from the constructor.
    private static final class AppComponentImpl implements AppComponent {
        /**
         * These fields are assigned only inside initialize and initialize2 and are null before
         * then. A line that passes a field as an argument must come after the line that assigns
         * it, or the receiving factory is handed null. Lambda providers are different because they
         * read the fields when get() is called.
         */
        private Provider<DataExecutor.Helper> dataExecutorHelperProvider;
        private Provider<DeviceWebService> deviceWebServiceProvider;
        private Provider<CalberelDataSource> calberelDataSourceProvider;
        private Provider<DataExecutor> dataExecutorProvider;
        private Provider<DeviceDataSource> deviceDataSourceProvider;
        private Provider<CartsWebService> cartsWebServiceProvider;
        /**
         * The one sensor reminder store. sensorReminderUpdaterProvider and sensorReminderUpdater()
         * both wrap it, so every reminder updater in this graph writes to the same store.
         */
        private Provider<app.reminders.ReminderStore> sensorReminderStoreProvider;
        private Provider<DeviceRepository> deviceRepositoryProvider;
        private Provider<CartsDataSource> cartsDataSourceProvider;
        private Provider<SensorReminderUpdater> sensorReminderUpdaterProvider;
        private Provider<app.core.BrazeManager> appInstanceHelperProvider;
        private Provider<CartsRepository> cartsRepositoryProvider;
        /**
         * A single DeviceDatabase shared by the whitelist, the whitelist updater and the local
         * card provider of the home subcomponent.
         */
        private Provider<device.storage.DeviceDatabase> whitelistStoreProvider;
        private Provider<app.geocode.AddressLookup> appServicesProvider;
        private Provider<medication.settings.MedicationSettingsMapper> medicationResourcesProvider;
        private Provider<WhitelistUpdater> whitelistUpdaterProvider;
        private Provider<AuthenticationInteractor> authenticationInteractorProvider;
        private Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> bluetoothScannerProvider;
        private Provider<Whitelist> whitelistProvider;
        private Provider<com.welnemex.android.ui.ResourceHelper> resourceHelperProvider;
        private Provider<BluetoothManager> bluetoothManagerProvider;
        private Provider<okhttp3.OkHttpClient> okHttpClientProvider;
        private Provider<ui.injection.AuthComponent> authenticationViewModelFactoryProvider;
        private Provider<BluetoothAdapter> bluetoothAdapterProvider;
        private Provider<api.GroupConfigApi> legacyGroupWebServiceProvider;
        private Provider<SensorDataManager> sensorDataManagerProvider;
        private Provider<DeviceManager> deviceManagerProvider;
        private Provider<GroupMedications> groupMedicationsProvider;
        private Provider<GroupWebService> groupWebServiceProvider;
        private Provider<EventSync> eventSyncProvider;
        /**
         * The client manager is built over the authentication repo. Most data managers and remote
         * web services take it, so it has to be assigned after authenticationRepoProvider.
         */
        private Provider<OkHttpClientManager> okHttpClientManagerProvider;
        private Provider<GroupDataSource> groupDataSourceProvider;
        private Provider<lanlanex.LanlaNexClient> aokWebServiceProvider;
        private Provider<GroupDataManager> groupDataManagerProvider;
        private Provider<GroupRepository> groupRepositoryProvider;
        private Provider<AokDataSource> aokDataSourceProvider;
        private Provider<UserDataManager> userDataManagerProvider;
        private Provider<PartialSurveys> partialSurveysProvider;
        private Provider<AokRepository> aokRepositoryProvider;
        private Provider<UserWebService> userWebServiceProvider;
        private Provider<androidx.work.WorkManager> workSchedulerProvider;
        private Provider<app.userexternalid.ExternalIdWebService> externalIdWebServiceProvider;
        private Provider<com.welnemex.remote.user.api3.UserWebService> userWebServiceV3Provider;
        private Provider<ui.DynamicShortcutsHelper> localDataCleanerProvider;
        private Provider<ExternalIdDataSource> externalIdDataSourceProvider;
        private Provider<CalberelOptOutWebService> calberelOptOutWebServiceProvider;
        private Provider<PatientsHelper> patientsHelperProvider;
        private Provider<ExternalIdRepository> externalIdRepositoryProvider;
        private Provider<UserDataSource> userDataSourceProvider;
        private Provider<SharingPermission> sharingPermissionProvider;
        private Provider<ContentfulUtils> contentfulUtilsProvider;
        private Provider<PlanDataManager> planDataManagerProvider;
        private Provider<app.core.SupportDialer> supportPhoneProvider;
        private Provider<ZoneId> zoneIdProvider;
        private Provider<UserRepository> userRepositoryProvider;
        private Provider<app.core.SupportEmailSender> supportEmailProvider;
        private Provider<Job> coroutineParentProvider;
        private Provider<SupportChatUtils> supportChatUtilsProvider;
        private Provider<kotlinx.coroutines.CoroutineScope> backgroundScopeProvider;
        private Provider<questionnaire.QuestionnaireWebService> questionnaireWebServiceProvider;
        private Provider<NotificationManager> notificationManagerProvider;
        private Provider<QuestionnaireDataSource> questionnaireDataSourceProvider;
        private Provider<plan.PlanWebService2> planWebServiceProvider;
        private Provider<QuestionnaireRepository> questionnaireRepositoryProvider;
        private Provider<PlanDataSource> planDataSourceProvider;
        private Provider<PermissionHelper> permissionHelperProvider;
        private Provider<PlanRepository> planRepositoryProvider;
        private Provider<app.core.LocationHelper> platformHelperProvider;
        private Provider<app.api.events.EventWebService2> eventsWebServiceProvider;
        private Provider<app.content.ContentLibraryRepository> contentWebServiceProvider;
        private Provider<EventDataSource> eventDataSourceProvider;
        private Provider<ContentDataSource> contentDataSourceProvider;
        private Provider<EventDataManager> eventDataManagerProvider;
        private Provider<webservice.InternalWebService> internalWebServiceProvider;
        private Provider<EventRepository> eventRepositoryProvider;
        private Provider<InternalDataSource> internalDataSourceProvider;
        private Provider<Context> contextProvider;
        private Provider<notifications.MissedDoseCache> missedDoseReminderProvider;
        private Provider<ContentRepository> contentRepositoryProvider;
        private Provider<app.featureflags.FeatureFlagStore> appConfigProvider;
        private Provider<zalsaren.ZalsarenWebService> zalsarenWebServiceProvider;
        private Provider<ScreenshotDataProvider> screenshotDataProviderProvider;
        /**
         * Not wrapped in DoubleCheck. Most providers take it, but the private helper methods call
         * ApplicationFactory.provideApplication(appModule) directly.
         */
        private Provider<Application> applicationProvider;
        private Provider<ZalsarenDataSource> zalsarenDataSourceProvider;
        private Provider<QuickAddEventInteractor> quickAddEventInteractorProvider;
        private Provider<JsonHelper> jsonHelperProvider;
        private Provider<ZalsarenRepository> zalsarenRepositoryProvider;
        private Provider<metricsservice.MetricsApiClient> metricsWebServiceProvider;
        private Provider<com.welnemex.android.util.AppPreferenceStorage> preferenceHelperProvider;
        private Provider<webservice.MetadataWebService> cardWebServiceProvider;
        private Provider<MetricsDataSource> metricsDataSourceProvider;
        private Provider<CryptoUtil.Storage> cryptoStorageProvider;
        private Provider<CardDataSource> cardDataSourceProvider;
        private Provider<MetricsRepository> metricsRepositoryProvider;
        private Provider<DataSettingsStorage> dataSettingsStorageProvider;
        private Provider<CardDataManager> cardDataManagerProvider;
        private Provider<report.ReportWebService> reportWebServiceProvider;
        private Provider<AuthenticationRepo> authenticationRepoProvider;
        private Provider<testhooks.TestHooksWebService> cardStateWebServiceProvider;
        private Provider<ReportDataSource> reportDataSourceProvider;
        private Provider<app.bluetooth.BluetoothController> sensorSettingsStoreProvider;
        private Provider<testhooks.CardPreferences> cardStateDataSourceProvider;
        private Provider<ReportRepository> reportRepositoryProvider;
        private Provider<PropellerApplication> propellerApplicationProvider;
        private Provider<CardRepository> cardRepositoryProvider;
        private Provider<SampleDataProvider> sampleDataProviderProvider;
        private Provider<app.core.AnalyticsTracker> segmentSetupUtilsProvider;
        private Provider<androidx.datastore.core.DataStore<recenttriggers.RecentTriggersMap>> recentTriggersStoreProvider;
        private Provider<QuotesDataManager> quotesDataManagerProvider;
        private Provider<SessionUuidChangingLifecycleObserver> sessionUuidChangingLifecycleObserverProvider;
        private Provider<RecentTriggersRepository> recentTriggersRepositoryProvider;
        private Provider<SignOutHelper> signOutHelperProvider;
        private Provider<AnalyticsHelper> analyticsHelperProvider;
        private Provider<api.ServiceApi> reportsWebServiceProvider;
        private Provider<SponsorsWebService> sponsorsWebServiceProvider;
        private Provider<app.location.LocationUpdater> locationHelperProvider;
        private Provider<api.SensorMessageApi> eventWebServiceProvider;
        private Provider<SponsorsDataSource> sponsorsDataSourceProvider;
        private Provider<coroutines.CoroutineDispatchers> dispatchersProvider;
        private Provider<DiscoveryDataManager> discoveryDataManagerProvider;
        private Provider<SponsorsRepository> sponsorsRepositoryProvider;
        private Provider<app.bluetooth.propeller.SensorScanManager> permissionCheckerProvider;
        private Provider<DataManager> dataManagerProvider;
        private Provider<SensorWebService> sensorWebServiceProvider;
        private Provider<kotlinx.coroutines.CoroutineScope> applicationScopeProvider;
        private Provider<SessionWebService> sessionWebServiceProvider;
        private Provider<SensorDataSource> sensorDataSourceProvider;
        private Provider<ConnectivityManager> connectivityManagerProvider;
        private Provider<SessionDataSource> sessionDataSourceProvider;
        private Provider<SensorRepository> sensorRepositoryProvider;
        private Provider<NetworkUtils> networkUtilsProvider;
        private Provider<DataRepository> dataRepositoryProvider;
        private Provider<QuotesWebService> quotesWebServiceProvider;
        private Provider<DataJsonHelper> dataJsonHelperProvider;
        private Provider<ILocationCache> locationCacheProvider;
        private Provider<QuotesDataSource> quotesDataSourceProvider;
        private Provider<Api4JsonHelper> api4JsonHelperProvider;
        private Provider<app.events.UsageDatabase> locationPreferencesProvider;
        private Provider<QuotesRepository> quotesRepositoryProvider;
        private Provider<app.core.DeviceSecurityChecker> deviceInfoProvider;
        private Provider<LocationCacheStrategy> locationCacheStrategyProvider;
        private Provider<app.core.ErrorMessageResolver> installationHelperProvider;
        private Provider<app.broadcast.BroadcastSender> broadcastHelperProvider;
        private Provider<LocationRepository> locationRepositoryProvider;
        private Provider<CalberelApiWebService> calberelApiWebServiceProvider;
        /**
         * A self-reference handed to every subcomponent constructor, so subcomponents can read the
         * app-level provider fields and call the app-level helper methods.
         */
        private final AppComponentImpl appComponentImpl = this;
        /**
         * Created together with the graph and returned unchanged by getLaunchState(). A new graph
         * starts with a new LaunchState.
         */
        private final app.startup.LaunchState launchState = new app.startup.LaunchState();
        /**
         * Starts with no value. sharedState() always hands out this one object, so every reader
         * sees the same posted value.
         */
        private final androidx.lifecycle.MutableLiveData<Object> sharedState = new androidx.lifecycle.MutableLiveData<>();
        /**
         * Kept after construction because many methods below call the AppModule factories directly
         * each time they are asked.
         */
        private final AppModule appModule;
        /**
         * Kept only so that eventWebService() can build a fresh event web service on every call.
         * The other modules are needed only during the two wiring passes.
         */
        private final NetworkModule networkModule;

        /**
         * Each call builds a new service from a new DataSettingsStorage and the shared
         * OkHttpClient. Only eventSync() uses it, so every EventSync gets its own service object.
         */
        private api.SensorMessageApi eventWebService() {
            return NetworkModule_ProvidesEventWebServiceFactory.providesEventWebService(networkModule, dataSettingsStorage(), okHttpClientProvider.get());
        }

        /**
         * A new wrapper on each call over the cached preference storage. Only the debug settings
         * injection uses it.
         */
        private FlowPreferenceUtils flowPreferenceUtils() {
            return new FlowPreferenceUtils(preferenceHelperProvider.get());
        }

        /**
         * A new handler on each call over the application, the cached dispatchers, the application
         * scope, preferences and the JSON helper, plus a NotificationManager fetched through
         * notificationManager(). Only pushHandlerRouter() builds it.
         */
        private ForecastChangePushMessage forecastChangePushMessage() {
            return new ForecastChangePushMessage(app.di2.ApplicationFactory.provideApplication(appModule), dispatchersProvider.get(), applicationScopeProvider.get(), preferenceHelperProvider.get(), notificationManager(), jsonHelperProvider.get());
        }

                /**
                 * Returns the cached missed-dose cache. missedDoseReminder() returns the same
                 * object, and so do the dose notifiers and the missed-dose receiver injections.
                 */
                @Override
        public notifications.MissedDoseCache staleDataCleaner() {
            return missedDoseReminderProvider.get();
        }

        /**
         * Returns the cached PatientsHelper, built once from the dispatchers, preferences, user
         * repository and application scope.
         */
        @Override
        public PatientsHelper initializer() {
            return patientsHelperProvider.get();
        }

        /**
         * A new reporter per call; the reporter keeps nothing itself, every instance writes the same
         * Crashlytics keys.
         */
        @Override
        public app.core.CrashReporter apiConfig() {
            return app.core.CrashReporterProvider.newCrashReporter();
        }

        /**
         * A new trigger on each call. It takes nothing from the graph.
         */
        @Override
        public app.workers.DataSyncTrigger syncScheduler() {
            return new app.workers.DataSyncTrigger();
        }

        /**
         * The application's own session observer, the one the analytics helper also holds.
         */
        @Override
        public androidx.lifecycle.LifecycleObserver appLifecycleObserver() {
            return sessionUuidChangingLifecycleObserverProvider.get();
        }



        /**
         * First wiring pass, run by the constructor before initialize2. DoubleCheck.provider wraps
         * a factory so that its first get() result is cached and returned to every later caller.
         * Lines without that wrapper keep nothing, so each get() goes back to the factory. For
         * example, userRepositoryProvider.get() returns one object for the whole graph, while
         * every get() on sharingPermissionProvider asks its factory again.
         */
        private void initialize(AppModule appModule, StorageModule storageModule, RepositoryModule repositoryModule, RemoteDataModule remoteDataModule, DataModule dataModule,
                NetworkModule networkModule, DataSourceModule dataSourceModule) {
            // contextProvider is assigned inside this argument and is not wrapped. The feature
            // flag store built over it is cached, and featureFlagProvider() and the debug settings
            // injection both read that store.
            appConfigProvider = DoubleCheck.provider(app.di2.ContextServiceFactory.create(appModule, contextProvider = app.di2.ContextFactory.create(appModule)));
            // The Application comes straight from appModule. This provider is not wrapped, so each
            // get() asks ApplicationFactory.
            applicationProvider = app.di2.ApplicationFactory.create(appModule);
            // The single JsonHelper. Preferences, the auth repo, the missed-dose cache and the
            // forecast push handler all take it.
            jsonHelperProvider = DoubleCheck.provider(storageinjection.JsonHelperFactory.create(storageModule));
            // Preference storage is built once and used almost everywhere. DataSettingsStorage on
            // the next line wraps it, so preferences must exist before any network provider.
            preferenceHelperProvider = DoubleCheck.provider(UtilHelperFactory.create(appModule, applicationProvider, app.core.CrashReporterProvider.getInstance(), jsonHelperProvider));
            cryptoStorageProvider = DoubleCheck.provider(DataModule_ProvideCryptoStorageFactory.create(dataModule, applicationProvider));
            // The cast only gives the provider object its concrete factory type so the next line
            // can pass it. dataSettingsStorageProvider itself is not wrapped, so each get() asks
            // the factory again.
            app.di2.DataSettingsStorageFactory dataSettingsStorageFactory = (app.di2.DataSettingsStorageFactory) (dataSettingsStorageProvider = app.di2.DataSettingsStorageFactory.create(appModule, preferenceHelperProvider));
            // The auth repo is cached and built from the application, crypto storage, the JSON
            // helper and data settings. okHttpClientManagerProvider depends on it further down, so
            // this line must stay above that one.
            authenticationRepoProvider = DoubleCheck.provider(DataModule_ProvideAuthenticationRepoFactory.create(dataModule, applicationProvider, cryptoStorageProvider, jsonHelperProvider, dataSettingsStorageFactory));
            // The cached Bluetooth controller. bluetoothController() and sensorSettingsStore()
            // both return it, and the whitelist updater, pairing screens and many subcomponents
            // read it.
            sensorSettingsStoreProvider = DoubleCheck.provider(storageinjection.SensorSettingsStoreFactory.create(storageModule, applicationProvider));
            // propellerApplicationProvider is assigned inside this argument. The analytics tracker
            // provider is not wrapped, and segmentSetupUtils() skips it by calling the factory's
            // provide method directly.
            segmentSetupUtilsProvider = AppScopedServiceFactory.create(appModule, propellerApplicationProvider = PropellerApplicationFactory.create(appModule, applicationProvider));
            // Same cast pattern as above. The unwrapped observer provider goes to the analytics
            // helper on the next line under its concrete type.
            SessionUuidChangingLifecycleObserverFactory observerFactory = (SessionUuidChangingLifecycleObserverFactory) (sessionUuidChangingLifecycleObserverProvider = SessionUuidChangingLifecycleObserverFactory.create(appModule, propellerApplicationProvider));
            // The cached AnalyticsHelper holds the tracker provider, the session observer provider
            // and preferences. Most subcomponents receive this same instance.
            analyticsHelperProvider = DoubleCheck.provider(app.di2.AnalyticsHelperFactory.create(appModule, segmentSetupUtilsProvider, observerFactory, preferenceHelperProvider));
            locationHelperProvider = DoubleCheck.provider(app.di2.LocationHelperFactory.create(appModule, applicationProvider));
            // The cached coroutine dispatchers. The raw-typed local alias lets the next line pass
            // the same provider object.
            Provider dispatchers = dispatchersProvider = DoubleCheck.provider(app.di2.ConfigFactory.create(appModule));
            // The cached sensor scan manager, built over the application and the dispatchers.
            // scannerManager() returns it, and several screens receive it in their
            // permission-checker or chat-helper slots.
            permissionCheckerProvider = DoubleCheck.provider(app.di2.PermissionCheckerFactory.create(appModule, applicationProvider, dispatchers));
            // The app-wide CoroutineScope. It is not the background scope, which is built later on
            // the coroutine parent Job.
            applicationScopeProvider = DoubleCheck.provider(app.di2.ApplicationScopeFactory.create(appModule));
            Provider connectivityManager = connectivityManagerProvider = DoubleCheck.provider(app.di2.ConnectivityManagerFactory.create(appModule, applicationProvider));
            // NetworkUtils needs the dispatchers, the application scope and the
            // ConnectivityManager, so all three are assigned above this line.
            networkUtilsProvider = DoubleCheck.provider(app.di2.NetworkUtilsFactory.create(appModule, dispatchersProvider, applicationScopeProvider, connectivityManager));
            dataJsonHelperProvider = DoubleCheck.provider(DataModule_DataJsonHelperFactory.create(dataModule));
            api4JsonHelperProvider = DoubleCheck.provider(DataModule_Api4JsonHelperFactory.create(dataModule));
            // The device security checker provider is not wrapped. The DataExecutor helper and the
            // authentication interactor take this provider, while deviceInfo() builds its own
            // checker.
            deviceInfoProvider = app.di2.ApplicationServiceFactory.create(appModule, applicationProvider);
            // The cached broadcast sender. broadcastHelper() returns it, and the DataExecutor
            // helper on the next line takes it.
            Provider broadcastHelper = broadcastHelperProvider = DoubleCheck.provider(app.di2.BroadcastHelperFactory.create(appModule, applicationProvider));
            // dataExecutorHelperProvider is assigned inside this argument and is not wrapped. It
            // is also passed to most remote data sources. The DataExecutor built on it is cached.
            dataExecutorProvider = DoubleCheck.provider(DataModule_ProvideDataExecutorFactory.create(dataModule, dataExecutorHelperProvider = app.di2.DataExecutorHelperFactory.create(appModule, deviceInfoProvider, preferenceHelperProvider, broadcastHelper)));
            // The reminder store is cached and assigned inline. The SensorReminderUpdater provider
            // over it is not wrapped.
            sensorReminderUpdaterProvider = SensorReminderUpdater_Factory.create(sensorReminderStoreProvider = DoubleCheck.provider(storageinjection.SensorReminderStoreFactory.create(storageModule, applicationProvider)));
            Provider whitelistStore = whitelistStoreProvider = DoubleCheck.provider(storageinjection.WhitelistStoreFactory.create(storageModule, applicationProvider));
            // Cast pattern again, so the next line can pass the unwrapped updater provider under
            // its concrete type.
            WhitelistUpdater_Factory whitelistUpdaterFactory = (WhitelistUpdater_Factory) (whitelistUpdaterProvider = WhitelistUpdater_Factory.create(sensorSettingsStoreProvider, whitelistStore));
            // Not wrapped. The whitelist combines the reminder updater, the whitelist updater and
            // the store, and the user data manager takes this provider further down.
            whitelistProvider = Whitelist_Factory.create(sensorReminderUpdaterProvider, whitelistUpdaterFactory, whitelistStoreProvider);
            // The raw OkHttpClient singleton, built from DataSettingsStorage alone. The legacy
            // group, reports and event network services take this client, and so does the web
            // service under calberelDataSourceProvider. The services created through
            // remoteDataModule take okHttpClientManagerProvider instead.
            Provider okHttpClient = okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModule, dataSettingsStorageProvider));
            // Group medications are cached over legacyGroupWebServiceProvider. That provider is
            // assigned inside the argument and is not wrapped.
            groupMedicationsProvider = DoubleCheck.provider(DataModule_ProvideMedicationsFactory.create(dataModule,
                    legacyGroupWebServiceProvider = NetworkModule_ProvidesGroupWebServiceFactory.create(networkModule, dataSettingsStorageProvider, okHttpClient)));
            // Built from data settings and the auth repo. From this line on, most data managers
            // and web services take this manager instead of the raw client.
            Provider okHttpClientManager = okHttpClientManagerProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientManagerFactory.create(networkModule, dataSettingsStorageProvider, authenticationRepoProvider));
            // The cached group data manager. The user data manager on the next line depends on it.
            Provider groupDataManager = groupDataManagerProvider = DoubleCheck.provider(DataModule_ProvideGroupDataManagerFactory.create(dataModule, dataExecutorProvider, dataSettingsStorageProvider, groupMedicationsProvider, okHttpClientManager));
            // The user data manager pulls in both JSON helpers, data settings, the executor, the
            // whitelist, group data and the client manager. Every one of these is assigned above.
            userDataManagerProvider = DoubleCheck.provider(DataModule_ProvideUserDataManagerFactory.create(dataModule, dataJsonHelperProvider, api4JsonHelperProvider, dataSettingsStorageProvider, dataExecutorProvider, whitelistProvider, groupDataManager, okHttpClientManagerProvider));
            // The v4 user web service comes from UserWebServiceFactory2, and the next line gets v3
            // from UserWebServiceFactory. Both are cached and share the client manager and data
            // settings.
            userWebServiceProvider = DoubleCheck.provider(app.di3.UserWebServiceFactory2.create(remoteDataModule, dispatchersProvider, okHttpClientManagerProvider, dataSettingsStorageProvider));
            userWebServiceV3Provider = DoubleCheck.provider(app.di3.UserWebServiceFactory.create(remoteDataModule, dispatchersProvider, okHttpClientManagerProvider, dataSettingsStorageProvider));
            // The opt-out web service is the third service the user data source combines.
            Provider calberelOptOutWebService = calberelOptOutWebServiceProvider = DoubleCheck.provider(app.di3.OptOutWebServiceFactory.create(remoteDataModule, dispatchersProvider, okHttpClientManagerProvider, dataSettingsStorageProvider));
            // The cached user data source, built over the dispatchers, the unwrapped DataExecutor
            // helper and the three user web services.
            userDataSourceProvider = DoubleCheck.provider(UserDataSourceFactory.create(remoteDataModule, dispatchersProvider, dataExecutorHelperProvider, userWebServiceProvider, userWebServiceV3Provider, calberelOptOutWebService));
            // The cached plan data manager. The user repository and the remote plan chain below
            // both read it.
            Provider planDataManager = planDataManagerProvider = DoubleCheck.provider(DataModule_ProvidePlanDataManagerFactory.create(dataModule, dataExecutorProvider, dataSettingsStorageProvider, okHttpClientManagerProvider));
            // The user repository joins the remote user data source with the user, plan and group
            // data managers. It is cached and read by most of the graph.
            userRepositoryProvider = DoubleCheck.provider(app.di.repository.UserRepositoryFactory.create(repositoryModule, dispatchersProvider, userDataSourceProvider, userDataManagerProvider, planDataManager, groupDataManagerProvider));
            // The cached coroutine parent Job. coroutineParent() returns this Job, and the
            // background scope on the next line is built on it.
            Provider coroutineParent = coroutineParentProvider = DoubleCheck.provider(app.di2.JobFactory.create(appModule));
            backgroundScopeProvider = DoubleCheck.provider(app.di2.CoroutineScopeFactory.create(appModule, dispatchersProvider, coroutineParent));
            // Not wrapped. The missed-dose cache takes this provider, while notificationManager()
            // fetches a manager without going through it.
            notificationManagerProvider = app.di2.NotificationManagerFactory.create(appModule, applicationProvider);
            // Remote plan chain: a cached web service on the client manager, a data source over it
            // and the plan data manager, then a repository that also reads the user data manager.
            Provider planWebService = planWebServiceProvider = DoubleCheck.provider(app.di3.PlanWebServiceFactory.create(remoteDataModule, okHttpClientManagerProvider, dataSettingsStorageProvider));
            Provider planDataSource = planDataSourceProvider = DoubleCheck.provider(app.di3.PlanDataSourceFactory.create(remoteDataModule, dataExecutorHelperProvider, planDataManagerProvider, planWebService));
            planRepositoryProvider = DoubleCheck.provider(app.di.repository.PlanRepositoryFactory.create(repositoryModule, dispatchersProvider, userDataManagerProvider, planDataManagerProvider, planDataSource));
            // The event web service for the remote event data source, built on the client manager.
            // It is a separate object from the raw-client event services created near the end of
            // this pass.
            Provider eventsWebService = eventsWebServiceProvider = DoubleCheck.provider(app.di3.DataClientFactory.create(remoteDataModule, okHttpClientManagerProvider, dataSettingsStorageProvider));
            eventDataSourceProvider = DoubleCheck.provider(app.di3.EventDataSourceFactory.create(remoteDataModule, dataExecutorHelperProvider, eventsWebService));
            Provider eventDataManager = eventDataManagerProvider = DoubleCheck.provider(DataModule_ProvideEventsFactory.create(dataModule, dataExecutorProvider, dataSettingsStorageProvider, okHttpClientManagerProvider));
            // The event repository joins the remote event data source with the legacy event data
            // manager.
            Provider eventRepository = eventRepositoryProvider = DoubleCheck.provider(app.di.repository.EventRepositoryFactory.create(repositoryModule, eventDataSourceProvider, eventDataManager, dispatchersProvider));
            // The missed-dose cache needs the plan and event repositories, so it has to come after
            // both. It runs on the background scope, not the application scope.
            missedDoseReminderProvider = DoubleCheck.provider(app.di2.MissedDoseReminderFactory.create(appModule, applicationProvider, backgroundScopeProvider, notificationManagerProvider, planRepositoryProvider, eventRepository, jsonHelperProvider));
            Provider zalsarenWebService = zalsarenWebServiceProvider = DoubleCheck.provider(app.di3.ZalsarenWebServiceFactory.create(remoteDataModule, okHttpClientManagerProvider, dataSettingsStorageProvider));
            // zalsarenDataSourceProvider is assigned inside this argument. The repository
            // singleton keeps its own reference to that data source.
            zalsarenRepositoryProvider = DoubleCheck.provider(app.di.repository.ZalsarenRepositoryFactory.create(repositoryModule, zalsarenDataSourceProvider = DoubleCheck.provider(app.di3.ZalsarenDataSourceFactory.create(remoteDataModule, dataExecutorHelperProvider, zalsarenWebService))));
            // Card chain: the remote card data source on the metadata web service, then the legacy
            // card data manager on the next lines.
            Provider cardWebService = cardWebServiceProvider = DoubleCheck.provider(app.di3.MetadataWebServiceFactory.create(remoteDataModule, okHttpClientManagerProvider, dataSettingsStorageProvider));
            cardDataSourceProvider = DoubleCheck.provider(app.di3.CardDataSourceFactory.create(remoteDataModule, dataExecutorHelperProvider, cardWebService));
            cardDataManagerProvider = DoubleCheck.provider(DataModule_ProvideCardDataManagerFactory.create(dataModule, applicationProvider, dataJsonHelperProvider, dataSettingsStorageProvider, dataExecutorProvider, okHttpClientManagerProvider));
            // The test hooks web service and the CardPreferences data source over it reach the
            // card repository as its card state source.
            Provider cardStateWebService = cardStateWebServiceProvider = DoubleCheck.provider(app.di3.TestHooksWebServiceFactory.create(remoteDataModule, okHttpClientManagerProvider, dataSettingsStorageProvider));
            Provider cardStateDataSource = cardStateDataSourceProvider = DoubleCheck.provider(CardPreferencesFactory.create(remoteDataModule, dataExecutorHelperProvider, cardStateWebService));
            // The card repository combines remote and legacy card data, the user data manager and
            // the card state source. cardRepository(), the sign-out helper and the home cards all
            // share it.
            cardRepositoryProvider = DoubleCheck.provider(app.di.repository.CardRepositoryFactory.create(repositoryModule, dispatchersProvider, dataJsonHelperProvider, cardDataSourceProvider, cardDataManagerProvider, userDataManagerProvider, cardStateDataSource));
            // recentTriggersStoreProvider is a cached DataStore, assigned inside the argument and
            // run on the background scope. The repository over it is cached too.
            recentTriggersRepositoryProvider = DoubleCheck.provider(app.di.repository.RecentTriggersRepositoryFactory.create(repositoryModule, recentTriggersStoreProvider = DoubleCheck.provider(app.di.repository.TriggerStoreFactory.create(repositoryModule, dispatchersProvider, applicationProvider, backgroundScopeProvider)), dispatchersProvider));
            // The reports and event web services are not wrapped and use the raw OkHttpClient. The
            // DataManager below takes both, and eventSyncProvider later reads
            // eventWebServiceProvider.
            reportsWebServiceProvider = NetworkModule_ProvidesReportsWebServiceFactory.create(networkModule, dataSettingsStorageProvider, okHttpClientProvider);
            eventWebServiceProvider = NetworkModule_ProvidesEventWebServiceFactory.create(networkModule, dataSettingsStorageProvider, okHttpClientProvider);
            // The discovery data manager is not wrapped. The cast lets the DataManager line pass
            // it under its factory type.
            NetworkModule_ProvidesDiscoveryDataManagerFactory discoveryDataManagerFactory = (NetworkModule_ProvidesDiscoveryDataManagerFactory) (discoveryDataManagerProvider = NetworkModule_ProvidesDiscoveryDataManagerFactory.create(networkModule,
                    dataSettingsStorageProvider, okHttpClientManagerProvider));
            // The cached DataManager gathers data settings, reports, events, discovery, group
            // data, medications, user data and the client manager.
            dataManagerProvider = DoubleCheck.provider(DataModule_ProvideDataManagerFactory.create(dataModule, dataSettingsStorageProvider, reportsWebServiceProvider, eventWebServiceProvider, discoveryDataManagerFactory, groupDataManagerProvider, groupMedicationsProvider, userDataManagerProvider, okHttpClientManagerProvider));
            // Session chain: a cached web service and data source, then the data repository that
            // joins them with the DataManager.
            Provider sessionWebService = sessionWebServiceProvider = DoubleCheck.provider(app.di3.SessionWebServiceFactory.create(remoteDataModule, dispatchersProvider, okHttpClientManagerProvider, dataSettingsStorageProvider));
            Provider sessionDataSource = sessionDataSourceProvider = DoubleCheck.provider(app.di3.SessionDataSourceFactory.create(remoteDataModule, dispatchersProvider, dataExecutorHelperProvider, sessionWebService));
            dataRepositoryProvider = DoubleCheck.provider(app.di.repository.DataRepositoryFactory.create(repositoryModule, dataManagerProvider, sessionDataSource, dispatchersProvider));
            // The location cache is cached. The UsageDatabase assigned next as location
            // preferences is cached too, and the pairing summary and TelnoLin interactor also read
            // it.
            locationCacheProvider = DoubleCheck.provider(DataModule_ProvideLocationCacheFactory.create(dataModule));
            Provider locationPreferences = locationPreferencesProvider = DoubleCheck.provider(storageinjection.LocationPreferencesFactory.create(storageModule, applicationProvider));
            // The cache strategy provider is not wrapped and reads user data, location preferences
            // and the cache. The cast passes it to the repository line.
            DataModule_ProvideLocationCacheStrategyFactory locationCacheStrategyFactory = (DataModule_ProvideLocationCacheStrategyFactory) (locationCacheStrategyProvider = DataModule_ProvideLocationCacheStrategyFactory.create(dataModule,
                    userDataManagerProvider, locationPreferences, locationCacheProvider));
            locationRepositoryProvider = DoubleCheck.provider(app.di.repository.LocationRepositoryFactory.create(repositoryModule, dispatchersProvider, locationCacheProvider, locationCacheStrategyFactory));
            // Device chain: web service, data source and repository, all cached, built over data
            // settings and the client manager.
            Provider deviceWebService = deviceWebServiceProvider = DoubleCheck.provider(app.di3.DeviceWebServiceFactory.create(remoteDataModule, dispatchersProvider, dataSettingsStorageProvider, okHttpClientManagerProvider));
            Provider deviceDataSource = deviceDataSourceProvider = DoubleCheck.provider(app.di3.DeviceDataSourceFactory.create(remoteDataModule, dispatchersProvider, deviceWebService));
            deviceRepositoryProvider = DoubleCheck.provider(app.di.repository.DeviceRepositoryFactory.create(repositoryModule, dispatchersProvider, deviceDataSource));
            // The cached app instance helper, built over the PropellerApplication and preferences.
            // MainActivity, the auth component, FcmTokenManager and the enrollment and home
            // factories receive it.
            appInstanceHelperProvider = DoubleCheck.provider(app.di2.ApplicationHelperFactory.create(appModule, propellerApplicationProvider, preferenceHelperProvider));
            // The cached address lookup. geocodeHelper() and appServices() both return this one
            // object.
            appServicesProvider = DoubleCheck.provider(app.di2.AppServicesFactory.create(appModule, applicationProvider));
            // The authentication interactor provider is not wrapped. authenticationInteractor()
            // builds its own interactor using segmentSetupUtils() and deviceInfo() instead of
            // these providers.
            authenticationInteractorProvider = app.di2.AuthenticationInteractorFactory.create(appModule, applicationProvider, preferenceHelperProvider, segmentSetupUtilsProvider, authenticationRepoProvider, deviceInfoProvider, dataManagerProvider, userDataManagerProvider, appInstanceHelperProvider, dispatchersProvider);
            // ResourceHelper is not wrapped. The cast lets the next line pass it under its factory
            // type.
            com.welnemex.android.ui.ResourceHelper_Factory resourceHelperFactory = (com.welnemex.android.ui.ResourceHelper_Factory) (resourceHelperProvider = com.welnemex.android.ui.ResourceHelper_Factory.create(applicationProvider));
            // The cached auth component, built from ten providers.
            // authenticationViewModelFactory() returns it.
            authenticationViewModelFactoryProvider = DoubleCheck.provider(app.di2.AuthenticationViewModelFactoryFactory.create(appModule, dispatchersProvider, preferenceHelperProvider, networkUtilsProvider, appInstanceHelperProvider, analyticsHelperProvider, authenticationInteractorProvider, dataManagerProvider, resourceHelperFactory));
            sensorDataManagerProvider = DoubleCheck.provider(DataModule_ProvideSensorDataManagerFactory.create(dataModule, dataExecutorProvider, okHttpClientManagerProvider, dataSettingsStorageProvider));
            Provider groupWebService = groupWebServiceProvider = DoubleCheck.provider(app.di3.GroupWebServiceFactory.create(remoteDataModule, dispatchersProvider, okHttpClientManagerProvider, dataSettingsStorageProvider));
            Provider groupDataSource = groupDataSourceProvider = DoubleCheck.provider(app.di3.GroupDataSourceFactory.create(remoteDataModule, dispatchersProvider, groupWebService));
            groupRepositoryProvider = DoubleCheck.provider(app.di.repository.GroupRepositoryFactory.create(repositoryModule, dispatchersProvider, groupDataManagerProvider, groupDataSource));
            // Partial surveys, the WorkManager and the DynamicShortcutsHelper are each cached over
            // the application.
            partialSurveysProvider = DoubleCheck.provider(app.di2.PartialSurveysFactory.create(appModule, applicationProvider));
            workSchedulerProvider = DoubleCheck.provider(app.di2.WorkSchedulerFactory.create(appModule, applicationProvider));
            localDataCleanerProvider = DoubleCheck.provider(app.di2.LocalDataCleanerFactory.create(appModule, applicationProvider));
            // The cached PatientsHelper. initializer() returns it, and the screenshot and sample
            // data providers read it.
            patientsHelperProvider = DoubleCheck.provider(app.di2.PatientsHelperFactory.create(appModule, dispatchersProvider, preferenceHelperProvider, userRepositoryProvider, applicationScopeProvider));
            // The four support-related providers here are not wrapped. Subcomponents pass them on,
            // while sharingPermission(), supportPhone(), supportEmail() and supportChatUtils()
            // build the same types directly.
            sharingPermissionProvider = app.core.SharingPermissionFactory.create(userRepositoryProvider);
            supportPhoneProvider = app.core.UtilityHelperFactory.create(preferenceHelperProvider);
            supportEmailProvider = app.core.SupportEmailSenderFactory.create(applicationProvider, preferenceHelperProvider);
            supportChatUtilsProvider = SupportChatUtilsFactory.create(appModule, dispatchersProvider, applicationScopeProvider, preferenceHelperProvider, userRepositoryProvider);
            // Questionnaire chain: a cached web service, a data source on the unwrapped executor
            // helper and a repository.
            Provider questionnaireWebService = questionnaireWebServiceProvider = DoubleCheck.provider(app.di3.QuestionnaireWebServiceFactory.create(remoteDataModule, okHttpClientManagerProvider, dataSettingsStorageProvider));
            Provider questionnaireDataSource = questionnaireDataSourceProvider = DoubleCheck.provider(app.di3.QuestionnaireDataSourceFactory.create(remoteDataModule, dataExecutorHelperProvider, questionnaireWebService));
            questionnaireRepositoryProvider = DoubleCheck.provider(app.di.repository.QuestionnaireRepositoryFactory.create(repositoryModule, dispatchersProvider, questionnaireDataSource));
            // This lambda reads each field only when called, so it sees values assigned anywhere
            // in the two passes. Each get() builds a new PermissionHelper, the same way
            // permissionHelper() does.
            permissionHelperProvider = () -> new PermissionHelper(applicationProvider.get(), analyticsHelperProvider.get(), locationHelperProvider.get(), permissionCheckerProvider.get());
            // Not wrapped. platformHelper() builds a LocationHelper without going through it.
            platformHelperProvider = app.di2.PlatformHelperFactory.create(appModule, applicationProvider);
        }

        /**
         * Second wiring pass. It reads fields set by initialize, such as the client manager, data
         * settings, the executor helper, the user repository and the patients helper, so it must
         * run after that method.
         */
        private void initialize2(AppModule appModule, StorageModule storageModule, RepositoryModule repositoryModule, RemoteDataModule remoteDataModule, DataModule dataModule,
                NetworkModule networkModule, DataSourceModule dataSourceModule) {
            // Content repository: the content data source on the sync web service, plus the
            // internal data source on the data service.
            Provider contentWebService = contentWebServiceProvider = DoubleCheck.provider(app.di3.SyncWebServiceFactory.create(remoteDataModule, okHttpClientManagerProvider, dataSettingsStorageProvider));
            contentDataSourceProvider = DoubleCheck.provider(app.di3.ContentDataSourceFactory.create(remoteDataModule, dataExecutorHelperProvider, contentWebService));
            Provider internalWebService = internalWebServiceProvider = DoubleCheck.provider(app.di3.DataServiceFactory.create(remoteDataModule, okHttpClientManagerProvider, dataSettingsStorageProvider));
            Provider internalDataSource = internalDataSourceProvider = DoubleCheck.provider(app.di3.InternalDataSourceFactory.create(remoteDataModule, dispatchersProvider, internalWebService));
            contentRepositoryProvider = DoubleCheck.provider(app.di.repository.ContentRepositoryFactory.create(repositoryModule, dispatchersProvider, contentDataSourceProvider, internalDataSource));
            // The cached screenshot data provider. The home card loader reads it.
            screenshotDataProviderProvider = DoubleCheck.provider(ScreenshotDataProviderFactory.create(appModule, applicationProvider, userRepositoryProvider, patientsHelperProvider, dataJsonHelperProvider));
            // Not wrapped. quickAddEventInteractor() builds an interactor from the same inputs but
            // with a new SharingPermission.
            quickAddEventInteractorProvider = app.home.quickadd.QuickAddEventInteractorFactory.create(userRepositoryProvider, eventRepositoryProvider, sharingPermissionProvider, dispatchersProvider);
            Provider metricsWebService = metricsWebServiceProvider = DoubleCheck.provider(app.di3.SettingsServiceFactory.create(remoteDataModule, okHttpClientManagerProvider, dataSettingsStorageProvider));
            // metricsDataSourceProvider is assigned inside the argument. The source and the
            // repository are both cached.
            metricsRepositoryProvider = DoubleCheck.provider(app.di.repository.MetricsRepositoryFactory.create(repositoryModule, metricsDataSourceProvider = DoubleCheck.provider(app.di3.MetricsDataSourceFactory.create(remoteDataModule, dataExecutorHelperProvider, metricsWebService)), dispatchersProvider));
            Provider reportWebService = reportWebServiceProvider = DoubleCheck.provider(app.di3.ReportWebServiceFactory.create(remoteDataModule, okHttpClientManagerProvider, dataSettingsStorageProvider));
            // reportDataSourceProvider is assigned inside the argument. Unlike most repositories,
            // the report repository takes no dispatchers.
            reportRepositoryProvider = DoubleCheck.provider(app.di.repository.ReportRepositoryFactory.create(repositoryModule, reportDataSourceProvider = DoubleCheck.provider(app.di3.ReportDataSourceFactory.create(remoteDataModule, dataExecutorHelperProvider, reportWebService))));
            // The cached sample data provider. The home medications and devices loaders read it.
            sampleDataProviderProvider = DoubleCheck.provider(SampleDataProviderFactory.create(appModule, applicationProvider, userRepositoryProvider, groupDataManagerProvider, patientsHelperProvider, dataJsonHelperProvider));
            quotesDataManagerProvider = DoubleCheck.provider(DataModule_ProvideQuotesDataManagerFactory.create(dataModule, dataExecutorProvider, okHttpClientManagerProvider, dataSettingsStorageProvider));
            // A lambda provider. Each get() builds a new SignOutHelper from the fields current at
            // that moment. It matches signOutHelper(), except that it takes the tracker from
            // segmentSetupUtilsProvider rather than from segmentSetupUtils().
            signOutHelperProvider = () -> new SignOutHelper(preferenceHelperProvider.get(), authenticationRepoProvider.get(), networkUtilsProvider.get(), userRepositoryProvider.get(), cardRepositoryProvider.get(), eventRepositoryProvider.get(), recentTriggersRepositoryProvider.get(), workSchedulerProvider.get(), locationRepositoryProvider.get(), groupRepositoryProvider.get(), dataRepositoryProvider.get(), dispatchersProvider.get(), segmentSetupUtilsProvider.get(), localDataCleanerProvider.get());
            // Sponsors, sensor and quotes chains follow: each is a cached web service, a data
            // source and a repository, all on the client manager.
            Provider sponsorsWebService = sponsorsWebServiceProvider = DoubleCheck.provider(app.di3.SponsorsWebServiceFactory.create(remoteDataModule, dispatchersProvider, okHttpClientManagerProvider, dataSettingsStorageProvider));
            Provider sponsorsDataSource = sponsorsDataSourceProvider = DoubleCheck.provider(app.di3.SponsorsDataSourceFactory.create(remoteDataModule, dispatchersProvider, sponsorsWebService));
            sponsorsRepositoryProvider = DoubleCheck.provider(app.di.repository.SponsorsRepositoryFactory.create(repositoryModule, dispatchersProvider, sponsorsDataSource));
            Provider sensorWebService = sensorWebServiceProvider = DoubleCheck.provider(app.di3.SensorWebServiceFactory.create(remoteDataModule, dispatchersProvider, okHttpClientManagerProvider, dataSettingsStorageProvider));
            Provider sensorDataSource = sensorDataSourceProvider = DoubleCheck.provider(app.di3.SensorDataSourceFactory.create(remoteDataModule, dispatchersProvider, dataExecutorHelperProvider, sensorWebService));
            sensorRepositoryProvider = DoubleCheck.provider(app.di.repository.SensorRepositoryFactory.create(repositoryModule, dispatchersProvider, sensorDataSource));
            Provider quotesWebService = quotesWebServiceProvider = DoubleCheck.provider(app.di3.QuotesWebServiceFactory.create(remoteDataModule, dispatchersProvider, dataSettingsStorageProvider, okHttpClientManagerProvider));
            Provider quotesDataSource = quotesDataSourceProvider = DoubleCheck.provider(app.di3.QuotesDataSourceFactory.create(remoteDataModule, dispatchersProvider, dataExecutorHelperProvider, quotesWebService));
            quotesRepositoryProvider = DoubleCheck.provider(app.di.repository.QuotesRepositoryFactory.create(repositoryModule, dispatchersProvider, quotesDataSource));
            // The ErrorMessageResolver provider is not wrapped. installationHelper() builds one
            // directly, and the medications and cart subcomponents take this provider.
            installationHelperProvider = app.di2.AppUtilServiceFactory.create(appModule, propellerApplicationProvider, preferenceHelperProvider);
            // Both the data source and the web service inside it are unwrapped and use the raw
            // OkHttpClient rather than the client manager. calberelApiWebServiceProvider is
            // assigned inside this argument.
            calberelDataSourceProvider = DataSourceModule_ProvidesCalberelDataSource$data_releaseFactory.create(dataSourceModule,
                    calberelApiWebServiceProvider = CalberelApiWebService_Factory.create(okHttpClientProvider, dataSettingsStorageProvider));
            // Carts chain: a cached web service, data source and repository, read by the sensor
            // order subcomponent.
            Provider cartsWebService = cartsWebServiceProvider = DoubleCheck.provider(app.di3.CartsWebServiceFactory.create(remoteDataModule, dispatchersProvider, dataSettingsStorageProvider, okHttpClientManagerProvider));
            Provider cartsDataSource = cartsDataSourceProvider = DoubleCheck.provider(app.di3.CartsDataSourceFactory.create(remoteDataModule, dispatchersProvider, dataExecutorHelperProvider, cartsWebService));
            cartsRepositoryProvider = DoubleCheck.provider(app.di.repository.CartsRepositoryFactory.create(repositoryModule, dispatchersProvider, cartsDataSource));
            // The medication settings mapper provider is not wrapped. It is read by the medication
            // load interactor.
            medicationResourcesProvider = app.di2.MedicationResourcesFactory.create(appModule, applicationProvider);
            // The cached LocalBroadcastManager. The Bluetooth troubleshooting subcomponent takes
            // it.
            bluetoothScannerProvider = DoubleCheck.provider(app.di2.BluetoothScannerFactory.create(appModule, applicationProvider));
            // bluetoothManagerProvider is assigned inside the argument. Neither it nor the adapter
            // provider is wrapped.
            bluetoothAdapterProvider = app.di2.BluetoothAdapterFactory.create(appModule, bluetoothManagerProvider = app.di2.BluetoothManagerFactory.create(appModule, applicationProvider));
            // Singleton; in this file only the zalsaren test view model factory reads it.
            deviceManagerProvider = DoubleCheck.provider(DeviceManagerFactory.create(appModule, applicationProvider));
            // Not wrapped, and built over the raw-client eventWebServiceProvider. eventSync()
            // instead builds an EventSync over eventWebService().
            eventSyncProvider = app.di2.EventSyncFactory.create(appModule, eventWebServiceProvider, preferenceHelperProvider);
            // Aok chain: a cached web service and data source, with aokDataSourceProvider assigned
            // inside the repository argument.
            Provider aokWebService = aokWebServiceProvider = DoubleCheck.provider(app.di3.AokWebServiceFactory.create(remoteDataModule, okHttpClientManagerProvider, dataSettingsStorageProvider));
            aokRepositoryProvider = DoubleCheck.provider(app.di.repository.AokRepositoryFactory.create(repositoryModule, aokDataSourceProvider = DoubleCheck.provider(app.di3.AokDataSourceFactory.create(remoteDataModule, dataExecutorHelperProvider, aokWebService))));
            // External id chain, built the same way. The aok subcomponent reads both repositories.
            Provider externalIdWebService = externalIdWebServiceProvider = DoubleCheck.provider(app.di3.ExternalIdWebServiceFactory.create(remoteDataModule, okHttpClientManagerProvider, dataSettingsStorageProvider));
            externalIdRepositoryProvider = DoubleCheck.provider(app.di.repository.ExternalIdRepositoryFactory.create(repositoryModule, externalIdDataSourceProvider = DoubleCheck.provider(app.di3.ExternalIdDataSourceFactory.create(remoteDataModule, dataExecutorHelperProvider, externalIdWebService))));
            // The cached Contentful utilities. The article subcomponent reads them.
            contentfulUtilsProvider = DoubleCheck.provider(app.di2.ContentfulUtilsFactory.create(appModule));
            // Not wrapped. Only the DallaTro load interactor reads it.
            zoneIdProvider = ZoneIdFactory.create(appModule);
        }

        /**
         * Fills a contact support dialog with a new SupportDialer, a new SupportEmailSender and
         * the SupportChatUtils that the factory provides for this call.
         */
        private AbstractContactSupportDialogFragment injectAbstractContactSupportDialogFragment(AbstractContactSupportDialogFragment fragment) {
            com.welnemex.android.ui.common.AbstractContactSupportDialogFragment_MembersInjector.injectSupportPhone(fragment, supportPhone());
            com.welnemex.android.ui.common.AbstractContactSupportDialogFragment_MembersInjector.injectSupportChatUtils(fragment, supportChatUtils());
            com.welnemex.android.ui.common.AbstractContactSupportDialogFragment_MembersInjector.injectSupportEmail(fragment, supportEmail());
            return fragment;
        }

        /**
         * The data managers, network utils, preferences and Bluetooth controller come from cached
         * providers. The support dialer, ErrorMessageResolver and chat utils are requested anew
         * for each activity.
         */
        private AddSensorActivity injectAddSensorActivity(AddSensorActivity activity) {
            com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivityMembersInjector.injectUserDataManager(activity, userDataManagerProvider.get());
            com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivityMembersInjector.injectPlanDataManager(activity, planDataManagerProvider.get());
            com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivityMembersInjector.injectCardDataManager(activity, cardDataManagerProvider.get());
            com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivityMembersInjector.injectSessionStore(activity, supportPhone());
            com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivityMembersInjector.injectNetworkUtils(activity, networkUtilsProvider.get());
            com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivityMembersInjector.injectPreferences(activity, sensorSettingsStoreProvider.get());
            com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivityMembersInjector.injectAnalytics(activity, preferenceHelperProvider.get());
            com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivityMembersInjector.injectSensorCatalog(activity, installationHelper());
            com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivityMembersInjector.injectGroupDataManager(activity, groupDataManagerProvider.get());
            com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivityMembersInjector.injectSupportChatUtils(activity, supportChatUtils());
            return activity;
        }

        /**
         * Sets only the cached location updater.
         */
        private BackgroundLocationBroadcastReceiver injectBackgroundLocationBroadcastReceiver(BackgroundLocationBroadcastReceiver receiver) {
            com.welnemex.android.service.location.BackgroundLocationReceiver_MembersInjector.injectLocationHandler(receiver, locationHelperProvider.get());
            return receiver;
        }

        /**
         * Sets only the cached sensor data manager.
         */
        private app.pairing.CheckSensorTakenFragment injectSensorLookupFragment(app.pairing.CheckSensorTakenFragment fragment) {
            app.pairing.CheckSensorTakenFragmentInjector.injectSensorDataManager(fragment, sensorDataManagerProvider.get());
            return fragment;
        }

        /**
         * Debug settings mix cached objects with ones built for this injection. The cached ones
         * are the repositories, JSON helper, feature flags, preferences, scan manager and partial
         * surveys. The new ones are the flow preference wrapper, NotificationHelper,
         * SharingPermission, NotificationManager and missed-dose notifier.
         */
        private DebugSettingsActivity injectDebugSettingsActivity(DebugSettingsActivity activity) {
            app.debug.DebugSettingsActivity_MembersInjector.injectDispatchers(activity, dispatchersProvider.get());
            app.debug.DebugSettingsActivity_MembersInjector.injectUserRepository(activity, userRepositoryProvider.get());
            app.debug.DebugSettingsActivity_MembersInjector.injectPlanRepository(activity, planRepositoryProvider.get());
            app.debug.DebugSettingsActivity_MembersInjector.injectGroupRepository(activity, groupRepositoryProvider.get());
            app.debug.DebugSettingsActivity_MembersInjector.injectDataRepository(activity, dataRepositoryProvider.get());
            app.debug.DebugSettingsActivity_MembersInjector.injectJsonHelper(activity, jsonHelperProvider.get());
            app.debug.DebugSettingsActivity_MembersInjector.injectFeatureToggles(activity, appConfigProvider.get());
            app.debug.DebugSettingsActivity_MembersInjector.injectPreferenceUtils(activity, preferenceHelperProvider.get());
            app.debug.DebugSettingsActivity_MembersInjector.injectFlowPreferenceUtils(activity, flowPreferenceUtils());
            app.debug.DebugSettingsActivity_MembersInjector.injectPropellerBluetoothManager(activity, permissionCheckerProvider.get());
            app.debug.DebugSettingsActivity_MembersInjector.injectNotificationHelper(activity, notificationHelper());
            app.debug.DebugSettingsActivity_MembersInjector.injectSharingPermission(activity, sharingPermission());
            app.debug.DebugSettingsActivity_MembersInjector.injectNotificationManager(activity, notificationManager());
            app.debug.DebugSettingsActivity_MembersInjector.injectMissedDosePushMessage(activity, dosePushMessage());
            app.debug.DebugSettingsActivity_MembersInjector.injectPartialSurveys(activity, partialSurveysProvider.get());
            return activity;
        }

        /**
         * The receiver gets a new NotificationHelper and SignOutHelper, plus the cached user
         * repository, patients helper, application scope and dispatchers.
         */
        private DeviceSecurityBroadcastReceiver injectDeviceSecurityBroadcastReceiver(DeviceSecurityBroadcastReceiver receiver) {
            app.broadcast.DeviceSecurityBroadcastReceiverInjector.injectNotificationHelper(receiver, notificationHelper());
            app.broadcast.DeviceSecurityBroadcastReceiverInjector.injectSignOutHelper(receiver, signOutHelper());
            app.broadcast.DeviceSecurityBroadcastReceiverInjector.injectUserRepository(receiver, userRepositoryProvider.get());
            app.broadcast.DeviceSecurityBroadcastReceiverInjector.injectPatientsHelper(receiver, patientsHelperProvider.get());
            app.broadcast.DeviceSecurityBroadcastReceiverInjector.injectScope(receiver, applicationScopeProvider.get());
            app.broadcast.DeviceSecurityBroadcastReceiverInjector.injectDispatcherProvider(receiver, dispatchersProvider.get());
            return receiver;
        }

        /**
         * Sets the scheduler from EventDbSyncWorkerFactory.create(appModule), the same call that
         * eventDbSyncWorkerFactory() makes.
         */
        private app.broadcast.SyncBroadcastReceiver injectEventSyncReceiver(app.broadcast.SyncBroadcastReceiver receiver) {
            app.broadcast.SyncBroadcastReceiverInjector.injectEventDbSyncWorkerFactory(receiver, app.di2.EventDbSyncWorkerFactory.create(appModule));
            return receiver;
        }

        /**
         * Sets the cached preferences in the user session slot and a new FCM token Enqueuer.
         */
        private FcmMessagingService injectFcmMessagingService(FcmMessagingService service) {
            com.welnemex.android.push.FcmMessagingService_MembersInjector.injectUserSession(service, preferenceHelperProvider.get());
            com.welnemex.android.push.FcmMessagingService_MembersInjector.injectTokenRegistrar(service, new RegisterFcmTokenWorker.Enqueuer());
            return service;
        }

        /**
         * Sets the cached group medications.
         */
        private GetDoseInfoFragment injectGetDoseInfoFragment(GetDoseInfoFragment fragment) {
            GetDoseInfoFragment_MembersInjector.injectMMedications(fragment, groupMedicationsProvider.get());
            return fragment;
        }

        /**
         * The receiver gets a new BluetoothOffNotification, which itself sits on a new Whitelist.
         * It also gets the cached scan manager, a new PermissionHelper, preferences, the
         * application scope and dispatchers.
         */
        private HealthCheckBroadcastReceiver injectHealthCheckBroadcastReceiver(HealthCheckBroadcastReceiver receiver) {
            app.broadcast.HealthCheckBroadcastReceiverInjector.injectBluetoothOffNotification(receiver, bluetoothOffNotification());
            app.broadcast.HealthCheckBroadcastReceiverInjector.injectPermissionChecker(receiver, permissionCheckerProvider.get());
            app.broadcast.HealthCheckBroadcastReceiverInjector.injectPermissionHelper(receiver, permissionHelper());
            app.broadcast.HealthCheckBroadcastReceiverInjector.injectPreferenceHelper(receiver, preferenceHelperProvider.get());
            app.broadcast.HealthCheckBroadcastReceiverInjector.injectScope(receiver, applicationScopeProvider.get());
            app.broadcast.HealthCheckBroadcastReceiverInjector.injectDispatcherProvider(receiver, dispatchersProvider.get());
            return receiver;
        }

        /**
         * MainActivity receives only cached objects: user and group data managers, the auth repo,
         * preferences and the app instance helper.
         */
        private MainActivity injectMainActivity(MainActivity activity) {
            com.welnemex.android.ui.main.MainActivityMembersInjector.injectUserDataManager(activity, userDataManagerProvider.get());
            com.welnemex.android.ui.main.MainActivityMembersInjector.injectGroupDataManager(activity, groupDataManagerProvider.get());
            com.welnemex.android.ui.main.MainActivityMembersInjector.injectAuthenticationRepo(activity, authenticationRepoProvider.get());
            com.welnemex.android.ui.main.MainActivityMembersInjector.injectAppPreferences(activity, preferenceHelperProvider.get());
            com.welnemex.android.ui.main.MainActivityMembersInjector.injectEventLogger(activity, appInstanceHelperProvider.get());
            return activity;
        }

        /**
         * The missed-dose receiver shares the cached missed-dose cache with
         * NotificationHandlerActivity and every dose notifier, and it runs on the application
         * scope.
         */
        private MissedDoseUsageBroadcastReceiver injectMissedDoseUsageBroadcastReceiver(MissedDoseUsageBroadcastReceiver receiver) {
            app.broadcast.MissedDoseUsageInjector.injectMissedDoseReminder(receiver, missedDoseReminderProvider.get());
            app.broadcast.MissedDoseUsageInjector.injectScope(receiver, applicationScopeProvider.get());
            app.broadcast.MissedDoseUsageInjector.injectDispatcherProvider(receiver, dispatchersProvider.get());
            return receiver;
        }

        private MultipleDrillDownActivity injectMultipleDrillDownActivity(MultipleDrillDownActivity activity) {
            // The drill-down helper comes straight from appModule each time, as in
            // multipleDrillDownViewModelFactory().
            com.welnemex.android.ui.home.drilldown.MultipleDrillDownActivity_MembersInjector.injectMultipleDrillDownViewModelFactory(activity, ModuleServiceFactory.create(appModule));
            com.welnemex.android.ui.home.drilldown.MultipleDrillDownActivity_MembersInjector.injectDataJsonHelper(activity, dataJsonHelperProvider.get());
            return activity;
        }

        /**
         * Notification taps get a new quick-add interactor, SharingPermission,
         * NotificationManager, missed-dose notifier and BluetoothManager. They also get the cached
         * analytics helper, missed-dose cache, preferences and dispatchers.
         */
        private NotificationHandlerActivity injectNotificationHandlerActivity(NotificationHandlerActivity activity) {
            com.welnemex.android.ui.NotificationHandlerActivityInjector.injectQuickAddEventInteractor(activity, quickAddEventInteractor());
            com.welnemex.android.ui.NotificationHandlerActivityInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
            com.welnemex.android.ui.NotificationHandlerActivityInjector.injectSharingPermission(activity, sharingPermission());
            com.welnemex.android.ui.NotificationHandlerActivityInjector.injectNotificationManager(activity, notificationManager());
            com.welnemex.android.ui.NotificationHandlerActivityInjector.injectMissedDoseReminder(activity, missedDoseReminderProvider.get());
            com.welnemex.android.ui.NotificationHandlerActivityInjector.injectDosePushMessage(activity, dosePushMessage());
            com.welnemex.android.ui.NotificationHandlerActivityInjector.injectPreferenceHelper(activity, preferenceHelperProvider.get());
            com.welnemex.android.ui.NotificationHandlerActivityInjector.injectBluetoothManager(activity, bluetoothManager());
            com.welnemex.android.ui.NotificationHandlerActivityInjector.injectDispatcherProvider(activity, dispatchersProvider.get());
            return activity;
        }

        /**
         * Sets preferences, the user repository, the application scope and a new FCM token
         * Enqueuer.
         */
        private PackageReplacedBroadcastReceiver injectPackageReplacedBroadcastReceiver(PackageReplacedBroadcastReceiver receiver) {
            app.broadcast.PackageReplacedInjector.injectPreferenceHelper(receiver, preferenceHelperProvider.get());
            app.broadcast.PackageReplacedInjector.injectUserRepository(receiver, userRepositoryProvider.get());
            app.broadcast.PackageReplacedInjector.injectScope(receiver, applicationScopeProvider.get());
            app.broadcast.PackageReplacedInjector.injectRegisterFcmTokenWorkerFactory(receiver, new RegisterFcmTokenWorker.Enqueuer());
            return receiver;
        }

        /**
         * Sets a NotificationManager fetched for this injection.
         */
        private QuietSensorBluetoothBroadcastReceiver injectQuietSensorBluetoothBroadcastReceiver(QuietSensorBluetoothBroadcastReceiver receiver) {
            app.broadcast.QuietSensorInjector.injectNotificationManager(receiver, notificationManager());
            return receiver;
        }

        /**
         * eventSync() builds a new sync over a new event web service. SetSensorReadyWorker.Enqueuer
         * is constructed directly. The support objects and InstallationHelper are new per
         * injection.
         */
        private app.pairing.PairingSummaryFragment injectDraraTorFragment(app.pairing.PairingSummaryFragment fragment) {
            app.pairing.PairingSummaryFragmentInjector.injectEventSync(fragment, eventSync());
            app.pairing.PairingSummaryFragmentInjector.injectUsageRecorder(fragment, locationPreferencesProvider.get());
            app.pairing.PairingSummaryFragmentInjector.injectPlanDataManager(fragment, planDataManagerProvider.get());
            app.pairing.PairingSummaryFragmentInjector.injectCardDataManager(fragment, cardDataManagerProvider.get());
            app.pairing.PairingSummaryFragmentInjector.injectDataManager(fragment, dataManagerProvider.get());
            app.pairing.PairingSummaryFragmentInjector.injectErrorHandler(fragment, installationHelper());
            app.pairing.PairingSummaryFragmentInjector.injectSensorReadyScheduler(fragment, new SetSensorReadyWorker.Enqueuer());
            app.pairing.PairingSummaryFragmentInjector.injectSupportChatUtils(fragment, supportChatUtils());
            app.pairing.PairingSummaryFragmentInjector.injectLimitErrorNavigator(fragment, supportPhone());
            app.pairing.PairingSummaryFragmentInjector.injectSupportNavigator(fragment, supportEmail());
            app.pairing.PairingSummaryFragmentInjector.injectNetworkUtils(fragment, networkUtilsProvider.get());
            app.pairing.PairingSummaryFragmentInjector.injectEventDbSyncScheduler(fragment, app.di2.EventDbSyncWorkerFactory.create(appModule));
            return fragment;
        }

        /**
         * Sets only the cached preferences.
         */
        private app.pairing.SensorIncompatibleFragment injectPairingIntroFragment(app.pairing.SensorIncompatibleFragment fragment) {
            app.pairing.MedicationPromptInjector.injectHelper(fragment, preferenceHelperProvider.get());
            return fragment;
        }

        /**
         * Sets the cached scan manager and Bluetooth controller, then a new PermissionHelper and a
         * new LocationHelper.
         */
        private app.pairing.SensorListFragment injectBluetoothPermissionFragment(app.pairing.SensorListFragment fragment) {
            app.pairing.PairingPresenterInjector.injectChatHelper(fragment, permissionCheckerProvider.get());
            app.pairing.PairingPresenterInjector.injectFlowTracker(fragment, sensorSettingsStoreProvider.get());
            app.pairing.PairingPresenterInjector.injectPermissionHelper(fragment, permissionHelper());
            app.pairing.PairingPresenterInjector.injectRouter(fragment, platformHelper());
            return fragment;
        }

        /**
         * Sets a new NotificationHelper plus the cached plan repository, preferences and
         * application scope. No dispatchers are set for this receiver.
         */
        private SensorParameterBroadcastReceiver injectSensorParameterBroadcastReceiver(SensorParameterBroadcastReceiver receiver) {
            app.broadcast.SensorParameterInjector.injectNotificationHelper(receiver, notificationHelper());
            app.broadcast.SensorParameterInjector.injectPlanRepository(receiver, planRepositoryProvider.get());
            app.broadcast.SensorParameterInjector.injectPreferenceHelper(receiver, preferenceHelperProvider.get());
            app.broadcast.SensorParameterInjector.injectScope(receiver, applicationScopeProvider.get());
            return receiver;
        }

        /**
         * Sets only the cached preferences, in the support chat slot.
         */
        private app.pairing.SensorTakenFragment injectPairingCompleteFragment(app.pairing.SensorTakenFragment fragment) {
            app.pairing.SensorTakenFragmentInjector.injectSupportChat(fragment, preferenceHelperProvider.get());
            return fragment;
        }

        /**
         * Sets only the cached preferences.
         */
        private SetApiUrlActivity injectSetApiUrlActivity(SetApiUrlActivity activity) {
            ui.injection.SetApiUrlActivityInjector.injectField(activity, preferenceHelperProvider.get());
            return activity;
        }

        /**
         * Sets only a new SupportDialer.
         */
        private SignInProgressActivity injectSignInProgressActivity(SignInProgressActivity activity) {
            com.welnemex.android.ui.authentication.progress.SignInProgressActivity_MembersInjector.injectSupportPhone(activity, supportPhone());
            return activity;
        }

        /**
         * Sets only a new SupportDialer, in the presenter slot.
         */
        private StartAuthenticationFragment injectStartAuthenticationFragment(StartAuthenticationFragment fragment) {
            app.auth.navigation.StartAuthenticationFragmentInjector.injectPresenter(fragment, supportPhone());
            return fragment;
        }

        /**
         * Builds a new notifier on each call, with a new SharingPermission and a new
         * NotificationManager. It shares the cached missed-dose cache with every other notifier,
         * so all of them see one set of pending doses.
         */
        private notifications.MissedDoseNotifier dosePushMessage() {
            return new notifications.MissedDoseNotifier(app.di2.ApplicationFactory.provideApplication(appModule), userDataManagerProvider.get(), groupDataManagerProvider.get(), sharingPermission(), missedDoseReminderProvider.get(), notificationManager());
        }

        /**
         * Fetches the NotificationManager on each call through the factory's provide method and
         * bypasses notificationManagerProvider.
         */
        private NotificationManager notificationManager() {
            AppModule module = appModule;
            return app.di2.NotificationManagerFactory.provideNotificationManager(module, app.di2.ApplicationFactory.provideApplication(module));
        }

        /**
         * Gets the PropellerApplication on each call through the factory, not through
         * propellerApplicationProvider.
         */
        private PropellerApplication propellerApplication() {
            AppModule module = appModule;
            return PropellerApplicationFactory.provide(module, app.di2.ApplicationFactory.provideApplication(module));
        }

        /**
         * A new interactor on each call. It has the same inputs as quickAddEventInteractorProvider
         * but a new SharingPermission.
         */
        private QuickAddEventInteractor quickAddEventInteractor() {
            return new QuickAddEventInteractor(userRepositoryProvider.get(), eventRepositoryProvider.get(), sharingPermission(), dispatchersProvider.get());
        }

        /**
         * A new quiet-sensor handler on each call. Only pushHandlerRouter() uses it.
         */
        private QuietSensorPushMessage quietSensorPushMessage() {
            return new QuietSensorPushMessage(app.di2.ApplicationFactory.provideApplication(appModule), dispatchersProvider.get(), applicationScopeProvider.get(), sensorSettingsStoreProvider.get(), preferenceHelperProvider.get());
        }

        /**
         * A new card notification handler with its own NotificationHelper.
         */
        private notifications.CardNotificationHandler infoPushMessage() {
            return new notifications.CardNotificationHandler(app.di2.ApplicationFactory.provideApplication(appModule), notificationHelper());
        }

        /**
         * A new rescue-usage handler on each call, with its own NotificationHelper.
         */
        private RescueUsagePushMessage rescueUsagePushMessage() {
            return new RescueUsagePushMessage(app.di2.ApplicationFactory.provideApplication(appModule), dispatchersProvider.get(), applicationScopeProvider.get(), preferenceHelperProvider.get(), notificationHelper());
        }

        /**
         * Builds the analytics tracker through the factory's provide method on each call.
         * signOutHelper() and the sensor order subcomponent use it.
         */
        private app.core.AnalyticsTracker segmentSetupUtils() {
            return AppScopedServiceFactory.provide(appModule, propellerApplication());
        }

        /**
         * A new updater on each call over the single reminder store. Only whitelist() uses it.
         */
        private SensorReminderUpdater sensorReminderUpdater() {
            return new SensorReminderUpdater(sensorReminderStoreProvider.get());
        }

        /**
         * A new SharingPermission on each call over the cached user repository. Two calls give two
         * objects that read the same repository.
         */
        private SharingPermission sharingPermission() {
            return new SharingPermission(userRepositoryProvider.get());
        }

        /**
         * A new SignOutHelper on each call, with eleven cached collaborators, a new tracker and
         * the cached local data cleaner. Only the device security receiver injection uses it.
         */
        private SignOutHelper signOutHelper() {
            return new SignOutHelper(preferenceHelperProvider.get(), authenticationRepoProvider.get(), networkUtilsProvider.get(), userRepositoryProvider.get(), cardRepositoryProvider.get(), eventRepositoryProvider.get(), recentTriggersRepositoryProvider.get(), workSchedulerProvider.get(),
                    locationRepositoryProvider.get(), groupRepositoryProvider.get(), dataRepositoryProvider.get(), dispatchersProvider.get(), segmentSetupUtils(), localDataCleanerProvider.get());
        }

        /**
         * A new simple-message handler on each call.
         */
        private SimpleMessagePushMessage simpleMessagePushMessage() {
            return new SimpleMessagePushMessage(app.di2.ApplicationFactory.provideApplication(appModule), dispatchersProvider.get(), applicationScopeProvider.get(), preferenceHelperProvider.get(), notificationHelper());
        }

        /**
         * Builds chat utils through the factory's provide method on each call, instead of going
         * through supportChatUtilsProvider.
         */
        @Override
        public SupportChatUtils supportChatUtils() {
            return SupportChatUtilsFactory.provide(appModule, dispatchersProvider.get(), applicationScopeProvider.get(), preferenceHelperProvider.get(), userRepositoryProvider.get());
        }

        /**
         * A new SupportEmailSender on each call, over the application and the cached preferences.
         */
        @Override
        public app.core.SupportEmailSender supportEmail() {
            return new app.core.SupportEmailSender(app.di2.ApplicationFactory.provideApplication(appModule), preferenceHelperProvider.get());
        }

        /**
         * Wraps a new SurveyPushMessage. surveyPushMessageAdapter() wraps a different one, so the
         * two handlers never share a message object.
         */
        private notifications.ActPushHandler surveyPushMessageHandler() {
            return new notifications.ActPushHandler(surveyPushMessage());
        }

        /**
         * A new SupportDialer on each call over the cached preferences. For example, calling
         * supportPhone() twice gives two dialers.
         */
        @Override
        public app.core.SupportDialer supportPhone() {
            return new app.core.SupportDialer(preferenceHelperProvider.get());
        }

        /**
         * Builds a new authentication interactor on each call. Only
         * signInProgressViewModelFactory() uses it.
         */
        private AuthenticationInteractor authenticationInteractor() {
            AppModule module = appModule;
            return app.di2.AuthenticationInteractorFactory.provideAuthenticationInteractor(module, app.di2.ApplicationFactory.provideApplication(module), preferenceHelperProvider.get(), segmentSetupUtils(), authenticationRepoProvider.get(), deviceInfo(), dataManagerProvider.get(), userDataManagerProvider.get(), appInstanceHelperProvider.get(), dispatchersProvider.get());
        }

        /**
         * A new survey message on each call, with its own NotificationHelper.
         */
        private SurveyPushMessage surveyPushMessage() {
            return new SurveyPushMessage(app.di2.ApplicationFactory.provideApplication(appModule), dispatchersProvider.get(), applicationScopeProvider.get(), preferenceHelperProvider.get(), notificationHelper());
        }

        /**
         * The BluetoothManager is fetched through the factory on each call.
         */
        private BluetoothManager bluetoothManager() {
            AppModule module = appModule;
            return app.di2.BluetoothManagerFactory.provideBluetoothManager(module, app.di2.ApplicationFactory.provideApplication(module));
        }

        /**
         * A new Whitelist on each call: a new reminder updater and a new whitelist updater over
         * the shared whitelist store. Only bluetoothOffNotification() uses it.
         */
        private Whitelist whitelist() {
            return new Whitelist(sensorReminderUpdater(), whitelistUpdater(), whitelistStoreProvider.get());
        }

        /**
         * A new Bluetooth-off notification on each call. Only the health check receiver injection
         * uses it.
         */
        private BluetoothOffNotification bluetoothOffNotification() {
            return new BluetoothOffNotification(app.di2.ApplicationFactory.provideApplication(appModule), preferenceHelperProvider.get(), userRepositoryProvider.get(), whitelist(), notificationHelper(), dispatchersProvider.get());
        }

        /**
         * A new updater on each call over the cached Bluetooth controller and whitelist store.
         */
        private WhitelistUpdater whitelistUpdater() {
            return new WhitelistUpdater(sensorSettingsStoreProvider.get(), whitelistStoreProvider.get());
        }

        /**
         * Wraps its own SurveyPushMessage, separate from the one in surveyPushMessageHandler().
         */
        private notifications.CategoryPushHandler surveyPushMessageAdapter() {
            return new notifications.CategoryPushHandler(surveyPushMessage());
        }

        /**
         * A new generic handler on each call.
         */
        private notifications.CyleNixHandler genericPushMessage() {
            return new notifications.CyleNixHandler(app.di2.ApplicationFactory.provideApplication(appModule), notificationHelper());
        }

        /**
         * A DataSettingsStorage built through the factory's provide method with the cached
         * preferences. Only eventWebService() uses it.
         */
        private DataSettingsStorage dataSettingsStorage() {
            return app.di2.DataSettingsStorageFactory.provide(appModule, preferenceHelperProvider.get());
        }

        /**
         * The device security checker is built through the factory on each call. Only
         * authenticationInteractor() uses it.
         */
        private app.core.DeviceSecurityChecker deviceInfo() {
            AppModule module = appModule;
            return app.di2.ApplicationServiceFactory.provide(module, app.di2.ApplicationFactory.provideApplication(module));
        }

        /**
         * A new ErrorMessageResolver on each call. The add-sensor and pairing summary injections
         * use it.
         */
        private app.core.ErrorMessageResolver installationHelper() {
            return app.di2.AppUtilServiceFactory.provide(appModule, propellerApplication(), preferenceHelperProvider.get());
        }

        @Override
        public app.broadcast.BroadcastSender broadcastHelper() {
            return broadcastHelperProvider.get();
        }

        @Override
        public DataJsonHelper dataJsonHelper() {
            return dataJsonHelperProvider.get();
        }

        /**
         * Each public inject overload passes the object to its private counterpart, which sets the
         * fields and returns the same instance.
         */
        @Override
        public void inject(AbstractContactSupportDialogFragment fragment) {
            injectAbstractContactSupportDialogFragment(fragment);
        }

        /**
         * Builds the observer through the factory's provide method with propellerApplication(). It
         * does not use the provider that appLifecycleObserver() reads.
         */
        @Override
        public SessionUuidChangingLifecycleObserver sessionUuidChangingLifecycleObserver() {
            return SessionUuidChangingLifecycleObserverFactory.provide(appModule, propellerApplication());
        }

        @Override
        public Job coroutineParent() {
            return coroutineParentProvider.get();
        }

        /**
         * Each call creates a new subcomponent with its own cached view model factory. A null
         * module fails checkNotNull before anything is built. The other subcomponent creators
         * below work the same way.
         */
        @Override
        public sensordetails.SensorDetailsComponent createSensorDetailsComponent(sensordetails.SensorDetailsFactory module) {
            Preconditions.checkNotNull(module);
            return new SensorDetailsComponentImpl(appComponentImpl, module);
        }

        @Override
        public void inject(AddSensorActivity activity) {
            injectAddSensorActivity(activity);
        }

        @Override
        public void inject(DebugSettingsActivity activity) {
            injectDebugSettingsActivity(activity);
        }

        /**
         * Despite its name, ZalsarenComponentImpl implements the survey component and builds the
         * survey view model factory.
         */
        @Override
        public app.survey2.SurveyViewModelProvider surveyComponent(app.survey2.SurveyFactory module) {
            Preconditions.checkNotNull(module);
            return new ZalsarenComponentImpl(appComponentImpl, module);
        }

        /**
         * Returns CartComponentImpl, which builds the alnoNex actions view model factory.
         */
        @Override
        public app.dependencies.DependencyProvider alnoNexActionsComponent(app.dependencies.DependencyFactory module) {
            Preconditions.checkNotNull(module);
            return new CartComponentImpl(appComponentImpl, module);
        }

        @Override
        public void inject(HealthCheckBroadcastReceiver receiver) {
            injectHealthCheckBroadcastReceiver(receiver);
        }

        @Override
        public ZalsarenRepository zalsarenRepository() {
            return zalsarenRepositoryProvider.get();
        }

        /**
         * Returns MedicationTrendComponentImpl, which builds the event-triggers editing view model
         * factory.
         */
        @Override
        public app.event.tasks.TaskProvider medicationTrendComponent(app.event.tasks.EventTaskFactory module) {
            Preconditions.checkNotNull(module);
            return new MedicationTrendComponentImpl(appComponentImpl, module);
        }

        @Override
        public DeviceRepository deviceRepository() {
            return deviceRepositoryProvider.get();
        }

        @Override
        public void inject(SensorParameterBroadcastReceiver receiver) {
            injectSensorParameterBroadcastReceiver(receiver);
        }

        /**
         * The same cached object that staleDataCleaner() returns.
         */
        @Override
        public notifications.MissedDoseCache missedDoseReminder() {
            return missedDoseReminderProvider.get();
        }

        /**
         * Builds a new router on each call with ten new handlers. The two survey handlers each get
         * their own SurveyPushMessage, and RefreshPushHandler takes nothing from the graph.
         */
        @Override
        public notifications.PushHandlerRouter pushHandlerRouter() {
            return new notifications.PushHandlerRouter(dosePushMessage(), new notifications.RefreshPushHandler(), quietSensorPushMessage(), rescueUsagePushMessage(), surveyPushMessageHandler(), surveyPushMessageAdapter(), simpleMessagePushMessage(), forecastChangePushMessage(), infoPushMessage(), genericPushMessage());
        }

        @Override
        public UserDataManager userDataManager() {
            return userDataManagerProvider.get();
        }

        /**
         * HowPropellerWorksComponentImpl builds its view model factory from the module alone.
         */
        @Override
        public HowPropellerWorksComponent howPropellerWorksComponent(HowPropellerWorksModule module) {
            Preconditions.checkNotNull(module);
            return new HowPropellerWorksComponentImpl(appComponentImpl, module);
        }

        /**
         * Returns EnvironmentComponentImpl, which builds the profile settings view model factory.
         */
        @Override
        public profilesettings.di.ProfileSettingsDependencies profileSettings(profilesettings.di.ProfileSettingsModule module) {
            Preconditions.checkNotNull(module);
            return new EnvironmentComponentImpl(appComponentImpl, module);
        }

        @Override
        public AuthenticationRepo authenticationRepo() {
            return authenticationRepoProvider.get();
        }

        /**
         * bluetoothController() and sensorSettingsStore() return the same cached controller.
         */
        @Override
        public app.bluetooth.BluetoothController bluetoothController() {
            return sensorSettingsStoreProvider.get();
        }

        @Override
        public app.bluetooth.BluetoothController sensorSettingsStore() {
            return sensorSettingsStoreProvider.get();
        }

        @Override
        public app.zalnolix.DallaTroFactory dallaTroComponent(app.zalnolix.DallaTroModule module) {
            Preconditions.checkNotNull(module);
            return new DallaTroComponentImpl(appComponentImpl, module);
        }

        /**
         * This plus overload returns HomeCardComponentImpl. The other plus overloads return
         * WalletComponentImpl, ReportComponentImpl, CalberelComponentImpl and
         * ProfileComponentImpl, chosen by the module type passed in.
         */
        @Override
        public dorvaza.EvviTixComponent plus(dorvaza.EvviTixModule module) {
            Preconditions.checkNotNull(module);
            return new HomeCardComponentImpl(appComponentImpl, module);
        }

        /**
         * Returns CardComponentImpl, which builds a medication detail view model.
         */
        @Override
        public app.medicationdetail.MedicationDetailViewModelProvider sensorConfigComponent(app.medicationdetail.MedicationDetailFactory module) {
            Preconditions.checkNotNull(module);
            return new CardComponentImpl(appComponentImpl, module);
        }

        @Override
        public InAppEnrollmentComponent inAppEnrollmentComponent(InAppEnrollmentModule module) {
            Preconditions.checkNotNull(module);
            return new InAppEnrollmentComponentImpl(appComponentImpl, module);
        }

        @Override
        public com.welnemex.android.util.AppPreferenceStorage preferenceHelper() {
            return preferenceHelperProvider.get();
        }

        /**
         * A new heartbeat creator on each call over the application and preferences.
         */
        @Override
        public app.navigation6.AppHeartbeatCreator appHeartbeatCreator() {
            return new app.navigation6.AppHeartbeatCreator(app.di2.ApplicationFactory.provideApplication(appModule), preferenceHelperProvider.get());
        }

        @Override
        public app.geocode.AddressLookup geocodeHelper() {
            // One lookup (and its address caches) for the whole app: the appServices singleton.
            return appServicesProvider.get();
        }

        /**
         * Returns TriggerComponentImpl, whose factory takes only the analytics helper.
         */
        @Override
        public knowntriggersinjection.TriggerComponent triggerComponent(analytics.injection.AnalyticsServiceModule module) {
            Preconditions.checkNotNull(module);
            return new TriggerComponentImpl(appComponentImpl, module);
        }

        @Override
        public void inject(BackgroundLocationBroadcastReceiver receiver) {
            injectBackgroundLocationBroadcastReceiver(receiver);
        }

        /**
         * Returns the cached UsageDatabase that the location cache strategy, the pairing summary
         * and the TelnoLin interactor share.
         */
        @Override
        public app.events.UsageDatabase locationPreferences() {
            return locationPreferencesProvider.get();
        }

        @Override
        public landarel.DorvazaInteractorsSource plus(landarel.DorvazaInteractorsProvider module) {
            Preconditions.checkNotNull(module);
            return new WalletComponentImpl(appComponentImpl, module);
        }

        @Override
        public RecentTriggersRepository recentTriggersRepository() {
            return recentTriggersRepositoryProvider.get();
        }

        @Override
        public LocationRepository locationRepository() {
            return locationRepositoryProvider.get();
        }

        @Override
        public SensorOrderComponent sensorOrderComponent(SensorOrderModule module) {
            Preconditions.checkNotNull(module);
            return new SensorOrderComponentImpl(appComponentImpl, module);
        }

        /**
         * The start-up work run once from Application.onCreate: creates the notification channels,
         * through a new NotificationHelper on every call.
         */
        @Override
        public Runnable startupTask() {
            return notificationHelper()::createNotificationChannels;
        }

        /**
         * A new home subcomponent on each call. Its home view model factory is cached inside that
         * subcomponent only.
         */
        @Override
        public app.di.factory.HomeComponent homeComponent(app.di.factory.HomeComponentFactory module) {
            Preconditions.checkNotNull(module);
            return new HomeComponentImpl(appComponentImpl, module);
        }

        /**
         * Returns DeviceSetupComponentImpl, which builds the LorroBex view model factory.
         */
        @Override
        public lorrobex.factory.EventFactoryProvider deviceSetupComponent(lorrobex.factory.LorroBexFactoryProvider module) {
            Preconditions.checkNotNull(module);
            return new DeviceSetupComponentImpl(appComponentImpl, module);
        }

        /**
         * plus(PatientDataFactory) and recordsProvider return different classes. ReportComponentImpl
         * builds the pharmacy action handler factory; ReportComponentImpl2 builds the reports
         * screen factory.
         */
        @Override
        public di.settings.PatientDataComponent plus(di.settings.PatientDataFactory module) {
            Preconditions.checkNotNull(module);
            return new ReportComponentImpl(appComponentImpl, module);
        }

        @Override
        public app.records.RecordsProvider recordsProvider(app.records.RecordsProviderFactory module) {
            Preconditions.checkNotNull(module);
            return new ReportComponentImpl2(appComponentImpl, module);
        }

        @Override
        public void inject(app.pairing.SensorTakenFragment fragment) {
            injectPairingCompleteFragment(fragment);
        }

        /**
         * Builds the heartbeat scheduler through the factory on each call with the cached data
         * JSON helper.
         */
        @Override
        public AppHeartbeatSendingWorker.AppHeartbeatSendingScheduler appHeartbeatSendingWorkerFactory() {
            AppModule module = appModule;
            return app.di2.AppHeartbeatSendingWorkerFactoryFactory.provideAppHeartbeatSendingWorkerFactory(module, app.di2.ApplicationFactory.provideApplication(module), dataJsonHelperProvider.get());
        }

        /**
         * A new PermissionHelper on each call. permissionHelperProvider builds it the same way.
         */
        @Override
        public PermissionHelper permissionHelper() {
            return new PermissionHelper(app.di2.ApplicationFactory.provideApplication(appModule), analyticsHelperProvider.get(), locationHelperProvider.get(), permissionCheckerProvider.get());
        }

        /**
         * Returns SupportComponentImpl, which builds the help settings view model factory.
         */
        @Override
        public app.di.support.SupportViewModelProvider createSupportViewModelProvider(app.di.support.SupportViewModelFactory module) {
            Preconditions.checkNotNull(module);
            return new SupportComponentImpl(appComponentImpl, module);
        }

        @Override
        public AnalyticsHelper analyticsHelper() {
            return analyticsHelperProvider.get();
        }

        @Override
        public void inject(app.broadcast.SyncBroadcastReceiver receiver) {
            injectEventSyncReceiver(receiver);
        }

        @Override
        public void inject(MissedDoseUsageBroadcastReceiver receiver) {
            injectMissedDoseUsageBroadcastReceiver(receiver);
        }

        /**
         * A new EventSync on each call, over a new event web service from eventWebService().
         */
        @Override
        public EventSync eventSync() {
            return app.di2.EventSyncFactory.provide(appModule, eventWebService(), preferenceHelperProvider.get());
        }

        @Override
        public app.calberel.DataSourceProvider plus(app.calberel.TriggersModule module) {
            Preconditions.checkNotNull(module);
            return new CalberelComponentImpl(appComponentImpl, module);
        }

        @Override
        public CardRepository cardRepository() {
            return cardRepositoryProvider.get();
        }

        /**
         * Returns ReminderComponentImpl, which builds the hub view model factory.
         */
        @Override
        public bluetooth.BluetoothComponent reminderComponent(bluetooth.BluetoothViewModelFactory module) {
            Preconditions.checkNotNull(module);
            return new ReminderComponentImpl(appComponentImpl, module);
        }

        /**
         * Returns ZalsarenTestComponentImpl, which builds the zalsaren view model factory.
         */
        @Override
        public injection.SpirometryComponent createZalsarenComponent(injection.SpirometryModule module) {
            Preconditions.checkNotNull(module);
            return new ZalsarenTestComponentImpl(appComponentImpl, module);
        }

        /**
         * The same cached lookup that geocodeHelper() returns.
         */
        @Override
        public app.geocode.AddressLookup appServices() {
            return appServicesProvider.get();
        }

        @Override
        public void inject(SignInProgressActivity activity) {
            injectSignInProgressActivity(activity);
        }

        @Override
        public DataManager dataManager() {
            return dataManagerProvider.get();
        }

        @Override
        public void inject(FcmMessagingService service) {
            injectFcmMessagingService(service);
        }

        @Override
        public drilldown.MultipleDrillDownViewModelFactory multipleDrillDownViewModelFactory() {
            return ModuleServiceFactory.create(appModule);
        }

        @Override
        public app.content.di.ContentfulRepositoryProvider plus(app.content.di.ContentfulModule module) {
            Preconditions.checkNotNull(module);
            return new ProfileComponentImpl(appComponentImpl, module);
        }

        @Override
        public void inject(NotificationHandlerActivity activity) {
            injectNotificationHandlerActivity(activity);
        }

        /**
         * Returns CalberelScanComponentImpl, which builds the store locator view model factory.
         */
        @Override
        public calberel.StoreLocatorProvider storeLocatorProvider(calberel.StoreLocatorModule module) {
            Preconditions.checkNotNull(module);
            return new CalberelScanComponentImpl(appComponentImpl, module);
        }

        @Override
        public ui.injection.AuthComponent authenticationViewModelFactory() {
            return authenticationViewModelFactoryProvider.get();
        }

        /**
         * Returns DorvazaSetupComponentImpl.
         */
        @Override
        public landarel.EvviTixComponents dorvazaSetupComponent(landarel.DorvazaModule module) {
            Preconditions.checkNotNull(module);
            return new DorvazaSetupComponentImpl(appComponentImpl, module);
        }

        /**
         * Returns SensorInfoComponentImpl, which builds the pharmacy selection view model factory.
         */
        @Override
        public app.patientdata.DataSourceFactory pharmacySelection(app.patientdata.UserDataSourceFactory module) {
            Preconditions.checkNotNull(module);
            return new SensorInfoComponentImpl(appComponentImpl, module);
        }

        @Override
        public void inject(SetApiUrlActivity activity) {
            injectSetApiUrlActivity(activity);
        }

        /**
         * Returns ScreenComponentImpl, which builds the notification settings view model factory.
         */
        @Override
        public di.screen.EntryViewModelProvider createEntryComponent(di.screen.EntryViewModelFactory module) {
            Preconditions.checkNotNull(module);
            return new ScreenComponentImpl(appComponentImpl, module);
        }

        @Override
        public void inject(app.pairing.PairingSummaryFragment fragment) {
            injectDraraTorFragment(fragment);
        }

        @Override
        public UserRepository userRepository() {
            return userRepositoryProvider.get();
        }

        @Override
        public void inject(QuietSensorBluetoothBroadcastReceiver receiver) {
            injectQuietSensorBluetoothBroadcastReceiver(receiver);
        }

        /**
         * Returns the cached SensorScanManager held in permissionCheckerProvider.
         */
        @Override
        public app.bluetooth.propeller.SensorScanManager scannerManager() {
            return permissionCheckerProvider.get();
        }

        /**
         * A LocationHelper built through the factory's provide method on each call.
         */
        @Override
        public app.core.LocationHelper platformHelper() {
            AppModule module = appModule;
            return app.di2.PlatformHelperFactory.providePlatformHelper(module, app.di2.ApplicationFactory.provideApplication(module));
        }

        @Override
        public MedicationsComponent medicationsComponent(AddMedicationModule module) {
            Preconditions.checkNotNull(module);
            return new MedicationsComponentImpl(appComponentImpl, module);
        }

        @Override
        public void inject(PackageReplacedBroadcastReceiver receiver) {
            injectPackageReplacedBroadcastReceiver(receiver);
        }

        @Override
        public EventRepository eventRepository() {
            return eventRepositoryProvider.get();
        }

        /**
         * A new view model factory on each call, with a new authentication interactor.
         */
        @Override
        public app.signin.SignInProgressViewModelFactory signInProgressViewModelFactory() {
            return app.di2.SignInProgressViewModelFactoryFactory.provideSignInProgressViewModelFactory(appModule, networkUtilsProvider.get(), preferenceHelperProvider.get(), authenticationInteractor());
        }

        @Override
        public bluetooth2.BluetoothScanNavigator bluetoothScanNavigator(bluetooth2.BluetoothTroubleshootingFactory module) {
            Preconditions.checkNotNull(module);
            return new BluetoothScanComponentImpl(appComponentImpl, module);
        }

        @Override
        public app.di.medicationdetails.MedicationDetailsComponent createMedicationDetailsComponent(app.di.medicationdetails.MedicationDetailsFactory module) {
            Preconditions.checkNotNull(module);
            return new MedicationDetailsComponentImpl(appComponentImpl, module);
        }

        @Override
        public TelnoLinComponent telnoLinComponent(TelnoLinModule module) {
            Preconditions.checkNotNull(module);
            return new TelnoLinComponentImpl(appComponentImpl, module);
        }

        /**
         * A new NotificationHelper on each call. startupTask(), the receivers and the push
         * handlers that need one all call this method.
         */
        @Override
        public NotificationHelper notificationHelper() {
            return new NotificationHelper(app.di2.ApplicationFactory.provideApplication(appModule), preferenceHelperProvider.get(), notificationManager());
        }

        /**
         * Returns TroubleshootingGuideComponentImpl.
         */
        @Override
        public troubleshooting2.TroubleshootingComponent createTroubleshootingComponent(troubleshooting2.TroubleshootingFactory module) {
            Preconditions.checkNotNull(module);
            return new TroubleshootingGuideComponentImpl(appComponentImpl, module);
        }

        @Override
        public void inject(app.pairing.CheckSensorTakenFragment fragment) {
            injectSensorLookupFragment(fragment);
        }

        /**
         * The location-services helper, built the same way as platformHelper().
         */
        @Override
        public app.core.LocationHelper locationHelper() {
            return platformHelper();
        }

        @Override
        public void inject(app.pairing.SensorIncompatibleFragment fragment) {
            injectPairingIntroFragment(fragment);
        }

        @Override
        public void inject(GetDoseInfoFragment fragment) {
            injectGetDoseInfoFragment(fragment);
        }

        @Override
        public void inject(DeviceSecurityBroadcastReceiver receiver) {
            injectDeviceSecurityBroadcastReceiver(receiver);
        }

        /**
         * A MapRenderer built through the factory's provide method on each call.
         */
        @Override
        public com.welnemex.android.ui.common.MapRenderer mapRenderer() {
            AppModule module = appModule;
            return app.di2.CommonUiHelperFactory.provideCommonUiHelper(module, app.di2.ApplicationFactory.provideApplication(module));
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        @Override
        public void inject(MultipleDrillDownActivity activity) {
            injectMultipleDrillDownActivity(activity);
        }

        @Override
        public app.featureflags.FeatureFlagStore featureFlagProvider() {
            return appConfigProvider.get();
        }

        @Override
        public PlanRepository planRepository() {
            return planRepositoryProvider.get();
        }

        /**
         * Each call asks EventDbSyncWorkerFactory.create(appModule) for a scheduler.
         */
        @Override
        public EventDbSyncWorker.Scheduler eventDbSyncWorkerFactory() {
            return app.di2.EventDbSyncWorkerFactory.create(appModule);
        }

        /**
         * A new FcmTokenManager on each call over the cached user repository, preferences, app
         * instance helper and dispatchers.
         */
        @Override
        public FcmTokenManager fcmTokenManager() {
            return new FcmTokenManager(userRepositoryProvider.get(), preferenceHelperProvider.get(), appInstanceHelperProvider.get(), dispatchersProvider.get());
        }

        /**
         * Returns DraraTorComponentImpl.
         */
        @Override
        public beltalix.DraraTorComponent createDraraTorComponent(beltalix.DraraTorModule module) {
            Preconditions.checkNotNull(module);
            return new DraraTorComponentImpl(appComponentImpl, module);
        }

        @Override
        public void inject(app.pairing.SensorListFragment fragment) {
            injectBluetoothPermissionFragment(fragment);
        }

        /**
         * Returns SupportDialogComponentImpl, which builds the aok view model factory and fills
         * that flow's contact support dialog.
         */
        @Override
        public aok.flow.AokHost supportDialogComponent(aok.flow.AokPresenterFactory module) {
            Preconditions.checkNotNull(module);
            return new SupportDialogComponentImpl(appComponentImpl, module);
        }

        /**
         * A new find-my-inhaler factory on each call, built from the cached scan manager and
         * Bluetooth controller plus a new LocationHelper and a new PermissionHelper.
         */
        @Override
        public app.navigation.FindMyInhalerViewModelFactory findMyInhalerViewModelFactory() {
            return app.di2.PermissionServiceFactory.create(appModule, permissionCheckerProvider.get(), sensorSettingsStoreProvider.get(), platformHelper(), permissionHelper());
        }

        @Override
        public void inject(StartAuthenticationFragment fragment) {
            injectStartAuthenticationFragment(fragment);
        }

        @Override
        public NetworkUtils networkUtils() {
            return networkUtilsProvider.get();
        }

        /**
         * Returns DorvazaReminderComponentImpl.
         */
        @Override
        public app.dorvaza.reminder.ReminderFlowComponent createReminderFlowComponent(app.dorvaza.reminder.RenriVexModule module) {
            Preconditions.checkNotNull(module);
            return new DorvazaReminderComponentImpl(appComponentImpl, module);
        }

        /**
         * The graph's one launch state; MainActivity marks it launched.
         */
        @Override
        public app.startup.LaunchState getLaunchState() {
            return launchState;
        }

        /**
         * A value shared through the graph; PropellerApplication clears it before replacing the
         * graph.
         */
        @Override
        public androidx.lifecycle.MutableLiveData<Object> sharedState() {
            return sharedState;
        }

        @Override
        public coroutines.CoroutineDispatchers dispatcherProvider() {
            return dispatchersProvider.get();
        }

        /**
         * Returns ActivityStatusComponentImpl.
         */
        @Override
        public app.fenralix.FenraLixSource activityStatusComponent(app.fenralix.FenraLixViewModelFactory module) {
            Preconditions.checkNotNull(module);
            return new ActivityStatusComponentImpl(appComponentImpl, module);
        }

        @Override
        public DataRepository dataRepository() {
            return dataRepositoryProvider.get();
        }

        /**
         * Stores the two modules that later methods read before running the wiring passes. The
         * helper methods use appModule and networkModule, and initialize2 depends on fields from
         * initialize, so this order must hold.
         */
        private AppComponentImpl(AppModule appModule, StorageModule storageModule, RepositoryModule repositoryModule, RemoteDataModule remoteDataModule, DataModule dataModule, NetworkModule networkModule,
                DataSourceModule dataSourceModule) {
            this.appModule = appModule;
            this.networkModule = networkModule;
            initialize(appModule, storageModule, repositoryModule, remoteDataModule, dataModule, networkModule, dataSourceModule);
            initialize2(appModule, storageModule, repositoryModule, remoteDataModule, dataModule, networkModule, dataSourceModule);
        }

        /**
         * These eight overloads are empty. The activities and fragments they take receive no
         * members from this graph.
         */
        @Override
        public void inject(ExpandedEnvironmentalConditionsCardActivity activity) {}

        @Override
        public void inject(BluetoothTroubleshootingActivity activity) {}

        @Override
        public void inject(ExpandedMultipleActionsCardActivity activity) {}

        @Override
        public void inject(ChooseMedicationFragment fragment) {}

        @Override
        public void inject(ExpandedInfoCardActivity activity) {}

        @Override
        public void inject(ExpandedAsthmaOutlookCardActivity activity) {}

        @Override
        public void inject(ExpandedLocalInfoCardActivity activity) {}

        @Override
        public void inject(ReminderSoundsFragment fragment) {}
    }

    /**
     * The app-level providers come through appComponent. The view model factory is built and
     * cached once per subcomponent.
     */
    private static final class DallaTroComponentImpl implements app.zalnolix.DallaTroFactory {
        private Provider<DallaTroLoadInteractor> dallaTroLoadInteractorProvider;
        private Provider<app.dallatro.ZalnoLixSaveInteractor> zalnoLixSaveInteractorProvider;
        private Provider<app.dallatro.DallaTroViewModelFactory> dallaTroViewModelFactoryProvider;
        private final DallaTroComponentImpl dallaTroComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(app.zalnolix.DallaTroModule module) {
            // Not wrapped. The load interactor sits over the event repository, dispatchers and the
            // zone id provider.
            dallaTroLoadInteractorProvider = app.dallatro.DallaTroLoadInteractorFactory.create(appComponent.dispatchersProvider, appComponent.eventRepositoryProvider, appComponent.zoneIdProvider);
            // The save interactor comes from the module alone and is not wrapped.
            zalnoLixSaveInteractorProvider = app.zalnolix.CoreServiceFactory.create(module);
            // Cached per subcomponent, so createInput() returns the same factory until
            // dallaTroComponent() makes a new subcomponent.
            dallaTroViewModelFactoryProvider = DoubleCheck.provider(app.zalnolix.DallaTroPresenterFactory.create(module, appComponent.dispatchersProvider, appComponent.analyticsHelperProvider, dallaTroLoadInteractorProvider, zalnoLixSaveInteractorProvider));
        }

        @Override
        public app.dallatro.DallaTroViewModelFactory createInput() {
            return dallaTroViewModelFactoryProvider.get();
        }

        private DallaTroComponentImpl(AppComponentImpl appComponentImpl, app.zalnolix.DallaTroModule module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class ActivityStatusComponentImpl implements app.fenralix.FenraLixSource {
        private Provider<app.sensor.basics.SensorBasicsViewModelFactory> factoryProvider;
        private final ActivityStatusComponentImpl activityStatusComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(app.fenralix.FenraLixViewModelFactory module) {
            // The lambda runs once, on the first get(), so the dispatchers and the plan repository
            // are read at that moment.
            factoryProvider = DoubleCheck.provider(() -> module.createViewModel(appComponent.dispatchersProvider.get(), appComponent.planRepositoryProvider.get()));
        }

        @Override
        public app.sensor.basics.SensorBasicsViewModelFactory getFlowViewModel() {
            return factoryProvider.get();
        }

        private ActivityStatusComponentImpl(AppComponentImpl appComponentImpl, app.fenralix.FenraLixViewModelFactory module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    /**
     * Named for zalsaren, but implements the survey component.
     */
    private static final class ZalsarenComponentImpl implements app.survey2.SurveyViewModelProvider {
        private Provider<app.survey.SurveyViewModelFactory> surveyViewModelProvider;
        private final ZalsarenComponentImpl zalsarenComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(app.survey2.SurveyFactory module) {
            // The survey factory is cached per subcomponent and built from dispatchers, the user,
            // questionnaire and card repositories, and partial surveys.
            surveyViewModelProvider = DoubleCheck.provider(app.survey2.PartialSurveysInteractorFactory.create(module, appComponent.dispatchersProvider, appComponent.userRepositoryProvider, appComponent.questionnaireRepositoryProvider, appComponent.cardRepositoryProvider, appComponent.partialSurveysProvider));
        }

        @Override
        public app.survey.SurveyViewModelFactory getViewModel() {
            return surveyViewModelProvider.get();
        }

        private ZalsarenComponentImpl(AppComponentImpl appComponentImpl, app.survey2.SurveyFactory module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class MedicationTrendComponentImpl implements app.event.tasks.TaskProvider {
        private Provider<app.eventtriggers.EditEventTriggersViewModelFactory> eventTaskFactoryProvider;
        private final MedicationTrendComponentImpl medicationTrendComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(app.event.tasks.EventTaskFactory module) {
            // A cached event-triggers editing factory over the event and recent triggers
            // repositories, dispatchers and analytics.
            eventTaskFactoryProvider = DoubleCheck.provider(app.event.tasks.EventTaskFactoryFactory.create(module, appComponent.eventRepositoryProvider, appComponent.recentTriggersRepositoryProvider, appComponent.dispatchersProvider, appComponent.analyticsHelperProvider));
        }

        @Override
        public app.eventtriggers.EditEventTriggersViewModelFactory createTask() {
            return eventTaskFactoryProvider.get();
        }

        private MedicationTrendComponentImpl(AppComponentImpl appComponentImpl, app.event.tasks.EventTaskFactory module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class ProfileComponentImpl implements app.content.di.ContentfulRepositoryProvider {
        private Provider<app.article.viewmodel.ArticleViewModelFactory> articleViewModelFactoryProvider;
        private final ProfileComponentImpl profileComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(app.content.di.ContentfulModule module) {
            // The lambda runs once. The module builds the article factory from the dispatchers and
            // the cached Contentful utilities.
            articleViewModelFactoryProvider = DoubleCheck.provider(() -> module.provideContentfulRepository(appComponent.dispatchersProvider.get(), appComponent.contentfulUtilsProvider.get()));
        }

        @Override
        public app.article.viewmodel.ArticleViewModelFactory getContentfulRepository() {
            return articleViewModelFactoryProvider.get();
        }

        private ProfileComponentImpl(AppComponentImpl appComponentImpl, app.content.di.ContentfulModule module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class ReminderComponentImpl implements bluetooth.BluetoothComponent {
        private Provider<app.hub.HubViewModelFactory> hubViewModelFactoryProvider;
        private final ReminderComponentImpl reminderComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(bluetooth.BluetoothViewModelFactory module) {
            // The hub factory is built once, over dispatchers, the Bluetooth controller, the scan
            // manager and the user repository.
            hubViewModelFactoryProvider = DoubleCheck.provider(() -> module.create(appComponent.dispatchersProvider.get(), appComponent.sensorSettingsStoreProvider.get(), appComponent.permissionCheckerProvider.get(), appComponent.userRepositoryProvider.get()));
        }

        @Override
        public app.hub.HubViewModelFactory getPresenter() {
            return hubViewModelFactoryProvider.get();
        }

        private ReminderComponentImpl(AppComponentImpl appComponentImpl, bluetooth.BluetoothViewModelFactory module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class TriggerComponentImpl implements knowntriggersinjection.TriggerComponent {
        private Provider<fenlezo.FenleZoViewModelFactory> fenleZoViewModelFactoryProvider;
        private final TriggerComponentImpl triggerComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(analytics.injection.AnalyticsServiceModule module) {
            // Only the analytics helper provider is passed in.
            fenleZoViewModelFactoryProvider = DoubleCheck.provider(analytics.injection.AnalyticsServiceFactory.create(module, appComponent.analyticsHelperProvider));
        }

        @Override
        public fenlezo.FenleZoViewModelFactory getFenleZoViewModelFactory() {
            return fenleZoViewModelFactoryProvider.get();
        }

        private TriggerComponentImpl(AppComponentImpl appComponentImpl, analytics.injection.AnalyticsServiceModule module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class ScreenComponentImpl implements di.screen.EntryViewModelProvider {
        private Provider<app.settings.NotificationSettingsViewModelFactory> notificationSettingsViewModelFactoryProvider;
        private final ScreenComponentImpl screenComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(di.screen.EntryViewModelFactory module) {
            // A cached notification settings factory. It takes the unwrapped ResourceHelper
            // provider alongside the cached repositories.
            notificationSettingsViewModelFactoryProvider = DoubleCheck.provider(di.screen.ScreenFactory.create(module, appComponent.dispatchersProvider, appComponent.analyticsHelperProvider, appComponent.resourceHelperProvider, appComponent.dataRepositoryProvider, appComponent.userRepositoryProvider));
        }

        @Override
        public app.settings.NotificationSettingsViewModelFactory createViewModel() {
            return notificationSettingsViewModelFactoryProvider.get();
        }

        private ScreenComponentImpl(AppComponentImpl appComponentImpl, di.screen.EntryViewModelFactory module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class EnvironmentComponentImpl implements profilesettings.di.ProfileSettingsDependencies {
        private Provider<profilesettings.ProfileSettingsViewModelFactory> profileSettingsViewModelFactoryProvider;
        private final EnvironmentComponentImpl environmentComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(profilesettings.di.ProfileSettingsModule module) {
            // The formatter provider comes from TimeZoneHelperFactory and is captured by the
            // lambda below.
            Provider<app.core.TimeZoneHelper> formatterProvider = app.core.TimeZoneHelperFactory.getInstance();
            // The lambda runs once. The SignOutHelper from signOutHelperProvider is built at that
            // moment, and later getViewModelFactory() calls reuse the cached factory.
            profileSettingsViewModelFactoryProvider = DoubleCheck.provider(() -> module.createViewModelFactory(appComponent.applicationProvider.get(), appComponent.dispatchersProvider.get(), appComponent.preferenceHelperProvider.get(), appComponent.analyticsHelperProvider.get(), formatterProvider.get(), appComponent.resourceHelperProvider.get(), appComponent.signOutHelperProvider.get(), appComponent.userRepositoryProvider.get()));
        }

        @Override
        public profilesettings.ProfileSettingsViewModelFactory getViewModelFactory() {
            return profileSettingsViewModelFactoryProvider.get();
        }

        private EnvironmentComponentImpl(AppComponentImpl appComponentImpl, profilesettings.di.ProfileSettingsModule module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class SupportComponentImpl implements app.di.support.SupportViewModelProvider {
        private Provider<helpsettings.ui.HelpSettingsViewModelFactory> helpSettingsViewModelFactoryProvider;
        private final SupportComponentImpl supportComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(app.di.support.SupportViewModelFactory module) {
            // Passes the unwrapped phone, email and chat providers, together with the cached
            // dispatchers, preferences and analytics.
            helpSettingsViewModelFactoryProvider = DoubleCheck.provider(app.di.support.SupportChatPresenterFactory.create(module, appComponent.dispatchersProvider, appComponent.preferenceHelperProvider, appComponent.analyticsHelperProvider, appComponent.supportPhoneProvider, appComponent.supportEmailProvider, appComponent.supportChatUtilsProvider));
        }

        @Override
        public helpsettings.ui.HelpSettingsViewModelFactory provideViewModel() {
            return helpSettingsViewModelFactoryProvider.get();
        }

        private SupportComponentImpl(AppComponentImpl appComponentImpl, app.di.support.SupportViewModelFactory module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class DeviceSetupComponentImpl implements lorrobex.factory.EventFactoryProvider {
        private Provider<app.ui.lorrobex.LorroBexViewModelFactory> lorroBexViewModelFactoryProvider;
        private final DeviceSetupComponentImpl deviceSetupComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(lorrobex.factory.LorroBexFactoryProvider module) {
            // The LorroBex factory is cached. The permission helper provider it receives builds a
            // new PermissionHelper on every get().
            lorroBexViewModelFactoryProvider = DoubleCheck.provider(lorrobex.factory.ServiceFactory.create(module, appComponent.eventRepositoryProvider, appComponent.userRepositoryProvider, appComponent.recentTriggersRepositoryProvider, appComponent.sharingPermissionProvider, appComponent.dispatchersProvider, appComponent.permissionHelperProvider, appComponent.analyticsHelperProvider, appComponent.applicationProvider));
        }

        @Override
        public app.ui.lorrobex.LorroBexViewModelFactory getFactory() {
            return lorroBexViewModelFactoryProvider.get();
        }

        private DeviceSetupComponentImpl(AppComponentImpl appComponentImpl, lorrobex.factory.LorroBexFactoryProvider module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    /**
     * Reports screen subcomponent; plus(PatientDataFactory) returns the unrelated ReportComponentImpl.
     */
    private static final class ReportComponentImpl2 implements app.records.RecordsProvider {
        private Provider<RecordsInteractor> recordsInteractorProvider;
        private Provider<reports.ReportsViewModelFactory> reportsViewModelFactoryProvider;
        private final ReportComponentImpl2 reportComponentImpl2 = this;
        private final AppComponentImpl appComponent;

        private void initialize(app.records.RecordsProviderFactory module) {
            // Not wrapped. HomeComponentImpl creates the same kind of records interactor provider
            // separately.
            recordsInteractorProvider = records.RecordsInteractorFactory.create(appComponent.dispatchersProvider, appComponent.metricsRepositoryProvider, appComponent.reportRepositoryProvider, appComponent.sharingPermissionProvider, appComponent.preferenceHelperProvider);
            // The reports factory is cached per subcomponent and receives the interactor provider
            // itself, not an instance.
            reportsViewModelFactoryProvider = DoubleCheck.provider(app.records.RecordsPresenterFactory.create(module, appComponent.userRepositoryProvider, recordsInteractorProvider, appComponent.dispatchersProvider));
        }

        @Override
        public reports.ReportsViewModelFactory provideRecords() {
            return reportsViewModelFactoryProvider.get();
        }

        private ReportComponentImpl2(AppComponentImpl appComponentImpl, app.records.RecordsProviderFactory module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class SupportDialogComponentImpl implements aok.flow.AokHost {
        private Provider<aok.AokViewModelFactory> aokViewModelFactoryProvider;
        private final SupportDialogComponentImpl supportDialogComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(aok.flow.AokPresenterFactory module) {
            // An aok factory over the aok and external id repositories, cached per subcomponent.
            aokViewModelFactoryProvider = DoubleCheck.provider(aokinjection.AokViewModelFactoryFactory.create(module, appComponent.dispatchersProvider, appComponent.userRepositoryProvider, appComponent.aokRepositoryProvider, appComponent.externalIdRepositoryProvider, appComponent.preferenceHelperProvider, appComponent.analyticsHelperProvider, appComponent.networkUtilsProvider));
        }

        /**
         * Fills this flow's contact support dialog with a new dialer, chat utils and a new email
         * sender from the app graph.
         */
        private ContactSupportDialogFragment injectContactSupportDialogFragment(ContactSupportDialogFragment fragment) {
            com.welnemex.android.ui.aok.destinations.ContactSupportDialogFragment_MembersInjector.injectSupportPhone(fragment, appComponent.supportPhone());
            com.welnemex.android.ui.aok.destinations.ContactSupportDialogFragment_MembersInjector.injectSupportChatUtils(fragment, appComponent.supportChatUtils());
            com.welnemex.android.ui.aok.destinations.ContactSupportDialogFragment_MembersInjector.injectSupportEmail(fragment, appComponent.supportEmail());
            return fragment;
        }

        @Override
        public void inject(ContactSupportDialogFragment fragment) {
            injectContactSupportDialogFragment(fragment);
        }

        @Override
        public aok.AokViewModelFactory getPresenter() {
            return aokViewModelFactoryProvider.get();
        }

        private SupportDialogComponentImpl(AppComponentImpl appComponentImpl, aok.flow.AokPresenterFactory module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class DraraTorComponentImpl implements beltalix.DraraTorComponent {
        private Provider<app.drarator.DraraTorViewModelFactory> draraTorViewModelFactoryProvider;
        private Provider<app.garsario.GarsaRioViewModelFactory2> garsaRioViewModelFactoryProvider;
        private final DraraTorComponentImpl draraTorComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(beltalix.DraraTorModule module) {
            // eventSyncProvider is unwrapped, so each view model factory built here gets a new
            // EventSync.
            draraTorViewModelFactoryProvider = DoubleCheck.provider(() -> module.createDraraTorViewModel(appComponent.userRepositoryProvider.get(), appComponent.groupRepositoryProvider.get(), appComponent.dataRepositoryProvider.get(), appComponent.eventSyncProvider.get(), appComponent.networkUtilsProvider.get(), appComponent.platformHelperProvider.get(), appComponent.sensorSettingsStoreProvider.get(), appComponent.permissionHelperProvider.get(), appComponent.analyticsHelperProvider.get(), appComponent.preferenceHelperProvider.get(), appComponent.dispatchersProvider.get()));
            // The lambda runs once. The Bluetooth interactor factory gets the controller and the
            // analytics helper at that point.
            garsaRioViewModelFactoryProvider = DoubleCheck.provider(() -> module.createDraraTorBluetoothInteractor(appComponent.sensorSettingsStoreProvider.get(), appComponent.analyticsHelperProvider.get()));
        }

        /**
         * The sync flow's contact support dialog gets a dialer, chat utils and email sender, each
         * requested for this injection.
         */
        private com.welnemex.android.ui.devices.sensor.sync.destinations.ContactSupportDialogFragment injectContactSupportDialogFragmentMembers(com.welnemex.android.ui.devices.sensor.sync.destinations.ContactSupportDialogFragment fragment) {
            drarator.ContactSupportDialogFragmentMembersInjector.injectSupportContext(fragment, appComponent.supportPhone());
            drarator.ContactSupportDialogFragmentMembersInjector.injectChatUtils(fragment, appComponent.supportChatUtils());
            drarator.ContactSupportDialogFragmentMembersInjector.injectChatLauncher(fragment, appComponent.supportEmail());
            return fragment;
        }

        /**
         * The plain contact support fragment gets only a new SupportDialer.
         */
        private ContactSupportFragment injectContactSupportFragmentMembers(ContactSupportFragment fragment) {
            drarator.ContactSupportFragmentMembersInjector.injectSupportContext(fragment, appComponent.supportPhone());
            return fragment;
        }

        @Override
        public void injectContactSupportFragment(ContactSupportFragment fragment) {
            injectContactSupportFragmentMembers(fragment);
        }

        @Override
        public void injectContactSupportDialogFragment(com.welnemex.android.ui.devices.sensor.sync.destinations.ContactSupportDialogFragment fragment) {
            injectContactSupportDialogFragmentMembers(fragment);
        }

        @Override
        public app.drarator.DraraTorViewModelFactory draraTorViewModelFactory() {
            return draraTorViewModelFactoryProvider.get();
        }

        @Override
        public app.garsario.GarsaRioViewModelFactory2 garsaRioViewModelFactory() {
            return garsaRioViewModelFactoryProvider.get();
        }

        private DraraTorComponentImpl(AppComponentImpl appComponentImpl, beltalix.DraraTorModule module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class WalletComponentImpl implements landarel.DorvazaInteractorsSource {
        private Provider<app.dorvaza.telnolin.DorvazaHowPropellerWorksViewModelFactory> dorvazaHowPropellerWorksViewModelFactoryProvider;
        private final WalletComponentImpl walletComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(landarel.DorvazaInteractorsProvider module) {
            // The factory takes only the module. No app-level provider is read.
            dorvazaHowPropellerWorksViewModelFactoryProvider = DoubleCheck.provider(landarel.DataSourceFactory.create(module));
        }

        @Override
        public app.dorvaza.telnolin.DorvazaHowPropellerWorksViewModelFactory interactors() {
            return dorvazaHowPropellerWorksViewModelFactoryProvider.get();
        }

        private WalletComponentImpl(AppComponentImpl appComponentImpl, landarel.DorvazaInteractorsProvider module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class ZalsarenTestComponentImpl implements injection.SpirometryComponent {
        private Provider<SubmitZalsarenWorker.ZalsarenUploadScheduler> submitZalsarenWorkerFactoryProvider;
        private Provider<app.zalsaren.ZalsarenViewModelFactory> zalsarenTestViewModelFactoryProvider;
        private final ZalsarenTestComponentImpl zalsarenTestComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(injection.SpirometryModule module) {
            // Unwrapped worker factory provider.
            submitZalsarenWorkerFactoryProvider = () -> new SubmitZalsarenWorker.ZalsarenUploadScheduler(appComponent.dataJsonHelperProvider.get());
            // deviceManagerProvider is the app-wide singleton, so every zalsaren test factory
            // shares one DeviceManager.
            zalsarenTestViewModelFactoryProvider = DoubleCheck.provider(() -> module.createViewModelFactory(appComponent.applicationProvider.get(), appComponent.dispatchersProvider.get(), appComponent.platformHelperProvider.get(), appComponent.permissionHelperProvider.get(), appComponent.sensorSettingsStoreProvider.get(), appComponent.userRepositoryProvider.get(), submitZalsarenWorkerFactoryProvider.get(), appComponent.deviceManagerProvider.get()));
        }

        @Override
        public app.zalsaren.ZalsarenViewModelFactory viewModelFactory() {
            return zalsarenTestViewModelFactoryProvider.get();
        }

        private ZalsarenTestComponentImpl(AppComponentImpl appComponentImpl, injection.SpirometryModule module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class BluetoothScanComponentImpl implements bluetooth2.BluetoothScanNavigator {
        private Provider<app.bluetooth.troubleshooting.BluetoothTroubleshootingViewModelFactory> bluetoothTroubleshootingViewModelFactoryProvider;
        private final BluetoothScanComponentImpl bluetoothScanComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(bluetooth2.BluetoothTroubleshootingFactory module) {
            // A cached troubleshooting factory over twelve app-level providers, among them the
            // unwrapped Bluetooth adapter, PermissionHelper, LocationHelper, email sender and
            // ResourceHelper providers.
            bluetoothTroubleshootingViewModelFactoryProvider = DoubleCheck.provider(bluetooth2.BluetoothFactory.create(module, appComponent.bluetoothScannerProvider, appComponent.bluetoothAdapterProvider, appComponent.dispatchersProvider, appComponent.sensorSettingsStoreProvider, appComponent.permissionHelperProvider, appComponent.platformHelperProvider, appComponent.analyticsHelperProvider, appComponent.permissionCheckerProvider, appComponent.userRepositoryProvider, appComponent.planRepositoryProvider, appComponent.supportEmailProvider, appComponent.resourceHelperProvider));
        }

        /**
         * The scan fragment receives only the cached dispatchers.
         */
        private BluetoothScanFragment injectBluetoothScanFragment(BluetoothScanFragment fragment) {
            app.di.bluetooth.BluetoothScanFragmentInjector.injectFragmentDependency(fragment, appComponent.dispatchersProvider.get());
            return fragment;
        }

        @Override
        public void showBluetoothScan(BluetoothScanFragment fragment) {
            injectBluetoothScanFragment(fragment);
        }

        @Override
        public app.bluetooth.troubleshooting.BluetoothTroubleshootingViewModelFactory getViewModel() {
            return bluetoothTroubleshootingViewModelFactoryProvider.get();
        }

        private BluetoothScanComponentImpl(AppComponentImpl appComponentImpl, bluetooth2.BluetoothTroubleshootingFactory module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class TroubleshootingGuideComponentImpl implements troubleshooting2.TroubleshootingComponent {
        private Provider<troubleshooting.TroubleshootingViewModelFactory> troubleshootingGuideViewModelFactoryProvider;
        private final TroubleshootingGuideComponentImpl troubleshootingGuideComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(troubleshooting2.TroubleshootingFactory module) {
            // The lambda runs once per subcomponent. It reads the Bluetooth controller, network
            // utils, a LocationHelper and a new PermissionHelper.
            troubleshootingGuideViewModelFactoryProvider = DoubleCheck.provider(() -> module.create(appComponent.sensorSettingsStoreProvider.get(), appComponent.networkUtilsProvider.get(), appComponent.platformHelperProvider.get(), appComponent.permissionHelperProvider.get()));
        }

        /**
         * The troubleshooting guide's contact support dialog gets a new dialer, chat utils and a
         * new email sender.
         */
        private com.welnemex.android.ui.troubleshootingguide.destinations.ContactSupportDialogFragment injectContactSupportDialogFragment(com.welnemex.android.ui.troubleshootingguide.destinations.ContactSupportDialogFragment fragment) {
            com.welnemex.android.ui.troubleshootingguide.destinations.ContactSupportDialogFragment_MembersInjector.injectSupportPhone(fragment, appComponent.supportPhone());
            com.welnemex.android.ui.troubleshootingguide.destinations.ContactSupportDialogFragment_MembersInjector.injectSupportChatUtils(fragment, appComponent.supportChatUtils());
            com.welnemex.android.ui.troubleshootingguide.destinations.ContactSupportDialogFragment_MembersInjector.injectSupportEmail(fragment, appComponent.supportEmail());
            return fragment;
        }

        @Override
        public void inject3(com.welnemex.android.ui.troubleshootingguide.destinations.ContactSupportDialogFragment fragment) {
            injectContactSupportDialogFragment(fragment);
        }

        @Override
        public troubleshooting.TroubleshootingViewModelFactory getPresenter() {
            return troubleshootingGuideViewModelFactoryProvider.get();
        }

        private TroubleshootingGuideComponentImpl(AppComponentImpl appComponentImpl, troubleshooting2.TroubleshootingFactory module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class SensorDetailsComponentImpl implements sensordetails.SensorDetailsComponent {
        private Provider<com.welnemex.android.ui.devices.sensor.findmyinhaler.FindMyInhalerModelMapper> findMyInhalerModelMapperProvider;
        private Provider<SensorDetailsInteractor> sensorDetailsInteractorProvider;
        private Provider<app.sensor.details.SensorDetailsViewModelFactory> sensorDetailsViewModelFactoryProvider;
        private final SensorDetailsComponentImpl sensorDetailsComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(sensordetails.SensorDetailsFactory module) {
            // Unwrapped: each get() builds a new interactor over a new model mapper.
            findMyInhalerModelMapperProvider = app.navigation.FindMyInhalerPresenterFactory.create(appComponent.dataJsonHelperProvider);
            sensorDetailsInteractorProvider = () -> new SensorDetailsInteractor(findMyInhalerModelMapperProvider.get(), appComponent.planRepositoryProvider.get());
            // The factory is cached and its lambda runs once, so one SensorDetailsInteractor is
            // built per subcomponent, and the mapper provider is read only at that moment.
            sensorDetailsViewModelFactoryProvider = DoubleCheck.provider(() -> module.create(appComponent.dispatchersProvider.get(), appComponent.networkUtilsProvider.get(), appComponent.sharingPermissionProvider.get(), appComponent.analyticsHelperProvider.get(), sensorDetailsInteractorProvider.get()));
        }

        /**
         * The sensor details contact dialog gets the same three support objects as the other
         * contact dialogs.
         */
        private com.welnemex.android.ui.devices.sensor.details.destinations.ContactSupportDialogFragment injectContactSupportDialogFragment(com.welnemex.android.ui.devices.sensor.details.destinations.ContactSupportDialogFragment fragment) {
            com.welnemex.android.ui.devices.sensor.details.destinations.ContactSupportDialogFragment_MembersInjector.injectSupportPhone(fragment, appComponent.supportPhone());
            com.welnemex.android.ui.devices.sensor.details.destinations.ContactSupportDialogFragment_MembersInjector.injectSupportChatUtils(fragment, appComponent.supportChatUtils());
            com.welnemex.android.ui.devices.sensor.details.destinations.ContactSupportDialogFragment_MembersInjector.injectSupportEmail(fragment, appComponent.supportEmail());
            return fragment;
        }

        @Override
        public void inject2(com.welnemex.android.ui.devices.sensor.details.destinations.ContactSupportDialogFragment fragment) {
            injectContactSupportDialogFragment(fragment);
        }

        @Override
        public app.sensor.details.SensorDetailsViewModelFactory getPresenter() {
            return sensorDetailsViewModelFactoryProvider.get();
        }

        private SensorDetailsComponentImpl(AppComponentImpl appComponentImpl, sensordetails.SensorDetailsFactory module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class MedicationDetailsComponentImpl implements app.di.medicationdetails.MedicationDetailsComponent {
        private Provider<MedicationDetailsInteractor> medicationDetailsInteractorProvider;
        private Provider<app.medicationdetails.factory.MedicationDetailsViewModelFactory> medicationDetailsViewModelFactoryProvider;
        private final MedicationDetailsComponentImpl medicationDetailsComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(app.di.medicationdetails.MedicationDetailsFactory module) {
            // Not wrapped. The interactor provider sits over the plan repository.
            medicationDetailsInteractorProvider = app.medicationdetails.factory.MedicationDetailsInteractorFactory.create(appComponent.planRepositoryProvider);
            // A cached medication details factory. It receives the interactor provider itself, not
            // an instance.
            medicationDetailsViewModelFactoryProvider = DoubleCheck.provider(app.di.medicationdetails.MedicationDetailsPresenterFactory.create(module, appComponent.dispatchersProvider, appComponent.networkUtilsProvider, appComponent.preferenceHelperProvider, appComponent.sharingPermissionProvider, appComponent.userRepositoryProvider, appComponent.analyticsHelperProvider, medicationDetailsInteractorProvider));
        }

        private com.welnemex.android.ui.medication.details.destinations.ContactSupportDialogFragment injectContactSupportDialogFragment(com.welnemex.android.ui.medication.details.destinations.ContactSupportDialogFragment fragment) {
            com.welnemex.android.ui.medication.details.destinations.ContactSupportDialogFragment_MembersInjector.injectSupportPhone(fragment, appComponent.supportPhone());
            com.welnemex.android.ui.medication.details.destinations.ContactSupportDialogFragment_MembersInjector.injectSupportChatUtils(fragment, appComponent.supportChatUtils());
            com.welnemex.android.ui.medication.details.destinations.ContactSupportDialogFragment_MembersInjector.injectSupportEmail(fragment, appComponent.supportEmail());
            return fragment;
        }

        @Override
        public app.medicationdetails.factory.MedicationDetailsViewModelFactory getMedicationDetailsViewModel() {
            return medicationDetailsViewModelFactoryProvider.get();
        }

        @Override
        public void inject5(com.welnemex.android.ui.medication.details.destinations.ContactSupportDialogFragment fragment) {
            injectContactSupportDialogFragment(fragment);
        }

        private MedicationDetailsComponentImpl(AppComponentImpl appComponentImpl, app.di.medicationdetails.MedicationDetailsFactory module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class MedicationsComponentImpl implements MedicationsComponent {
        private Provider<MedicationLoadInteractor> medicationLoadInteractorProvider;
        private Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider;
        private Provider<EditMedicationFlow> editMedicationFlowProvider;
        private final MedicationsComponentImpl medicationsComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(AddMedicationModule module) {
            // Not wrapped. The load interactor reads the data, user and plan repositories, the
            // medication settings mapper and SharingPermission.
            medicationLoadInteractorProvider = MedicationLoadInteractor_Factory.create(appComponent.dispatchersProvider, appComponent.dataRepositoryProvider, appComponent.userRepositoryProvider, appComponent.planRepositoryProvider, appComponent.medicationResourcesProvider, appComponent.sharingPermissionProvider);
            // A cached medications factory. It shares the app's group medications and takes the
            // unwrapped ErrorMessageResolver provider.
            medicationsViewModelFactoryProvider = DoubleCheck.provider(AddMedicationModule_ProvidesAddMedicationViewModelFactoryFactory.create(module, appComponent.networkUtilsProvider, appComponent.userRepositoryProvider, appComponent.planRepositoryProvider,
                    medicationLoadInteractorProvider, appComponent.groupMedicationsProvider, appComponent.installationHelperProvider, appComponent.dispatchersProvider));
            // The edit medication flow comes from the module alone and is cached per subcomponent.
            editMedicationFlowProvider = DoubleCheck.provider(AddMedicationModule_ProvidesEditMedicationFlowFactory.create(module));
        }

        @Override
        public EditMedicationFlow editMedicationFlow() {
            return editMedicationFlowProvider.get();
        }

        @Override
        public MedicationsViewModelFactory medicationsViewModelFactory() {
            return medicationsViewModelFactoryProvider.get();
        }

        private MedicationsComponentImpl(AppComponentImpl appComponentImpl, AddMedicationModule module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class HowPropellerWorksComponentImpl implements HowPropellerWorksComponent {
        private Provider<HowPropellerWorksViewModelFactory> howPropellerWorksViewModelFactoryProvider;
        private final HowPropellerWorksComponentImpl howPropellerWorksComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(HowPropellerWorksModule module) {
            // A module-only factory, cached per subcomponent.
            howPropellerWorksViewModelFactoryProvider = DoubleCheck.provider(HowPropellerWorksModule_ProvidesHowPropellerWorksViewModelFactoryFactory.create(module));
        }

        @Override
        public HowPropellerWorksViewModelFactory howPropellerWorksViewModelFactory() {
            return howPropellerWorksViewModelFactoryProvider.get();
        }

        private HowPropellerWorksComponentImpl(AppComponentImpl appComponentImpl, HowPropellerWorksModule module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class SensorOrderComponentImpl implements SensorOrderComponent {
        private Provider<SensorOrderInteractor> sensorOrderInteractorProvider;
        private Provider<SensorOrderViewModelFactory> sensorOrderViewModelFactoryProvider;
        private final SensorOrderComponentImpl sensorOrderComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(SensorOrderModule module) {
            // The sensor order interactor is cached per subcomponent, over the user, group,
            // sponsors, quotes, carts, plan and data repositories.
            sensorOrderInteractorProvider = DoubleCheck.provider(SensorOrderModule_ProvidesSensorOrderInteractorFactory.create(module, appComponent.userRepositoryProvider, appComponent.groupRepositoryProvider, appComponent.sponsorsRepositoryProvider, appComponent.quotesRepositoryProvider,
                    appComponent.cartsRepositoryProvider, appComponent.planRepositoryProvider, appComponent.dataRepositoryProvider, appComponent.dispatchersProvider));
            // The view model factory receives the cached interactor provider, so any get() it
            // makes returns that same interactor.
            sensorOrderViewModelFactoryProvider = DoubleCheck.provider(SensorOrderModule_ProvidesSensorOrderViewModelFactoryFactory.create(module, appComponent.networkUtilsProvider, appComponent.preferenceHelperProvider, appComponent.dispatchersProvider, sensorOrderInteractorProvider,
                    appComponent.analyticsHelperProvider));
        }

        /**
         * The API error dialog gets a new dialer, chat utils and a new email sender, like the
         * contact dialog below.
         */
        private ApiErrorDialogFragment injectApiErrorDialogFragment(ApiErrorDialogFragment fragment) {
            ApiErrorDialogFragment_MembersInjector.injectSupportPhone(fragment, appComponent.supportPhone());
            ApiErrorDialogFragment_MembersInjector.injectSupportChatUtils(fragment, appComponent.supportChatUtils());
            ApiErrorDialogFragment_MembersInjector.injectSupportEmail(fragment, appComponent.supportEmail());
            return fragment;
        }

        private com.welnemex.android.ui.enrollment.sensororder.destinations.ContactSupportDialogFragment injectContactSupportDialogFragment(com.welnemex.android.ui.enrollment.sensororder.destinations.ContactSupportDialogFragment fragment) {
            ContactSupportDialogFragment_MembersInjector.injectSupportPhone(fragment, appComponent.supportPhone());
            ContactSupportDialogFragment_MembersInjector.injectSupportChatUtils(fragment, appComponent.supportChatUtils());
            ContactSupportDialogFragment_MembersInjector.injectSupportEmail(fragment, appComponent.supportEmail());
            return fragment;
        }

        /**
         * A new analytics tracker on each call, through segmentSetupUtils().
         */
        @Override
        public app.core.AnalyticsTracker getSegmentSetupUtils() {
            return appComponent.segmentSetupUtils();
        }

        @Override
        public void inject(com.welnemex.android.ui.enrollment.sensororder.destinations.ContactSupportDialogFragment fragment) {
            injectContactSupportDialogFragment(fragment);
        }

        @Override
        public SensorOrderViewModelFactory sensorOrderViewModelFactory() {
            return sensorOrderViewModelFactoryProvider.get();
        }

        private SensorOrderComponentImpl(AppComponentImpl appComponentImpl, SensorOrderModule module) {
            appComponent = appComponentImpl;
            initialize(module);
        }

        @Override
        public void inject(ApiErrorDialogFragment fragment) {
            injectApiErrorDialogFragment(fragment);
        }
    }

    private static final class CalberelComponentImpl implements app.calberel.DataSourceProvider {
        private Provider<medication.ui.RefillMedicationsViewModelFactory> calberelAccountViewModelFactoryProvider;
        private Provider<CalberelRepository> calberelRepositoryProvider;
        private Provider<app.nav.refill.ProcessRefillViewModelFactory> calberelViewModelFactoryProvider;
        private final CalberelComponentImpl calberelComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(app.calberel.TriggersModule module) {
            // The refill medications factory is built once by this lambda, from dispatchers,
            // ResourceHelper, preferences and the user and data repositories.
            calberelAccountViewModelFactoryProvider = DoubleCheck.provider(() -> module.createTriggersRepository(appComponent.dispatchersProvider.get(), appComponent.resourceHelperProvider.get(), appComponent.preferenceHelperProvider.get(), appComponent.userRepositoryProvider.get(), appComponent.dataRepositoryProvider.get()));
            // A lambda repository provider. Each get() makes a new CalberelRepository over
            // calberelDataSourceProvider.
            calberelRepositoryProvider = () -> new CalberelRepository(appComponent.calberelDataSourceProvider.get());
            // Cached, so the repository lambda above runs only once per subcomponent, on this
            // factory's first get().
            calberelViewModelFactoryProvider = DoubleCheck.provider(() -> module.createCalberelDataSource(appComponent.networkUtilsProvider.get(), calberelRepositoryProvider.get(), appComponent.dispatchersProvider.get()));
        }

        @Override
        public app.nav.refill.ProcessRefillViewModelFactory getCalberelDataSource() {
            return calberelViewModelFactoryProvider.get();
        }

        @Override
        public medication.ui.RefillMedicationsViewModelFactory getTriggersRepository() {
            return calberelAccountViewModelFactoryProvider.get();
        }

        private CalberelComponentImpl(AppComponentImpl appComponentImpl, app.calberel.TriggersModule module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class CalberelScanComponentImpl implements calberel.StoreLocatorProvider {
        private Provider<CalberelRepository> calberelRepositoryProvider;
        private Provider<app.storelocator2.CalberelViewModelFactory> calberelScanViewModelFactoryProvider;
        private final CalberelScanComponentImpl calberelScanComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(calberel.StoreLocatorModule module) {
            // Its own repository provider, separate from the one in the refills subcomponent.
            calberelRepositoryProvider = () -> new CalberelRepository(appComponent.calberelDataSourceProvider.get());
            calberelScanViewModelFactoryProvider = DoubleCheck.provider(() -> module.provideStoreLocator(appComponent.networkUtilsProvider.get(), appComponent.platformHelperProvider.get(), appComponent.permissionHelperProvider.get(), calberelRepositoryProvider.get(), appComponent.dispatchersProvider.get()));
        }

        @Override
        public app.storelocator2.CalberelViewModelFactory getStoreLocator() {
            return calberelScanViewModelFactoryProvider.get();
        }

        private CalberelScanComponentImpl(AppComponentImpl appComponentImpl, calberel.StoreLocatorModule module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class CardComponentImpl implements app.medicationdetail.MedicationDetailViewModelProvider {
        private Provider<app.medication.MedicationDetailViewModel> medicationDetailViewModelProvider;
        private final CardComponentImpl cardComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(app.medicationdetail.MedicationDetailFactory module) {
            // The lambda runs once. The medication detail view model gets its chat utils and
            // dialer from the unwrapped support providers at that moment.
            medicationDetailViewModelProvider = DoubleCheck.provider(() -> module.createViewModel(appComponent.dispatchersProvider.get(), appComponent.planRepositoryProvider.get(), appComponent.permissionCheckerProvider.get(), appComponent.supportChatUtilsProvider.get(), appComponent.supportPhoneProvider.get(), appComponent.preferenceHelperProvider.get()));
        }

        @Override
        public app.medication.MedicationDetailViewModel getViewModel() {
            return medicationDetailViewModelProvider.get();
        }

        private CardComponentImpl(AppComponentImpl appComponentImpl, app.medicationdetail.MedicationDetailFactory module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class ReportComponentImpl implements di.settings.PatientDataComponent {
        private Provider<alnonex.AlnoNexActionHandlerViewModelFactory> alnoNexActionHandlerViewModelProvider;
        private final ReportComponentImpl reportComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(di.settings.PatientDataFactory module) {
            // Built from the module, dispatchers and preferences, and cached.
            alnoNexActionHandlerViewModelProvider = DoubleCheck.provider(di.settings.SettingsFactory.create(module, appComponent.dispatchersProvider, appComponent.preferenceHelperProvider));
        }

        @Override
        public alnonex.AlnoNexActionHandlerViewModelFactory getPatientDataRepository() {
            return alnoNexActionHandlerViewModelProvider.get();
        }

        private ReportComponentImpl(AppComponentImpl appComponentImpl, di.settings.PatientDataFactory module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class CartComponentImpl implements app.dependencies.DependencyProvider {
        private Provider<app.alnonex.AlnoNexActionsViewModelFactory> alnoNexActionsViewModelFactoryProvider;
        private final CartComponentImpl cartComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(app.dependencies.DependencyFactory module) {
            // The lambda runs once and reads seven app-level providers, including the unwrapped
            // ResourceHelper and ErrorMessageResolver providers.
            alnoNexActionsViewModelFactoryProvider = DoubleCheck.provider(() -> module.create(appComponent.preferenceHelperProvider.get(), appComponent.resourceHelperProvider.get(), appComponent.installationHelperProvider.get(), appComponent.dispatchersProvider.get(), appComponent.analyticsHelperProvider.get(), appComponent.userRepositoryProvider.get(), appComponent.dataRepositoryProvider.get()));
        }

        @Override
        public app.alnonex.AlnoNexActionsViewModelFactory getDependencies() {
            return alnoNexActionsViewModelFactoryProvider.get();
        }

        private CartComponentImpl(AppComponentImpl appComponentImpl, app.dependencies.DependencyFactory module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class SensorInfoComponentImpl implements app.patientdata.DataSourceFactory {
        private Provider<app.pharmacy.selection.AlnoNexSelectionViewModelFactory> medicationSelectionViewModelFactoryProvider;
        private final SensorInfoComponentImpl sensorInfoComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(app.patientdata.UserDataSourceFactory module) {
            // The lambda runs once with dispatchers, preferences and analytics.
            medicationSelectionViewModelFactoryProvider = DoubleCheck.provider(() -> module.create(appComponent.dispatchersProvider.get(), appComponent.preferenceHelperProvider.get(), appComponent.analyticsHelperProvider.get()));
        }

        @Override
        public app.pharmacy.selection.AlnoNexSelectionViewModelFactory create() {
            return medicationSelectionViewModelFactoryProvider.get();
        }

        private SensorInfoComponentImpl(AppComponentImpl appComponentImpl, app.patientdata.UserDataSourceFactory module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class TelnoLinComponentImpl implements TelnoLinComponent {
        private Provider<TelnoLinSharedData> telnoLinSharedDataProvider;
        private Provider<GarsaRioUtils> garsaRioUtilsProvider;
        private Provider<TelnoLinInteractor> telnoLinInteractorProvider;
        private Provider<TelnoLinViewModelFactory> telnoLinViewModelFactoryProvider;
        private Provider<GarsaRioViewModelFactory> garsaRioViewModelFactoryProvider;
        private final TelnoLinComponentImpl telnoLinComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(TelnoLinModule module) {
            // A singleton per subcomponent. getTelnoLinSharedData() and the sensor setup view
            // model factory hold the same object.
            telnoLinSharedDataProvider = DoubleCheck.provider(TelnoLinModule_ProvidesTelnoLinSharedDataFactory.create(module));
            // Not wrapped. The GarsaRio utils provider sits over network utils, the permission
            // helper, the Bluetooth controller and the LocationHelper, and the TelnoLin factory
            // takes it.
            garsaRioUtilsProvider = GarsaRioUtils_Factory.create(appComponent.networkUtilsProvider, appComponent.permissionHelperProvider, appComponent.sensorSettingsStoreProvider, appComponent.platformHelperProvider);
            // A cached TelnoLin interactor. Its eight inputs include the location preferences
            // database and the legacy DataManager.
            telnoLinInteractorProvider = DoubleCheck.provider(TelnoLinModule_ProvidesTelnoLinInteractorFactory.create(module, appComponent.planRepositoryProvider, appComponent.userRepositoryProvider, appComponent.quotesRepositoryProvider, appComponent.groupRepositoryProvider,
                    appComponent.dataManagerProvider, appComponent.sponsorsRepositoryProvider, appComponent.locationPreferencesProvider, appComponent.dispatchersProvider));
            // A cached factory over eleven providers, among them the cached interactor and the
            // unwrapped GarsaRio utils provider.
            telnoLinViewModelFactoryProvider = DoubleCheck.provider(TelnoLinModule_ProvidesTelnoLinViewModelFactoryFactory.create(module, telnoLinSharedDataProvider, appComponent.userRepositoryProvider, appComponent.groupRepositoryProvider, appComponent.sensorRepositoryProvider,
                    appComponent.networkUtilsProvider, garsaRioUtilsProvider, appComponent.preferenceHelperProvider, telnoLinInteractorProvider, appComponent.permissionCheckerProvider, appComponent.analyticsHelperProvider, appComponent.dispatchersProvider));
            // A cached GarsaRio view model factory over only the Bluetooth controller and
            // analytics.
            garsaRioViewModelFactoryProvider = DoubleCheck.provider(TelnoLinModule_ProvidesGarsaRioViewModelFactoryFactory.create(module, appComponent.sensorSettingsStoreProvider, appComponent.analyticsHelperProvider));
        }

        /**
         * The API error dialog gets a new dialer, chat utils and a new email sender.
         */
        private com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.ApiErrorDialogFragment injectApiErrorDialogFragment(com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.ApiErrorDialogFragment fragment) {
            com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.ApiErrorDialogFragment_MembersInjector.injectSupportPhone(fragment,
                    appComponent.supportPhone());
            com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.ApiErrorDialogFragment_MembersInjector.injectSupportChatUtils(fragment,
                    appComponent.supportChatUtils());
            com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.ApiErrorDialogFragment_MembersInjector.injectSupportEmail(fragment,
                    appComponent.supportEmail());
            return fragment;
        }

        private com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.ContactSupportDialogFragment injectContactSupportDialogFragment(com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.ContactSupportDialogFragment fragment) {
            com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.ContactSupportDialogFragment_MembersInjector.injectSupportPhone(fragment,
                    appComponent.supportPhone());
            com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.ContactSupportDialogFragment_MembersInjector.injectSupportChatUtils(fragment,
                    appComponent.supportChatUtils());
            com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.ContactSupportDialogFragment_MembersInjector.injectSupportEmail(fragment,
                    appComponent.supportEmail());
            return fragment;
        }

        @Override
        public TelnoLinSharedData getTelnoLinSharedData() {
            return telnoLinSharedDataProvider.get();
        }

        @Override
        public TelnoLinViewModelFactory getTelnoLinViewModelFactory() {
            return telnoLinViewModelFactoryProvider.get();
        }

        @Override
        public void inject(com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.ContactSupportDialogFragment fragment) {
            injectContactSupportDialogFragment(fragment);
        }

        @Override
        public GarsaRioViewModelFactory garsaRioViewModelFactory() {
            return garsaRioViewModelFactoryProvider.get();
        }

        private TelnoLinComponentImpl(AppComponentImpl appComponentImpl, TelnoLinModule module) {
            appComponent = appComponentImpl;
            initialize(module);
        }

        @Override
        public void inject(com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.ApiErrorDialogFragment fragment) {
            injectApiErrorDialogFragment(fragment);
        }
    }

    private static final class InAppEnrollmentComponentImpl implements InAppEnrollmentComponent {
        private Provider<InAppEnrollmentInteractor> inAppEnrollmentInteractorProvider;
        private Provider<InAppEnrollmentViewModelFactory> inAppEnrollmentViewModelFactoryProvider;
        private final InAppEnrollmentComponentImpl inAppEnrollmentComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(InAppEnrollmentModule module) {
            // The enrollment interactor is cached per subcomponent.
            inAppEnrollmentInteractorProvider = DoubleCheck.provider(InAppEnrollmentModule_ProvidesInAppEnrollmentInteractorFactory.create(module, appComponent.dispatchersProvider, appComponent.groupRepositoryProvider, appComponent.userRepositoryProvider,
                    appComponent.sponsorsRepositoryProvider, appComponent.preferenceHelperProvider));
            // Takes the cached interactor provider, so getInAppEnrollmentInteractor() and any
            // get() the factory makes return one instance. It also takes the unwrapped support,
            // sign-out, authentication and tracker providers.
            inAppEnrollmentViewModelFactoryProvider = DoubleCheck.provider(InAppEnrollmentModule_ProvidesInAppEnrollmentViewModelFactoryFactory.create(module, appComponent.preferenceHelperProvider, appComponent.networkUtilsProvider,
                    appComponent.appInstanceHelperProvider, appComponent.resourceHelperProvider, appComponent.supportPhoneProvider, appComponent.supportEmailProvider, appComponent.supportChatUtilsProvider, appComponent.signOutHelperProvider, appComponent.authenticationInteractorProvider, inAppEnrollmentInteractorProvider, appComponent.userRepositoryProvider, appComponent.analyticsHelperProvider, appComponent.segmentSetupUtilsProvider, appComponent.dispatchersProvider));
        }

        @Override
        public InAppEnrollmentInteractor getInAppEnrollmentInteractor() {
            return inAppEnrollmentInteractorProvider.get();
        }

        @Override
        public InAppEnrollmentViewModelFactory inAppEnrollmentViewModelFactory() {
            return inAppEnrollmentViewModelFactoryProvider.get();
        }

        private InAppEnrollmentComponentImpl(AppComponentImpl appComponentImpl, InAppEnrollmentModule module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    /**
     * Its dorvaza interactor and view model factory are separate from those
     * DorvazaSetupComponentImpl makes, even though both use the same inputs.
     */
    private static final class HomeCardComponentImpl implements dorvaza.EvviTixComponent {
        private Provider<cylenix.CyleNixViewModelFactory> cyleNixViewModelFactoryProvider;
        private Provider<dorvaza.sensor.DorvazaSensorInteractor> dorvazaSensorInteractorProvider;
        private Provider<dorvaza.sensor.DorvazaViewModelFactory> dorvazaViewModelFactoryProvider;
        private Provider<evvitix.ui.EvviTixViewModelFactory> dorvazaGarsaRioViewModelFactoryProvider;
        private final HomeCardComponentImpl homeCardComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(dorvaza.EvviTixModule module) {
            // All four providers here are cached lambdas, so each module method runs at most once
            // per subcomponent.
            cyleNixViewModelFactoryProvider = DoubleCheck.provider(() -> module.createDorvazaAnalyticsInteractor(appComponent.analyticsHelperProvider.get(), appComponent.planRepositoryProvider.get(), appComponent.dispatchersProvider.get()));
            dorvazaSensorInteractorProvider = DoubleCheck.provider(() -> module.createSensorAssociationInteractor(appComponent.dataManagerProvider.get(), appComponent.planDataManagerProvider.get()));
            // Reads the cached sensor interactor, so the view model factory holds the one
            // interactor of this subcomponent.
            dorvazaViewModelFactoryProvider = DoubleCheck.provider(() -> module.createDorvazaViewModel(appComponent.permissionCheckerProvider.get(), dorvazaSensorInteractorProvider.get(), appComponent.supportPhoneProvider.get(), appComponent.supportChatUtilsProvider.get(), appComponent.userDataManagerProvider.get(), appComponent.analyticsHelperProvider.get(), appComponent.preferenceHelperProvider.get(), appComponent.planRepositoryProvider.get(), appComponent.dispatchersProvider.get()));
            dorvazaGarsaRioViewModelFactoryProvider = DoubleCheck.provider(() -> module.createDorvazaBluetoothInteractor(appComponent.sensorSettingsStoreProvider.get()));
        }

        @Override
        public dorvaza.sensor.DorvazaViewModelFactory dorvazaViewModelFactory() {
            return dorvazaViewModelFactoryProvider.get();
        }

        @Override
        public cylenix.CyleNixViewModelFactory cyleNixViewModelFactory() {
            return cyleNixViewModelFactoryProvider.get();
        }

        @Override
        public evvitix.ui.EvviTixViewModelFactory garsaRioViewModelFactory() {
            return dorvazaGarsaRioViewModelFactoryProvider.get();
        }

        private HomeCardComponentImpl(AppComponentImpl appComponentImpl, dorvaza.EvviTixModule module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class DorvazaReminderComponentImpl implements app.dorvaza.reminder.ReminderFlowComponent {
        private Provider<RenriVexInteractor> renriVexInteractorProvider;
        private Provider<renrivex.DorvazaReminderViewModelFactory> dorvazaReminderViewModelFactoryProvider;
        private final DorvazaReminderComponentImpl dorvazaReminderComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(app.dorvaza.reminder.RenriVexModule module) {
            // The interactor is built once, from the plan repository and the dispatchers.
            renriVexInteractorProvider = DoubleCheck.provider(() -> module.createInteractor(appComponent.planRepositoryProvider.get(), appComponent.dispatchersProvider.get()));
            // The view model factory holds the single interactor from renriVexInteractorProvider.
            dorvazaReminderViewModelFactoryProvider = DoubleCheck.provider(() -> module.createReminderFlow(renriVexInteractorProvider.get(), appComponent.networkUtilsProvider.get(), appComponent.dispatchersProvider.get(), appComponent.analyticsHelperProvider.get()));
        }

        @Override
        public renrivex.DorvazaReminderViewModelFactory getReminderFlow() {
            return dorvazaReminderViewModelFactoryProvider.get();
        }

        private DorvazaReminderComponentImpl(AppComponentImpl appComponentImpl, app.dorvaza.reminder.RenriVexModule module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class DorvazaSetupComponentImpl implements landarel.EvviTixComponents {
        private Provider<app.dorvaza.telnolin.DorvazaTelnoLinInteractor> dorvazaSetupInteractorProvider;
        private Provider<app.dorvaza.telnolin.DorvazaTelnoLinViewModelFactory> dorvazaSetupViewModelFactoryProvider;
        private Provider<dorvaza.sensor.DorvazaSensorInteractor> dorvazaSensorInteractorProvider;
        private Provider<dorvaza.sensor.DorvazaViewModelFactory> dorvazaViewModelFactoryProvider;
        private Provider<evvitix.ui.EvviTixViewModelFactory> dorvazaGarsaRioViewModelFactoryProvider;
        private final DorvazaSetupComponentImpl dorvazaSetupComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(landarel.DorvazaModule module) {
            // The setup interactor is cached over the legacy data, user data, plan data and quotes
            // data managers.
            dorvazaSetupInteractorProvider = DoubleCheck.provider(landarel.StoreFactory.create(module, appComponent.dataManagerProvider, appComponent.userDataManagerProvider, appComponent.planDataManagerProvider, appComponent.quotesDataManagerProvider));
            // The setup factory gets the cached interactor provider and the unwrapped support
            // providers.
            dorvazaSetupViewModelFactoryProvider = DoubleCheck.provider(landarel.ViewModelFactory.create(module, appComponent.networkUtilsProvider, appComponent.preferenceHelperProvider, appComponent.supportPhoneProvider, appComponent.supportEmailProvider, appComponent.supportChatUtilsProvider, appComponent.permissionCheckerProvider, appComponent.userDataManagerProvider, dorvazaSetupInteractorProvider, appComponent.analyticsHelperProvider));
            dorvazaSensorInteractorProvider = DoubleCheck.provider(landarel.PlanRepositoryFactory.create(module, appComponent.dataManagerProvider, appComponent.planDataManagerProvider));
            dorvazaViewModelFactoryProvider = DoubleCheck.provider(landarel.ControllerFactory.create(module, appComponent.permissionCheckerProvider, dorvazaSensorInteractorProvider, appComponent.supportPhoneProvider, appComponent.supportChatUtilsProvider, appComponent.userDataManagerProvider, appComponent.analyticsHelperProvider, appComponent.preferenceHelperProvider, appComponent.planRepositoryProvider, appComponent.dispatchersProvider));
            dorvazaGarsaRioViewModelFactoryProvider = DoubleCheck.provider(landarel.ApiServiceFactory.create(module, appComponent.sensorSettingsStoreProvider));
        }

        @Override
        public dorvaza.sensor.DorvazaViewModelFactory dorvazaViewModelFactory() {
            return dorvazaViewModelFactoryProvider.get();
        }

        @Override
        public evvitix.ui.EvviTixViewModelFactory garsaRioViewModelFactory() {
            return dorvazaGarsaRioViewModelFactoryProvider.get();
        }

        @Override
        public app.dorvaza.telnolin.DorvazaTelnoLinViewModelFactory viewModelFactory() {
            return dorvazaSetupViewModelFactoryProvider.get();
        }

        private DorvazaSetupComponentImpl(AppComponentImpl appComponentImpl, landarel.DorvazaModule module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    private static final class HomeComponentImpl implements app.di.factory.HomeComponent {
        private Provider<SettingsInteractor> settingsInteractorProvider;
        private Provider<CardViewModelFactory> cardViewModelFactoryProvider;
        private Provider<RepositoryCardViewModelProvider> repositoryCardViewModelProviderProvider;
        private Provider<LocalCardViewModelProvider> localCardViewModelProviderProvider;
        private Provider<ContentCardViewModelProvider> contentCardViewModelProviderProvider;
        private Provider<TestHooksCardViewModelProvider> testHooksCardViewModelProviderProvider;
        private Provider<CardLoadInteractor> cardLoadInteractorProvider;
        private Provider<CardActionInteractor> cardActionInteractorProvider;
        private Provider<TrendsInteractor> trendsInteractorProvider;
        private Provider<RecordsInteractor> recordsInteractorProvider;
        private Provider<MedicationsLoadInteractor> medicationsLoadInteractorProvider;
        private Provider<DevicesLoadInteractor> devicesLoadInteractorProvider;
        private Provider<app.tooltip.AppViewModelFactory> homeViewModelFactoryProvider;
        private final HomeComponentImpl homeComponentImpl = this;
        private final AppComponentImpl appComponent;

        private void initialize(app.di.factory.HomeComponentFactory module) {
            // The settings interactor is cached per home subcomponent.
            settingsInteractorProvider = DoubleCheck.provider(app.di.factory.SettingsInteractorProvider.create(module, appComponent.dispatchersProvider, appComponent.userRepositoryProvider, appComponent.supportEmailProvider, appComponent.analyticsHelperProvider, appComponent.preferenceHelperProvider));
            // Not wrapped. The repository and test hooks card providers below each request a card
            // view model factory when they are called.
            cardViewModelFactoryProvider = app.card.CardViewModelFactoryProvider.create(appComponent.dispatchersProvider, appComponent.dataJsonHelperProvider, appComponent.userRepositoryProvider);
            // Lambda providers: each get() builds a new card provider from the fields current at
            // that moment.
            repositoryCardViewModelProviderProvider = () -> new RepositoryCardViewModelProvider(appComponent.cardRepositoryProvider.get(), cardViewModelFactoryProvider.get(), appComponent.partialSurveysProvider.get());
            localCardViewModelProviderProvider = () -> new LocalCardViewModelProvider(appComponent.permissionHelperProvider.get(), appComponent.sensorSettingsStoreProvider.get(), appComponent.platformHelperProvider.get(), appComponent.preferenceHelperProvider.get(), appComponent.sharingPermissionProvider.get(), appComponent.whitelistStoreProvider.get(), appComponent.resourceHelperProvider.get(), appComponent.userRepositoryProvider.get());
            contentCardViewModelProviderProvider = () -> new ContentCardViewModelProvider(appComponent.contentRepositoryProvider.get(), appComponent.dispatchersProvider.get(), appComponent.userRepositoryProvider.get());
            testHooksCardViewModelProviderProvider = () -> new TestHooksCardViewModelProvider(appComponent.cardRepositoryProvider.get(), cardViewModelFactoryProvider.get());
            // Not wrapped. The card load interactor takes the four card providers, the user
            // repository, preferences and screenshot data.
            cardLoadInteractorProvider = card.CardLoadInteractorFactory.create(repositoryCardViewModelProviderProvider, localCardViewModelProviderProvider, contentCardViewModelProviderProvider, testHooksCardViewModelProviderProvider, appComponent.userRepositoryProvider, appComponent.preferenceHelperProvider, appComponent.screenshotDataProviderProvider);
            // Not wrapped. CardHelperFactory.create() is called once, here, and its result is
            // passed in with eleven app-level providers.
            cardActionInteractorProvider = card.CardActionInteractorFactory.create(appComponent.cardRepositoryProvider, appComponent.userRepositoryProvider, appComponent.eventRepositoryProvider, appComponent.preferenceHelperProvider, appComponent.analyticsHelperProvider, card.CardHelperFactory.create(), appComponent.dataJsonHelperProvider, appComponent.sensorSettingsStoreProvider, appComponent.permissionHelperProvider, appComponent.supportPhoneProvider, appComponent.supportChatUtilsProvider, appComponent.supportEmailProvider);
            // A new TrendsInteractor on each get(), over the metrics repository.
            trendsInteractorProvider = () -> new TrendsInteractor(appComponent.metricsRepositoryProvider.get());
            recordsInteractorProvider = records.RecordsInteractorFactory.create(appComponent.dispatchersProvider, appComponent.metricsRepositoryProvider, appComponent.reportRepositoryProvider, appComponent.sharingPermissionProvider, appComponent.preferenceHelperProvider);
            medicationsLoadInteractorProvider = () -> new MedicationsLoadInteractor(appComponent.preferenceHelperProvider.get(), appComponent.dataRepositoryProvider.get(), appComponent.planRepositoryProvider.get(), appComponent.sampleDataProviderProvider.get());
            devicesLoadInteractorProvider = app.treatments.devices.DevicesLoadInteractorFactory.create(appComponent.preferenceHelperProvider, appComponent.dataRepositoryProvider, appComponent.planRepositoryProvider, appComponent.sampleDataProviderProvider);
            // The home factory is the only cached object in this subcomponent.
            // RegisterFcmTokenWorker.Enqueuer::new acts as a provider that makes a new Enqueuer
            // per get(), and AppHeartbeatDataGatheringWorkerFactory.create() is called once when
            // this line runs.
            homeViewModelFactoryProvider = DoubleCheck.provider(app.di.factory.HomeScreenProvider.create(module, appComponent.resourceHelperProvider, appComponent.sharingPermissionProvider, RegisterFcmTokenWorker.Enqueuer::new,
                    com.welnemex.android.workers.AppHeartbeatDataGatheringWorkerFactory.create(), appComponent.analyticsHelperProvider, appComponent.permissionCheckerProvider, appComponent.appInstanceHelperProvider, appComponent.segmentSetupUtilsProvider, appComponent.networkUtilsProvider, appComponent.localDataCleanerProvider, appComponent.supportPhoneProvider, appComponent.supportEmailProvider, appComponent.supportChatUtilsProvider, appComponent.patientsHelperProvider,
                    appComponent.userRepositoryProvider, appComponent.planRepositoryProvider, appComponent.eventRepositoryProvider, appComponent.userDataManagerProvider, appComponent.questionnaireRepositoryProvider, appComponent.planDataManagerProvider, appComponent.groupDataManagerProvider, appComponent.preferenceHelperProvider, appComponent.dataJsonHelperProvider, settingsInteractorProvider, cardLoadInteractorProvider, cardActionInteractorProvider, appComponent.quickAddEventInteractorProvider, trendsInteractorProvider, recordsInteractorProvider, appComponent.dispatchersProvider, medicationsLoadInteractorProvider, devicesLoadInteractorProvider, appComponent.sampleDataProviderProvider, appComponent.appConfigProvider));
        }

        /**
         * HomeActivity gets a new PermissionHelper and the cached preferences.
         */
        private HomeActivity injectHomeActivity(HomeActivity activity) {
            app.tooltip.HomeActivityMembersInjector.injectPermissionHelper(activity, appComponent.permissionHelper());
            app.tooltip.HomeActivityMembersInjector.injectHelper(activity, appComponent.preferenceHelperProvider.get());
            return activity;
        }

        @Override
        public app.tooltip.AppViewModelFactory getViewModel() {
            return homeViewModelFactoryProvider.get();
        }

        @Override
        public void inject(HomeActivity activity) {
            injectHomeActivity(activity);
        }

        private HomeComponentImpl(AppComponentImpl appComponentImpl, app.di.factory.HomeComponentFactory module) {
            appComponent = appComponentImpl;
            initialize(module);
        }
    }

    /**
     * Collects the seven modules. Only appModule has a setter, so build() always creates the other
     * six with their no-argument constructors.
     */
    public static final class AppComponentBuilder {
        private AppModule appModule;
        private StorageModule storageModule;
        private RepositoryModule repositoryModule;
        private RemoteDataModule remoteDataModule;
        private DataModule dataModule;
        private NetworkModule networkModule;
        private DataSourceModule dataSourceModule;

        /**
         * Rejects null at once through checkNotNull. Calling it again replaces the earlier module.
         */
        public AppComponentBuilder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Fails when appModule was never set, then fills in defaults for the other six modules. A
         * second call reuses those modules but still creates a new graph with its own cached
         * instances.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
            if (this.storageModule == null) {
                this.storageModule = new StorageModule();
            }
            if (this.repositoryModule == null) {
                this.repositoryModule = new RepositoryModule();
            }
            if (this.remoteDataModule == null) {
                this.remoteDataModule = new RemoteDataModule();
            }
            if (this.dataModule == null) {
                this.dataModule = new DataModule();
            }
            if (this.networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (this.dataSourceModule == null) {
                this.dataSourceModule = new DataSourceModule();
            }
            return new AppComponentImpl(this.appModule, this.storageModule, this.repositoryModule, this.remoteDataModule, this.dataModule, this.networkModule, this.dataSourceModule);
        }

        /**
         * Private, so builder() is the only way to get a builder.
         */
        private AppComponentBuilder() {
        }
    }
}
