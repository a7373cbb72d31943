/*
 * Builds the app's object graph for Dagger: each method makes or looks up one dependency from the
 * Application the module holds and from other bindings it takes as parameters. Methods marked
 * @Singleton yield one shared instance per component, while unmarked ones run again on every
 * injection and so give new objects or fresh lookups. Two CoroutineScope bindings coexist and are
 * told apart by the @ExternalScope qualifier: the plain one is GlobalScope, and the qualified one
 * is a new scope on the background dispatcher. Several bindings expose an interface backed by a
 * concrete class or by a field of the PropellerApplication.
 */
package app.di2

import android.app.Application
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.ConnectivityManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkManager
import app.bluetooth.BluetoothController
import app.bluetooth.propeller.BleSensorManager
import app.bluetooth.propeller.SensorScanManager
import app.core.AnalyticsTracker
import app.core.BrazeManager
import app.core.CrashReporter
import app.core.DeviceSecurityChecker
import app.core.ErrorMessageResolver
import app.core.LocationHelper
import app.featureflags.FeatureFlagStore
import app.geocode.AddressLookup
import app.location.LocationUpdater
import app.navigation.FindMyInhalerViewModelFactory
import app.signin.SignInProgressViewModelFactory
import api.SensorMessageApi
import app.broadcast.BroadcastSender
import com.asthmapolis.mobile.R
import com.welnemex.android.PropellerApplication
import com.welnemex.android.SessionUuidChangingLifecycleObserver
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.data.DataExecutorHelper
import com.welnemex.android.data.sample.AppSampleDataProvider
import com.welnemex.android.data.sample.SampleDataProvider
import com.welnemex.android.data.sample.ScreenshotDataProvider
import com.welnemex.android.data.surveys.PartialSurveys
import com.welnemex.android.push.MissedDoseNotificationCache
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.ui.authentication.AuthenticationInteractor
import com.welnemex.android.ui.bottomnav.PatientsHelper
import com.welnemex.android.ui.common.MapRenderer
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.ContentfulUtils
import com.welnemex.android.util.NetworkUtils
import com.welnemex.android.util.SupportChatUtils
import com.welnemex.android.util.featureflags.PreferencesFeatureFlagProvider
import com.welnemex.android.workers.AppHeartbeatSendingWorker
import com.welnemex.android.workers.EventDbSyncWorker
import com.welnemex.api.common.service.JsonHelper
import com.welnemex.core.eventdb.EventSync
import com.welnemex.data.DataExecutor
import com.welnemex.data.DataJsonHelper
import com.welnemex.data.DataManager
import com.welnemex.data.DataSettingsStorage
import com.welnemex.data.authentication.AuthenticationRepo
import com.welnemex.data.group.GroupDataManager
import com.welnemex.data.user.UserDataManager
import com.welnemex.repository.event.EventRepository
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.repository.user.UserRepository
import com.zalsaren.spirobanksmartsdk.DeviceManager
import coroutines.CoroutineDispatchers
import coroutines.DefaultCoroutineDispatchers
import dagger.Module
import dagger.Provides
import drilldown.MultipleDrillDownViewModelFactory
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import medication.settings.MedicationSettingsMapper
import notifications.MissedDoseCache
import org.threeten.bp.ZoneId
import ui.DynamicShortcutsHelper
import ui.injection.AuthComponent

/**
 * The Application passed here is the root of the graph: provideApplication hands it out, so every
 * Application parameter below resolves to this same object.
 */
@Module
class AppModule(private val application: Application) {

  @Provides
  fun provideMainScope(): CoroutineScope = GlobalScope

  @Provides
  @Singleton
  fun provideLocalBroadcastManager(application: Application): LocalBroadcastManager =
    LocalBroadcastManager.getInstance(application)

  @Provides
  @Singleton
  fun provideWorkManager(application: Application): WorkManager =
    WorkManager.getInstance(application)

  @Provides
  @Singleton
  fun provideLocalBroadcaster(application: Application): BroadcastSender =
    BroadcastSender(application)

  @Provides
  @Singleton
  fun provideLocationUtils(application: Application): LocationHelper =
    LocationHelper(
      application
    )

  /**
   * Unscoped, so each injection builds a new factory around the shared NetworkUtils and preference
   * storage and a new AuthenticationInteractor.
   */
  @Provides
  fun provideUserSessionHelper(
    networkUtils: NetworkUtils, preferenceUtils: AppPreferenceStorage,
    authenticationInteractor: AuthenticationInteractor
  ): SignInProgressViewModelFactory {
    return SignInProgressViewModelFactory(networkUtils, preferenceUtils, authenticationInteractor)
  }

