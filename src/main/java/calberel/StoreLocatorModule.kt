/*
 * Builds the store locator's CalberelViewModelFactory from the five dependencies it needs, passing
 * each one through unchanged and in parameter order.
 */
package calberel

import app.core.LocationHelper
import coroutines.CoroutineDispatchers
import app.storelocator2.CalberelViewModelFactory
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.util.NetworkUtils
import com.welnemex.repository.calberel.CalberelRepository

class StoreLocatorModule {

    /**
     * Creates a new factory on every call and caches nothing, so a caller that wants one shared
     * instance must keep it.
     */
    fun provideStoreLocator(
            networkUtils: NetworkUtils,
            locationUtils: LocationHelper,
            permissionHelper: PermissionHelper,
            calberelRepository: CalberelRepository,
            dispatcherProvider: CoroutineDispatchers
    ): CalberelViewModelFactory {
        return CalberelViewModelFactory(
                networkUtils,
                locationUtils,
                permissionHelper,
                calberelRepository,
                dispatcherProvider
        )
    }
}
