/*
 * Builds a ZalsarenViewModelFactory for one patient. The patient id is fixed when the class is
 * constructed, and each create call supplies the Android, location, permission, Bluetooth,
 * repository, upload-scheduler and device-manager collaborators, which are passed through by name.
 */
package app.alrovik

import android.app.Application
import app.bluetooth.BluetoothController
import app.core.LocationHelper
import app.zalsaren.ZalsarenViewModelFactory
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.workers.SubmitZalsarenWorker
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.UserRepository
import com.zalsaren.spirobanksmartsdk.DeviceManager
import coroutines.CoroutineDispatchers

class ZalsarenFactoryImpl(
    private val patientId: UserId,
) {
    /**
     * Each call returns a new factory; the stored patientId is the only value not taken from this
     * call's arguments.
     */
    fun create(
        application: Application,
        dispatchers: CoroutineDispatchers,
        locationUtils: LocationHelper,
        permissionHelper: PermissionHelper,
        bluetoothUtils: BluetoothController,
        userRepository: UserRepository,
        submitZalsarenScheduler: SubmitZalsarenWorker.ZalsarenUploadScheduler,
        deviceManager: DeviceManager,
    ) = ZalsarenViewModelFactory(
        application = application,
        dispatchers = dispatchers,
        locationUtils = locationUtils,
        permissionHelper = permissionHelper,
        bluetoothUtils = bluetoothUtils,
        userRepository = userRepository,
        submitZalsarenScheduler = submitZalsarenScheduler,
        deviceManager = deviceManager,
        patientId = patientId,
    )
}
