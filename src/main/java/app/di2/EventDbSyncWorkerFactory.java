/*
 * Static-only helper: create asks the module for an EventDbSyncWorker.Scheduler and fails on a
 * null result.
 */
package app.di2;

import com.welnemex.android.workers.EventDbSyncWorker;
import dagger.internal.Preconditions;

public final class EventDbSyncWorkerFactory {
  public static EventDbSyncWorker.Scheduler create(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideEventDbSyncWorkerFactory());
  }
}
