/*
 * Rethrows the exception unless its a is the very same instance as owner.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

internal fun rethrowIfNotOwner(e: AbortFlowException, owner: FlowCollector<*>) {
  if (e.a !== owner) throw e
}