  @Provides
  @Singleton
  fun provideUiHelper(application: Application): MapRenderer = MapRenderer(application)

  @Provides
  @Singleton
  fun provideIdentityHelper(application: Application): MedicationSettingsMapper =
    MedicationSettingsMapper(application)

  /**
   * Takes the qualified scope, so its coroutines run on the background dispatcher under their own
   * SupervisorJob rather than in GlobalScope.
   */
  @Provides
  @Singleton
  fun provideNetworkUtils(
    dispatchers: CoroutineDispatchers, @ExternalScope externalScope: CoroutineScope,
    connectivityManager: ConnectivityManager
  ): NetworkUtils = NetworkUtils(
    dispatchers, externalScope, connectivityManager
  )

  /**
   * Exposes the concrete cache only as MissedDoseCache; its unqualified scope parameter resolves
   * to GlobalScope from provideMainScope.
   */
  @Provides
  @Singleton
  fun provideMissedDoseNotificationCache(
    application: Application, coroutineScope: CoroutineScope,
    notificationManager: NotificationManager, planRepository:
    PlanRepository, eventRepository: EventRepository, jsonHelper: JsonHelper
  ): MissedDoseCache = MissedDoseNotificationCache(
    application, coroutineScope, notificationManager,
    planRepository, eventRepository, jsonHelper
  )

  @Provides
  @Singleton
  fun provideNotificationManager(application: Application): NotificationManager =
    application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

  @Provides
  @Singleton
  fun providePartialSurveys(application: Application): PartialSurveys =
    PartialSurveys(application)

  @Provides
  @Singleton
  fun providePatientsHelper(
    dispatchers: CoroutineDispatchers, preferenceUtils:
    AppPreferenceStorage, userRepository: UserRepository,
    @ExternalScope externalScope: CoroutineScope
  ): PatientsHelper =
    PatientsHelper(dispatchers, preferenceUtils, userRepository, externalScope)

  /**
   * Single preference store shared by many bindings here; provideDataSettingsStorage also returns
   * this same object under another type.
   */
  @Provides
  @Singleton
  fun providePreferenceUtils(
    application: Application,
    crashHelper: CrashReporter,
    jsonHelper: JsonHelper
  ): AppPreferenceStorage =
    AppPreferenceStorage(application, crashHelper, jsonHelper)

  /**
   * Downcasts the injected Application; a ClassCastException is thrown at injection time if the
   * app's Application class is not a PropellerApplication.
   */
  @Provides
  fun providePropellerApplication(application: Application): PropellerApplication {
    return application as PropellerApplication
  }


  /**
   * The constructor takes dataJsonHelper second and groupDataManager third, an order that differs
   * from this parameter list, so arguments must follow the constructor's order.
   */
  @Provides
  @Singleton
  fun provideSampleDataProvider(
    application: Application, userRepository: UserRepository,
    groupDataManager: GroupDataManager,
    patientsHelper: PatientsHelper, dataJsonHelper: DataJsonHelper
  ): SampleDataProvider =
    AppSampleDataProvider(
      application, dataJsonHelper, groupDataManager, userRepository,
      patientsHelper
    )

  /**
   * Unscoped, unlike the SampleDataProvider binding, so each injection gets a new provider; it
   * takes no GroupDataManager.
   */
  @Provides
  fun provideScreenshotDataProvider(
    application: Application, userRepository: UserRepository,
    patientsHelper: PatientsHelper, dataJsonHelper: DataJsonHelper
  ): ScreenshotDataProvider =
    ScreenshotDataProvider(
      application, dataJsonHelper, userRepository,
      patientsHelper
    )

  /**
   * Returns an object the application already owns instead of building one, so Dagger never
   * creates a second tracker; provideSessionUuidObserver works the same way.
   */
  @Provides
  fun provideSegmentSetupUtils(application: PropellerApplication): AnalyticsTracker {
    return application.segmentSetupUtils
  }

  @Provides
  fun provideSessionUuidObserver(application: PropellerApplication): SessionUuidChangingLifecycleObserver {
    return application.sessionUuidChangingLifecycleObserver
  }

  @Provides
  @Singleton
  fun provideDeviceManager(application: Application): DeviceManager {
    return DeviceManager.getInstance(application)
  }

