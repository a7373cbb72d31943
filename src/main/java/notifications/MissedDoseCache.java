package notifications;

import androidx.annotation.Nullable;

import com.welnemex.android.push.MissedDoseInfo;
import com.welnemex.bluetooth.SensorUsage;

/**
 * Keeps the shown missed-dose notifications so that later events, sensor usages or the stale-data
 * cleanup can take them back.
 */
public interface MissedDoseCache {
    /**
     * Drops every entry stored with epoch millis before the given time.
     */
    void removeBefore(long epochMillis);

    void store(int notificationId, MissedDoseInfo missedDoseInfo, long epochMillis);

    void storeSensorUsage(long epochMillis, @Nullable SensorUsage sensorUsage);

    /**
     * Drops the entry and cancels its notification.
     */
    void remove(int notificationId);
}
