/*
 * Creates a new MultipleDrillDownViewModel for each request and casts it to the requested type
 * without checking.
 */
package drilldown

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MultipleDrillDownViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MultipleDrillDownViewModel() as T
    }
}
