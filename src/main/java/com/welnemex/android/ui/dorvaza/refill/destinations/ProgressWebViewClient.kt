package com.welnemex.android.ui.dorvaza.refill.destinations

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.binding.FragmentDorvazaAttachNewInhalerBinding

// Hides the progress bar once the video page has loaded
internal class ProgressWebViewClient(private val binding: FragmentDorvazaAttachNewInhalerBinding) : WebViewClient() {

    /**
     * Called when a page load finishes. It only hides the bar and never shows it again.
     */
    override fun onPageFinished(view: WebView, url: String) {
        binding.progressBar.visibility = View.GONE
    }
}
