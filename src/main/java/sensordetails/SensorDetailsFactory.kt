/*
 * Holds the signed-in user id, patient id and sensor MAC for one screen, and combines them with
 * runtime services to build a SensorDetailsViewModelFactory. The constructor fixes which user and
 * sensor the screen is about, and create supplies the shared helpers.
 */
package sensordetails

import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.devices.sensor.details.SensorDetailsInteractor
import com.welnemex.android.util.NetworkUtils
import com.welnemex.android.util.SharingPermission
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac
import app.sensor.details.SensorDetailsViewModelFactory
import coroutines.CoroutineDispatchers

class SensorDetailsFactory(
    private val authenticatedUserId: UserId,
    private val patientId: UserId,
    private val sensorMac: SensorMac
) {
    fun create(
        dispatchers: CoroutineDispatchers,
        networkUtils: NetworkUtils,
        sharingPermission: SharingPermission,
        analyticsHelper: AnalyticsHelper,
        sensorDetailsInteractor: SensorDetailsInteractor
    ): SensorDetailsViewModelFactory {
        // Arguments are passed by position, helpers first and the held values last.
        // authenticatedUserId and patientId are both UserId, so swapping them would still compile.
        return SensorDetailsViewModelFactory(
            dispatchers,
            networkUtils,
            sharingPermission,
            analyticsHelper,
            sensorDetailsInteractor,
            authenticatedUserId,
            patientId,
            sensorMac
        )
    }
}
