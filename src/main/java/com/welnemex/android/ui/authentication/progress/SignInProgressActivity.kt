/*
 * Shows sign-in progress while a view model completes one of several sign-in routes, then leaves
 * for the main screen, the login screen or a session handler. Each companion launcher puts a
 * marker extra in the intent. onCreate wires the views, injects dependencies and subscribes
 * handlers to the view model's streams, and only then calls handleIncomingIntent, which reads
 * either an AppAuth authorization result or those extras and hands them to the view model. Results
 * come back through the observers: errors replace the progress area with an error label and
 * buttons, a LoginSession opens a non-cancellable dialog, and success or a UiEvent starts another
 * screen and finishes this one.
 */
package com.welnemex.android.ui.authentication.progress

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import app.core.AuthSessionHandler
import app.core.SupportDialer
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.BaseActivity
import com.welnemex.android.ui.authentication.AuthenticationActivity
import com.welnemex.android.ui.main.MainActivity
import events.Signal
import javax.inject.Inject
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import ui.injection.LoginSession

class SignInProgressActivity : BaseActivity() {

    /**
     * Each launcher uses NEW_TASK so it can start from a non-activity context, and CLEAR_TOP so
     * activities above an existing instance are cleared. The extra each launcher adds selects the
     * path taken in the fallback branch of handleIncomingIntent.
     */
    companion object Launcher {
        @JvmStatic
        fun launchFromReferrer(context: Context) {
            val intent = Intent(context, SignInProgressActivity::class.java)
            // This extra is read back with a default of false, so only this launcher triggers
            // referrer processing.
            intent.putExtra("process_referrer_data", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchWithShortLink(context: Context, shortenedSignInLink: String) {
            val intent = Intent(context, SignInProgressActivity::class.java)
            intent.putExtra("shortened_sign_in_link", shortenedSignInLink)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        /**
         * Unlike the other two launchers, this one has no JvmStatic, so Java callers reach it
         * through the Launcher object. handleIncomingIntent ignores the password unless a username
         * is also present.
         */
        fun startWithCredentials(context: Context, username: String, password: String) {
            val intent = Intent(context, SignInProgressActivity::class.java)
            intent.putExtra("username", username)
            intent.putExtra("password", password)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    /**
     * This field is set by the inject call in onCreate, so it must not be read before then.
     */
    @Inject
    lateinit var supportPhone: SupportDialer

    private lateinit var viewModel: SignInProgressViewModel
    private lateinit var buttonGroup: Group
    private lateinit var errorLabelTextView: TextView
    private lateinit var progressLayout: LinearLayout
    private lateinit var progressTextView: TextView
    private lateinit var signInAgainButton: Button
    private lateinit var contactSupportButton: Button

    /**
     * Screen name this activity reports to analytics.
     */
    override fun getAnalyticsScreenName(): String = "deep_link_sign_in"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signin_progress)
        // Injection runs before any view or dialog code that reads supportPhone.
        with(component) { inject(this@SignInProgressActivity) }

        // The double-bang throws at once if the layout lacks any of these views.
        buttonGroup = findViewById(R.id.buttonGroup)!!
        errorLabelTextView = findViewById(R.id.errorLabel)!!
        progressLayout = findViewById(R.id.progressLayout)!!
        progressTextView = findViewById(R.id.progressText)!!
        signInAgainButton = findViewById(R.id.signInAgainButton)!!
        contactSupportButton = findViewById(R.id.contactSupportButton)!!
        signInAgainButton.setOnClickListener(::onSignInAgainClicked)
        contactSupportButton.setOnClickListener(::onContactSupportClicked)

        // ViewModelProvider keeps the same view model for this activity across configuration
        // changes and uses the injected factory only when none exists yet.
        component
            .signInProgressViewModelFactory()
            .let { factory ->
                ViewModelProvider(this, factory).get(SignInProgressViewModel::class.java)
            }.also { viewModel ->
                this.viewModel = viewModel
            }
        // Every observer uses this activity as its lifecycle owner and is registered before
        // handleIncomingIntent starts any work, so each result the view model reports has a
        // handler.
        viewModel.observeSignInSuccess(this, ::navigateToMain)
        viewModel.observeUiEvents(this, ::handleNavigationEvent)
        viewModel.observeErrorMessage(this, ::showInvalidEnvironmentError)
        viewModel.observeNetworkError(this, ::showNoInternetError)
        viewModel.observeInvalidCredentials(this, ::showSsoNotEnrolledError)
        viewModel.observeSignInFailure(this, ::showSignInError)
        viewModel.observeNextStep(this, ::showUnsecuredDevice)
        viewModel.observeProgressMessage(this, ::updateProgressText)
        handleIncomingIntent()
    }

    /**
     * The pair fills the string resource's two format arguments in order. Standard string
     * formatting prints a null component as the text null.
     */
    private fun showInvalidEnvironmentError(messageWithParameters: Pair<String?, String?>) {
        errorLabelTextView.text = getString(
            R.string.signInProgressSignInInvalidEnvironmentErrorTextFmt,
            messageWithParameters.first,
            messageWithParameters.second
        )
        errorLabelTextView.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the progress area's space in the layout.
        progressLayout.visibility = View.INVISIBLE

        buttonGroup.visibility = View.VISIBLE
    }


    /**
     * Follows the same pattern as the environment error, but with a fixed message. The Signal
     * carries no data and is ignored.
     */
    private fun showNoInternetError(signal: Signal) {
        errorLabelTextView.text = getString(R.string.errorNoInternetConnectionTryAgain)
        errorLabelTextView.visibility = View.VISIBLE
        progressLayout.visibility = View.INVISIBLE

        buttonGroup.visibility = View.VISIBLE
    }

    private fun showSsoNotEnrolledError(signal: Signal) {
        errorLabelTextView.text = getString(R.string.signInProgressSignInSsoDignityNotEnrolledErrorText)
        errorLabelTextView.visibility = View.VISIBLE
        progressLayout.visibility = View.INVISIBLE

        buttonGroup.visibility = View.VISIBLE
    }

    private fun showSignInError(signal: Signal) {
        errorLabelTextView.text = getString(R.string.signInProgressSignInErrorText)
        errorLabelTextView.visibility = View.VISIBLE
        progressLayout.visibility = View.INVISIBLE

        buttonGroup.visibility = View.VISIBLE
    }

    /**
     * Called for each value from the view model's next-step stream.
     */
    private fun showUnsecuredDevice(unsecuredDeviceData: LoginSession) {
        showUnsecuredDeviceDialog(unsecuredDeviceData)
    }

    /**
     * textId is a string resource id, not literal text.
     */
    private fun updateProgressText(textId: Int) {
        progressTextView.setText(textId)
    }

    private fun showUnsecuredDeviceDialog(data: LoginSession) {
        val dialog = AlertDialog.Builder(this)
            .apply {
                setTitle(data.title)
                // messageArgs is spread into the format arguments of the messageId string.
                setMessage(getString(data.messageId, *data.messageArgs))
                // Together with setCanceledOnTouchOutside(false), this leaves the three buttons as
                // the only way to close the dialog.
                setCancelable(false)
                setNegativeButton(R.string.loginReturn) { dialog, which -> onUnsecuredReturnClicked(dialog, which) }
                setPositiveButton(R.string.loginSettings) { dialog, which -> onUnsecuredOpenSettingsClicked(dialog, which) }
                setNeutralButton(R.string.loginCallSupport) { dialog, which -> onUnsecuredCallSupportClicked(dialog, which) }
            }.show()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Only records the analytics event; the dialog closes on the button press and this activity
     * stays as it is.
     */
    private fun onUnsecuredReturnClicked(
        @Suppress("UNUSED_PARAMETER") dialog: DialogInterface,
        @Suppress("UNUSED_PARAMETER") which: Int
    ) {
        analyticsHelper.trackEventHit(analyticsScreenName, "login", "click", "group_requires_passcode_return")
    }

    private fun onUnsecuredOpenSettingsClicked(
        @Suppress("UNUSED_PARAMETER") dialog: DialogInterface,
        @Suppress("UNUSED_PARAMETER") which: Int
    ) {
        analyticsHelper.trackEventHit(
            analyticsScreenName,
            "login",
            "click",
            "group_requires_passcode_open_settings"
        )
        // Opens the system security settings screen, with this activity remaining below it in the
        // back stack.
        startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
    }

    private fun onUnsecuredCallSupportClicked(
        @Suppress("UNUSED_PARAMETER") dialog: DialogInterface,
        @Suppress("UNUSED_PARAMETER") which: Int
    ) {
        analyticsHelper.trackEventHit(
            analyticsScreenName,
            "login",
            "click",
            "group_requires_passcode_call_support"
        )
        // Dialling is delegated to SupportDialer, with this activity as the context.
        supportPhone.dialSupport(this)
    }

    private fun handleIncomingIntent() {
        // AppAuth returns null from each fromIntent when the intent lacks that result, so an
        // intent built by a launcher falls through to the else branch.
        val authorizationResponse = AuthorizationResponse.fromIntent(intent)
        val authorizationException = AuthorizationException.fromIntent(intent)

        when {
            // A response takes precedence; the exception is checked only when no response is
            // present.
            authorizationResponse != null -> {
                viewModel.processSsoAuthorizationResponse(authorizationResponse)
            }

            authorizationException != null -> {
                // There was some kind of error OR the user cancelled out
                // of the authorization flow. If the user cancelled out,
                // we want to return to login.
                when (authorizationException) {
                    // Both cancel constants are matched by equality. Either one sends the user to
                    // the login screen and closes this one.
                    AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW,
                    AuthorizationException.GeneralErrors.PROGRAM_CANCELED_AUTH_FLOW -> {

                        AuthenticationActivity.launch(this, null)
                        finish()
                    }

                    else -> {
                        // Any other authorization error goes to the view model, which reports the
                        // result through the observers registered in onCreate.
                        viewModel.handleAuthorizationError(authorizationException)
                    }
                }
            }

            else -> {
                // No authorization result: handle a shortened sign-in link,
                // credentials or referrer data passed in the intent.
                val shortenedSignInLink = intent.getStringExtra("shortened_sign_in_link")
                // The three extras are checked independently, not as alternatives, so an intent
                // carrying more than one starts each matching process in turn.
                if (shortenedSignInLink != null) {
                    viewModel.processShortenedSignInLink(shortenedSignInLink)
                }

                // Process the credentials for auto-login
                val username = intent.getStringExtra("username")
                if (username != null) {
                    val password = intent.getStringExtra("password")
                    if (password != null) {
                        viewModel.processUsernamePassword(username, password)
                    }
                }

                // Referrer data may sign the user in.
                val processReferrerData = intent.getBooleanExtra("process_referrer_data", false)
                if (processReferrerData) {
                    // Clearing the text leaves the progress label blank until updateProgressText
                    // sets a message.
                    progressTextView.text = null
                    viewModel.processReferrerData(this)
                }
            }
        }
    }

    private fun onSignInAgainClicked(view: View) {
        // Neither button navigates directly; each only calls into the view model.
        viewModel.showLoginError()
    }

    private fun onContactSupportClicked(view: View) {
        viewModel.navigateBack()
    }

    /**
     * Finishing after starting MainActivity removes this screen from the back stack, so Back does
     * not return to it.
     */
    private fun navigateToMain(signal: Signal) {
        MainActivity.start(this)
        finish()
    }

    private fun handleNavigationEvent(event: SignInProgressViewModel.UiEvent) {
        // Every branch finishes this activity, after starting MainActivity or handing off to
        // AuthSessionHandler.
        when (event) {
            SignInProgressViewModel.UiEvent.ShowLoginError -> {
                MainActivity.start(this)
                finish()
            }

            is SignInProgressViewModel.UiEvent.StartLoginWithToast -> {
                // The toast is shown before finish and stays on screen after this activity closes.
                Toast.makeText(this, event.messageId, Toast.LENGTH_LONG).show()
                MainActivity.start(this)
                finish()
            }

            SignInProgressViewModel.UiEvent.NavigateBack -> {
                // AuthSessionHandler receives this activity before it finishes.
                AuthSessionHandler.handle(this)
                finish()
            }
        }
    }
}
