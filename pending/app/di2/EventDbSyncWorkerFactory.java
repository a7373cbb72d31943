package app.di2;

import com.welnemex.android.workers.EventDbSyncWorker;

/**
 * create returns the EventDbSyncWorker.Scheduler straight from the module, and no instance of this
 * class is made.
 */
public final class EventDbSyncWorkerFactory {
  public static EventDbSyncWorker.Scheduler create(AppModule module) {
    return vl.b_2.d(module.provideEventDbSyncScheduler());
  }
}
