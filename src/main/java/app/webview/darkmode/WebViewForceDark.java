/*
 * Sets WebView force-dark options. It uses the platform WebSettings API when the framework
 * supports the feature, and otherwise goes through the androidx compat adapter. When neither path
 * supports the feature, it throws the UnsupportedOperationException supplied by the webkit
 * internals, so callers can first check support with WebViewFeatures.
 */
package app.webview.darkmode;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.webkit.internal.WebViewFeatureInternal;

import androidx.webkit.internal.WebSettingsAdapter;
import androidx.webkit.internal.WebViewGlueCommunicator;

public class WebViewForceDark {
    /**
     * Converts the platform settings into a compat adapter on each call; nothing is cached between
     * calls.
     */
    private static WebSettingsAdapter getCompatSettings(@NonNull WebSettings webSettings) {
        return WebViewGlueCommunicator.getCompatConverter().convertSettings(webSettings);
    }

    /**
     * NewApi is suppressed because the platform setter is reached only after
     * isSupportedByFramework returns true.
     */
    @SuppressLint("NewApi")
    public static void setForceDark(@NonNull WebSettings webSettings, int forceDark) {
        if (WebViewFeatureInternal.FORCE_DARK.isSupportedByFramework()) {
            webSettings.setForceDark(forceDark);
        } else if (WebViewFeatureInternal.FORCE_DARK.isSupportedByWebView()) {
            getCompatSettings(webSettings).setForceDark(forceDark);
        } else {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
    }

    @SuppressLint("NewApi")
    public static void setForceDarkStrategy(@NonNull WebSettings webSettings, int forceDarkStrategy) {
        // There is no framework branch for the strategy; only the WebView-provided implementation
        // is tried before throwing.
        if (WebViewFeatureInternal.FORCE_DARK_STRATEGY.isSupportedByWebView()) {
            getCompatSettings(webSettings).setForceDarkStrategy(forceDarkStrategy);
        } else {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
    }
}
