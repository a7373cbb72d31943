package app.transport.scheduling;

import u6.g_2;

import w6.i_2;
import w6.o_2;

public interface Scheduler {
  /**
   * DefaultScheduler returns immediately and reports the outcome through callback.
   */
  void send(o_2 transportContext, i_2 event, g_2 callback);
}
