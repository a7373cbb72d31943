package app.transport.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import e7.b_2;
import e7.u_2;

import h7.a_2;

/**
 * Creates the scheduler backend; the settings argument is not used.
 */
public abstract class TransportModule {

  static u_2 createBackend(
      Context context,
      f7.d_2 eventStore,
      SchedulerConfig config,
      a_2 settings) {
    // Always a new instance, so the result is never null.
    return new b_2(context, eventStore, config);
  }
}
