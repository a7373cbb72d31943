/*
 * The factory holds one fixed set of constructor values, so every view model it creates receives
 * the same ids, pharmacy and services, and a request for any other class is rejected.
 */
package app.alnonex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.bottomnav.records.AlnoNex
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.ui.alnonex.actions.AlnoNexActionsViewModel
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.datautil.UserId
import com.welnemex.repository.DataRepository
import com.welnemex.repository.user.UserRepository
import app.core.ErrorMessageResolver
import coroutines.CoroutineDispatchers

/**
 * AlnoNexActionsViewModel has no no-arg constructor, so the provider needs this factory to pass
 * in the ids, pharmacy and services.
 */
class AlnoNexActionsViewModelFactory(
        private val authenticatedUserId: UserId,
        private val patientId: UserId,
        private val pharmacy: AlnoNex,
        private val preferenceUtils: AppPreferenceStorage,
        private val stringProvider: ResourceHelper,
        private val errorUtils: ErrorMessageResolver,
        private val dispatchers: CoroutineDispatchers,
        private val analyticsHelper: AnalyticsHelper,
        private val userRepository: UserRepository,
        private val dataRepository: DataRepository
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast to T holds because the branch below runs only when T is exactly
     * AlnoNexActionsViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class equality is required, so a request for a subclass or a superclass falls
        // through to the exception.
        if (modelClass == AlnoNexActionsViewModel::class.java) {
            return AlnoNexActionsViewModel(
                    authenticatedUserId,
                    patientId,
                    pharmacy,
                    preferenceUtils,
                    stringProvider,
                    errorUtils,
                    dispatchers,
                    analyticsHelper,
                    userRepository,
                    dataRepository
            ) as T
        }
        throw IllegalArgumentException("Unsupported model class: $modelClass")
    }

}
