/*
 * For each paging request, passes on every PagingData emission from the event repository. The
 * signature matches the block that flow transform operators take.
 */
package com.welnemex.android.ui.bottomnav

import androidx.paging.PagingData
import app.paging.PaginatedEventRequest
import com.welnemex.repository.event.appmodel.Event
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class EventsPagingFlatMapper(private val model: HomeViewModel) :
    suspend (FlowCollector<PagingData<Event>>, PaginatedEventRequest) -> Unit {
  override suspend operator fun invoke(collector: FlowCollector<PagingData<Event>>, request: PaginatedEventRequest) {
    // emitAll returns only when the repository flow completes or the collecting coroutine is
    // cancelled.
    collector.emitAll(HomeViewModel.getEventRepository(model).getEventsPageFlow(request))
  }
}
