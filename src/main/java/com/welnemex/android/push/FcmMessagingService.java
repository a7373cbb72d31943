package com.welnemex.android.push;

import android.os.Bundle;

import com.braze.push.BrazeFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.welnemex.android.PropellerApplication;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.android.workers.RegisterFcmTokenWorker;

import notifications.EmptyPushHandler;
import notifications.PushHandler;
import notifications.PushHandlerRouter;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Turns push data into a Bundle and hands it to a handler chosen by its "alertType" value.
 */
public class FcmMessagingService extends FirebaseMessagingService {
    AppPreferenceStorage userSession;
    RegisterFcmTokenWorker.Enqueuer tokenRegistrar;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Every exception in handling is caught and passed to Timber.e, so one bad message never
        // escapes this method.
        try {
            PushHandlerRouter router = PropellerApplication.getInstance().getAppComponent().pushHandlerRouter();

            Bundle data = new Bundle();

            // Only messages passing isBrazePushNotification have their JSON "extra" block
            // flattened into the bundle.
            if (BrazeFirebaseMessagingService.isBrazePushNotification(remoteMessage)) {
                // Copy the fields of the JSON "extra" block into the bundle
                String extraBlock = remoteMessage.getData().get("extra");
                // A missing "extra" key skips the flattening. Unparseable JSON goes to Timber.e,
                // and the top-level fields are still copied afterwards.
                if (extraBlock != null) {
                    try {
                        JSONObject extraJson = new JSONObject(extraBlock);
                        Iterator<String> keys = extraJson.keys();

                        while (keys.hasNext()) {
                            String currentKey = keys.next();
                            data.putString(currentKey, String.valueOf(extraJson.get(currentKey)));
                        }
                    } catch (JSONException e) {
                        Timber.e(e, "Unable to parse extra block in the message");
                    }
                }

                // This runs after the extra block, so a top-level key overwrites an extra key with
                // the same name.
                for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    data.putString(entry.getKey(), entry.getValue());
                }


            } else {
                for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    data.putString(entry.getKey(), entry.getValue());
                }
            }

            // route to a handler for the alert type
            PushHandler handler = router.handlerFor(data.getString("alertType"));

            // When the router yields an EmptyPushHandler, the whole message goes to
            // handleBrazeRemoteMessage and the bundle is not used.
            if (handler instanceof EmptyPushHandler) {
                //route as a braze push
                BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage);

            } else {
                handler.handle(data);
            }

        } catch (Exception e) {
            Timber.e(e, "Error while handling push message");
        }
    }

    /**
     * Registers a refreshed token for the signed-in user only.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // This must run before userSession is read, because both fields stay null until injection.
        PropellerApplication.getInstance().getAppComponent().inject(this);

        // Register the new token only when a user is signed in
        String subscriptionId = userSession.getSessionUserId();
        // With no signed-in user the token is dropped, and nothing here retries it later.
        if (subscriptionId != null) {
            tokenRegistrar.enqueue(subscriptionId, token);
        }
    }
}
