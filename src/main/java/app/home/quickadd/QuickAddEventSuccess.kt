/*
 * Bundles a quick-add list row with an Event as one success result.
 */
package app.home.quickadd

import com.welnemex.repository.event.appmodel.Event

data class QuickAddEventSuccess(val item: UserListItem, val event: Event)
