package notifications;

import android.app.Application;
import android.app.PendingIntent;
import android.os.Bundle;
import android.text.TextUtils;

import com.welnemex.android.push.NotificationHelper;
import com.welnemex.android.ui.NotificationHandlerActivity;

import logging.Logger;

/**
 * Shows refill and sensor low-battery pushes ("refillType", "sensorLowBattery") as a device alert
 * whose tap opens the home screen for the patient in "data_uid".
 */
public class CyleNixHandler implements PushHandler {
    private final Application application;
    private final NotificationHelper notificationHelper;

    public CyleNixHandler(Application application, NotificationHelper notificationHelper) {
        this.application = application;
        this.notificationHelper = notificationHelper;
    }

    @Override
    public void handle(Bundle data) {
        String message = data.getString("message", "");
        if (TextUtils.isEmpty(message)) {
            Logger.error("Required field message not found.");
            return;
        }
        String alertType = data.getString("alertType", "");
        PendingIntent intent = NotificationHandlerActivity.createPendingIntent(
                application, NotificationHandlerActivity.ACTION_SIMPLE_MESSAGE, data);
        // Keyed by type and patient, so a newer alert of the same kind replaces the older one.
        int id = (alertType + data.getString("data_uid", "")).hashCode();
        notificationHelper.notifyWithTitle(
                NotificationHelper.NotificationChannel.DEVICE_ALERTS, id, data.getString("title"), message, intent);
    }
}
