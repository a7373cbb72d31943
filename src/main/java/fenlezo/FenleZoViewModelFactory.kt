/*
 * Builds the fenlezo input view model from the analytics helper, trigger repository, patient id
 * and optional card id given at construction. The ViewModelProvider calls create with the class it
 * wants.
 */
package fenlezo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.settings.profile.fenlezo.InputFenleZoViewModel
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId

class FenleZoViewModelFactory(
    private val analyticsHelper: AnalyticsHelper,
    private val scheduler: InputFenleZoViewModel.TriggerRepository,
    private val patientId: UserId,
    private val cardId: CardId?
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // The test is exact class equality, so only InputFenleZoViewModel is built, and the
            // unchecked cast to T holds because that branch matched. Subclasses and other classes
            // throw IllegalArgumentException.
            modelClass == InputFenleZoViewModel::class.java -> InputFenleZoViewModel(
                analyticsHelper,
                scheduler,
                patientId,
                cardId
            )
            else -> throw IllegalArgumentException("Unsupported model class: $modelClass")
        } as T
    }
}
