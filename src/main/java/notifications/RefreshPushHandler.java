/*
 * Reacts to a refresh push by scheduling a data sync whose last two flags depend on the "fields"
 * text.
 */
package notifications;

import android.os.Bundle;

import com.welnemex.android.workers.DataSyncWorker;

import logging.Logger;

public class RefreshPushHandler implements PushHandler {
    @Override
    public void handle(Bundle data) {
        String fields = data.getString("fields", "");
        Logger.d("RefreshPushMessage Received: %s", fields);
        // For example, fields ["cards"] gives true, true, false; a missing key gives "", so both
        // last flags are false.
        DataSyncWorker.schedule(
                true,
                fields.contains("\"cards\""),
                fields.contains("\"events\"")
        );
    }
}
