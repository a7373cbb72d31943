/*
 * Turns an incoming link into extras for MainActivity, then starts MainActivity in a fresh task
 * and closes itself. onCreate reads the intent's data URI and tries four link kinds in order: a
 * validated sign-in link, a login token with its server, an https link on applink.example rebuilt
 * under the healthapp scheme, and a healthapp link on health.example. The first match decides what
 * is written: one key, or two for a token. A link that matches none still launches MainActivity,
 * with an empty bundle. Deep links in either form are also reported to analytics through
 * trackDeepLink.
 */
package com.welnemex.android.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.welnemex.android.PropellerApplication;
import com.welnemex.android.analytics.generated.OrphanTrackAnalytics;
import com.welnemex.android.ui.main.MainActivity;
import com.welnemex.datautil.device.LaunchReasonType;

import app.core.DeepLinkParser;

import java.util.List;

import timber.log.Timber;

public class DeepLinkHandlerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Marks the launch as remote before anything else, even when no link is found below.
        PropellerApplication.setLaunchReason(LaunchReasonType.REMOTE);

        //
        // Create a bundle (with various types of arguments that will determine
        // what screen MainActivity goes to when it starts), and an Intent
        // to launch MainActivity
        //
        Intent mainActivity = new Intent(DeepLinkHandlerActivity.this, MainActivity.class);
        // Stays empty when there is no intent, no data URI or no matching link, and is still
        // attached to the launch.
        Bundle b = new Bundle();

        //
        // Handle sign-in links, login tokens and app deeplinks
        //
        if (getIntent() != null) {
            Uri data = null;
            // If getData throws, the failure goes to Timber.e and the intent is treated as
            // carrying no link.
            try {
                data = getIntent().getData();
            } catch (Exception e) {
                Timber.e(new IllegalArgumentException("getData wasn't a Uri", e));
            }
            if (data != null) {
                // A non-null result wins, and the other link kinds are not checked.
                String shortenedSignInLink = DeepLinkParser.getValidatedUri(data);
                if (shortenedSignInLink != null) {
                    b.putString("ARG_SHORTENED_SIGN_IN_LINK ", shortenedSignInLink);
                } else {
                    String locationToken = DeepLinkParser.getLocationToken(data);
                    String serverUrl = DeepLinkParser.getBaseUri(data);
                    // Token and server are stored together. Only an empty or null token falls
                    // through, and the server URL is stored whatever its value.
                    if (!TextUtils.isEmpty(locationToken)) {
                        b.putString("ARG_LOGIN_TOKEN", locationToken);
                        b.putString("ARG_LOGIN_SERVER", serverUrl);
                    } else {
                        String scheme = data.getScheme();
                        String host = data.getHost();

                        if (scheme != null && scheme.equals("https")
                                && host != null && host.equals("applink.example")) {

                            // Rebuild the https link as an app-specific deeplink
                            Uri.Builder uri = Uri.parse("healthapp://health.example")
                                    .buildUpon()
                                    .encodedPath(data.getEncodedPath())
                                    .encodedQuery(data.getEncodedQuery())
                                    .encodedFragment(data.getEncodedFragment());
                            Uri csdodUri = uri.build();
                            b.putString("ARG_DEEP_LINK", csdodUri.toString());
                            trackDeepLink(csdodUri);
                        } else if (scheme != null && scheme.equals("healthapp")
                                && host != null && host.equals("health.example")) {
                            // A link already in app form is passed on unchanged. Any other scheme
                            // or host adds no extra and is not tracked.
                            b.putString("ARG_DEEP_LINK", data.toString());
                            trackDeepLink(data);
                        }
                    }
                }
            }
        }

        mainActivity.putExtras(b);
        // CLEAR_TASK together with NEW_TASK removes the activities already in the target task, so
        // MainActivity starts fresh as the task's root with this bundle.
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainActivity);
        // Finished straight after the launch; this activity sets no content of its own.
        DeepLinkHandlerActivity.this.finish();
    }

    private void trackDeepLink(Uri deepLinkUri) {
        // Track the deeplink's action parameter, or "no-action" if it has none.
        List<String> deeplinkActions = deepLinkUri.getQueryParameters("action");
        // Only the first value counts: ?action=a&action=b tracks "a".
        if (deeplinkActions.size() > 0) {
            String deeplinkAction = deeplinkActions.get(0);
            getComponent().analyticsHelper().trackTrackProperty(
                    new OrphanTrackAnalytics.DeeplinkOrphanTrack().getDeeplinkTrack().buildProperty(deeplinkAction)
            );
        } else {
            getComponent().analyticsHelper().trackTrackProperty(
                    new OrphanTrackAnalytics.DeeplinkOrphanTrack().getDeeplinkTrack().buildProperty("no-action")
            );
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        // Name reported for this screen through AnalyticsScreen.
        return "deep_link_handler";
    }
}
