/*
 * Declares the application-wide object graph as an interface. Callers ask it for services instead
 * of building them. It has three kinds of methods. No-argument accessors return a service,
 * repository or helper. Methods that take a module object return a smaller component or provider
 * built for that caller. The void inject methods fill in the dependencies of objects Android
 * creates itself: activities, fragments, broadcast receivers and a messaging service. Whether an
 * accessor returns one shared instance or a new one per call is decided by the implementing class,
 * not here. Several return types are offered under more than one accessor name.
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
 * The application-wide graph that PropellerApplication builds at start and hands to screens, receivers,
 * services and workers. AppComponent2.AppComponentImpl implements it.
 */
public interface AppComponent {
    app.broadcast.BroadcastSender broadcastHelper();

    DataJsonHelper dataJsonHelper();

    /**
     * Exposed here and also used by AnalyticsHelperFactory, which takes a provider of this same
     * type to build AnalyticsHelper. Code that changes how the observer is created affects both
     * paths.
     */
    SessionUuidChangingLifecycleObserver sessionUuidChangingLifecycleObserver();

    /**
     * This is a kotlinx Job. Coroutines started with it as their parent are cancelled when it is
     * cancelled. Unless it is a SupervisorJob, a child that fails with an exception also cancels
     * this Job and every sibling under it.
     */
    Job coroutineParent();

    sensordetails.SensorDetailsComponent createSensorDetailsComponent(sensordetails.SensorDetailsFactory module);

    /**
     * Accessor names and return types often differ in this interface. This one is called
     * surveyComponent but returns a SurveyViewModelProvider built from the SurveyFactory module
     * the caller passes in. Search by return type when tracing its users.
     */
    app.survey2.SurveyViewModelProvider surveyComponent(app.survey2.SurveyFactory module);

    /**
     * Like every method here that takes a module, the caller must construct the module and pass it
     * in. The graph cannot supply this argument itself, so any per-screen values the module
     * carries come from the caller.
     */
    app.dependencies.DependencyProvider alnoNexActionsComponent(app.dependencies.DependencyFactory module);

    ZalsarenRepository zalsarenRepository();

    /**
     * Named medicationTrendComponent, yet it takes an EventTaskFactory and returns a TaskProvider.
     * The name says nothing reliable about the event types involved.
     */
    app.event.tasks.TaskProvider medicationTrendComponent(app.event.tasks.EventTaskFactory module);

    DeviceRepository deviceRepository();

    /**
     * Returns the same type, MissedDoseCache, as staleDataCleaner() further down. Whether both
     * accessors hand back one object is decided by the implementing component. Code that expects
     * entries written through one accessor to be visible through the other should check that there
     * first.
     */
    notifications.MissedDoseCache missedDoseReminder();

    notifications.PushHandlerRouter pushHandlerRouter();

    UserDataManager userDataManager();

    /**
     * Its module comes with generated Provides factory classes among the imports. They follow the
     * same pattern as AnalyticsHelperFactory: each get() calls one module method with the values
     * from its upstream providers.
     */
    HowPropellerWorksComponent howPropellerWorksComponent(HowPropellerWorksModule module);

    profilesettings.di.ProfileSettingsDependencies profileSettings(profilesettings.di.ProfileSettingsModule module);

    AuthenticationRepo authenticationRepo();

    app.bluetooth.BluetoothController bluetoothController();

    /** The same store as bluetoothController(). */
    app.bluetooth.BluetoothController sensorSettingsStore();

    app.zalnolix.DallaTroFactory dallaTroComponent(app.zalnolix.DallaTroModule module);

    /**
     * First of five overloads named plus. Java chooses among them only by the static type of the
     * module argument. Passing an argument typed as Object does not compile, and plus(null) is
     * rejected as ambiguous because no overload is more specific than the others.
     */
    dorvaza.EvviTixComponent plus(dorvaza.EvviTixModule module);

    app.medicationdetail.MedicationDetailViewModelProvider sensorConfigComponent(app.medicationdetail.MedicationDetailFactory module);

    InAppEnrollmentComponent inAppEnrollmentComponent(InAppEnrollmentModule module);

