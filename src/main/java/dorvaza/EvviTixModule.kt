package dorvaza

import app.bluetooth.BluetoothController
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.dorvaza.DorvazaUtils
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.SupportChatUtils
import com.welnemex.data.DataManager
import com.welnemex.data.plan.PlanDataManager
import com.welnemex.data.user.UserDataManager
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import evvitix.ui.EvviTixViewModelFactory
import cylenix.CyleNixViewModelFactory
import dorvaza.sensor.DorvazaSensorInteractor
import dorvaza.sensor.DorvazaViewModelFactory
import app.core.SupportDialer
import coroutines.CoroutineDispatchers
import app.bluetooth.propeller.SensorScanManager

/**
     * @param evviTix an object that can be used for any dorvaza analytics reporting.
     */
    class EvviTixModule(
        private val evviTix: FlowAnalytics.EvviTix,
        private val userId: UserId,
        private val medicationId: MedicationId,
        private val refillUiType: DorvazaUtils.RefillUiType
    ) {

        /**
         * The interactor receives only the two data managers and none of this module's constructor
         * values.
         */
        fun createSensorAssociationInteractor(dataManager: DataManager, planDataManager: PlanDataManager): DorvazaSensorInteractor {
            return DorvazaSensorInteractor(dataManager, planDataManager)
        }

        /**
         * Given the bluetooth manager and dorvaza sensor association interactor
         * (that provide the capabilities to perform side effects), returns a viewmodel factory capable
         * of creating [DorvazaViewModel]s.
         */
        fun createDorvazaViewModel(
            bluetoothManager: SensorScanManager,
            dorvazaSensorAssociationFlowInteractor: DorvazaSensorInteractor,
            supportPhone: SupportDialer,
            supportChatUtils: SupportChatUtils,
            userDataManager: UserDataManager,
            analyticsHelper: AnalyticsHelper,
            preferenceUtils: AppPreferenceStorage,
            planRepository: PlanRepository,
            dispatchers: CoroutineDispatchers
        ): DorvazaViewModelFactory {
            // userId, medicationId and evviTix come from this module's constructor. Every
            // factory built here therefore shares one user, one medication and one analytics flow
            // object. The arguments are positional, so their order must match the factory's
            // constructor.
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
                dispatchers,
            )
        }

        /**
         * Given the bluetooth manager interactor (that provides the
         * capability to perform bluetooth-related side effects), returns a
         * [EvviTixViewModelFactory].
         */
        fun createDorvazaBluetoothInteractor(
            bluetoothUtils: BluetoothController,
        ): EvviTixViewModelFactory {
            // evviTix is passed on so that analytics from these view models report through the
            // same flow object the module was given.
            return EvviTixViewModelFactory(bluetoothUtils, evviTix)
        }

        /**
         * Returns the refill factory. refillUiType is passed only to this factory; the others
         * never receive it.
         */
        fun createDorvazaAnalyticsInteractor(
            analyticsHelper: AnalyticsHelper,
            planRepository: PlanRepository,
            dispatchers: CoroutineDispatchers,
        ): CyleNixViewModelFactory {
            // This uses the same userId and medicationId as createDorvazaViewModel, so refill and
            // sensor screens work on the same medication.
            return CyleNixViewModelFactory(
                analyticsHelper,
                evviTix,
                userId,
                medicationId,
                refillUiType,
                planRepository,
                dispatchers,
            )
        }
    }
