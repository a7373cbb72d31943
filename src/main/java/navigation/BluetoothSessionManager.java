package navigation;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.welnemex.bluetooth.scanning.BackgroundScanningService;

/**
 * Keeps background sensor scanning alive: a repeating alarm restarts BackgroundScanningService at
 * the given interval, so a scanner stopped by the system comes back without the app being opened.
 */
public final class BluetoothSessionManager {
    private static final int REQUEST_CODE = 2;

    private BluetoothSessionManager() {
    }

    /**
     * Replaces any earlier schedule. The alarm is inexact and does not wake the device, so a
     * restart may come later than the interval while the device sleeps.
     */
    public static void schedule(Context context, long intervalMillis) {
        Context appContext = context.getApplicationContext();
        Intent intent = new Intent(appContext, BackgroundScanningService.class);
        intent.setPackage(appContext.getPackageName());
        PendingIntent pendingIntent = PendingIntent.getService(appContext, REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                    SystemClock.elapsedRealtime() + intervalMillis, intervalMillis, pendingIntent);
        }
    }
}