  /**
   * Unscoped, so the system default zone is read at each injection rather than fixed once.
   */
  @Provides
  fun provideSystemZoneId(): ZoneId = ZoneId.systemDefault()

  /**
   * Builds a new MultipleDrillDownViewModelFactory on every injection, since the method has no
   * scope annotation.
   */
  @Provides
  fun provideClock() = MultipleDrillDownViewModelFactory()

  @Provides
  @Singleton
  fun provideSupportChatUtils(
    dispatchers: CoroutineDispatchers, @ExternalScope externalScope: CoroutineScope,
    preferenceUtils:
    AppPreferenceStorage, userRepository: UserRepository
  ): SupportChatUtils = SupportChatUtils(
    dispatchers, externalScope, preferenceUtils, userRepository
  )

  /**
   * Unscoped, so each injection builds a new helper, though all of them share the
   * application-owned tracker and lifecycle observer and the singleton preference store.
   */
  @Provides
  fun provideAnalyticsHelper(
    segmentSetupUtils: AnalyticsTracker,
    sessionUuidChangingLifecycleObserver: SessionUuidChangingLifecycleObserver,
    preferenceUtils: AppPreferenceStorage
  ): AnalyticsHelper {
    return AnalyticsHelper(
      segmentSetupUtils, sessionUuidChangingLifecycleObserver,
      preferenceUtils
    )
  }

  @Provides
  fun provideHeartbeatWorkerFactory(
    application: Application,
    dataJsonHelper: DataJsonHelper
  ): AppHeartbeatSendingWorker.AppHeartbeatSendingScheduler {
    return AppHeartbeatSendingWorker.AppHeartbeatSendingScheduler(application,
      dataJsonHelper)
  }

  @Provides
  fun provideDynamicShortcutsHelper(application: Application): DynamicShortcutsHelper {
    return DynamicShortcutsHelper(application)
  }

  @Provides
  fun provideApplication(): Application = application

  @Provides
  fun provideApplicationContext(): Context = application.applicationContext

  /**
   * Unscoped, so SignInProgressViewModelFactory and AuthComponent each receive a separate
   * interactor.
   */
  @Provides
  fun provideAuthenticationInteractor(
    application: Application,
    preferenceUtils: AppPreferenceStorage,
    segmentSetupUtils: AnalyticsTracker,
    authenticationRepo: AuthenticationRepo,
    deviceSecurityHelper: DeviceSecurityChecker,
    dataManager: DataManager,
    userDataManager: UserDataManager,
    brazeUtils: BrazeManager,
    dispatchers: CoroutineDispatchers
  ): AuthenticationInteractor {
    // Arguments follow the constructor's order, not this method's parameter list: the tracker is
    // passed fifth, after authenticationRepo and deviceSecurityHelper.
    return AuthenticationInteractor(
      application, preferenceUtils, authenticationRepo, deviceSecurityHelper,
      segmentSetupUtils, dataManager, userDataManager, brazeUtils, dispatchers
    )
  }

  /**
   * As a singleton it keeps the first AuthenticationInteractor and AnalyticsHelper built for it,
   * even though both bindings are otherwise unscoped.
   */
  @Provides
  @Singleton
  fun provideLoginRepository(
    dispatchers: CoroutineDispatchers,
    preferenceUtils: AppPreferenceStorage,
    networkUtils: NetworkUtils,
    brazeUtils: BrazeManager,
    analyticsHelper: AnalyticsHelper,
    authenticationInteractor: AuthenticationInteractor,
    dataManager: DataManager,
    stringProvider : ResourceHelper
  ): AuthComponent {
    return AuthComponent(
      dispatchers,
      preferenceUtils,
      networkUtils,
      brazeUtils,
      analyticsHelper,
      authenticationInteractor,
      dataManager,
      stringProvider
    )
  }

  @Provides
  @Singleton
  fun provideStorageHelper(application: Application): LocationUpdater =
    LocationUpdater(
      application
    )

  /**
   * Unscoped, so the adapter is read again from the cached BluetoothManager at each injection.
   */
  @Provides
  fun provideBluetoothAdapter(bluetoothManager: BluetoothManager): BluetoothAdapter {

    return bluetoothManager.adapter
  }

  @Provides
  @Singleton
  fun provideBluetoothManager(application: Application): BluetoothManager {
    return application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
  }

