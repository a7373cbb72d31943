// Stand-in for the Branch deep-linking SDK (io.branch.referral.Branch), which is not served to this
// build. It holds only the members the app calls (PropellerApplication, MainActivity,
// SensorOrderActivity, app.branch); it keeps the settings it is given and makes no network calls.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import io.branch.referral.network.BranchRemoteInterface;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Branch {
    private static Branch instance;
    private static boolean delayedSessionInitialization;

    private final Context context;
    private BranchRemoteInterface remoteInterface;
    private boolean trackingDisabled;
    private final Map<String, String> requestMetadata = new HashMap<>();

    private Branch(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Creates the shared instance on first use and returns it. */
    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch(context);
        }
        return instance;
    }

    /** The shared instance; null until getAutoInstance has run. */
    public static synchronized Branch getInstance() {
        return instance;
    }

    /** Tells the SDK that the launcher activity initializes the session later itself. */
    public static void expectDelayedSessionInitialization(boolean expectDelayedInit) {
        delayedSessionInitialization = expectDelayedInit;
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder(activity);
    }

    public void setBranchRemoteInterface(BranchRemoteInterface remoteInterface) {
        this.remoteInterface = remoteInterface;
    }

    public void disableTracking(boolean disableTracking) {
        trackingDisabled = disableTracking;
    }

    public boolean isTrackingDisabled() {
        return trackingDisabled;
    }

    public void setRequestMetadata(String key, String value) {
        if (value == null) {
            requestMetadata.remove(key);
        } else {
            requestMetadata.put(key, value);
        }
    }

    /** Called when a session init finishes; referringParams holds the link data, if any. */
    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static class InitSessionBuilder {
        private final Activity activity;
        private BranchReferralInitListener callback;
        private Uri data;

        InitSessionBuilder(Activity activity) {
            this.activity = activity;
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            this.data = data;
            return this;
        }

        /** Starts a session; without the SDK there is no link data, so the callback gets none. */
        public void init() {
            if (callback != null) {
                callback.onInitFinished(new JSONObject(), null);
            }
        }

        public void reInit() {
            init();
        }
    }
}
