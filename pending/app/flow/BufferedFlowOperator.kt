/*
 * Wraps a flow in a channel flow operator that passes every value of d to the collector unchanged.
 * i rebuilds the same operator over d with new context, capacity and overflow settings, so a
 * change of buffering keeps the same source flow.
 */
package app.flow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

/**
 * Channel flow operator that collects the upstream flow as it is.
 */
public class BufferedFlowOperator<T>(
  flow: Flow<T>,
  context: CoroutineContext = EmptyCoroutineContext,
  capacity: Int = -3, // OPTIONAL_CHANNEL
  onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : ChannelFlowOperator<T, T>(flow, context, capacity, onBufferOverflow) {
  override fun i(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
  ): ChannelFlow<T> = BufferedFlowOperator(d, context, capacity, onBufferOverflow)

  override fun j(): Flow<T> = d

  /**
   * Collects d directly into the given collector, with no mapping or filtering in between.
   */
  override suspend fun q(collector: FlowCollector<T>) {
    d.collect(collector)
  }
}
