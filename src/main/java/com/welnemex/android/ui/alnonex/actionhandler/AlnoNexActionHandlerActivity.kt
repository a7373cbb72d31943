/*
 * Shows the page for an action event in a WebView, with a toolbar title and a load progress bar.
 * The static start method packs the event into arguments, and onCreate reads them back to build a
 * view model for that patient and URL. Each URL the view model emits is loaded into the WebView.
 * Load errors appear as toasts, and onPause asks the view model to save the pharmacy cookie.
 * Because onCreate can return before any view exists, back handling and onPause first check that
 * their lateinit fields are set.
 */
package com.welnemex.android.ui.alnonex.actionhandler

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.BaseActivity
import com.welnemex.android.ui.alnonex.actions.AlnoNexActionEvent
import com.welnemex.datautil.UserId
import ui.extensions.requireArgs
import di.settings.PatientDataFactory
import alnonex.AlnoNexActionHandlerActivityArgs
import ui.extensions.setVisibleOrGone

class AlnoNexActionHandlerActivity : BaseActivity() {

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    private lateinit var viewModel: AlnoNexActionHandlerViewModel

    /**
     * The bar's maximum is set to 100 in onCreate: a value of 40 shows the bar at 40 percent, and
     * 100 hides it because the load is done.
     */
    private fun updateProgress(progress: Int) {
        progressBar.progress = progress
        progressBar.setVisibleOrGone(progress != 100)
    }

    override fun onBackPressed() {
        // The webView check is needed because onCreate returns early without creating it when
        // arguments are missing; in that case, or when the WebView has no history, back closes the
        // activity.
        if (::webView.isInitialized && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // These are assigned inside the requireArgs block and only read after it returns non-null,
        // since a null result returns before they are used.
        lateinit var patientId: UserId
        lateinit var url: String
        var title = 0
        // Without valid arguments the activity is created but left empty
        if (requireArgs {
                val args by navArgs<AlnoNexActionHandlerActivityArgs>()
                patientId = args.actionEvent.patientId
                url = args.actionEvent.url
                title = args.actionEvent.title
            } == null
        ) {
            super.onCreate(savedInstanceState)
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_pharmacy_action_handler)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setupLoginBackButton()

        webView = findViewById<WebView>(R.id.webView)!!
        progressBar = findViewById<ProgressBar>(R.id.progressBar)!!
        // The factory is given the patient and URL from the action event, so the view model is
        // built for this one event.
        viewModel = ViewModelProvider(
            this,
            component.plus(PatientDataFactory(patientId, url))
                .patientDataRepository
        ).get(AlnoNexActionHandlerViewModel::class.java)
        viewModel.observe(this) { webView.loadUrl(it) }
        progressBar.max = 100
        webView.apply {
            // Passing true also removes cached files on disk, not just the in-memory cache.
            clearCache(true)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webChromeClient =
                object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        updateProgress(newProgress)
                    }
                }
            webViewClient = object : WebViewClient() {

                private fun showError(description: String) {
                    Toast.makeText(
                        this@AlnoNexActionHandlerActivity,
                        description,
                        Toast.LENGTH_LONG
                    ).show()
                }

                // This older callback reports every failed load, main frame included.
                override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                    showError(description)
                }

                // In this newer callback, only sub-resource failures raise a toast; main-frame
                // failures show nothing here.
                override fun onReceivedError(view: WebView, request:WebResourceRequest, error:WebResourceError) {
                    super.onReceivedError(view, request, error)
                    if (!request.isForMainFrame)
                        showError(error.description.toString())
                }
            }
        }

        // Third-party cookies are accepted only for this WebView instance.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

        // A zero resource id means the event has no title, so the default activity title is kept.
        if (title != 0)
            setTitle(title)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through onBackPressed, so it steps back through the WebView
        // history before closing the activity.
        return if (item.itemId == android.R.id.home) { onBackPressed(); true } else super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // This is skipped when onCreate returned early and the view model was never built.
        if (::viewModel.isInitialized)
            viewModel.handleSavePatientPharmacyCookie()
        super.onPause()
    }

    companion object {

        /**
         * The event travels as generated navigation arguments, which onCreate reads back with
         * navArgs.
         */
        fun start(context: Context, actionEvent: AlnoNexActionEvent) {
            val intent = Intent(context, AlnoNexActionHandlerActivity::class.java)
            intent.putExtras(AlnoNexActionHandlerActivityArgs(actionEvent).toBundle())
            context.startActivity(intent)
        }
    }

    override fun getAnalyticsScreenName(): String {
        return "pharmacy_activity"
    }
}
