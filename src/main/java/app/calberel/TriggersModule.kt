/*
 * Builds the two view-model factories whose types match the two properties of DataSourceProvider,
 * taking every dependency except the patient id as arguments on each call. The module itself
 * stores only the patient id.
 */
package app.calberel

import app.nav.refill.ProcessRefillViewModelFactory
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.datautil.UserId
import com.welnemex.repository.DataRepository
import com.welnemex.repository.user.UserRepository
import com.welnemex.repository.calberel.CalberelRepository
import coroutines.CoroutineDispatchers
import medication.ui.RefillMedicationsViewModelFactory

/**
 * The patient id set at construction reaches only the refill medications factory. The Calberel
 * factory takes no patient.
 */
class TriggersModule(
    private val patientId: UserId
) {

    /**
     * Passes its three arguments straight through; nothing is cached, so each call returns a new
     * factory.
     */
    fun createCalberelDataSource(
        networkUtils: NetworkUtils,
        calberelRepository: CalberelRepository,
        dispatchers: CoroutineDispatchers
    ): ProcessRefillViewModelFactory {
        return ProcessRefillViewModelFactory(networkUtils, calberelRepository, dispatchers)
    }

    fun createTriggersRepository(
        dispatchers: CoroutineDispatchers,
        stringProvider: ResourceHelper,
        preferenceUtils: AppPreferenceStorage,
        userRepository: UserRepository,
        dataRepository: DataRepository
    ): RefillMedicationsViewModelFactory {
        // Named arguments map this method's parameters onto the factory's differently named ones,
        // such as dispatchers to dispatcherProvider.
        return RefillMedicationsViewModelFactory(
            dispatcherProvider = dispatchers,
            stringProvider = stringProvider,
            preferenceUtils = preferenceUtils,
            userRepository = userRepository,
            dataRepository = dataRepository,
            patientId = patientId
        )
    }
}
