/*
 * Creates the process-refill view model from the network, repository and dispatcher dependencies
 * it holds.
 */
package app.nav.refill

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import coroutines.CoroutineDispatchers
import com.welnemex.android.ui.alnonex.refills.calberel.pages.ProcessRefillViewModel
import com.welnemex.android.util.NetworkUtils
import com.welnemex.repository.calberel.CalberelRepository

class ProcessRefillViewModelFactory(
    private val networkUtils: NetworkUtils,
    private val calberelRepository: CalberelRepository,
    private val dispatchers: CoroutineDispatchers
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Every call returns a new ProcessRefillViewModel regardless of modelClass. The cast to T is
     * unchecked, so callers must ask for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProcessRefillViewModel(networkUtils, dispatchers, calberelRepository) as T
    }
}
