/*
 * Passes location broadcasts on to the injected LocationUpdater. Each onReceive first fills the
 * field through the app component, then checks the intent for a location result before checking
 * for an availability change. An intent carrying both is therefore passed on only as a result. An
 * intent carrying neither is ignored, although injection has already run.
 */
package com.welnemex.android.service.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.welnemex.android.PropellerApplication;

import app.location.LocationUpdater;

public class BackgroundLocationBroadcastReceiver extends BroadcastReceiver {
    LocationUpdater locationHandler;

    public BackgroundLocationBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PropellerApplication.getInstance().getAppComponent().inject(this);
        if (LocationResult.hasResult(intent)) {
            LocationResult result = LocationResult.extractResult(intent);
            locationHandler.onLocationResult(result);
        } else if (LocationAvailability.hasLocationAvailability(intent)) {
            LocationAvailability locationAvailability = LocationAvailability.extractLocationAvailability(intent);
            locationHandler.onLocationAvailabilityChanged(locationAvailability);
        }
    }
}
