/*
 * Builds store locator view models by matching the requested class exactly. Each one gets only the
 * shared services it needs from this factory's constructor.
 */
package app.storelocator2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.LocationHelper
import coroutines.CoroutineDispatchers
import app.livedata.NavigationViewModel
import app.storelocator.LocationPermissionsViewModel
import app.storelocator.LocationSettingsViewModel
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.alnonex.storelocator.destinations.CalberelStoreLocationDetailsViewModel
import com.welnemex.android.ui.alnonex.storelocator.destinations.CalberelStoreLocatorViewModel
import com.welnemex.android.util.NetworkUtils
import com.welnemex.repository.calberel.CalberelRepository

/**
 * A ViewModelProvider factory for the store locator's navigation ViewModels.
 */
@Suppress("UNCHECKED_CAST")
class CalberelViewModelFactory(
    private val networkUtils: NetworkUtils,
    private val locationUtils: LocationHelper,
    private val permissionHelper: PermissionHelper,
    private val repository: CalberelRepository,
    private val dispatchers: CoroutineDispatchers
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Class equality is used, so a subclass of a listed view model falls to the exception. The
        // permissions and settings view models take no dependencies. The locator and details view
        // models share network, repository and dispatchers.
        val viewModel: NavigationViewModel = when {
            modelClass == LocationPermissionViewModel2::class.java -> LocationPermissionViewModel2(locationUtils, permissionHelper)
            modelClass == CalberelStoreLocatorViewModel::class.java -> CalberelStoreLocatorViewModel(networkUtils, repository, dispatchers)
            modelClass == CalberelStoreLocationDetailsViewModel::class.java -> CalberelStoreLocationDetailsViewModel(networkUtils, repository, dispatchers)
            modelClass == LocationPermissionsViewModel::class.java -> LocationPermissionsViewModel()
            modelClass == LocationSettingsViewModel::class.java -> LocationSettingsViewModel()
            else -> throw IllegalArgumentException("Unsupported model class: $modelClass")
        }

        // The unchecked cast holds because each branch creates an instance of exactly modelClass,
        // which is also a NavigationViewModel.
        return viewModel as T
    }
}
