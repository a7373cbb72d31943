/*
 * Holds one shared zero-length array of nullable continuations.
 */
package app.flow

import kotlin.coroutines.Continuation

internal object EmptySlotPool {
  val EMPTY: Array<Continuation<Unit>?> = arrayOfNulls(0)
}
