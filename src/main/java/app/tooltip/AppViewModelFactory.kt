/*
 * Builds this app's ViewModels for a ViewModelProvider. The constructor takes every collaborator
 * that any supported ViewModel needs, and create() matches the requested class against eight fixed
 * types. It then passes each type its own subset of those collaborators. Because the factory keeps
 * the references and hands out the same instances, every ViewModel it creates shares them,
 * including the repositories, dispatchers, interactors and authenticated user id. A class that is
 * not listed makes create() throw, and there is no reflective fallback.
 */
package app.tooltip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.blank.BlankViewModel
import app.bluetooth.propeller.SensorScanManager
import app.core.AnalyticsTracker
import app.core.BrazeManager
import app.core.SupportDialer
import app.core.SupportEmailSender
import coroutines.CoroutineDispatchers
import app.featureflags.FeatureFlagStore
import ui.DynamicShortcutsHelper
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.data.sample.SampleDataProvider
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.ui.bottomnav.HomeViewModel
import com.welnemex.android.ui.bottomnav.PatientsHelper
import com.welnemex.android.ui.bottomnav.home.CardActionInteractor
import com.welnemex.android.ui.bottomnav.home.CardLoadInteractor
import com.welnemex.android.ui.bottomnav.records.RecordsInteractor
import com.welnemex.android.ui.bottomnav.records.RecordsViewModel
import com.welnemex.android.ui.bottomnav.settings.SettingsInteractor
import com.welnemex.android.ui.bottomnav.timeline.ExampleTimelineViewModel
import com.welnemex.android.ui.bottomnav.treatments.devices.DevicesLoadInteractor
import com.welnemex.android.ui.bottomnav.treatments.devices.TreatmentsDevicesViewModel
import com.welnemex.android.ui.bottomnav.treatments.medications.MedicationsLoadInteractor
import com.welnemex.android.ui.bottomnav.treatments.medications.TreatmentsMedicationsViewModel
import com.welnemex.android.ui.bottomnav.trends.ExampleTrendsViewModel
import com.welnemex.android.ui.bottomnav.trends.TrendsInteractor
import com.welnemex.android.ui.bottomnav.trends.TrendsViewModel
import com.welnemex.android.ui.home.quickadd.QuickAddEventInteractor
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.android.util.SharingPermission
import com.welnemex.android.util.SupportChatUtils
import com.welnemex.android.workers.AppHeartbeatDataGatheringWorker
import com.welnemex.android.workers.RegisterFcmTokenWorker
import com.welnemex.data.DataJsonHelper
import com.welnemex.data.group.GroupDataManager
import com.welnemex.data.plan.PlanDataManager
import com.welnemex.data.user.UserDataManager
import com.welnemex.datautil.UserId
import com.welnemex.repository.event.EventRepository
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.repository.questionnaire.QuestionnaireRepository
import com.welnemex.repository.user.UserRepository

/**
 * Each branch casts a concrete ViewModel to T without a check. The suppression only hides the
 * warning, so the cast is correct only while each branch builds exactly the class it compared
 * against.
 */
