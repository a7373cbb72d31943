package app.webview.darkmode;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.webkit.internal.WebViewFeatureInternal;

import e4.c_2;
import e4.e_2;

/**
 * Applies WebView dark-mode settings through whichever path the device supports, and throws when
 * neither path is available.
 */
public class WebViewForceDark {
    private static c_2 getCompatSettings(@NonNull WebSettings webSettings) {
        return e_2.c().a(webSettings);
    }

    /**
     * The lint suppression depends on the framework check below, because WebSettings.setForceDark
     * exists only from API 29.
     */
    @SuppressLint("NewApi")
    public static void setForceDark(@NonNull WebSettings webSettings, int forceDark) {
        if (WebViewFeatureInternal.FORCE_DARK.isSupportedByFramework()) {
            webSettings.setForceDark(forceDark);
        } else if (WebViewFeatureInternal.FORCE_DARK.isSupportedByWebView()) {
            getCompatSettings(webSettings).a(forceDark);
        } else {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
    }

    @SuppressLint("NewApi")
    public static void setForceDarkStrategy(@NonNull WebSettings webSettings, int forceDarkStrategy) {
        // The strategy has only the WebView-provider path, with no framework branch.
        if (WebViewFeatureInternal.FORCE_DARK_STRATEGY.isSupportedByWebView()) {
            getCompatSettings(webSettings).b(forceDarkStrategy);
        } else {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
    }
}
