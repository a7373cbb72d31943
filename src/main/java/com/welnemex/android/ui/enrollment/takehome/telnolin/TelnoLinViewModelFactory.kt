/*
 * Maps each requested view model class to a constructor call that draws its dependencies from the
 * factory's fields. ViewModelProvider calls create with a class, and the when matches it by exact
 * equality, so a subclass of a listed view model falls through to the exception. Every branch
 * passes takeHomeFlow. ContactSupport and DoNotSeeInhaler get only the user id rather than the
 * shared data, and NoPrescription gets nothing but the flow.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bluetooth.propeller.SensorScanManager
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.android.ui.enrollment.takehome.garsario.GarsaRioUtils
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.ApologyViewModel
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.AttachNewInhalerViewModel
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.ChooseDoseTimeViewModel
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.ChooseReminderTypeViewModel
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.ContactSupportViewModel
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.DoNotSeeInhalerViewModel
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.FindInhalerViewModel
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.FindSensorViewModel
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.NoPrescriptionViewModel
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.PickInhalerViewModel
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.PickSensorViewModel
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.PressButtonViewModel
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.SensorSearchViewModel
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.TelnoLinStartViewModel
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.TelnoLinSuccessInstructionsViewModel
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.UserInformationViewModel
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.repository.group.GroupRepository
import com.welnemex.repository.sensor.SensorRepository
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers

/**
 * Builds every view model in the sensor setup flow. Each one gets the same TelnoLinSharedData
 * instance, which is how a choice made on one screen is visible on the next. A new destination
 * view model needs its own branch here.
 */
class TelnoLinViewModelFactory(
    private val telnoLinSharedData: TelnoLinSharedData,
    private val userRepository: UserRepository,
    private val groupRepository: GroupRepository,
    private val sensorRepository: SensorRepository,
    private val networkUtils: NetworkUtils,
    private val garsaRioUtils: GarsaRioUtils,
    private val preferenceUtils: AppPreferenceStorage,
    private val telnoLinInteractor: TelnoLinInteractor,
    private val propellerBluetoothManager: SensorScanManager,
    private val analyticsHelper: AnalyticsHelper,
    private val dispatchers: CoroutineDispatchers,
    private val takeHomeFlow: TakeHomeFlow
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * T is erased at runtime, so the final cast to T cannot be checked. The suppression silences
     * that warning, and correctness rests on each branch building exactly the class it matched.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Despite its name, this value holds the view model instance. Each branch tests with ==,
        // so their order does not matter and a class can match at most one branch.
        val viewModelClass: ViewModel = when {
            modelClass == PickSensorViewModel::class.java -> {
                // Arguments are positional, so their order must follow the constructor's parameter
                // order. Reordering two arguments of the same type would compile and silently swap
                // them.
                PickSensorViewModel(telnoLinSharedData, networkUtils, userRepository,
                        preferenceUtils, telnoLinInteractor, dispatchers, analyticsHelper, takeHomeFlow)
            }
            modelClass == TelnoLinStartViewModel::class.java -> {
                TelnoLinStartViewModel(telnoLinSharedData, userRepository,
                        garsaRioUtils, dispatchers, analyticsHelper, takeHomeFlow)
            }
            // ChooseDoseTime, AttachNewInhaler, PickInhaler, FindInhaler, UserInformation and
            // ChooseReminderType all receive telnoLinInteractor and dispatchers next to the shared
            // data, so any of them can run interactor work off the main thread.
            modelClass == ChooseDoseTimeViewModel::class.java -> {
                ChooseDoseTimeViewModel(telnoLinSharedData, networkUtils, preferenceUtils,
                        telnoLinInteractor, dispatchers, takeHomeFlow)
            }
            modelClass == AttachNewInhalerViewModel::class.java -> {
                AttachNewInhalerViewModel(telnoLinSharedData, networkUtils, telnoLinInteractor,
                        dispatchers, takeHomeFlow)
            }
            // This is the only branch given sensorRepository and propellerBluetoothManager.
            // Scanning and sensor lookups therefore belong to this view model alone.
            modelClass == SensorSearchViewModel::class.java -> {
                SensorSearchViewModel(telnoLinSharedData, userRepository, sensorRepository,
                        networkUtils, propellerBluetoothManager, analyticsHelper, dispatchers, takeHomeFlow)
            }
            modelClass == PressButtonViewModel::class.java -> {
                // PressButton and FindSensor take just the shared data, garsaRioUtils and the
                // flow. They get no repository, network check or dispatchers.
                PressButtonViewModel(telnoLinSharedData, garsaRioUtils, takeHomeFlow)
            }
            modelClass == ContactSupportViewModel::class.java -> {
                // Passing only authenticatedUserId means this view model cannot read or change the
                // sensor, medication or reminder choices held in the shared data.
                ContactSupportViewModel(telnoLinSharedData.authenticatedUserId, analyticsHelper, takeHomeFlow)
            }
            modelClass == PickInhalerViewModel::class.java -> {
                PickInhalerViewModel(
                        telnoLinSharedData, userRepository, networkUtils, telnoLinInteractor,
                        dispatchers, takeHomeFlow)
            }
            modelClass == FindInhalerViewModel::class.java -> {
                FindInhalerViewModel(
                        telnoLinSharedData, networkUtils, telnoLinInteractor, analyticsHelper,
                        dispatchers, takeHomeFlow)
            }
            modelClass == DoNotSeeInhalerViewModel::class.java -> {
                // This branch has the same narrow dependency set as ContactSupport: the user id,
                // analytics and the flow.
                DoNotSeeInhalerViewModel(telnoLinSharedData.authenticatedUserId, analyticsHelper, takeHomeFlow)
            }
            modelClass == NoPrescriptionViewModel::class.java -> {
                // NoPrescription receives only the flow, so it has no access to the user or to any
                // choice made earlier.
                NoPrescriptionViewModel(takeHomeFlow)
            }
            modelClass == UserInformationViewModel::class.java -> {
                UserInformationViewModel(
                        telnoLinSharedData, networkUtils, preferenceUtils, garsaRioUtils,
                        telnoLinInteractor, dispatchers, takeHomeFlow)
            }
            modelClass == ApologyViewModel::class.java -> {
                // Apology and TelnoLinSuccessInstructions share one dependency set: the shared
                // data, analytics and the flow. They have no network or repository access.
                ApologyViewModel(telnoLinSharedData, analyticsHelper, takeHomeFlow)
            }
            modelClass == TelnoLinSuccessInstructionsViewModel::class.java -> {
                TelnoLinSuccessInstructionsViewModel(telnoLinSharedData, analyticsHelper, takeHomeFlow)
            }
            modelClass == FindSensorViewModel::class.java -> {
                FindSensorViewModel(telnoLinSharedData, garsaRioUtils, takeHomeFlow)
            }
            modelClass == ChooseReminderTypeViewModel::class.java -> {
                ChooseReminderTypeViewModel(telnoLinSharedData, networkUtils, telnoLinInteractor, dispatchers, takeHomeFlow)
            }
            else -> {
                // Any class without a branch ends here. A new destination view model therefore
                // fails at runtime when it is first requested, not at compile time.
                throw IllegalArgumentException("Unsupported model class: $modelClass")
            }
        }
        // Because each branch builds the class it matched, the object returned is an instance of
        // modelClass.
        return viewModelClass as T
    }
}
