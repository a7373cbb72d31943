/*
 * Builds the AppViewModelFactory for Dagger through its Factory interface: an instance holds one
 * HomeComponentFactory and 34 Providers, and each get() call pulls one value from every provider
 * and hands them, with the component, to provideScreen. provideScreen forwards all 34 values to
 * component.createViewModel in one fixed order and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null result stops here instead of reaching the
 * caller. The constructor and create only store their arguments, so no dependency is resolved
 * before the first get(). Nothing is cached between calls, so every get() repeats the whole lookup
 * and calls createViewModel again.
 */
package app.di.factory;

import app.bluetooth.propeller.SensorScanManager;
import app.core.AnalyticsTracker;
import app.core.BrazeManager;
import app.core.SupportDialer;
import app.core.SupportEmailSender;
import app.featureflags.FeatureFlagStore;
import app.tooltip.AppViewModelFactory;
import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.data.sample.SampleDataProvider;
import com.welnemex.android.ui.ResourceHelper;
import com.welnemex.android.ui.bottomnav.PatientsHelper;
import com.welnemex.android.ui.bottomnav.home.CardActionInteractor;
import com.welnemex.android.ui.bottomnav.home.CardLoadInteractor;
import com.welnemex.android.ui.bottomnav.records.RecordsInteractor;
import com.welnemex.android.ui.bottomnav.settings.SettingsInteractor;
import com.welnemex.android.ui.bottomnav.treatments.devices.DevicesLoadInteractor;
import com.welnemex.android.ui.bottomnav.treatments.medications.MedicationsLoadInteractor;
import com.welnemex.android.ui.bottomnav.trends.TrendsInteractor;
import com.welnemex.android.ui.home.quickadd.QuickAddEventInteractor;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.android.util.NetworkUtils;
import com.welnemex.android.util.SharingPermission;
import com.welnemex.android.util.SupportChatUtils;
import com.welnemex.android.workers.AppHeartbeatDataGatheringWorker;
import com.welnemex.android.workers.RegisterFcmTokenWorker;
import com.welnemex.data.DataJsonHelper;
import com.welnemex.data.group.GroupDataManager;
import com.welnemex.data.plan.PlanDataManager;
import com.welnemex.data.user.UserDataManager;
import com.welnemex.repository.event.EventRepository;
import com.welnemex.repository.plan.PlanRepository;
import com.welnemex.repository.questionnaire.QuestionnaireRepository;
import com.welnemex.repository.user.UserRepository;
import coroutines.CoroutineDispatchers;
import ui.DynamicShortcutsHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeScreenProvider implements Factory<AppViewModelFactory> {
  /**
   * Held as a plain object rather than behind a Provider, so the same component is the receiver of
   * createViewModel on every get() call.
   */
  private final HomeComponentFactory component;

  /**
   * Each Provider field is read only in get(), and its value fills the matching position of
   * provideScreen and then of createViewModel. The fields, the constructor, create, provideScreen
   * and get all keep one order, from resourceHelperProvider to featureFlagStoreProvider, so a
   * dependency added or moved in one list has to move in all of them.
   */
  private final Provider<ResourceHelper> resourceHelperProvider;

  /**
   * Position two, right after ResourceHelper, in every parameter list.
   */
  private final Provider<SharingPermission> sharingPermissionProvider;

  /**
   * The name speaks of a builder, but this Provider yields a RegisterFcmTokenWorker.Enqueuer, and
   * that Enqueuer is what createViewModel receives as registerFcmTokenWorkerBuilder.
   */
  private final Provider<RegisterFcmTokenWorker.Enqueuer> registerFcmTokenWorkerBuilderProvider;

  /**
   * Yields the AppHeartbeatDataGatheringScheduler nested in AppHeartbeatDataGatheringWorker,
   * passed on under the name heartbeatWorkerBuilder in fourth position.
   */
  private final Provider<AppHeartbeatDataGatheringWorker.AppHeartbeatDataGatheringScheduler> heartbeatWorkerBuilderProvider;

  /**
   * AnalyticsHelper here and AnalyticsTracker further down are two separate dependencies with
   * their own providers; createViewModel gets the helper in fifth position and the tracker in
   * eighth.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * SensorScanManager and BrazeManager come sixth and seventh, between the analytics helper and
   * the analytics tracker.
   */
  private final Provider<SensorScanManager> sensorScanManagerProvider;

  private final Provider<BrazeManager> brazeManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<DynamicShortcutsHelper> dynamicShortcutsHelperProvider;

  /**
   * The dialer, email sender and chat utilities sit next to each other in every parameter list, at
   * positions eleven to thirteen.
   */
  private final Provider<SupportDialer> supportDialerProvider;

  /**
   * SettingsInteractorProvider in this package also takes a Provider of this SupportEmailSender
   * type, there named supportEmailProvider.
   */
  private final Provider<SupportEmailSender> supportEmailSenderProvider;

  private final Provider<SupportChatUtils> supportChatUtilsProvider;

  /**
   * PatientsHelper comes fourteenth, right after the three support dependencies and before the
   * repositories.
   */
  private final Provider<PatientsHelper> patientsHelperProvider;

  /**
   * Repositories and data managers run from here to groupDataManagerProvider: the user, plan and
   * event repositories, the user data manager, the questionnaire repository, then the plan and
   * group data managers, at positions fifteen to twenty-one.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PlanRepository> planRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  /**
   * UserDataManager and UserRepository are distinct types held in distinct fields, and
   * createViewModel receives both.
   */
  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<QuestionnaireRepository> questionnaireRepositoryProvider;

  private final Provider<PlanDataManager> planDataManagerProvider;

  private final Provider<GroupDataManager> groupDataManagerProvider;

  /**
   * Supplies the AppPreferenceStorage that reaches createViewModel as preferenceUtils.
   */
  private final Provider<AppPreferenceStorage> preferenceUtilsProvider;

  /**
   * DataJsonHelper follows the preference storage, at position twenty-three.
   */
  private final Provider<DataJsonHelper> dataJsonHelperProvider;

  /**
   * Yields a SettingsInteractor, the type that SettingsInteractorProvider in this package
   * produces; this factory takes the value from its Provider and passes it on unchanged in
   * position twenty-four.
   */
  private final Provider<SettingsInteractor> settingsInteractorProvider;

  /**
   * The card loading, card action, quick add, trends and records interactors follow in that order
   * at positions twenty-five to twenty-nine, with the coroutine dispatchers after them at thirty.
   */
  private final Provider<CardLoadInteractor> cardLoadInteractorProvider;

  private final Provider<CardActionInteractor> cardActionInteractorProvider;

  private final Provider<QuickAddEventInteractor> quickAddEventInteractorProvider;

  private final Provider<TrendsInteractor> trendsInteractorProvider;

  private final Provider<RecordsInteractor> recordsInteractorProvider;

  /**
   * Supplies the CoroutineDispatchers that reaches createViewModel as dispatchers.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The medications and devices load interactors follow the dispatchers at thirty-one and
   * thirty-two, and sample data is thirty-three.
   */
  private final Provider<MedicationsLoadInteractor> medicationsLoadInteractorProvider;

  private final Provider<DevicesLoadInteractor> devicesLoadInteractorProvider;

  /**
   * Unlike its neighbours, this field name ends in Provider only once: the field is a
   * Provider<SampleDataProvider>, and in provideScreen the parameter of the same name is the
   * SampleDataProvider value itself, not a Provider.
   */
  private final Provider<SampleDataProvider> sampleDataProvider;

  /**
   * Last in every parameter list, at position thirty-four, so its get() is the final provider call
   * in get().
   */
  private final Provider<FeatureFlagStore> featureFlagStoreProvider;

  /**
   * Only assigns the 35 arguments to fields; no Provider.get() runs here, so building this factory
   * resolves no dependency and a failing provider first shows up in get().
   */
  public HomeScreenProvider(HomeComponentFactory component, Provider<ResourceHelper> resourceHelperProvider, Provider<SharingPermission> sharingPermissionProvider, Provider<RegisterFcmTokenWorker.Enqueuer> registerFcmTokenWorkerBuilderProvider, Provider<AppHeartbeatDataGatheringWorker.AppHeartbeatDataGatheringScheduler> heartbeatWorkerBuilderProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<SensorScanManager> sensorScanManagerProvider, Provider<BrazeManager> brazeManagerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<DynamicShortcutsHelper> dynamicShortcutsHelperProvider, Provider<SupportDialer> supportDialerProvider, Provider<SupportEmailSender> supportEmailSenderProvider, Provider<SupportChatUtils> supportChatUtilsProvider, Provider<PatientsHelper> patientsHelperProvider, Provider<UserRepository> userRepositoryProvider, Provider<PlanRepository> planRepositoryProvider, Provider<EventRepository> eventRepositoryProvider, Provider<UserDataManager> userDataManagerProvider, Provider<QuestionnaireRepository> questionnaireRepositoryProvider, Provider<PlanDataManager> planDataManagerProvider, Provider<GroupDataManager> groupDataManagerProvider, Provider<AppPreferenceStorage> preferenceUtilsProvider, Provider<DataJsonHelper> dataJsonHelperProvider, Provider<SettingsInteractor> settingsInteractorProvider, Provider<CardLoadInteractor> cardLoadInteractorProvider, Provider<CardActionInteractor> cardActionInteractorProvider, Provider<QuickAddEventInteractor> quickAddEventInteractorProvider, Provider<TrendsInteractor> trendsInteractorProvider, Provider<RecordsInteractor> recordsInteractorProvider, Provider<CoroutineDispatchers> dispatchersProvider, Provider<MedicationsLoadInteractor> medicationsLoadInteractorProvider, Provider<DevicesLoadInteractor> devicesLoadInteractorProvider, Provider<SampleDataProvider> sampleDataProvider, Provider<FeatureFlagStore> featureFlagStoreProvider) {
    this.component = component;
    this.resourceHelperProvider = resourceHelperProvider;
    this.sharingPermissionProvider = sharingPermissionProvider;
    this.registerFcmTokenWorkerBuilderProvider = registerFcmTokenWorkerBuilderProvider;
    this.heartbeatWorkerBuilderProvider = heartbeatWorkerBuilderProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.sensorScanManagerProvider = sensorScanManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.dynamicShortcutsHelperProvider = dynamicShortcutsHelperProvider;
    this.supportDialerProvider = supportDialerProvider;
    this.supportEmailSenderProvider = supportEmailSenderProvider;
    this.supportChatUtilsProvider = supportChatUtilsProvider;
    this.patientsHelperProvider = patientsHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.planRepositoryProvider = planRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
    this.planDataManagerProvider = planDataManagerProvider;
    this.groupDataManagerProvider = groupDataManagerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.dataJsonHelperProvider = dataJsonHelperProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.cardLoadInteractorProvider = cardLoadInteractorProvider;
    this.cardActionInteractorProvider = cardActionInteractorProvider;
    this.quickAddEventInteractorProvider = quickAddEventInteractorProvider;
    this.trendsInteractorProvider = trendsInteractorProvider;
    this.recordsInteractorProvider = recordsInteractorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.medicationsLoadInteractorProvider = medicationsLoadInteractorProvider;
    this.devicesLoadInteractorProvider = devicesLoadInteractorProvider;
    this.sampleDataProvider = sampleDataProvider;
    this.featureFlagStoreProvider = featureFlagStoreProvider;
  }

  /**
   * Static entry point that forwards its 35 arguments to the constructor unchanged and in the same
   * order, adding no checks of its own.
   */
  public static HomeScreenProvider create(HomeComponentFactory component,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<SharingPermission> sharingPermissionProvider,
      Provider<RegisterFcmTokenWorker.Enqueuer> registerFcmTokenWorkerBuilderProvider,
      Provider<AppHeartbeatDataGatheringWorker.AppHeartbeatDataGatheringScheduler> heartbeatWorkerBuilderProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<SensorScanManager> sensorScanManagerProvider,
      Provider<BrazeManager> brazeManagerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<DynamicShortcutsHelper> dynamicShortcutsHelperProvider,
      Provider<SupportDialer> supportDialerProvider, Provider<SupportEmailSender> supportEmailSenderProvider,
      Provider<SupportChatUtils> supportChatUtilsProvider,
      Provider<PatientsHelper> patientsHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
      Provider<PlanDataManager> planDataManagerProvider,
      Provider<GroupDataManager> groupDataManagerProvider,
      Provider<AppPreferenceStorage> preferenceUtilsProvider,
      Provider<DataJsonHelper> dataJsonHelperProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<CardLoadInteractor> cardLoadInteractorProvider,
      Provider<CardActionInteractor> cardActionInteractorProvider,
      Provider<QuickAddEventInteractor> quickAddEventInteractorProvider,
      Provider<TrendsInteractor> trendsInteractorProvider,
      Provider<RecordsInteractor> recordsInteractorProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MedicationsLoadInteractor> medicationsLoadInteractorProvider,
      Provider<DevicesLoadInteractor> devicesLoadInteractorProvider,
      Provider<SampleDataProvider> sampleDataProvider, Provider<FeatureFlagStore> featureFlagStoreProvider) {
    return new HomeScreenProvider(component, resourceHelperProvider, sharingPermissionProvider, registerFcmTokenWorkerBuilderProvider, heartbeatWorkerBuilderProvider, analyticsHelperProvider, sensorScanManagerProvider, brazeManagerProvider, analyticsTrackerProvider, networkUtilsProvider, dynamicShortcutsHelperProvider, supportDialerProvider, supportEmailSenderProvider, supportChatUtilsProvider, patientsHelperProvider, userRepositoryProvider, planRepositoryProvider, eventRepositoryProvider, userDataManagerProvider, questionnaireRepositoryProvider, planDataManagerProvider, groupDataManagerProvider, preferenceUtilsProvider, dataJsonHelperProvider, settingsInteractorProvider, cardLoadInteractorProvider, cardActionInteractorProvider, quickAddEventInteractorProvider, trendsInteractorProvider, recordsInteractorProvider, dispatchersProvider, medicationsLoadInteractorProvider, devicesLoadInteractorProvider, sampleDataProvider, featureFlagStoreProvider);
  }

  /**
   * Usable without an instance when a caller already holds all 34 values: it passes them to
   * component.createViewModel position for position and returns the checked result.
   */
  public static AppViewModelFactory provideScreen(HomeComponentFactory component,
      ResourceHelper resourceHelper, SharingPermission sharingPermission,
      RegisterFcmTokenWorker.Enqueuer registerFcmTokenWorkerBuilder,
      AppHeartbeatDataGatheringWorker.AppHeartbeatDataGatheringScheduler heartbeatWorkerBuilder,
      AnalyticsHelper analyticsHelper, SensorScanManager sensorScanManager, BrazeManager brazeManager,
      AnalyticsTracker analyticsTracker, NetworkUtils networkUtils, DynamicShortcutsHelper dynamicShortcutsHelper,
      SupportDialer supportDialer, SupportEmailSender supportEmailSender, SupportChatUtils supportChatUtils,
      PatientsHelper patientsHelper, UserRepository userRepository, PlanRepository planRepository,
      EventRepository eventRepository, UserDataManager userDataManager,
      QuestionnaireRepository questionnaireRepository, PlanDataManager planDataManager,
      GroupDataManager groupDataManager, AppPreferenceStorage preferenceUtils, DataJsonHelper dataJsonHelper,
      SettingsInteractor settingsInteractor, CardLoadInteractor cardLoadInteractor,
      CardActionInteractor cardActionInteractor,
      QuickAddEventInteractor quickAddEventInteractor, TrendsInteractor trendsInteractor,
      RecordsInteractor recordsInteractor, CoroutineDispatchers dispatchers,
      MedicationsLoadInteractor medicationsLoadInteractor,
      DevicesLoadInteractor devicesLoadInteractor, SampleDataProvider sampleDataProvider,
      FeatureFlagStore featureFlagStore) {
    // checkNotNullFromProvides returns its argument when it is non-null and throws a
    // NullPointerException when createViewModel returns null, so neither provideScreen nor get
    // ever returns null.
    return Preconditions.checkNotNullFromProvides(component.createViewModel(resourceHelper, sharingPermission, registerFcmTokenWorkerBuilder, heartbeatWorkerBuilder, analyticsHelper, sensorScanManager, brazeManager, analyticsTracker, networkUtils, dynamicShortcutsHelper, supportDialer, supportEmailSender, supportChatUtils, patientsHelper, userRepository, planRepository, eventRepository, userDataManager, questionnaireRepository, planDataManager, groupDataManager, preferenceUtils, dataJsonHelper, settingsInteractor, cardLoadInteractor, cardActionInteractor, quickAddEventInteractor, trendsInteractor, recordsInteractor, dispatchers, medicationsLoadInteractor, devicesLoadInteractor, sampleDataProvider, featureFlagStore));
  }

  /**
   * Each call asks all 34 providers once, left to right as Java evaluates arguments, so
   * resourceHelperProvider.get() runs first and featureFlagStoreProvider.get() runs last.
   */
  @Override
  public AppViewModelFactory get() {
    // If any provider throws, the providers after it are not asked and createViewModel is not
    // called. Nothing here caches values, so whether two get() calls see the same dependency
    // objects depends on each Provider.
    return provideScreen(component, resourceHelperProvider.get(), sharingPermissionProvider.get(), registerFcmTokenWorkerBuilderProvider.get(), heartbeatWorkerBuilderProvider.get(), analyticsHelperProvider.get(), sensorScanManagerProvider.get(), brazeManagerProvider.get(), analyticsTrackerProvider.get(), networkUtilsProvider.get(), dynamicShortcutsHelperProvider.get(), supportDialerProvider.get(), supportEmailSenderProvider.get(), supportChatUtilsProvider.get(), patientsHelperProvider.get(), userRepositoryProvider.get(), planRepositoryProvider.get(), eventRepositoryProvider.get(), userDataManagerProvider.get(), questionnaireRepositoryProvider.get(), planDataManagerProvider.get(), groupDataManagerProvider.get(), preferenceUtilsProvider.get(), dataJsonHelperProvider.get(), settingsInteractorProvider.get(), cardLoadInteractorProvider.get(), cardActionInteractorProvider.get(), quickAddEventInteractorProvider.get(), trendsInteractorProvider.get(), recordsInteractorProvider.get(), dispatchersProvider.get(), medicationsLoadInteractorProvider.get(), devicesLoadInteractorProvider.get(), sampleDataProvider.get(), featureFlagStoreProvider.get());
  }
}
