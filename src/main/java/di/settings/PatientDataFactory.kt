/*
 * Keeps a patient id and url from construction and joins them with the dispatchers and preference
 * storage passed to each create call, producing the returned view model factory in that argument
 * order.
 */
package di.settings

import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.datautil.UserId
import coroutines.CoroutineDispatchers
import alnonex.AlnoNexActionHandlerViewModelFactory

class PatientDataFactory(private val patientId: UserId, private val url: String) {
    fun create(
        dispatchers: CoroutineDispatchers,
        preferenceUtils: AppPreferenceStorage
    ): AlnoNexActionHandlerViewModelFactory {
        return AlnoNexActionHandlerViewModelFactory(patientId, url, dispatchers, preferenceUtils)
    }
}
