package eventlistener

import eventclick.EventClick

/** Told when an event row of an event list is tapped. */
interface EventClickListener {
    fun onEventClick(eventClick: EventClick)
}
