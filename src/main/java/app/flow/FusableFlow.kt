/*
 * A Flow that can return another Flow built with a given context, channel capacity and overflow
 * policy.
 */
package app.flow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

public interface FusableFlow<out T> : Flow<T> {
  public fun fuse(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3, // OPTIONAL_CHANNEL
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
  ): Flow<T>
}
