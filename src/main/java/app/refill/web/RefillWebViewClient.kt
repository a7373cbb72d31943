/*
 * Turns refill web view activity into callbacks. Page start and finish are forwarded as they are.
 * Any navigation becomes a CalberelRefillAction parsed from its URL rather than a loaded page.
 * Both request hooks add a form URL-encoded Content-Type to the request's header map.
 */
package app.refill.web

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welnemex.data.calberel.refill.CalberelRefillAction

class RefillWebViewClient(
    private val callback: RefillWebCallback
) : WebViewClient() {

    companion object {
        const val HEADER_CONTENT_TYPE = "Content-Type"
        const val CONTENT_TYPE_URL_ENCODED = "application/x-www-form-urlencoded"
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        callback.onPageFinished()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        callback.onPageStarted()
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        // Runs for each resource request. After adding the header it defers to the default
        // behaviour, so the WebView still fetches the resource itself.
        request.requestHeaders?.put(HEADER_CONTENT_TYPE, CONTENT_TYPE_URL_ENCODED)
        return super.shouldInterceptRequest(view, request)
    }

    // Every navigation is handed to the callback as a refill action instead of being loaded.
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        request.requestHeaders?.put(HEADER_CONTENT_TYPE, CONTENT_TYPE_URL_ENCODED)

        // The action comes from the callbackAction query parameter; a URL without it gives ERROR.
        val action = CalberelRefillAction.getTypeFromString(
            request.url?.getQueryParameter("callbackAction").orEmpty()
        )

        callback.onRefillAction(action)
        // Returning true tells the WebView not to load the URL.
        return true
    }
}
