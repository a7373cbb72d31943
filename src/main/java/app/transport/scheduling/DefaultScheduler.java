/*
 * Schedules transport events off the caller's thread. send hands the work to the executor and
 * returns. scheduleEvent then looks up the backend named by the transport context, lets it
 * decorate the event, and persists and schedules the event inside the synchronization guard's
 * critical section. The callback gets null on success, an IllegalArgumentException when no backend
 * is registered under that name, or the exception thrown by any later step.
 */
package app.transport.scheduling;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;

import com.google.android.datatransport.runtime.backends.TransportBackend;

public class DefaultScheduler implements Scheduler {
  private static final Logger LOG = Logger.getLogger(TransportRuntime.class.getName());
  private final Executor executor;
  private final BackendRegistry backendRegistry;
  private final WorkScheduler jobScheduler;
  private final EventStore eventStore;
  private final SynchronizationGuard syncScheduler;

  public DefaultScheduler(
      Executor executor,
      BackendRegistry backendRegistry,
      WorkScheduler jobScheduler,
      EventStore eventStore,
      SynchronizationGuard syncScheduler) {
    this.executor = executor;
    this.backendRegistry = backendRegistry;
    this.jobScheduler = jobScheduler;
    this.eventStore = eventStore;
    this.syncScheduler = syncScheduler;
  }

  @Override
  public void send(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback) {
    // Scheduling outcomes reach the caller only through the callback, invoked from the executor's
    // thread, never as a return value of send.
    executor.execute(() -> scheduleEvent(transportContext, callback, event));
  }

  private void scheduleEvent(
      TransportContext transportContext,
      TransportScheduleCallback callback,
      EventInternal event) {
    try {
      TransportBackend backend = backendRegistry.get(transportContext.getBackendName());
      // An unknown backend name is reported to the callback, not thrown, so the catch below does
      // not run for it.
      if (backend == null) {
        String errorMessage =
            String.format(
                "Transport backend '%s' is not registered", transportContext.getBackendName());
        LOG.warning(errorMessage);
        callback.onSchedule(new IllegalArgumentException(errorMessage));
      } else {
        // decorate may return a different event instance. The result is copied into an effectively
        // final local so the lambda can capture it.
        event = backend.decorate(event);
        EventInternal finalEvent = event;
        // Persisting and scheduling run together under the guard. If the critical section throws,
        // control jumps to the catch and onSchedule(null) below is skipped.
        syncScheduler.runCriticalSection(() -> persistAndSchedule(transportContext, finalEvent));
        callback.onSchedule(null);
      }
    } catch (Exception ex) {
      LOG.warning("Error scheduling event " + ex.getMessage());
      callback.onSchedule(ex);
    }
  }

  private Object persistAndSchedule(TransportContext transportContext, EventInternal event) {
    eventStore.persist(transportContext, event);
    // This runs only after persist returns, so a failed persist never leads to a scheduled job.
    jobScheduler.schedule(transportContext, 1);
    // The null exists only to satisfy the critical-section callback's return type.
    return null;
  }
}
