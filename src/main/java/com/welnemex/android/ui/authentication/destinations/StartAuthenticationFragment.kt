/*
 * Runs the welcome step of sign-in: it shows a version label, an error label and two buttons, and
 * each button logs an analytics event and then hands the tap to StartAuthenticationViewModel. The
 * view model is fetched in onViewCreated before any observer is attached, and its three LiveData
 * streams drive the screen: errorVisible toggles the error label, dialogState builds a blocking
 * alert, and the progress state locks both buttons while loading. Navigation arguments can ask for
 * a security dialog, which the view model turns into a dialogState value.
 */
package com.welnemex.android.ui.authentication.destinations

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.auth.navigation.StartAuthenticationFragmentArgs
import app.core.SupportDialer
import app.core.VersionInfo
import app.core.ViewUtils
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.ViewModelFragment
import com.welnemex.android.ui.common.ProgressErrorVisibility
import javax.inject.Inject

class StartAuthenticationFragment : ViewModelFragment<StartAuthenticationViewModel>() {

    override fun getAnalyticsScreenName(): String = "login_welcome"

    private lateinit var errorLabelTextView: TextView
    private lateinit var signInButton: Button
    private lateinit var createAccountButton: Button
    private lateinit var progressBar: ProgressBar
    /**
     * Lives on the fragment instance rather than the view, so recreating the view keeps it true
     * and the dialog is not requested again; it is not saved in the state bundle, so a new
     * fragment instance starts at false.
     */
    private var securityMessageShown = false
    @Inject
    lateinit var supportPhone: SupportDialer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection fills supportPhone here, before any dialog button can reach it.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_authentication_start, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Owned by the fragment, so the same view model (and its single startup fetch) survives
        // view recreation while the fragment lives.
        viewModel = ViewModelProvider(this, component.authenticationViewModelFactory())
            .get(StartAuthenticationViewModel::class.java)

        // The non-null assertions throw at once if the layout lacks one of these ids.
        errorLabelTextView = view.findViewById(R.id.errorLabel)!!

        signInButton = view.findViewById(R.id.signInButton)!!
        signInButton.setOnClickListener {
            analyticsHelper.trackEventHit(
                fragmentLabel = analyticsScreenName,
                category = "login",
                action = "click",
                eventLabel = "sign_in",
            )
            viewModel.onSignInPressed()
        }

        createAccountButton = view.findViewById(R.id.createAccountButton)!!
        createAccountButton.setOnClickListener {
            analyticsHelper.trackEventHit(
                fragmentLabel = analyticsScreenName,
                category = "login",
                action = "click",
                eventLabel = "create_account",
            )
            viewModel.onCreateAccountPressed()
        }

        progressBar = view.findViewById(R.id.progressBar)!!

        view.findViewById<TextView>(R.id.versionTextView)!!.text =
            VersionInfo.getVersionText(requireContext())

        // A null value counts as hidden because only an exact true shows the label.
        viewModel.errorVisible.observe(viewLifecycleOwner, Observer { errorVisible ->
            ViewUtils.setVisibleOrGone(errorLabelTextView, errorVisible == true)
        })

        // Every emission builds and shows a fresh dialog, with the message formatted from
        // messageId and the spread messageArgs.
        viewModel.dialogState.observe(viewLifecycleOwner, Observer { dialogState ->
            val builder = AlertDialog.Builder(requireContext()).apply {
                setTitle(dialogState.title)
                setMessage(getString(dialogState.messageId, *dialogState.messageArgs))
                setCancelable(false)
                // This action only logs; the dialog closes on any button tap.
                setNegativeButton(R.string.loginReturn) { _, _ ->
                    analyticsHelper.trackEventHit(
                        fragmentLabel = "login",
                        category = "login",
                        action = "click",
                        eventLabel = "group_requires_passcode_return"
                    )}
                setPositiveButton(R.string.loginSettings) { _, _ ->
                    analyticsHelper.trackEventHit(
                        fragmentLabel = "login",
                        category = "login",
                        action = "click",
                        eventLabel = "group_requires_passcode_open_settings"
                    )
                    // Opens the system security settings screen, where a screen lock can be set
                    // up.
                    startActivity(Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS))
                }
                setNeutralButton(R.string.loginCallSupport) { _, _ ->
                    analyticsHelper.trackEventHit(
                        fragmentLabel = "login",
                        category = "login",
                        action = "click",
                        eventLabel = "group_requires_passcode_call_support"
                    )
                    // Needs the hosting activity, which requireActivity throws for if the fragment
                    // is detached.
                    supportPhone.dialSupport(requireActivity())
                }
            }
            builder.show().apply {
                // A tap outside is ignored, as the builder set the dialog non-cancelable.
                setCanceledOnTouchOutside(false)
                show()
            }
        })

        val args: StartAuthenticationFragmentArgs by navArgs()
        // For example, with showSecurityMessage true the first view creation sets the flag and
        // requests the dialog; after returning from the back stack the flag is already true and
        // the request is skipped.
        if (args.showSecurityMessage && !securityMessageShown) {
            securityMessageShown = true
            viewModel.showSponsorDialog(
                args.isDeviceLockedEnabled,
                args.isDeviceEncrypted,
                args.groupDisplayName
            )
        }

        // Shares errorLabelTextView with the errorVisible observer; this one uses INVISIBLE while
        // that one uses GONE, and whichever emits last decides. PROGRESS disables both buttons so
        // neither action can start while the fetch runs.
        viewModel.getProgressErrorState().observe(viewLifecycleOwner, Observer {
            when (it.visibility) {
                ProgressErrorVisibility.PROGRESS -> {
                    progressBar.visibility = View.VISIBLE
                    signInButton.isEnabled = false
                    createAccountButton.isEnabled = false
                    errorLabelTextView.visibility = View.INVISIBLE
                }
                ProgressErrorVisibility.ERROR -> {
                    progressBar.visibility = View.INVISIBLE
                    signInButton.isEnabled = true
                    createAccountButton.isEnabled = true
                    errorLabelTextView.visibility = View.VISIBLE
                }
                ProgressErrorVisibility.HIDDEN -> {
                    progressBar.visibility = View.INVISIBLE
                    signInButton.isEnabled = true
                    createAccountButton.isEnabled = true
                    errorLabelTextView.visibility = View.INVISIBLE
                }
            }
        })
    }
}
