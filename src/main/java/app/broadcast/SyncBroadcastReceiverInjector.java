/*
 * Static setter that assigns a given EventDbSyncWorker.Scheduler to a SyncBroadcastReceiver's
 * syncScheduler field.
 */
package app.broadcast;

import com.welnemex.android.workers.EventDbSyncWorker;

public final class SyncBroadcastReceiverInjector {

  public static void injectEventDbSyncWorkerFactory(SyncBroadcastReceiver instance,
      EventDbSyncWorker.Scheduler syncScheduler) {
    instance.syncScheduler = syncScheduler;
  }
}
