package app.flow

import app.channels.OutgoingChannel
import kotlinx.coroutines.flow.FlowCollector

public class ChannelCollector<T>(private val channel: OutgoingChannel<T>) : FlowCollector<T> {
  /**
   * emit returns only after channel.send returns.
   */
  override suspend fun emit(value: T) {
    channel.send(value)
  }
}
