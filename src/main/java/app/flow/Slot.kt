/*
 * AbstractSlotPool tries the next slot when tryAllocate returns false, and it resumes every
 * continuation that takeWaiters returns.
 */
package app.flow

import kotlin.coroutines.Continuation

public abstract class Slot<F> {
  public abstract fun tryAllocate(flow: F): Boolean

  public abstract fun takeWaiters(flow: F): Array<Continuation<Unit>?>
}
