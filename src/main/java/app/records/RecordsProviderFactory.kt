package app.records

import com.welnemex.android.ui.bottomnav.records.RecordsInteractor
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import reports.ReportsViewModelFactory

/**
 * Creates a [ReportsViewModelFactory] for a single patient.
 *
 * @param patientId User ID of the patient passed to every created factory
 */
class RecordsProviderFactory(private val patientId: UserId) {

    /**
     * Creates a new [ReportsViewModelFactory]
     *
     * @param userRepository repository for user data
     * @param recordsInteractor interactor for the records data
     * @param dispatchers the coroutine dispatchers used to run the logic
     * @return new factory
     */
    fun create(
        userRepository: UserRepository,
        recordsInteractor: RecordsInteractor,
        dispatchers: CoroutineDispatchers
    ): ReportsViewModelFactory {
        // Each call returns a new factory. Only the three dependencies vary between calls, while
        // userId is always the patientId fixed when this object was built.
        return ReportsViewModelFactory(
            userRepository = userRepository,
            recordsInteractor = recordsInteractor,
            dispatchers = dispatchers,
            patientId = patientId
        )
    }
}
