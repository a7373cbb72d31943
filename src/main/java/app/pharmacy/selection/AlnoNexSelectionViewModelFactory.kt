/*
 * Creates AlnoNexSelectionViewModel instances for a ViewModelProvider, passing in the two user
 * ids, dispatchers, preference storage and analytics helper held since construction. A request for
 * any other class is rejected with IllegalArgumentException.
 */
package app.pharmacy.selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.alnonex.selection.AlnoNexSelectionViewModel
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.datautil.UserId
import coroutines.CoroutineDispatchers

class AlnoNexSelectionViewModelFactory(
    private val authenticatedUserId: UserId,
    private val patientId: UserId,
    private val dispatchers: CoroutineDispatchers,
    private val preferenceUtils: AppPreferenceStorage,
    private val analyticsHelper: AnalyticsHelper
) : ViewModelProvider.Factory {

    /**
     * Each requested class is compared for exact equality, and the cast to T holds because the
     * only branch builds AlnoNexSelectionViewModel.
     */
    @SuppressWarnings("unchecked")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // Matching by equality rather than isAssignableFrom means a subclass or superclass of
            // AlnoNexSelectionViewModel is also rejected.
            modelClass == AlnoNexSelectionViewModel::class.java ->
                AlnoNexSelectionViewModel(authenticatedUserId, patientId, dispatchers, preferenceUtils, analyticsHelper)
            else ->
                throw IllegalArgumentException("Unsupported model class: $modelClass")
        } as T
    }
}
