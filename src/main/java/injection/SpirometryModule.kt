/*
 * Builds the spirometry view model factory from services the caller passes in, plus the patient id
 * fixed when the module was made. One module instance therefore yields factories for that one
 * patient only.
 */
package injection

import android.app.Application
import app.bluetooth.BluetoothController
import app.core.LocationHelper
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.workers.SubmitZalsarenWorker
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.UserRepository
import com.zalsaren.spirobanksmartsdk.DeviceManager
import coroutines.CoroutineDispatchers
import app.zalsaren.ZalsarenViewModelFactory

/**
 * Holds the patient the spirometry flow measures, so the graph supplies only the services.
 */
class SpirometryModule(private val patientId: UserId) {
    /**
     * patientId is passed last, after the eight services, which keep the order of the parameters.
     * Each call makes a new factory.
     */
    fun createViewModelFactory(
        application: Application,
        dispatchers: CoroutineDispatchers,
        locationUtils: LocationHelper,
        permissionHelper: PermissionHelper,
        bluetoothUtils: BluetoothController,
        userRepository: UserRepository,
        submitZalsarenScheduler: SubmitZalsarenWorker.ZalsarenUploadScheduler,
        deviceManager: DeviceManager
    ): ZalsarenViewModelFactory = ZalsarenViewModelFactory(
        application,
        dispatchers,
        locationUtils,
        permissionHelper,
        bluetoothUtils,
        userRepository,
        submitZalsarenScheduler,
        deviceManager,
        patientId
    )
}
