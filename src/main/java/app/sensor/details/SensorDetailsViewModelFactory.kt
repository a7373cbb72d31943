/*
 * Builds sensor details view models that share the dispatchers, helpers, interactor and user and
 * sensor identifiers given at construction.
 */
package app.sensor.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import coroutines.CoroutineDispatchers
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.devices.sensor.details.SensorDetailsInteractor
import com.welnemex.android.ui.devices.sensor.details.destinations.SensorDetailsViewModel
import com.welnemex.android.util.NetworkUtils
import com.welnemex.android.util.SharingPermission
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac

/**
 * A factory that creates SensorDetailsViewModels
 */
class SensorDetailsViewModelFactory(
    private val dispatchers: CoroutineDispatchers,
    private val networkUtils: NetworkUtils,
    private val sharingPermission: SharingPermission,
    private val analyticsHelper: AnalyticsHelper,
    private val sensorDetailsInteractor: SensorDetailsInteractor,
    private val authenticatedUserId: UserId,
    private val patientId: UserId,
    private val sensorMac: SensorMac
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Each call builds a new view model from the same constructor values, so every instance is
     * bound to one authenticated user, patient and sensor MAC; ViewModelProvider normally calls
     * this once per owner and key and then reuses the stored instance.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // now create the instance
        return when (modelClass) {
            // Only this exact class is supported; any other class, including a subclass, throws
            // IllegalArgumentException.
            SensorDetailsViewModel::class.java ->
                SensorDetailsViewModel(
                    dispatchers,
                    networkUtils,
                    sharingPermission,
                    analyticsHelper,
                    sensorDetailsInteractor,
                    authenticatedUserId,
                    patientId,
                    sensorMac
                )
            else -> throw IllegalArgumentException("Unsupported model class: $modelClass")
        } as T
    }
}
