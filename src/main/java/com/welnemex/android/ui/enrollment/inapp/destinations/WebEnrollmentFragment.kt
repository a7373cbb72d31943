/*
 * Hosts the web enrollment page in a WebView and turns its JavaScript callbacks into an app
 * sign-in handoff. onViewCreated builds the view model from the host activity's component, loads
 * the page and registers a bridge that forwards calls from the page to the view model. When the
 * view model emits completion, the fragment starts sign-in and finishes the activity. The action
 * bar is hidden in onResume and shown again in onDestroy.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.ViewModelFragment
import com.welnemex.android.ui.authentication.AuthenticationActivity
import com.welnemex.android.ui.authentication.progress.SignInProgressActivity
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentActivity

class WebEnrollmentFragment : ViewModelFragment<WebEnrollmentViewModel>() {
  private lateinit var enrollmentWebView: WebView

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_enrollment_web_enroll, container, false)
  }

  override fun onDestroy() {
    super.onDestroy()
    (activity as AppCompatActivity).supportActionBar?.show()
  }

  override fun onResume() {
    super.onResume()
    (activity as AppCompatActivity).supportActionBar?.hide()
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // The cast requires the host to be InAppEnrollmentActivity; any other host throws
    // ClassCastException.
    val factory = (activity as InAppEnrollmentActivity).inAppEnrollmentComponent
        .inAppEnrollmentViewModelFactory()

    // viewModel must be assigned here, before the URL is read and before the bridge is built.
    viewModel = ViewModelProvider(this, factory).get(WebEnrollmentViewModel::class.java)

    enrollmentWebView = view.findViewById(R.id.enrollmentWebView)!!
    enrollmentWebView.webChromeClient = WebChromeClient()
    enrollmentWebView.webViewClient = WebViewClient()

    enrollmentWebView.settings.javaScriptEnabled = true

    // Only the scheme and authority of the configured URL are kept; the page is opened in embedded mobile mode
    val origUri = Uri.parse(viewModel.webEnrollmentUrl)
    val uri = Uri.Builder()
        .scheme(origUri.scheme)
        .encodedAuthority(origUri.encodedAuthority)
        .appendQueryParameter("iframe", "true")
        .appendQueryParameter("source", "mobile")
        .build()
    enrollmentWebView.loadUrl(uri.toString())

    // The page calls window.Enrollment methods, which run on a WebView background thread rather
    // than the main thread.
    enrollmentWebView.addJavascriptInterface(WebEnrollmentInterface(viewModel),
        WebEnrollmentInterface.INJECTED_OBJECT_NAME)

    // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
    viewModel.enrollmentCompleteEvent.observe(viewLifecycleOwner) {
      val email = it.first
      val password = it.second

      // Both values must be non-null; if either is null, the user goes to the email sign-in screen
      // instead.
      if (email != null && password != null) {
        SignInProgressActivity.startWithCredentials(requireContext(), email, password)
      } else {
        AuthenticationActivity.launchAtEmail(requireContext())
      }

      // Finishing the activity removes enrollment from the back stack after the handoff.
      requireActivity().finish()
    }
  }

  override fun getAnalyticsScreenName(): String {
    return "enrollment_web_view"
  }

  // Exposed to the enrollment page's JavaScript
  private class WebEnrollmentInterface(private val viewModel: WebEnrollmentViewModel) {

    /**
     * Only email and password are passed on to the view model.
     */
    @JavascriptInterface
    fun completeEnrollment(
      username: String?,
      accountType: String?,
      email: String?,
      password: String?
    ) {
      viewModel.onCompleteEnrollment(email, password)
    }

    /**
     * Errors from the page are only logged by the view model, and the screen stays as it is.
     */
    @JavascriptInterface
    fun error(message: String) {
      viewModel.onEnrollmentError(message)
    }

    companion object {
      const val INJECTED_OBJECT_NAME = "Enrollment"
    }
  }
}
