/*
 * A shared collector that accepts every value and does nothing with it.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

public object NullCollector : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) { }
}
