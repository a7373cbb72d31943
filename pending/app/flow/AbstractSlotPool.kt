/*
 * Base for pools that hand out reusable slots of type S, guarded by a lock on the pool object
 * itself. allocate scans the slot array round-robin from nextIndex and doubles the array when
 * every slot is counted as allocated. release lowers that count and resumes the continuations its
 * slot returns. Both adjust the optional counter from getSubscriptionCount only after leaving the
 * lock.
 */
package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.StateFlow

public abstract class AbstractSlotPool<S : Slot<*>> {
  private var subscriptionCount: CounterSharedFlow? = null

  protected var slots: Array<S?>? = null
    private set

  private var nextIndex: Int = 0

  protected var allocatedCount: Int = 0
    private set

  /**
   * Created on first call and seeded with allocatedCount under the same lock, so every later
   * allocate and release sees it and applies its delta.
   */
  public fun getSubscriptionCount(): StateFlow<Int> = synchronized(this) {
    val currentCounter = subscriptionCount
    if (currentCounter == null) {
      val newCounter = CounterSharedFlow(allocatedCount)
      subscriptionCount = newCounter
      newCounter
    } else currentCounter
  }

  protected abstract fun createSlot(): S

  protected abstract fun createSlotArray(size: Int): Array<S?>

  @Suppress("UNCHECKED_CAST")
  protected fun allocate(): S {
    var index: Int
    var slot: S
    var flowToIncrement: CounterSharedFlow?
    synchronized(this) {
      var array = slots
      when {
        array == null -> {
          array = createSlotArray(INITIAL_CAPACITY)
          slots = array
        }
        allocatedCount >= array.size -> {
          // For example, 2 slots that are both allocated grow to 4; copyOf keeps the old slots at
          // their indices and pads the rest with nulls.
          array = array.copyOf(array.size.times(2))
          slots = array
        }
      }
      index = nextIndex
      // Loops with wrap-around until a slot's tryAllocate returns true, filling null entries with
      // createSlot on the way; index is advanced first, so nextIndex ends just past the slot that
      // was taken.
      while (true) {
        slot = array[index] ?: createSlot().also {
          array[index] = it
        }
        index++
        if (index >= array.size) {
          index = 0
        }
        if ((slot as Slot<Any>).tryAllocate(this)) break
      }
      nextIndex = index
      allocatedCount++
      flowToIncrement = subscriptionCount
    }
    flowToIncrement?.addDelta(1)
    return slot
  }

  @Suppress("UNCHECKED_CAST")
  protected fun release(slot: S) {
    val waiters: Array<Continuation<Unit>?>
    val flowToDecrement: CounterSharedFlow?
    synchronized(this) {
      allocatedCount--
      flowToDecrement = subscriptionCount
      if (allocatedCount == 0) {
        // Once the pool is empty, the next scan starts again at index 0.
        nextIndex = 0
      }
      waiters = (slot as Slot<Any>).takeWaiters(this)
    }
    for (waiter in waiters) {
      waiter?.resume(Unit)
    }
    flowToDecrement?.addDelta(-1)
  }

  private companion object {
    private const val INITIAL_CAPACITY: Int = 2
  }
}
