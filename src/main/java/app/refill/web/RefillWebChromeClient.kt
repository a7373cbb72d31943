/*
 * Forwards web page loading progress to a listener and swallows JavaScript alerts.
 */
package app.refill.web

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

class RefillWebChromeClient(private val callback: ProgressListener): WebChromeClient() {

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        // Cancelling the result and returning true dismisses the alert without showing any dialog.
        result?.cancel()
        return true
    }

    override fun onProgressChanged(view: WebView?, progress: Int) {
        super.onProgressChanged(view, progress)

        callback.onProgress(progress)
    }

    interface ProgressListener {

        fun onProgress(progress: Int)
    }
}
