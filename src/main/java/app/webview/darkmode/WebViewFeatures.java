/*
 * Thin wrapper that asks the androidx webkit internals whether a named WebView feature is
 * supported.
 */
package app.webview.darkmode;

import androidx.annotation.NonNull;
import androidx.webkit.internal.WebViewFeatureInternal;

public class WebViewFeatures {
    public static boolean isFeatureSupported(@NonNull String feature) {
        return WebViewFeatureInternal.isSupported(feature);
    }
}
