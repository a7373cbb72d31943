/*
 * Translates each emitted timeline tab into an event type filter: FirstTab becomes null, SecondTab
 * becomes RESCUE and ThirdTab becomes CONTROLLER.
 */
package com.welnemex.android.ui.bottomnav

import com.welnemex.android.ui.bottomnav.timeline.TimelineFragment
import com.welnemex.data.event.enums.EventType
import kotlinx.coroutines.flow.FlowCollector

internal class EventTypeMapCollector(private val collector: FlowCollector<EventType?>) : FlowCollector<Any?> {
  override suspend fun emit(`value`: Any?) {
    // The unchecked cast throws on null or on any value that is not a TabType, so only tab values
    // may reach this collector.
    var tabType: TimelineFragment.TabType = value as TimelineFragment.TabType
    var eventType: EventType? = null
    if (tabType == TimelineFragment.TabType.FirstTab) {
      eventType = null
    }
    else if (tabType == TimelineFragment.TabType.ThirdTab) {
      eventType = EventType.CONTROLLER
    }
    else if (tabType == TimelineFragment.TabType.SecondTab) {
      eventType = EventType.RESCUE
    }
    else {
      // This is reached only if TabType gains members beyond the three handled above.
      throw NoWhenBranchMatchedException()
    }
    collector.emit(eventType)
  }
}
