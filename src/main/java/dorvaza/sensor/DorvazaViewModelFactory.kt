/*
 * Creates the view models of the sensor association screens by matching the requested class
 * against a fixed list. Each one receives only the constructor-held dependencies it takes. Every
 * view model built here receives evviTix, and every branch produces a NavigationViewModel. A class
 * not in the list makes create throw instead of falling back to a default constructor.
 */
package dorvaza.sensor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.telnolin.ContactSupportViewModel2
import app.telnolin.FindSensorBoxViewModel
import app.telnolin.FindSensorSerialNumberViewModel
import app.telnolin.FindSensorStickerViewModel
import app.telnolin.FindYourSensorViewModel
import app.telnolin.FindYourInhalerViewModel
import app.telnolin.SyncTryAgainViewModel
import app.livedata.NavigationViewModel
import app.bluetooth.propeller.SensorScanManager
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.dorvaza.sensorassociation.destinations.AddSensorToAccountViewModel
import com.welnemex.android.ui.dorvaza.sensorassociation.destinations.AttachNewInhalerViewModel
import com.welnemex.android.ui.dorvaza.sensorassociation.destinations.ContactSupportViewModel
import com.welnemex.android.ui.dorvaza.sensorassociation.destinations.SensorSearchViewModel
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.SupportChatUtils
import com.welnemex.data.user.UserDataManager
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import coroutines.CoroutineDispatchers
import app.core.SupportDialer

/**
 * All twelve dependencies are fixed for the factory's lifetime, so every view model it creates
 * shares the same user, medication, repositories and helpers.
 */
class DorvazaViewModelFactory(
    private val userId: UserId,
    private val medicationId: MedicationId,
    private val propellerBluetoothManager: SensorScanManager,
    private val dorvazaSensorAssociationFlowInteractor: DorvazaSensorInteractor,
    private val supportPhone: SupportDialer,
    private val supportChatUtils: SupportChatUtils,
    private val userDataManager: UserDataManager,
    private val analyticsHelper: AnalyticsHelper,
    private val preferenceUtils: AppPreferenceStorage,
    private val evviTix: FlowAnalytics.EvviTix,
    private val planRepository: PlanRepository,
    private val dispatchers: CoroutineDispatchers
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The unchecked cast at the end matches because each branch constructs exactly the class it
     * compared against modelClass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Typed as NavigationViewModel so one val can hold any branch's result; a class added here
        // has to extend it.
        val viewModel: NavigationViewModel
        // Compares Class objects with ==, so a subclass of a listed view model does not match and
        // reaches the exception.
        if (modelClass == FindYourSensorViewModel::class.java) {
            viewModel = FindYourSensorViewModel(evviTix)
        } else if (modelClass == FindYourInhalerViewModel::class.java) {
            viewModel = FindYourInhalerViewModel(evviTix)
        } else if (modelClass == AttachNewInhalerViewModel::class.java) {
            // Only this branch passes userId and medicationId, which ties it to the specific
            // user's medication.
            viewModel = AttachNewInhalerViewModel(
                userId,
                medicationId,
                planRepository,
                evviTix,
                dispatchers
            )
        } else if (modelClass == ContactSupportViewModel::class.java) {
            viewModel = ContactSupportViewModel(
                preferenceUtils,
                supportPhone,
                supportChatUtils,
                analyticsHelper,
                evviTix,
                planRepository,
                dispatchers
            )
        } else if (modelClass == ContactSupportViewModel2::class.java) {
            // ContactSupportViewModel2 and the three FindSensor view models below take the same
            // four arguments in the same order.
            viewModel =
                ContactSupportViewModel2(supportPhone, supportChatUtils, analyticsHelper, evviTix)
        } else if (modelClass == FindSensorBoxViewModel::class.java) {
            viewModel =
                FindSensorBoxViewModel(supportPhone, supportChatUtils, analyticsHelper, evviTix)
        } else if (modelClass == FindSensorStickerViewModel::class.java) {
            viewModel =
                FindSensorStickerViewModel(supportPhone, supportChatUtils, analyticsHelper, evviTix)
        } else if (modelClass == FindSensorSerialNumberViewModel::class.java) {
            viewModel = FindSensorSerialNumberViewModel(
                supportPhone,
                supportChatUtils,
                analyticsHelper,
                evviTix
            )
        } else if (modelClass == SyncTryAgainViewModel::class.java) {
            viewModel = SyncTryAgainViewModel(analyticsHelper, evviTix)
        } else if (modelClass == SensorSearchViewModel::class.java) {
            // Gets the scan manager, which no other branch receives.
            viewModel = SensorSearchViewModel(
                userDataManager,
                propellerBluetoothManager,
                analyticsHelper,
                evviTix
            )
        } else if (modelClass == AddSensorToAccountViewModel::class.java) {
            // Gets the interactor that links a sensor to a medication; no other branch receives
            // it.
            viewModel = AddSensorToAccountViewModel(
                dorvazaSensorAssociationFlowInteractor,
                userDataManager,
                evviTix
            )
        } else {
            // Reached for any class not listed above, including ones the default
            // NewInstanceFactory could otherwise build.
            throw IllegalArgumentException("Unsupported model class: $modelClass")
        }

        return viewModel as T
    }
}
