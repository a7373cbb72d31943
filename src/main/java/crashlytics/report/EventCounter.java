package crashlytics.report;

import java.util.concurrent.atomic.AtomicInteger;

/** This is a class to manage counts of pending and stored events. */
public final class EventCounter {

  /**
   * Atomic counters keep increments from concurrent threads from being lost.
   */
  private final AtomicInteger completedCount = new AtomicInteger();
  private final AtomicInteger pendingCount = new AtomicInteger();

  /** Increment the count of the pending events. */
  public void markPending(){
    pendingCount.getAndIncrement();
  }

  /** Increment the count of the (completed) stored events. */
  public void markCompleted(){
    completedCount.getAndIncrement();
  }

  /** Reset the count of pending events. */
  public void resetPending(){
    // Only the pending count is reset. The completed count keeps growing.
    pendingCount.set(0);
  }
}
