/*
 * Contract for submitting an event for a transport context, with the scheduling outcome reported
 * through the callback.
 */
package app.transport.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface Scheduler {
  void send(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback);
}