    /**
     * SupportDialer reads the support phone number from an AppPreferenceStorage every time
     * dialSupport runs. A number stored here therefore shows up in the dialer on the next call
     * without rebuilding the dialer.
     */
    com.welnemex.android.util.AppPreferenceStorage preferenceHelper();

    /**
     * Takes an analytics module even though it returns a trigger component. A caller that only
     * wants triggers still has to build and pass an AnalyticsServiceModule.
     */
    knowntriggersinjection.TriggerComponent triggerComponent(analytics.injection.AnalyticsServiceModule module);

    app.events.UsageDatabase locationPreferences();

    /**
     * Second plus overload, picked when the argument is a DorvazaInteractorsProvider. It returns a
     * DorvazaInteractorsSource rather than a type named Component.
     */
    landarel.DorvazaInteractorsSource plus(landarel.DorvazaInteractorsProvider module);

    RecentTriggersRepository recentTriggersRepository();

    LocationRepository locationRepository();

    SensorOrderComponent sensorOrderComponent(SensorOrderModule module);

    /** Run once by PropellerApplication while it starts. */
    Runnable startupTask();

    app.di.factory.HomeComponent homeComponent(app.di.factory.HomeComponentFactory module);

    lorrobex.factory.EventFactoryProvider deviceSetupComponent(lorrobex.factory.LorroBexFactoryProvider module);

    /**
     * Third plus overload, picked for a PatientDataFactory argument. It returns the
     * PatientDataComponent from the same di.settings package.
     */
    di.settings.PatientDataComponent plus(di.settings.PatientDataFactory module);

    app.records.RecordsProvider recordsProvider(app.records.RecordsProviderFactory module);

    /**
     * Despite the accessor name, this returns the Scheduler type nested inside
     * AppHeartbeatSendingWorker, not a worker factory. eventDbSyncWorkerFactory() below has the
     * same shape for EventDbSyncWorker.
     */
    AppHeartbeatSendingWorker.AppHeartbeatSendingScheduler appHeartbeatSendingWorkerFactory();

    app.navigation6.AppHeartbeatCreator appHeartbeatCreator();

    /**
     * Returns the same AddressLookup type as appServices(). Callers can reach it under either
     * name, and the implementing component decides whether both names return one instance.
     */
    app.geocode.AddressLookup geocodeHelper();

    PermissionHelper permissionHelper();

    app.di.support.SupportViewModelProvider createSupportViewModelProvider(app.di.support.SupportViewModelFactory module);

    /**
     * AnalyticsHelperFactory builds this type from an AnalyticsTracker, the session UUID lifecycle
     * observer and the preference store. All three must be obtainable when the helper is first
     * requested.
     */
    AnalyticsHelper analyticsHelper();

    EventSync eventSync();

    /**
     * Fourth plus overload, picked for a TriggersModule from the calberel package. Its result is a
     * DataSourceProvider.
     */
    app.calberel.DataSourceProvider plus(app.calberel.TriggersModule module);

    CardRepository cardRepository();

    /**
     * Named reminderComponent but takes a BluetoothViewModelFactory and returns a
     * BluetoothComponent. Trace its users by those types, not by the word reminder.
     */
    bluetooth.BluetoothComponent reminderComponent(bluetooth.BluetoothViewModelFactory module);

    /**
     * Named createZalsarenComponent while its module and result are the Spirometry types from the
     * injection package.
     */
    injection.SpirometryComponent createZalsarenComponent(injection.SpirometryModule module);

    /**
     * Same return type as geocodeHelper(), so two accessor names lead to an AddressLookup.
     */
    app.geocode.AddressLookup appServices();

    DataManager dataManager();

    /**
     * A no-argument accessor that returns the drill-down view-model factory.
     * MultipleDrillDownActivity, the matching screen, also gets its fields through its own inject
     * overload further down.
     */
    drilldown.MultipleDrillDownViewModelFactory multipleDrillDownViewModelFactory();

    /**
     * Fifth and last plus overload, picked for a ContentfulModule. It returns a
     * ContentfulRepositoryProvider.
     */
    app.content.di.ContentfulRepositoryProvider plus(app.content.di.ContentfulModule module);

    calberel.StoreLocatorProvider storeLocatorProvider(calberel.StoreLocatorModule module);

