/*
 * Builds a ReportsViewModel from the user repository, records interactor, dispatchers and patient
 * id that the factory holds.
 */
package reports

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.ui.bottomnav.records.RecordsInteractor
import com.welnemex.android.ui.reports.ReportsViewModel
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers

class ReportsViewModelFactory(
    private val userRepository: UserRepository,
    private val recordsInteractor: RecordsInteractor,
    private val dispatchers: CoroutineDispatchers,
    private val patientId: UserId
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * The modelClass argument is ignored and a ReportsViewModel is always returned cast to T, so
     * callers should request only ReportsViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ReportsViewModel(
            userRepository,
            recordsInteractor,
            dispatchers,
            patientId
        ) as T
    }
}