@Suppress("UNCHECKED_CAST")
class AppViewModelFactory(
    private val stringProvider: ResourceHelper,
    private val sharingPermission: SharingPermission,
    private val registerFcmTokenScheduler: RegisterFcmTokenWorker.Enqueuer,
    private val appHeartbeatDataGatheringScheduler: AppHeartbeatDataGatheringWorker.AppHeartbeatDataGatheringScheduler,
    private val analyticsHelper: AnalyticsHelper,
    private val propellerBluetoothManager: SensorScanManager,
    private val brazeUtils: BrazeManager,
    private val segmentSetupUtils: AnalyticsTracker,
    private val networkUtils: NetworkUtils,
    private val appShortcutManager: DynamicShortcutsHelper,
    private val supportPhone: SupportDialer,
    private val supportEmail: SupportEmailSender,
    private val supportChatUtils: SupportChatUtils,
    private val patientsHelper: PatientsHelper,
    private val userRepository: UserRepository,
    private val planRepository: PlanRepository,
    private val eventRepository: EventRepository,
    private val userDataManager: UserDataManager,
    private val questionnaireRepository: QuestionnaireRepository,
    private val planDataManager: PlanDataManager,
    private val groupDataManager: GroupDataManager,
    private val preferenceUtils: AppPreferenceStorage,
    private val dataJsonHelper: DataJsonHelper,
    private val settingsInteractor: SettingsInteractor,
    private val cardLoadInteractor: CardLoadInteractor,
    private val cardActionInteractor: CardActionInteractor,
    private val quickAddEventInteractor: QuickAddEventInteractor,
    private val trendsInteractor: TrendsInteractor,
    private val recordsInteractor: RecordsInteractor,
    private val dispatchers: CoroutineDispatchers,
    private val medicationsLoadInteractor: MedicationsLoadInteractor,
    private val devicesLoadInteractor: DevicesLoadInteractor,
    private val sampleDataProvider: SampleDataProvider,
    private val authenticatedUserId: UserId,
    private val featureFlagProvider: FeatureFlagStore
) : ViewModelProvider.Factory {

    // ViewModelProvider calls this only when it has no stored instance for the key. The
    // comparisons use exact Class equality, so a subclass of a listed ViewModel does not match any
    // branch.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This subject-less when checks its conditions in order and returns the first match.
        return when {
            modelClass == HomeViewModel::class.java -> {
                // This takes the largest set of dependencies, 28 positional arguments. They must
                // stay in the same order as HomeViewModel's constructor parameters, so a new
                // dependency has to go in at the matching position.
                HomeViewModel(
                    stringProvider,
                    userDataManager,
                    planDataManager,
                    preferenceUtils,
                    dataJsonHelper,
                    cardLoadInteractor,
                    cardActionInteractor,
                    quickAddEventInteractor,
                    settingsInteractor,
                    patientsHelper,
                    groupDataManager,
                    registerFcmTokenScheduler,
                    appHeartbeatDataGatheringScheduler,
                    analyticsHelper,
                    propellerBluetoothManager,
                    brazeUtils,
                    segmentSetupUtils,
                    networkUtils,
                    appShortcutManager,
                    supportPhone, supportEmail,
                    supportChatUtils,
                    userRepository,
                    planRepository,
                    eventRepository,
                    dispatchers,
                    authenticatedUserId,
                    featureFlagProvider,
                ) as T
            }
            // This branch is not tied to a user, because it is not given authenticatedUserId.
            modelClass == TrendsViewModel::class.java -> {
                // This uses the same trendsInteractor instance that ExampleTrendsViewModel is
                // given.
                TrendsViewModel(
                    dispatchers,
                    preferenceUtils,
                    patientsHelper,
                    userRepository,
                    trendsInteractor,
                    analyticsHelper
                ) as T
            }
            // Apart from HomeViewModel's dependencies, questionnaireRepository is passed only
            // here.
            modelClass == RecordsViewModel::class.java -> {
                // Along with the two treatments ViewModels, this receives sharingPermission and
                // authenticatedUserId.
                RecordsViewModel(
                    dispatchers,
                    patientsHelper,
                    userRepository,
                    questionnaireRepository,
                    recordsInteractor,
                    preferenceUtils,
                    sharingPermission,
                    analyticsHelper,
                    authenticatedUserId
                ) as T
            }
            modelClass == BlankViewModel::class.java -> {
                // This takes no arguments, so it uses none of the injected collaborators.
                BlankViewModel() as T
            }
            modelClass == TreatmentsMedicationsViewModel::class.java -> {
                // This gets medicationsLoadInteractor, where the devices branch gets
                // devicesLoadInteractor. The other shared dependencies are nearly the same in both
                // branches.
                TreatmentsMedicationsViewModel(
                    dispatchers,
                    analyticsHelper,
                    patientsHelper,
                    sharingPermission,
                    medicationsLoadInteractor,
                    authenticatedUserId
                ) as T
            }
            modelClass == TreatmentsDevicesViewModel::class.java -> {
                // Most arguments here are positional, but authenticatedUserId is passed by name.
                // That binding holds even if its parameter moves in TreatmentsDevicesViewModel's
                // constructor.
                TreatmentsDevicesViewModel(
                    preferenceUtils,
                    dispatchers,
                    patientsHelper,
                    sharingPermission,
                    devicesLoadInteractor,
                    analyticsHelper,
                    authenticatedUserId = authenticatedUserId
                ) as T
            }
            modelClass == ExampleTimelineViewModel::class.java -> {
                // This is given sampleDataProvider and no repository or user id, so it relies only
                // on dispatchers and that provider.
                ExampleTimelineViewModel(dispatchers, sampleDataProvider) as T
            }
            modelClass == ExampleTrendsViewModel::class.java -> {
                // This shares the trendsInteractor instance with TrendsViewModel and also gets
                // sampleDataProvider and dispatchers.
                ExampleTrendsViewModel(
                    trendsInteractor,
                    dispatchers,
                    sampleDataProvider
                ) as T
            }
            else -> {
                // This is reached by any class not matched above, including subclasses. A new
                // ViewModel needs its own branch here, plus a constructor field for any new
                // dependency it requires.
                throw IllegalArgumentException("Unsupported model class: $modelClass")
            }
        }
    }
}
