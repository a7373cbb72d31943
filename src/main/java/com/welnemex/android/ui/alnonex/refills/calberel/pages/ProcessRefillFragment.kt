/*
 * Shows the refill site for one prescription inside a WebView. On each resume the ViewModel is
 * asked for a landing page, and a successful result is a URL and POST body that the WebView loads.
 * Errors, a missing body or a lost connection navigate to the result screen instead. Page progress
 * drives the progress bar, and actions the page reports through RefillWebCallback are turned into
 * navigation directions by the ViewModel. All navigation goes through navigateTo, which drops
 * requests less than a second apart, and onStop blanks the page and clears the WebView cache.
 */
package com.welnemex.android.ui.alnonex.refills.calberel.pages

import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.nav.refill.ProcessRefillArgs
import app.nav.refill.ShowResultDirections
import app.refill.web.RefillWebCallback
import app.refill.web.RefillWebChromeClient
import app.refill.web.RefillWebViewClient
import app.ui.binding.FragmentRefillProcessorBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.bottomnav.Status
import com.welnemex.data.calberel.refill.CalberelRefillAction
import provider.RefillsProvider
import logging.Logger as Logger2

class ProcessRefillFragment : RefillBaseFragment<FragmentRefillProcessorBinding>() {

    private val args: ProcessRefillArgs by navArgs()
    /**
     * Elapsed realtime of the last accepted navigation; starting at zero lets the first request
     * through.
     */
    private var lastNavigationTime: Long = 0
    private lateinit var viewModel: ProcessRefillViewModel

    override val screenTitle: String
        get() = getString(R.string.refillPrescriptionNumberFragmentTitle)

    /**
     * Wraps a failed postUrl so the log keeps both a message and the cause.
     */
    class RefillMedicationException(message: String, cause: Throwable?)
        : RuntimeException(message, cause)

    override fun getAnalyticsScreenName(): String = "refill_method"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRefillProcessorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModelFactory = (activity as RefillsProvider).refillsComponent.calberelDataSource

        activity?.let {
            // Scoped to this fragment, so each visit to the screen starts with a fresh ViewModel.
            viewModel = ViewModelProvider(this, viewModelFactory)[ProcessRefillViewModel::class.java]
        }

        viewModel.observeConnectivity(viewLifecycleOwner) { state ->
            Logger2.info("Connection state: ${state.connectionAvailable}")
            // Any report of no connection leaves this screen for the connection-lost result.
            if (state.connectionAvailable.not()) {
                handleConnectionLost()
            }
        }

        viewModel.observeResult(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // first is the URL to post to, second the POST body.
                    val postData: Pair<String, ByteArray>? = resource.data
                    if (postData != null) {
                        // Switches from the indeterminate spinner set in onResume to the real page
                        // progress.
                        binding?.progressBar?.isIndeterminate = false
                        binding?.webView?.webViewClient = RefillWebViewClient(webCallback)
                        try {
                            binding?.webView?.postUrl(postData.first, postData.second)
                        } catch (e: Exception) {
                            Logger2.error(RefillMedicationException("Couldn't refill medication.", e))
                            handleRefillError()
                        }
                    } else {
                        // A success without data is handled the same as an error.
                        handleRefillError()
                    }
                }
                Status.ERROR -> {
                    handleRefillError()
                }
                else -> {
                    // Any other status only makes the progress bar visible.
                    binding?.progressBar?.visibility = View.VISIBLE
                }
            }

        }

        binding?.apply {
            progressBar.max = 100
            webView.settings.javaScriptEnabled = true
            // Consume the search key so it is not handled by the page
            webView.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_SEARCH && event.repeatCount == 0)
                    true
                else
                    false
            }
            webView.webChromeClient = RefillWebChromeClient(object : RefillWebChromeClient.ProgressListener {
                override fun onProgress(progress: Int) {
                    progressBar.progress = progress
                }
            })
        }

        // Back steps through the WebView history first and leaves the screen only when there is
        // none.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            val webView = binding?.webView
            if (webView?.canGoBack() == true)
                webView.goBack()
            else
                findNavController().navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.progressBar?.isIndeterminate = true
        // Runs on every resume, so coming back to this screen requests and loads the landing page
        // again.
        viewModel.requestLandingPage(args.prescriptionNumber)
    }

    private val webCallback = object : RefillWebCallback {
        override fun onPageStarted() {
            Logger2.info("Start loading")
            binding?.progressBar?.visibility = View.VISIBLE
        }

        override fun onPageFinished() {
            Logger2.info("Stop loading")
            binding?.progressBar?.visibility = View.GONE
        }

        override fun onRefillAction(action: CalberelRefillAction) {
            Logger2.info("Received action: ${action.name}")
            // The ViewModel maps the page's action, together with the medication name and input
            // type, to the next screen's directions.
            val fragmentDirections = viewModel.buildRefillOutcome(requireContext(), action, args.medicationName, args.inputTypeManual)
            navigateTo(fragmentDirections)
        }
    }

    private fun handleConnectionLost() {
        Logger2.info("On connection lost")
        navigateTo(ShowResultDirections.actionShowResult(RefillResult.CONNECTION_LOST, getString(R.string.refillResultConnectionLost), args.medicationName, args.inputTypeManual))
    }

    private fun handleRefillError() {
        // Does nothing while binding is null.
        binding?.let { bindings ->
            bindings.progressBar.visibility = View.GONE
            val fragmentDirections = viewModel.buildRefillOutcome(bindings.root.context, CalberelRefillAction.ERROR, args.medicationName, args.inputTypeManual)
            navigateTo(fragmentDirections)
        }
    }

    private fun navigateTo(directions: NavDirections) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Ignore navigation requests arriving within a second of the previous one
        if (elapsedRealtime - lastNavigationTime < 1000L) {
            // For example, requests at 5000 ms and 5600 ms: the second is dropped, and one at 6200
            // ms passes, because only accepted requests update lastNavigationTime.
            return
        }
        lastNavigationTime = elapsedRealtime
        findNavController().navigate(directions)
    }

    override fun onStop() {
        super.onStop()
        binding?.let { bindings ->
            bindings.webView.loadUrl("javascript:document.open();document.close();")
            bindings.webView.clearCache(true)
        }
    }
}
