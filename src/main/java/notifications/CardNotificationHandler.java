package notifications;

import android.app.Application;
import android.app.PendingIntent;
import android.os.Bundle;
import android.text.TextUtils;

import com.asthmapolis.mobile.R;
import com.welnemex.android.push.NotificationHelper;
import com.welnemex.android.ui.NotificationHandlerActivity;

import logging.Logger;

/**
 * Shows a "rescueinput" push, which asks the user about a rescue use, as a notification whose tap
 * opens the card named by "cardId" on the home tab.
 */
public class CardNotificationHandler implements PushHandler {
    private final Application application;
    private final NotificationHelper notificationHelper;

    public CardNotificationHandler(Application application, NotificationHelper notificationHelper) {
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
        String title = data.getString("title", application.getString(R.string.appName));
        String cardId = data.getString("cardId");
        PendingIntent intent = NotificationHandlerActivity.createPendingIntent(
                application, NotificationHandlerActivity.ACTION_SHOW_CARD, data);
        // One notification per card: a repeat for the same card replaces the earlier one.
        int id = cardId != null
                ? cardId.hashCode()
                : NotificationHelper.NotificationId.COMMON_NOTIFICATION.getId();
        notificationHelper.showNotification(
                NotificationHelper.NotificationChannel.RESCUE_MEDICATION, id, title, message, intent);
    }
}
