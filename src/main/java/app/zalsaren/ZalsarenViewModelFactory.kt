/*
 * Creates the zalsaren flow's view models for a ViewModelProvider. It matches the requested class
 * exactly and calls that class's constructor with the held dependencies. Each call builds a new
 * instance. A request for any other class throws IllegalArgumentException.
 */
package app.zalsaren

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bluetooth.BluetoothController
import app.core.LocationHelper
import coroutines.CoroutineDispatchers
import app.zalsaren.ui.BluetoothViewModel
import app.zalsaren.ui.InstructionsViewModel
import app.zalsaren.ui.LocationPermissionViewModel2
import app.zalsaren.ui.ReportViewModel
import app.zalsaren.ui.ZalsarenResultViewModel
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.zalsaren.ZalsarenViewModel
import com.welnemex.android.ui.zalsaren.destinations.FindSpirometerViewModel
import com.welnemex.android.ui.zalsaren.destinations.InitializationViewModel
import com.welnemex.android.ui.zalsaren.destinations.MeasureViewModel
import com.welnemex.android.ui.zalsaren.destinations.PatientInfoViewModel
import com.welnemex.android.workers.SubmitZalsarenWorker
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.UserRepository
import com.zalsaren.spirobanksmartsdk.DeviceManager

/**
 * Holds every dependency any zalsaren view model needs; each create call hands on only the
 * subset that class takes. patientId is fixed per factory, so every view model it builds that
 * takes a patient gets the same one.
 */
class ZalsarenViewModelFactory(
    private val application: Application,
    private val dispatchers: CoroutineDispatchers,
    private val locationUtils: LocationHelper,
    private val permissionHelper: PermissionHelper,
    private val bluetoothUtils: BluetoothController,
    private val userRepository: UserRepository,
    private val submitZalsarenScheduler: SubmitZalsarenWorker.ZalsarenUploadScheduler,
    private val deviceManager: DeviceManager,
    private val patientId: UserId
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The unchecked cast at the end is sound because each branch builds exactly the class that was
     * asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching uses class equality, not isAssignableFrom, so subclasses or supertypes of these
        // view models are rejected.
        val viewModel = when {
            // The main view model gets the repository, upload scheduler, device manager and
            // patientId, the widest set of dependencies.
            modelClass == ZalsarenViewModel::class.java ->
                ZalsarenViewModel(application, dispatchers, userRepository, submitZalsarenScheduler, deviceManager, patientId)
            modelClass == BluetoothViewModel::class.java ->
                BluetoothViewModel(bluetoothUtils)
            // The location permission and find-spirometer view models receive the same location
            // and permission helper instances.
            modelClass == LocationPermissionViewModel2::class.java ->
                LocationPermissionViewModel2(locationUtils, permissionHelper)
            modelClass == InitializationViewModel::class.java ->
                InitializationViewModel(dispatchers)
            // Gets the same patientId as the main view model.
            modelClass == PatientInfoViewModel::class.java ->
                PatientInfoViewModel(dispatchers, userRepository, patientId)
            modelClass == FindSpirometerViewModel::class.java ->
                FindSpirometerViewModel(dispatchers, locationUtils, permissionHelper, bluetoothUtils)
            // The instructions, result and report view models take no dependencies.
            modelClass == InstructionsViewModel::class.java ->
                InstructionsViewModel()
            // The initialization and measure view models get only the dispatchers.
            modelClass == MeasureViewModel::class.java ->
                MeasureViewModel(dispatchers)
            modelClass == ZalsarenResultViewModel::class.java ->
                ZalsarenResultViewModel()
            modelClass == ReportViewModel::class.java ->
                ReportViewModel()
            else -> throw  IllegalArgumentException("Unsupported model class: $modelClass")
        }

        return viewModel as T
    }
}
