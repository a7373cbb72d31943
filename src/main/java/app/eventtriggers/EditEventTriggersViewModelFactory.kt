/*
 * Supplies EditEventTriggersViewModel with the repositories, dispatchers, ids and analytics helper
 * captured at construction, so the no-argument create call made by the lifecycle library can still
 * build a view model that needs them.
 */
package app.eventtriggers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.event.triggers.destinations.EditEventTriggersViewModel
import com.welnemex.datautil.EventId
import com.welnemex.datautil.UserId
import com.welnemex.repository.event.EventRepository
import com.welnemex.repository.triggers.RecentTriggersRepository
import coroutines.CoroutineDispatchers

class EditEventTriggersViewModelFactory (private val eventRepository: EventRepository,
                                         private val recentTriggersRepository: RecentTriggersRepository,
                                         private val dispatchers: CoroutineDispatchers,
                                         private val patientId: UserId,
                                         private val eventId: EventId,
                                         private val analyticsHelper: AnalyticsHelper) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches the exact requested class; asking for any other class, including a subclass or
        // supertype, throws IllegalArgumentException. The cast to T is unchecked but holds because
        // the branch matched T's class.
        return when (modelClass) {
            EditEventTriggersViewModel::class.java ->
                EditEventTriggersViewModel(patientId, eventId, eventRepository, recentTriggersRepository, dispatchers, analyticsHelper) as T
            else ->
                throw IllegalArgumentException("Unsupported model class: $modelClass")
        }
    }
}
