/*
 * Opens the phone dialer prefilled with the support number from preference storage, and shows a
 * short toast when no app can handle the dial intent.
 */
package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.asthmapolis.mobile.R;
import com.welnemex.android.util.AppPreferenceStorage;

public class SupportDialer {

    private final AppPreferenceStorage support;

    public SupportDialer(AppPreferenceStorage support) {
        this.support = support;
    }

    public void dialSupport(Activity activity) {
        // ACTION_DIAL only fills in the number and the user still places the call, so no call
        // permission is needed.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        callIntent.setData(Uri.parse("tel:" + support.getSupportPhoneNumber()));
        try {
            activity.startActivity(callIntent);
        } catch (ActivityNotFoundException ignored) {
            Toast.makeText(activity, R.string.errorUnableToPerformAction, Toast.LENGTH_SHORT).show();
        }
    }
}
