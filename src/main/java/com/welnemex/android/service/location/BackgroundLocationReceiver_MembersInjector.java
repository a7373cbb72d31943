/*
 * Static setter that writes locationHandler into the receiver, whose onReceive then calls it.
 */
package com.welnemex.android.service.location;

import app.location.LocationUpdater;

public final class BackgroundLocationReceiver_MembersInjector {
    public static void injectLocationHandler(BackgroundLocationBroadcastReceiver instance, LocationUpdater locationHandler) {
        instance.locationHandler = locationHandler;
    }
}
