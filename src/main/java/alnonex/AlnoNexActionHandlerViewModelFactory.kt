/*
 * Creates exactly one view model type, passing it the four constructor values in order. Any other
 * requested class throws IllegalArgumentException.
 */
package alnonex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.ui.alnonex.actionhandler.AlnoNexActionHandlerViewModel
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.datautil.UserId
import coroutines.CoroutineDispatchers

class AlnoNexActionHandlerViewModelFactory(
    private val patientId: UserId,
    private val url: String,
    private val dispatchers: CoroutineDispatchers,
    private val preferenceUtils: AppPreferenceStorage
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast holds because the branch runs only when modelClass equals the view
     * model's own class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == AlnoNexActionHandlerViewModel::class.java) {
            return AlnoNexActionHandlerViewModel(patientId, url, dispatchers, preferenceUtils) as T
        } else {
            throw IllegalArgumentException("Unsupported model class: $modelClass")
        }
    }
}
