package app.workers

import com.welnemex.android.workers.DataSyncWorker

/**
 * Wraps the static sync call so workers can receive it as a dependency.
 */
class DataSyncTrigger {
  fun triggerSync() {
    // Positional flags; keep this order in step with DataSyncWorker.schedule.
    DataSyncWorker.schedule(false, true, false)
  }
}