    /**
     * Unlike most component-returning methods here, this one takes no module, so building the
     * authentication component needs nothing from the caller.
     */
    ui.injection.AuthComponent authenticationViewModelFactory();

    /**
     * Returns EvviTixComponents (plural) from the landarel package. plus(dorvaza.EvviTixModule)
     * above returns the singular EvviTixComponent from another package, so check which one a
     * caller imports before changing either.
     */
    landarel.EvviTixComponents dorvazaSetupComponent(landarel.DorvazaModule module);

    /**
     * The parameter is spelled out as app.patientdata.UserDataSourceFactory because a class with
     * the same simple name is imported from app.di3. Without the full name, the import would win
     * and this method would expect the other class.
     */
    app.patientdata.DataSourceFactory pharmacySelection(app.patientdata.UserDataSourceFactory module);

    di.screen.EntryViewModelProvider createEntryComponent(di.screen.EntryViewModelFactory module);

    UserRepository userRepository();

    app.bluetooth.propeller.SensorScanManager scannerManager();

    /**
     * Returns the same LocationHelper type as locationHelper(). Both names reach a LocationHelper,
     * and whether they share an instance is up to the implementing component.
     */
    app.core.LocationHelper platformHelper();

    MedicationsComponent medicationsComponent(AddMedicationModule module);

    EventRepository eventRepository();

    /**
     * The sign-in progress screen is covered twice: this factory supplies its view models, and
     * inject(SignInProgressActivity) below fills the activity's own fields.
     */
    app.signin.SignInProgressViewModelFactory signInProgressViewModelFactory();

    bluetooth2.BluetoothScanNavigator bluetoothScanNavigator(bluetooth2.BluetoothTroubleshootingFactory module);

    /**
     * Takes a module from app.di.medicationdetails. sensorConfigComponent above takes one from
     * app.medicationdetail, without the final s. The two packages differ by one letter, so check
     * imports when editing either.
     */
    app.di.medicationdetails.MedicationDetailsComponent createMedicationDetailsComponent(app.di.medicationdetails.MedicationDetailsFactory module);

    TelnoLinComponent telnoLinComponent(TelnoLinModule module);

    NotificationHelper notificationHelper();

    troubleshooting2.TroubleshootingComponent createTroubleshootingComponent(troubleshooting2.TroubleshootingFactory module);

    app.core.LocationHelper locationHelper();

    com.welnemex.android.ui.common.MapRenderer mapRenderer();

    app.featureflags.FeatureFlagStore featureFlagProvider();

    PlanRepository planRepository();

    /**
     * Like the heartbeat accessor above, this returns the nested Scheduler of the worker class,
     * despite being named a factory.
     */
    EventDbSyncWorker.Scheduler eventDbSyncWorkerFactory();

    FcmTokenManager fcmTokenManager();

    beltalix.DraraTorComponent createDraraTorComponent(beltalix.DraraTorModule module);

    aok.flow.AokHost supportDialogComponent(aok.flow.AokPresenterFactory module);

    app.navigation.FindMyInhalerViewModelFactory findMyInhalerViewModelFactory();

    /**
     * Source of the NetworkState readings. With no validated connection, both isMetered and
     * isUnmetered are false. A check of !isMetered alone therefore treats offline as unmetered, so
     * callers should test connectionAvailable first.
     */
    NetworkUtils networkUtils();

    app.dorvaza.reminder.ReminderFlowComponent createReminderFlowComponent(app.dorvaza.reminder.RenriVexModule module);

    app.startup.LaunchState getLaunchState();

    /**
     * The value type is Object, so any value can be posted and every observer must check and cast
     * what it receives. setValue must run on the main thread. postValue can be called from any
     * thread, and when several posts arrive before the main thread runs, only the latest value is
     * delivered.
     */
    androidx.lifecycle.MutableLiveData<Object> sharedState();

    coroutines.CoroutineDispatchers dispatcherProvider();

    app.fenralix.FenraLixSource activityStatusComponent(app.fenralix.FenraLixViewModelFactory module);

    /**
     * DataRepository is the only repository here without a more specific type. The feature
     * repositories such as CardRepository, EventRepository and PlanRepository each have their own
     * accessor.
     */
    DataRepository dataRepository();

