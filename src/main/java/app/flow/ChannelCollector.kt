/*
 * A FlowCollector that sends each emitted value into the channel, suspending while send suspends.
 */
package app.flow

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

public class ChannelCollector<T>(private val channel: SendChannel<T>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    channel.send(value)
  }
}
