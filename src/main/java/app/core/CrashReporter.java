/*
 * Pushes crash-report context into the Crashlytics singleton: construction turns collection on,
 * and the setters record a user id and a URL as custom keys.
 */
package app.core;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashReporter {
    public CrashReporter() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    public void setUserId(String uid) {
        // A null id is written as an empty string, so an earlier user's id is overwritten rather
        // than left on later reports.
        if (uid != null) {
            FirebaseCrashlytics.getInstance().setUserId(uid);
            FirebaseCrashlytics.getInstance().setCustomKey("KEY_UID", uid);
        } else {
            FirebaseCrashlytics.getInstance().setUserId("");
            FirebaseCrashlytics.getInstance().setCustomKey("KEY_UID", "");
        }
    }

    public void setUrl(String url) {
        if (url != null) {
            FirebaseCrashlytics.getInstance().setCustomKey("KEY_URL", url);
        } else {
            FirebaseCrashlytics.getInstance().setCustomKey("KEY_URL", "");
        }
    }
}
