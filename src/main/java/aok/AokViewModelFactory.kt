/*
 * Builds the aok flow's view models from one shared set of dependencies. create picks a
 * constructor by exact class match and passes the same AokData to each destination view model, so
 * what one screen stores there is visible to the others. Any class not listed, including a
 * subclass of a listed one, throws IllegalArgumentException.
 */
package aok

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import coroutines.CoroutineDispatchers
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.aok.destinations.DoctorSearchViewModel
import com.welnemex.android.ui.aok.destinations.EnterKvnrViewModel
import com.welnemex.android.ui.aok.destinations.SelectedDoctorsViewModel
import com.welnemex.android.ui.aok.destinations.StartViewModel
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.repository.aok.AokRepository
import com.welnemex.repository.external.ExternalIdRepository
import com.welnemex.repository.user.UserRepository

class AokViewModelFactory(
    private val aokFlow: FlowAnalytics.AokFlow,

    private val aokData: AokData,
    private val dispatchers: CoroutineDispatchers,

    private val userRepository: UserRepository,
    private val aokRepository: AokRepository,
    private val externalIdRepository: ExternalIdRepository,

    private val preferenceUtils: AppPreferenceStorage,
    private val analyticsHelper: AnalyticsHelper,
    private val networkUtils: NetworkUtils
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The unchecked cast to T holds because each branch constructs an instance of exactly the
     * class it matched.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val vm = when (modelClass) {
            DoctorSearchViewModel::class.java -> DoctorSearchViewModel(
                aokFlow,
                analyticsHelper,
                aokData,
                dispatchers,
                aokRepository
            )
            // EnterKvnrViewModel is the only view model here given AppPreferenceStorage.
            EnterKvnrViewModel::class.java -> EnterKvnrViewModel(
                aokFlow,
                aokData,
                dispatchers,
                preferenceUtils,
                analyticsHelper,
                aokRepository,
                externalIdRepository
            )
            SelectedDoctorsViewModel::class.java -> SelectedDoctorsViewModel(
                aokFlow,
                aokData,
                dispatchers,
                externalIdRepository,
                analyticsHelper
            )
            // StartViewModel gets neither the flow analytics nor the analytics helper, unlike the
            // other destination view models. It is the only one given UserRepository and
            // NetworkUtils.
            StartViewModel::class.java -> StartViewModel(
                aokData,
                userRepository,
                externalIdRepository,
                aokRepository,
                dispatchers,
                networkUtils
            )
            // The analytics view model receives only the flow analytics and the helper, not
            // AokData.
            AokAnalyticsViewModel::class.java -> AokAnalyticsViewModel(
                aokFlow,
                analyticsHelper
            )
            else -> throw IllegalArgumentException("Unsupported model class: $modelClass")
        }

        return vm as T
    }
}