  @Provides
  @Singleton
  fun provideSensorScanManager(
    application: Application,
    dispatcherProvider: CoroutineDispatchers
  ): SensorScanManager {
    return BleSensorManager.getInstance(application, dispatcherProvider)
  }

  /**
   * Takes PropellerApplication, so it depends on the downcast in providePropellerApplication
   * succeeding.
   */
  @Provides
  @Singleton
  fun provideBrazeUtils(
    application: PropellerApplication,
    preferenceUtils: AppPreferenceStorage,
  ): BrazeManager {
    return BrazeManager(
      application,
      preferenceUtils,
    )
  }

  /**
   * Each injection gets a new scope: the Job comes from unscoped provideJob, so scopes share no
   * parent, and cancelling one leaves the others running.
   */
  @Provides
  @ExternalScope
  fun provideExternalScope(dispatchers: CoroutineDispatchers, job: Job): CoroutineScope {
    return CoroutineScope(job + dispatchers.background())
  }

  /**
   * A SupervisorJob lets one child coroutine fail without cancelling its siblings in the same
   * scope.
   */
  @Provides
  fun provideJob(): Job {
    return SupervisorJob()
  }

  @Provides
  fun provideConnectivityManager(application: Application): ConnectivityManager {
    return application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
  }

  /**
   * Reads the two tokens from string resources at each injection, using the module's own
   * application field rather than an injected parameter.
   */
  @Provides
  fun provideContentfulUtils() : ContentfulUtils {
    return ContentfulUtils(
      application.getString(R.string.contentful_delivery_token),
      application.getString(R.string.contentful_preview_token)
    )
  }

  /**
   * Exposes DataExecutorHelper only as DataExecutor.Helper, built from the security checker,
   * preference store and broadcast sender.
   */
  @Provides
  fun provideDataExecutorHelper(
    deviceSecurityHelper: DeviceSecurityChecker,
    preferenceUtils: AppPreferenceStorage,
    localBroadcaster: BroadcastSender
  ): DataExecutor.Helper {
    return DataExecutorHelper(deviceSecurityHelper, preferenceUtils, localBroadcaster)
  }

  /**
   * Returns the singleton preference store itself, so DataSettingsStorage reads and writes reach
   * the same object as AppPreferenceStorage users.
   */
  @Provides
  fun provideDataSettingsStorage(preferenceUtils: AppPreferenceStorage): DataSettingsStorage {
    return preferenceUtils
  }

  @Provides
  @Singleton
  fun provideDeviceSecurityHelper(application: Application): DeviceSecurityChecker {
    return DeviceSecurityChecker(application)
  }

  /**
   * Unscoped, so each consumer receives its own DefaultCoroutineDispatchers instance.
   */
  @Provides
  fun provideDispatchers(): CoroutineDispatchers {
    return DefaultCoroutineDispatchers()
  }

  @Provides
  fun provideAuthHelper(
    application: PropellerApplication,
    preferenceUtils: AppPreferenceStorage
  ): ErrorMessageResolver {
    return ErrorMessageResolver(application, preferenceUtils)
  }

  @Provides
  fun provideEventDbSyncWorkerFactory(): EventDbSyncWorker.Scheduler {
    return EventDbSyncWorker.Scheduler()
  }

  /**
   * The install device id is read from preferences once, when this singleton is first built, and
   * passed to EventSync with a fixed version string.
   */
  @Provides
  @Singleton
  fun provideEventSync(
    eventWebService: SensorMessageApi,
    preferenceUtils: AppPreferenceStorage
  ): EventSync {
    return EventSync(eventWebService, "7.15.0", preferenceUtils.appInstallDeviceId)
  }

  @Provides
  fun provideFeatureFlagProvider(context: Context): FeatureFlagStore {
    return PreferencesFeatureFlagProvider(context)
  }

  /**
   * Singleton factory over the shared scan manager and location helper, plus a BluetoothController
   * and PermissionHelper.
   */
  @Provides
  @Singleton
  fun provideBluetoothDeviceHelper(
    propellerBluetoothManager: SensorScanManager,
    bluetoothUtils: BluetoothController,
    locationUtils: LocationHelper,
    permissionHelper: PermissionHelper
  ): FindMyInhalerViewModelFactory {
    return FindMyInhalerViewModelFactory(
      propellerBluetoothManager,
      bluetoothUtils,
      locationUtils,
      permissionHelper
    )
  }

  @Provides
  @Singleton
  fun provideWorkHelper(application: Application): AddressLookup =
    AddressLookup(
      application
    )


}
