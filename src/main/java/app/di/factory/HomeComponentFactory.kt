/*
 * Builds home-screen objects that need the signed-in user's identity by adding the
 * authenticatedUserId given at construction to the dependencies each caller supplies.
 * createViewModel forwards its thirty-four arguments plus that id to AppViewModelFactory, and
 * createSettingsInteractor forwards five plus the id to SettingsInteractor. The id is the only
 * state the factory holds, and it is fixed for the factory's lifetime, so objects for a different
 * user need a different factory. Each call builds its result only from its arguments and that id.
 */
package app.di.factory

import app.core.AnalyticsTracker
import app.core.BrazeManager
import app.core.SupportDialer
import app.core.SupportEmailSender
import app.bluetooth.propeller.SensorScanManager
import coroutines.CoroutineDispatchers
import app.featureflags.FeatureFlagStore
import app.tooltip.AppViewModelFactory
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.data.sample.SampleDataProvider
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.ui.bottomnav.PatientsHelper
import com.welnemex.android.ui.bottomnav.home.CardActionInteractor
import com.welnemex.android.ui.bottomnav.home.CardLoadInteractor
import com.welnemex.android.ui.bottomnav.records.RecordsInteractor
import com.welnemex.android.ui.bottomnav.settings.SettingsInteractor
import com.welnemex.android.ui.bottomnav.treatments.devices.DevicesLoadInteractor
import com.welnemex.android.ui.bottomnav.treatments.medications.MedicationsLoadInteractor
import com.welnemex.android.ui.bottomnav.trends.TrendsInteractor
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
import ui.DynamicShortcutsHelper

/**
 * authenticatedUserId is never exposed or changed; it is injected into both objects built here, so
 * callers never pass a user id themselves.
 */
class HomeComponentFactory(private val authenticatedUserId: UserId) {
    /**
     * All arguments are passed on positionally, so the order in the call below must match
     * AppViewModelFactory's parameter order; two parameters of the same type swapped there would
     * still compile.
     */
    fun createViewModel(
        stringProvider: ResourceHelper,
        sharingPermission: SharingPermission,
        registerFcmTokenScheduler: RegisterFcmTokenWorker.Enqueuer,
        appHeartbeatDataGatheringScheduler: AppHeartbeatDataGatheringWorker.AppHeartbeatDataGatheringScheduler,
        analyticsHelper: AnalyticsHelper,
        propellerBluetoothManager: SensorScanManager,
        brazeUtils: BrazeManager,
        segmentSetupUtils: AnalyticsTracker,
        networkUtils: NetworkUtils,
        appShortcutManager: DynamicShortcutsHelper,
        supportPhone: SupportDialer,
        supportEmail: SupportEmailSender,
        supportChatUtils: SupportChatUtils,
        patientsHelper: PatientsHelper,
        userRepository: UserRepository,
        planRepository: PlanRepository,
        eventRepository: EventRepository,
        userDataManager: UserDataManager,
        questionnaireRepository: QuestionnaireRepository,
        planDataManager: PlanDataManager,
        groupDataManager: GroupDataManager,
        preferenceUtils: AppPreferenceStorage,
        dataJsonHelper: DataJsonHelper,
        settingsInteractor: SettingsInteractor,
        cardLoadInteractor: CardLoadInteractor,
        cardActionInteractor: CardActionInteractor,
        quickAddEventInteractor: QuickAddEventInteractor,
        trendsInteractor: TrendsInteractor,
        recordsInteractor: RecordsInteractor,
        dispatchers: CoroutineDispatchers,
        medicationsLoadInteractor: MedicationsLoadInteractor,
        devicesLoadInteractor: DevicesLoadInteractor,
        sampleDataProvider: SampleDataProvider,
        featureFlagProvider: FeatureFlagStore
    ): AppViewModelFactory {
        // authenticatedUserId goes in as the thirty-fourth of thirty-five arguments, between
        // sampleDataProvider and featureFlagProvider, not at the end, so adding a parameter means
        // keeping this slot aligned.
        return AppViewModelFactory(
            stringProvider, sharingPermission, registerFcmTokenScheduler, appHeartbeatDataGatheringScheduler, analyticsHelper,
            propellerBluetoothManager, brazeUtils, segmentSetupUtils, networkUtils, appShortcutManager,
            supportPhone, supportEmail, supportChatUtils, patientsHelper, userRepository, planRepository,
            eventRepository, userDataManager, questionnaireRepository, planDataManager, groupDataManager, preferenceUtils,
            dataJsonHelper, settingsInteractor, cardLoadInteractor, cardActionInteractor, quickAddEventInteractor,
            trendsInteractor, recordsInteractor, dispatchers, medicationsLoadInteractor, devicesLoadInteractor,
            sampleDataProvider, authenticatedUserId, featureFlagProvider
        )
    }

    /**
     * createViewModel takes a SettingsInteractor among its arguments, so a caller can build one
     * here first and pass it in, giving both objects the same user id.
     */
    fun createSettingsInteractor(
        dispatchers: CoroutineDispatchers, userRepository: UserRepository, supportEmail: SupportEmailSender,
        analyticsHelper: AnalyticsHelper, preferenceUtils: AppPreferenceStorage
    ): SettingsInteractor {
        // The user id is appended as the sixth and last argument after the five caller-supplied
        // ones, in the order they are declared above.
        return SettingsInteractor(dispatchers, userRepository, supportEmail, analyticsHelper, preferenceUtils, authenticatedUserId)
    }
}
