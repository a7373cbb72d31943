package app.transport.scheduling;

import e7.u_2;

import g7.a_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import u6.g_2;

import w6.i_2;
import w6.o_2;
import w6.t_2;

import x6.k_2;

public class DefaultScheduler implements Scheduler {
  private static final Logger LOG = Logger.getLogger(t_2.class.getName());
  private final Executor executor;
  private final x6.d_2 backendRegistry;
  private final u_2 jobScheduler;
  private final f7.d_2 eventStore;
  private final a_2 syncScheduler;

  public DefaultScheduler(
      Executor executor,
      x6.d_2 backendRegistry,
      u_2 jobScheduler,
      f7.d_2 eventStore,
      a_2 syncScheduler) {
    this.executor = executor;
    this.backendRegistry = backendRegistry;
    this.jobScheduler = jobScheduler;
    this.eventStore = eventStore;
    this.syncScheduler = syncScheduler;
  }

  @Override
  public void send(o_2 transportContext, i_2 event, g_2 callback) {
    // Returns at once; the backend lookup, the event transformation and the callback all run on
    // the executor.
    executor.execute(() -> scheduleEvent(transportContext, callback, event));
  }

  private void scheduleEvent(
      o_2 transportContext,
      g_2 callback,
      i_2 event) {
    try {
      k_2 backend = backendRegistry.a(transportContext.b());
      // An unregistered backend name fails the callback with IllegalArgumentException, and nothing
      // is stored.
      if (backend == null) {
        String errorMessage =
            String.format(
                "Transport backend '%s' is not registered", transportContext.b());
        LOG.warning(errorMessage);
        callback.a(new IllegalArgumentException(errorMessage));
      } else {
        event = backend.b(event);
        // The copy is needed because event is reassigned above, and a lambda can only capture
        // effectively final locals.
        i_2 finalEvent = event;
        syncScheduler.a(() -> persistAndSchedule(transportContext, finalEvent));
        callback.a(null);
      }
    } catch (Exception ex) {
      LOG.warning("Error scheduling event " + ex.getMessage());
      callback.a(ex);
    }
  }

  private Object persistAndSchedule(o_2 transportContext, i_2 event) {
    // The event is stored before the job is scheduled.
    eventStore.G0(transportContext, event);
    jobScheduler.a(transportContext, 1);
    return null;
  }
}
