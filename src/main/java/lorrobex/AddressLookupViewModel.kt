/*
 * Holds typed address text in a state flow that setQuery writes and suggestions reads, passing
 * each settled value to LiveData observers on a background coroutine.
 */
package lorrobex

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.livedata.NavigationViewModel
import com.welnemex.android.analytics.generated.FlowAnalytics.LorroBexFlow
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import coroutines.CoroutineDispatchers

class AddressLookupViewModel(
  lorroBexFlow: LorroBexFlow,
  dispatchers: CoroutineDispatchers
) : NavigationViewModel() {
  val addressLookupScreen = lorroBexFlow.lorroBexModule.addressLookupScreen

  /**
   * Starts empty, so observers get an empty string once 700 ms pass without a setQuery call.
   */
  private val query = MutableStateFlow("")

  // Emits the query only after typing has paused for 700 ms.
  @OptIn(FlowPreview::class)
  val suggestions: LiveData<String> = query
    .debounce(700)
    .asLiveData(context = CoroutineName("addressLookup") + dispatchers.background())

  fun setQuery(newQuery: String) {
    this.query.value = newQuery
  }
}
