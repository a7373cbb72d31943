/*
 * Reports whether device location providers are on and asks the user to adjust location settings.
 * Static checks take the caller's Context, while instance checks use the application context
 * captured at construction. The constructor registers a receiver for provider-change broadcasts.
 * Each broadcast posts a fresh LocationState (network or GPS on) to the state LiveData, and
 * nothing is posted before the first broadcast. requestLocationSettings runs an asynchronous
 * settings check and handles its result on the given activity.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.TimeUnit;

public class LocationHelper {

  private final Context appContext;
  private final MutableLiveData<LocationState> stateLiveData = new MutableLiveData<>();
  /**
   * Read-only view of stateLiveData for observers. Only the receiver writes to it.
   */
  public final LiveData<LocationState> state = stateLiveData;

  public LocationHelper(Application application) {
    this.appContext = application.getApplicationContext();
    appContext.registerReceiver(new ProviderChangeReceiver(), new IntentFilter("android.location.PROVIDERS_CHANGED"));
  }

  public static Intent locationSettingsIntent() {
    return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
  }

  public static boolean isGpsProviderOn(Context context) {
    return isProviderEnabledFor(LocationManager.GPS_PROVIDER, context);
  }

  /**
   * Location counts as on when either the network or the GPS provider is enabled; the passive
   * provider is not considered.
   */
  public static boolean isLocationOn(Context context) {
    boolean network = isNetworkProviderOn(context);
    boolean gps = isGpsProviderOn(context);
    return network || gps;
  }

  private boolean isProviderEnabled2(String providerName) {
    LocationManager locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
    return locationManager.isProviderEnabled(providerName);
  }

  private static boolean isProviderEnabledFor(String providerName, Context context) {
    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    return locationManager.isProviderEnabled(providerName);
  }

  public static boolean isNetworkProviderOn(Context context) {
    return isProviderEnabledFor(LocationManager.NETWORK_PROVIDER, context);
  }

  private static void handleSettingsResult(Activity activity, Task<LocationSettingsResponse> task) {
    try {
      // Returns normally when the settings already satisfy the request. A failure surfaces as an
      // ApiException that carries a status code.
      task.getResult(ApiException.class);
    } catch (ApiException exception) {
      switch (exception.getStatusCode()) {
        // Only RESOLUTION_REQUIRED is acted on: the system dialog is shown, and its answer reaches
        // the activity's result callback under request code 101. Failures to start the dialog are
        // dropped, and every other status is ignored.
        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
          try {
            ResolvableApiException resolvable = (ResolvableApiException) exception;
            resolvable.startResolutionForResult(activity, 101);
          } catch (IntentSender.SendIntentException | ClassCastException ignored) {
          }
          break;
      }
    }
  }

  public static void requestLocationSettings(Activity activity) {
    LocationRequest request = LocationRequest.create();
    request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    // Balanced-power accuracy with a 15-minute interval (900000 ms) and a 5-minute fastest
    // interval (300000 ms). BLE is requested too, so the settings are checked against this whole
    // profile.
    request.setInterval(TimeUnit.MINUTES.toMillis(15));
    request.setFastestInterval(TimeUnit.MINUTES.toMillis(5));
    LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
      .addLocationRequest(request)
      .setNeedBle(true)
      .build();
    SettingsClient client = LocationServices.getSettingsClient(activity);
    client.checkLocationSettings(settingsRequest)
      .addOnCompleteListener(task -> handleSettingsResult(activity, task));
  }

  public boolean isGpsEnabled() {
    return isProviderEnabled2(LocationManager.GPS_PROVIDER);
  }

  public boolean isLocationEnabled() {
    boolean network = isNetworkEnabled();
    boolean gps = isGpsEnabled();
    return network || gps;
  }

  public boolean isNetworkEnabled() {
    return isProviderEnabled2(LocationManager.NETWORK_PROVIDER);
  }

  public boolean isPassiveEnabled() {
    return isProviderEnabled2(LocationManager.PASSIVE_PROVIDER);
  }

  private class ProviderChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      // postValue delivers the value on the main thread, and several posts made before it runs
      // collapse into the latest one.
      stateLiveData.postValue(new LocationState(isLocationEnabled()));
    }
  }

  public static class LocationState {
    final boolean enabled;

    LocationState(boolean enabled) {
      this.enabled = enabled;
    }
  }

}
