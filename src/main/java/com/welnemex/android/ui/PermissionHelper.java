/*
 * Checks and requests the camera and location runtime permissions, shows explanation dialogs
 * before the system prompts, and logs each dialog view and click to analytics. Each request uses
 * one of two fixed request codes. The host screen must forward its onRequestPermissionsResult to
 * this class, which maps the code back to camera or location and calls the given
 * PermissionCallback. A granted location request also restarts sensor scanning and starts location
 * updates. Permission checks go through the application context, while dialogs and prompts need
 * the fragment or activity passed in.
 */
package com.welnemex.android.ui;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.asthmapolis.mobile.R;
import com.welnemex.android.analytics.AnalyticsHelper;

import app.bluetooth.propeller.SensorScanManager;
import app.dialogs.BackgroundLocationDialog;
import app.dialogs.ConfirmationDialog;
import app.location.LocationUpdater;

public class PermissionHelper {

    /**
     * Request code for every location prompt, fine or background; onRequestPermissionsResult
     * matches on it to pick the location branch, so it must differ from the camera code.
     */
    private static final int PERMISSION_REQUEST_CODE_LOCATION = 102;

    private static final int PERMISSION_REQUEST_CODE_CAMERA = 112;

    /**
     * Application context rather than the caller's, so holding this helper keeps no activity
     * alive. It is used only for permission checks, never to show UI.
     */
    private final Context context;

    public interface PermissionCallback {
        /**
         * Method invoked when requested permissions are granted.
         */
        void onPermissionGranted();
        /**
         * Method invoked when requested permissions are denied.
         */
        void onPermissionDenied();
    }

    /**
     * Called when the user declines an explanation dialog, without any system prompt being shown.
     */
    public interface PermissionDeniedListener {
        void onPermissionDenied();
    }
    private final LocationUpdater locationHandler;
    private final AnalyticsHelper analytics;
    private final SensorScanManager locationTrackingController;

    public PermissionHelper(Application context, AnalyticsHelper analytics, LocationUpdater locationHandler, SensorScanManager locationTrackingController) {
        this.context = context.getApplicationContext();
        this.analytics = analytics;
        this.locationHandler = locationHandler;
        this.locationTrackingController = locationTrackingController;
    }

    private boolean isCameraPermissionGranted(final Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED;
    }

    public boolean isCameraPermissionAvailable() {
        return isCameraPermissionGranted(context);
    }

    /**
     * Deny button of the camera explanation: logs the click, closes the dialog and reports denial
     * without opening the system prompt.
     */
    private void onCameraExplanationDenied(PermissionDeniedListener deniedListener, DialogInterface dialog, int which) {
        analytics.trackEventHit("", "permissions","click", "camera_explanationdialog_click_deny");
        dialog.dismiss();
        deniedListener.onPermissionDenied();
    }

    /**
     * Allow button: logs the click, closes the dialog, then opens the system camera prompt from
     * the same fragment, so the result comes back to that fragment with the camera code.
     */
    private void onCameraExplanationAllowed(Fragment context,DialogInterface dialog, int which) {
        analytics.trackEventHit("", "permissions","click", "camera_explanationdialog_click_allow");
        dialog.dismiss();
        this.requestCameraPermissionSystemDialog(context);
    }

