/*
 * A shared flow that also serves as a StateFlow of an Int counter, starting at initialValue.
 */
package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.StateFlow

public class CounterSharedFlow(initialValue: Int) :
    SharedFlowImpl<Int>(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST), StateFlow<Int> {
  init {
    c(initialValue)
  }

  override val value: Int get() = synchronized(this) { super.L() }

  /**
   * The read and the write happen inside one lock on this object, so two concurrent deltas cannot
   * both start from the same old value.
   */
  public fun addDelta(delta: Int): Boolean = synchronized(this) {
    super.c(super.L() + delta)
  }
}
