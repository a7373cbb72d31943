/*
 * Holds the static builder that BackendFactory calls to create the WorkScheduler. It returns a new
 * JobInfoScheduler over the given context, event store and config.
 */
package app.transport.scheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * Creates the scheduler backend; the settings argument is not used.
 */
public abstract class TransportModule {

  /**
   * Package-private, so only code in this package, such as BackendFactory, calls it directly. Each
   * call constructs a fresh scheduler.
   */
  static WorkScheduler createBackend(
      Context context,
      EventStore eventStore,
      SchedulerConfig config,
      Clock settings) {
    return new JobInfoScheduler(context, eventStore, config);
  }
}
