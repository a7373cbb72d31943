/*
 * Supplies RefillMedicationsViewModel instances to ViewModelProvider, passing in the dispatchers,
 * string resources, preference storage, two repositories and the patient id held by this factory.
 */
package medication.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.ui.alnonex.refills.calberel.pages.selectmedication.RefillMedicationsViewModel
import com.welnemex.datautil.UserId
import com.welnemex.repository.DataRepository
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import com.welnemex.android.util.AppPreferenceStorage

class RefillMedicationsViewModelFactory(
    private val dispatcherProvider: CoroutineDispatchers,
    private val stringProvider: ResourceHelper,
    private val preferenceUtils: AppPreferenceStorage,
    private val userRepository: UserRepository,
    private val dataRepository: DataRepository,
    private val patientId: UserId
) : ViewModelProvider.Factory {

    /**
     * The requested modelClass is not consulted; each call builds a fresh
     * RefillMedicationsViewModel and returns it through an unchecked cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RefillMedicationsViewModel(
            dispatcherProvider,
            stringProvider,
            preferenceUtils,
            userRepository,
            dataRepository,
            patientId
        ) as T
    }
}