    /**
     * Does nothing when fine location is already granted. Confirming leads to the system prompt
     * through the fragment, and dismissing reports denial to deniedListener.
     */
    public void showLocationExplanationDialog(Fragment fragment, PermissionDeniedListener deniedListener) {
        if (!hasFineLocationPermission()) {
            ConfirmationDialog dialog = new ConfirmationDialog();
            dialog.setListener(new ConfirmationDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    analytics.trackEventHit("", "permissions", "click", "location_explanationdialog_click_allow");
                    requestFineLocationPermissionFragment(fragment);
                }

                @Override
                public void onDismiss() {
                    analytics.trackEventHit("", "permissions", "click", "location_explanationdialog_click_deny");
                    deniedListener.onPermissionDenied();
                }
            });
            dialog.show(fragment.getChildFragmentManager(), "LocationRequest");
        }
    }

    /**
     * Activity form: the same dialog and logging, but dismissing only logs, because there is no
     * listener to notify.
     */
    public void showLocationExplanationDialog(FragmentActivity activity) {
        if (!hasFineLocationPermission()) {
            ConfirmationDialog dialog = new ConfirmationDialog();
            dialog.setListener(new ConfirmationDialog.ConfirmDialogListener() {
                @Override
                public void onDismiss() {
                    analytics.trackEventHit("", "permissions", "click", "location_explanationdialog_click_deny");
                }

                @Override
                public void onConfirm() {
                    analytics.trackEventHit("", "permissions", "click", "location_explanationdialog_click_allow");
                    requestFineLocationPermissionActivity(activity);
                }
            });
            dialog.show(activity.getSupportFragmentManager(), "LocationRequest");
        }
    }

    /**
     * Outcome of the camera checks, decided before the switch acts on it.
     */
    private enum Result {
        PERMISSION_GRANTED,
        SHOW_EXPLANATION,
        REQUEST_PERMISSION
    }

    /**
     * Example: permission missing and a rationale advised gives SHOW_EXPLANATION, and the dialog
     * is returned. Missing with no rationale opens the system prompt and returns null. Already
     * granted returns null and shows nothing.
     */
    public AlertDialog requestCameraPermission(final Fragment fragment, final PermissionDeniedListener deniedListener) {
        AlertDialog dialog = null;
        Result action = Result.PERMISSION_GRANTED;
        if (!isCameraPermissionGranted(fragment.getActivity())) {

            if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                action = Result.SHOW_EXPLANATION;
            } else {
                action = Result.REQUEST_PERMISSION;
            }
        }

        switch (action) {
            case PERMISSION_GRANTED:
                // Do nothing
                break;
            case SHOW_EXPLANATION:
                dialog = showCameraExplanationDialog(fragment, deniedListener);
                break;
            case REQUEST_PERMISSION:
                this.requestCameraPermissionSystemDialog(fragment);
        }
        // Non-null only in the explanation case, so callers must handle null.
        return dialog;
    }
    AlertDialog showCameraExplanationDialog(Fragment context, PermissionDeniedListener deniedListener) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(context.requireContext());
        dialog.setMessage(R.string.cameraPermissionExplanationDialogMessage);
        // Not cancelable, so back or an outside tap cannot close it; the user must press Allow or
        // Deny, and each logs and resolves the flow.
        dialog.setCancelable(false);

        dialog.setNegativeButton(R.string.deny,  (dialogInterface, i) -> onCameraExplanationDenied(deniedListener, dialogInterface, i));

        dialog.setPositiveButton(R.string.allow, (dialogInterface, i) -> onCameraExplanationAllowed(context, dialogInterface, i));

        AlertDialog alertDialog = dialog.show();
        analytics.trackEventHit("", "permissions","view", "camera_explanationdialog_view");
        return alertDialog;
    }
    public boolean hasBackgroundLocationPermission() {
        // Returns true on Q and later only if ACCESS_BACKGROUND_LOCATION itself is granted; fine
        // location alone returns false there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    == PackageManager.PERMISSION_GRANTED;
        } else {
            // Before Q there is no separate background location permission.
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }

    public boolean hasFineLocationPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Gives the same answer as hasFineLocationPermission, since both check only
     * ACCESS_FINE_LOCATION.
     */
    public boolean isLocationPermissionGranted() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * For either of this helper's request codes, calls exactly one callback method and returns
     * true. Any other code returns false without touching the callback, so the caller can pass it
     * on. Only grantResults[0] is read, so when several permissions were asked, the first alone
     * decides.
     */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, PermissionCallback callback) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    analytics.trackEventHit("","permissions","click","location_systemdialog_click_grant");
                    // On grant, scanning restarts before the callback runs, and location updates
                    // start after it returns.
                    locationTrackingController.restartScanning();

                    callback.onPermissionGranted();

                    locationHandler.startLocationUpdates();
                } else {
                    // Also reached with empty arrays, which is what a cancelled request delivers.
                    analytics.trackEventHit("","permissions","click","location_systemdialog_click_deny");
                    callback.onPermissionDenied();
                }
                return true;
            }

            case PERMISSION_REQUEST_CODE_CAMERA: {
                // Example: requestCode 112 with grantResults {PERMISSION_GRANTED} logs the grant
                // and calls onPermissionGranted; {} or {PERMISSION_DENIED} calls
                // onPermissionDenied.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    analytics.trackEventHit("","permissions","click","camera_systemdialog_click_grant");
                    callback.onPermissionGranted();
                } else {
                    analytics.trackEventHit("","permissions","click","camera_systemdialog_click_deny");
                    callback.onPermissionDenied();
                }

                return true;
            }
        }
        return false;
    }

    public void requestBackgroundLocationPermission(FragmentActivity activity) {
        // Logs the system dialog view first, even on R and later, where a custom dialog comes
        // first and the prompt never appears if the user cancels.
        analytics.trackEventHit("","permissions","view", "location_systemdialog_view");
        // On R and later, the background permission is requested only after the user continues
        // past BackgroundLocationDialog; cancelling leaves no prompt and no callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            BackgroundLocationDialog.BackgroundLocationListener backgroundLocationListener =
                    new BackgroundLocationDialog.BackgroundLocationListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onContinue() {
                            ActivityCompat.requestPermissions(
                                    activity,
                                    new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                                    PERMISSION_REQUEST_CODE_LOCATION);
                        }
                    };
            BackgroundLocationDialog dialog = new BackgroundLocationDialog(backgroundLocationListener);
            dialog.show(activity.getSupportFragmentManager(), "BackgroundLocationRequest");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                    PERMISSION_REQUEST_CODE_LOCATION);
        } else {
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSION_REQUEST_CODE_LOCATION);
        }
    }

    /**
     * Fragment request: the result goes to the fragment's onRequestPermissionsResult, which must
     * forward it here.
     */
    public void requestFineLocationPermissionFragment(Fragment context) {
        analytics.trackEventHit("","permissions","view", "location_systemdialog_view");
        context.requestPermissions(
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                PERMISSION_REQUEST_CODE_LOCATION);
    }


    /**
     * Activity request: the result goes to the activity's onRequestPermissionsResult.
     */
    public void requestFineLocationPermissionActivity(FragmentActivity context) {
        analytics.trackEventHit("","permissions","view", "location_systemdialog_view");
        ActivityCompat.requestPermissions(
                context,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                PERMISSION_REQUEST_CODE_LOCATION);
    }
    /**
     * Asks for the camera under its own code. The rationale check in requestCameraPermission is
     * skipped here, so callers reach the prompt directly.
     */
    public void requestCameraPermissionSystemDialog(Fragment context) {
        analytics.trackEventHit("","permissions","view", "camera_systemdialog_view");
        context.requestPermissions(
                new String[]{Manifest.permission.CAMERA},
                PERMISSION_REQUEST_CODE_CAMERA);
    }
    /**
     * Same request, code and logging as requestFineLocationPermissionFragment.
     */
    public void requestFineLocationPermission(Fragment context) {
        analytics.trackEventHit("","permissions","view", "location_systemdialog_view");
        context.requestPermissions(
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                PERMISSION_REQUEST_CODE_LOCATION);
    }
}
