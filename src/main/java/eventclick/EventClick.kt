package eventclick

import com.welnemex.datautil.EventId
import com.welnemex.datautil.UserId

/** A tapped event row: whose event it is and which event. */
data class EventClick(
    val userId: UserId,
    val entryId: EventId,
)
