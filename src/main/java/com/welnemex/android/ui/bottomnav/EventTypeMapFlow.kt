/*
 * Wraps a tab flow so that each collection subscribes to it afresh and receives the mapped event
 * type for every tab, in order.
 */
package com.welnemex.android.ui.bottomnav

import com.welnemex.android.ui.bottomnav.timeline.TimelineFragment
import com.welnemex.data.event.enums.EventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EventTypeMapFlow(private val source: Flow<TimelineFragment.TabType>) : Flow<EventType?> {
  override suspend fun collect(collector: FlowCollector<EventType?>) {
    source.collect(EventTypeMapCollector(collector))
  }
}
