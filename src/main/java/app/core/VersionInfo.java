/*
 * Formats the versionFormatter string resource with a hard-coded version name and version code,
 * both passed as strings.
 */
package app.core;

import android.content.Context;

import com.asthmapolis.mobile.R;

public class VersionInfo {

    public static String getVersionText(Context context) {
        return String.format(
                context.getString(R.string.versionFormatter),
                "7.15.0.1",
                String.valueOf(7150001));
    }
}
