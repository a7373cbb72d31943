/*
 * Broadcast receiver that schedules an event-database sync through an injected
 * EventDbSyncWorker.Scheduler. createIntentFilter lists the two custom actions it handles.
 * onReceive injects the scheduler, then enqueues an immediate sync for a start-sync broadcast, or
 * a 10-second delayed sync when a sensor-usage broadcast carries its extra.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.welnemex.android.PropellerApplication;
import com.welnemex.android.workers.EventDbSyncWorker;
import com.welnemex.bluetooth.SensorUsage;

import org.threeten.bp.Duration;

import javax.inject.Inject;

public class SyncBroadcastReceiver extends BroadcastReceiver {
    private static final String ACTION_START_SYNC = "com.asthmapolis.mobile.service.eventdb.action.START_SYNC";
    private static final String ACTION_SENSOR_USAGE_RECEIVED = "com.welnemex.mobile.bluetooth.action.SENSOR_USAGE_RECEIVED";
    private static final String EXTRA_SENSOR_USAGE = "com.welnemex.mobile.bluetooth.extra.SENSOR_USAGE";

    @Inject
    EventDbSyncWorker.Scheduler syncScheduler;

    public static IntentFilter createIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_START_SYNC);
        intentFilter.addAction(ACTION_SENSOR_USAGE_RECEIVED);
        return intentFilter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must come first: syncScheduler is filled by this call, which runs on every
        // broadcast before the field is read.
        PropellerApplication.getInstance().getAppComponent().inject(this);

        if (ACTION_START_SYNC.equals(intent.getAction())) {
            syncScheduler.enqueueWithDelay(Duration.ZERO);
        } else if (ACTION_SENSOR_USAGE_RECEIVED.equals(intent.getAction())) {
            final SensorUsage sensorUsage = intent.getParcelableExtra(EXTRA_SENSOR_USAGE);
            // The usage object is only checked for presence, so an intent without the extra, or
            // with any other action, schedules nothing.
            if (sensorUsage != null)
                syncScheduler.enqueueWithDelay(Duration.ofSeconds(10));
        }
    }
}
