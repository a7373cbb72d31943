/*
 * Decides whether an event is handled by walking a chain of handlers. matches tries pre-event
 * callbacks from the outermost ancestor inward, then event callbacks from this handler outward.
 * The chain stays only this handler until c0 sets parent.
 */
package events

import l1.b_2
import l1.d_2
import l1.e_2
import l1.f_2

open class EventHandler<T : Event2>(
        private val onEvent: ((Event2) -> Boolean)?,
        private val onPreEvent: ((Event2) -> Boolean)?,
        override val key : f_2<EventHandler<T>>,
) : b_2, d_2<EventHandler<T>> {
    private var parent : EventHandler<T>? = null

    // Events go to this handler before its parent, pre-events go to the parent first
    private fun matchesEvent(event: T): Boolean = onEvent?.invoke(event) == true || parent?.matchesEvent(event) == true

    private fun matchesPreEvent(event: T): Boolean = parent?.matchesPreEvent(event) == true || onPreEvent?.invoke(event) == true

    fun matches(event: T): Boolean = matchesPreEvent(event) || matchesEvent(event)

    /**
     * Resolves key in the given scope to link this handler to its parent.
     */
    override fun c0(scope: e_2) {
        parent = scope.a(key)
    }

    override val value: EventHandler<T>
        get() = this
}
