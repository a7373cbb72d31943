package landarel

import app.bluetooth.BluetoothController
import app.bluetooth.propeller.SensorScanManager
import app.dorvaza.telnolin.DorvazaTelnoLinInteractor
import app.dorvaza.telnolin.DorvazaTelnoLinViewModelFactory
import app.core.SupportEmailSender
import app.core.SupportDialer
import coroutines.CoroutineDispatchers
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.android.util.SupportChatUtils
import com.welnemex.data.DataManager
import com.welnemex.data.plan.PlanDataManager
import com.welnemex.data.quotes.QuotesDataManager
import com.welnemex.data.user.UserDataManager
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import dorvaza.sensor.DorvazaSensorInteractor
import dorvaza.sensor.DorvazaViewModelFactory
import evvitix.ui.EvviTixViewModelFactory

/**
 * Holds the per-flow values (userId, medicationId, evviTix) that the factories need, so callers
 * pass only shared services. Every provide method builds a new instance per call, so nothing here
 * is cached.
 */
class DorvazaModule(private val userId: UserId, private val medicationId: MedicationId, private val evviTix: EvviTix) {

    fun provideAssociationDataSource(
            dataManager: DataManager,
            planDataManager: PlanDataManager
    ): DorvazaSensorInteractor {
        // The interactor built here is what provideAssociationViewModelFactory expects as
        // dorvazaSensorAssociationFlowInteractor.
        return DorvazaSensorInteractor(dataManager, planDataManager)
    }

    fun provideAssociationViewModelFactory(bluetoothManager: SensorScanManager,
                                           dorvazaSensorAssociationFlowInteractor: DorvazaSensorInteractor,
                                           supportPhone: SupportDialer,
                                           supportChatUtils: SupportChatUtils,
                                           userDataManager: UserDataManager,
                                           analyticsHelper: AnalyticsHelper,
                                           preferenceUtils: AppPreferenceStorage,
                                           planRepository: PlanRepository,
                                           dispatchers: CoroutineDispatchers): DorvazaViewModelFactory {
        // Arguments are positional and must follow the DorvazaViewModelFactory constructor order.
        // userId, medicationId and evviTix come from this module rather than from the caller.
        return DorvazaViewModelFactory(
                userId,
                medicationId,
                bluetoothManager,
                dorvazaSensorAssociationFlowInteractor,
                supportPhone,
                supportChatUtils,
                userDataManager,
                analyticsHelper,
                preferenceUtils,
                evviTix,
                planRepository,
                dispatchers
        )
    }

    /**
     * Only this factory takes the Bluetooth controller. evviTix ties it to the same flow as the
     * other factories.
     */
    fun provideFlowViewModelFactory(bluetoothUtils: BluetoothController): EvviTixViewModelFactory {
        return EvviTixViewModelFactory(bluetoothUtils, evviTix)
    }

    fun provideSetupInteractor(
            dataManager: DataManager,
            userDataManager: UserDataManager,
            planDataManager: PlanDataManager,
            quotesDataManager: QuotesDataManager
    ): DorvazaTelnoLinInteractor {
        // The result is meant to be passed to provideSetupViewModelFactory as
        // dorvazaTelnoLinInteractor.
        return DorvazaTelnoLinInteractor(dataManager, userDataManager, planDataManager, quotesDataManager)
    }

    fun provideSetupViewModelFactory(
            networkUtils: NetworkUtils,
            preferenceUtils: AppPreferenceStorage,
            supportPhone: SupportDialer,
            supportEmail: SupportEmailSender,
            supportChatUtils: SupportChatUtils,
            propellerBluetoothManager: SensorScanManager,
            userDataManager: UserDataManager,
            dorvazaTelnoLinInteractor: DorvazaTelnoLinInteractor,
            analyticsHelper: AnalyticsHelper
    ): DorvazaTelnoLinViewModelFactory {
        // Unlike the association factory, this one gets evviTix from the module but not userId
        // or medicationId.
        return DorvazaTelnoLinViewModelFactory(
                networkUtils,
                preferenceUtils,
                supportPhone,
                supportEmail,
                supportChatUtils,
                propellerBluetoothManager,
                userDataManager,
                dorvazaTelnoLinInteractor,
                analyticsHelper,
                evviTix
        )
    }

}