    // Accessors called by PropellerApplication while it starts.
    /** The missed-dose notification cache; onCreate drops entries older than seven days. */
    notifications.MissedDoseCache staleDataCleaner();

    /** Obtained right after the component is built so the selected-patient listener starts at once. */
    PatientsHelper initializer();

    /** Crash reports carry the API URL and the session user id set here. */
    app.core.CrashReporter apiConfig();

    /**
     * The accessor name suggests scheduling, but the type returned is DataSyncTrigger.
     * Worker-specific schedulers are exposed separately through the heartbeat and event database
     * sync accessors.
     */
    app.workers.DataSyncTrigger syncScheduler();

    /** Attached to the process lifecycle by PropellerApplication. */
    androidx.lifecycle.LifecycleObserver appLifecycleObserver();

    // Accessors called by screens.
    app.core.SupportDialer supportPhone();

    /**
     * Sits beside the phone accessor above it. SupportDialer only opens the dialer with the number
     * filled in, and shows a short error toast when no app can handle the intent. It needs an
     * Activity, so it can only be used from a screen.
     */
    app.core.SupportEmailSender supportEmail();

    SupportChatUtils supportChatUtils();

    /**
     * Dagger injects only the fields declared on the static type given here. A subclass passed as
     * this abstract base gets the base class's fields but not the ones it declares itself; those
     * would need an inject overload for the subclass.
     */
    void inject(AbstractContactSupportDialogFragment fragment);

    void inject(AddSensorActivity activity);

    void inject(DebugSettingsActivity activity);

    /**
     * Receivers get no constructor injection because Android creates them. Each one must call its
     * inject overload before reading any injected field, or those fields stay unset.
     */
    void inject(HealthCheckBroadcastReceiver receiver);

    void inject(SensorParameterBroadcastReceiver receiver);

    void inject(BackgroundLocationBroadcastReceiver receiver);

    void inject(app.pairing.SensorTakenFragment fragment);

    void inject(app.broadcast.SyncBroadcastReceiver receiver);

    void inject(MissedDoseUsageBroadcastReceiver receiver);

    void inject(SignInProgressActivity activity);

    /**
     * A messaging service is also instantiated by Android, so it fills its dependencies through
     * this call rather than a constructor.
     */
    void inject(FcmMessagingService service);

    void inject(NotificationHandlerActivity activity);

    void inject(SetApiUrlActivity activity);

    void inject(app.pairing.PairingSummaryFragment fragment);

    void inject(QuietSensorBluetoothBroadcastReceiver receiver);

    void inject(PackageReplacedBroadcastReceiver receiver);

    void inject(app.pairing.CheckSensorTakenFragment fragment);

    void inject(app.pairing.SensorIncompatibleFragment fragment);

    /**
     * A generated GetDoseInfoFragment_MembersInjector is among the imports; it performs the field
     * assignments for this fragment.
     */
    void inject(GetDoseInfoFragment fragment);

    void inject(DeviceSecurityBroadcastReceiver receiver);

    void inject(MainActivity activity);

    /**
     * Besides this activity injection, the graph exposes multipleDrillDownViewModelFactory()
     * directly, so the screen's view-model factory can be reached either way.
     */
    void inject(MultipleDrillDownActivity activity);

    void inject(app.pairing.SensorListFragment fragment);

    void inject(StartAuthenticationFragment fragment);

    /**
     * Each expanded card activity has its own overload. Members injection goes by the declared
     * parameter type, so a new card activity needs a new overload here before its fields can be
     * filled.
     */
    void inject(ExpandedEnvironmentalConditionsCardActivity activity);

    void inject(BluetoothTroubleshootingActivity activity);

    void inject(ExpandedMultipleActionsCardActivity activity);

    void inject(ChooseMedicationFragment fragment);

    void inject(ExpandedInfoCardActivity activity);

    void inject(ExpandedAsthmaOutlookCardActivity activity);

    void inject(ExpandedLocalInfoCardActivity activity);

    /**
     * Last members-injection method. Java resolves calls to inject by the argument's static type,
     * so an argument matching none of these overloads fails to compile rather than being silently
     * skipped.
     */
    void inject(ReminderSoundsFragment fragment);
}
