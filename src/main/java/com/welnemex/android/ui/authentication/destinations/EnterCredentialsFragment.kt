/*
 * Shows the sign-in screen in one of two forms, picked by the phone-number login feature flag.
 * With the flag on, it is a Compose screen that redraws from the view model's UI state flow. With
 * it off, an XML layout is wired up by hand: field text is read on submit, and errors and sign-in
 * success come back through LiveData observers. Both forms create the view model in onCreateView,
 * so everything that runs later can rely on it. On success, both hand off to the hosting activity,
 * cast to AuthenticationRedirect, to go to the main screen.
 */
package com.welnemex.android.ui.authentication.destinations

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.google.android.material.textfield.TextInputLayout
import com.welnemex.android.data.authentication.CountryCodeInfo
import com.welnemex.android.ui.ViewModelFragment
import auth.AuthenticationRedirect
import com.welnemex.android.ui.common.ErrorState
import com.welnemex.android.util.featureflags.FeatureFlag
import com.welnemex.resources.compose.theme.PropellerTheme
import app.core.KeyboardUtils
import app.core.ViewUtils

class EnterCredentialsFragment : ViewModelFragment<EnterCredentialsViewModel>() {
    private lateinit var emailTextInputLayout: TextInputLayout
    private lateinit var emailEditText: EditText
    private lateinit var passwordTextInputLayout: TextInputLayout
    private lateinit var passwordEditText: EditText
    private lateinit var errorTextView: TextView
    private lateinit var forgotPasswordButton: Button
    private lateinit var signInButton: Button
    private lateinit var signInWithHealthProgramButton: Button

    /**
     * The same flag that picks the layout also picks the analytics screen name, so events from the
     * two login forms stay apart.
     */
    override fun getAnalyticsScreenName(): String {
        return if (featureFlagProvider.isEnabled(FeatureFlag.PhoneNumberLoginFlag)) {
            "login_email_phone_password"
        } else {
            "login_email_password"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is assigned before either branch because the result listener, the Compose
        // content and onViewCreated all read it.
        viewModel = ViewModelProvider(this, component.authenticationViewModelFactory())[EnterCredentialsViewModel::class.java]

        if (featureFlagProvider.isEnabled(FeatureFlag.PhoneNumberLoginFlag)) {
            // This listener is registered only on the flag path. If the bundle has no country code
            // string, the also block is skipped and nothing changes. Otherwise the string is
            // parsed into a CountryCodeInfo, with US passed as the default value.
            setFragmentResultListener(CHOOSE_COUNTRY_CODE_RESULT) { _, bundle ->
                bundle.getString(PHONE_NUMBER_COUNTRY_CODE_KEY)?.also {
                    val newCountryCode = CountryCodeInfo.getTypeFromSerializedValue(it, CountryCodeInfo.US)
                    viewModel.onCountryCodeSelected(newCountryCode)
                }
            }

            return ComposeView(requireContext()).apply {
                setContent {
                    PropellerTheme {
                        val uiState by viewModel.uiStateFlow.collectAsState()
                        // Keying the effect on signInSuccess makes it rerun only when that value
                        // changes, not on every recomposition. So the redirect fires once each
                        // time it becomes true.
                        LaunchedEffect(uiState.signInSuccess) {
                            if (uiState.signInSuccess) {
                                (requireActivity() as AuthenticationRedirect).redirectToMain()
                            }
                        }
                        EnterCredentialsScreen(uiState, viewModel)
                    }
                }
            }
        } else {
            return inflater.inflate(R.layout.fragment_authentication_enter_credentials,
                container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On the flag path the view is a ComposeView without these ids, so the lookups below are
        // skipped. The lateinit fields then stay unset, and the handlers that read them must not
        // run on that path.
        if (featureFlagProvider.isEnabled(FeatureFlag.PhoneNumberLoginFlag)) {
            return
        }

        emailTextInputLayout = view.findViewById(R.id.emailTextInputLayout)!!
        emailEditText = view.findViewById(R.id.email)!!
        passwordTextInputLayout = view.findViewById(R.id.passwordTextInputLayout)!!
        passwordEditText = view.findViewById(R.id.password)!!
        passwordEditText.setOnEditorActionListener(this::onEditorAction)
        signInWithHealthProgramButton = view.findViewById(R.id.signInWithHealthProgramButton)!!
        signInWithHealthProgramButton.visibility = View.GONE
        errorTextView = view.findViewById(R.id.errorText)!!
        forgotPasswordButton = view.findViewById(R.id.forgotPasswordButton)!!
        forgotPasswordButton.setOnClickListener(this::onForgotPasswordClick)
        signInButton = view.findViewById(R.id.signInButton)!!
        signInButton.setOnClickListener(this::onSignInClick)

        // Observers bound to viewLifecycleOwner stop delivering once the view is destroyed, so
        // they never touch stale views.
        viewModel.emailLiveData.observe(viewLifecycleOwner, this::setEmailText)
        viewModel.signInSuccessEvent.observe(viewLifecycleOwner, this::onAuthenticated)
        viewModel.emailErrorText.observe(viewLifecycleOwner, this::showEmailError)
        viewModel.passwordErrorText.observe(viewLifecycleOwner, this::showPasswordError)
        viewModel.errorState.observe(viewLifecycleOwner, this::showErrorState)
    }

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Submits on the keyboard's Go action, or on a hardware key event that KeyboardUtils
        // reports as enter-down. The event can be null for soft-keyboard actions. Returning true
        // consumes the action, and false lets other actions pass through.
        return if (actionId == EditorInfo.IME_ACTION_GO || (event != null && KeyboardUtils.isEnterKeyDown(actionId, event))) {
            viewModel.submitCredentials(emailEditText.text.toString(), passwordEditText.text.toString())
            true
        } else {
            false
        }
    }

    private fun onForgotPasswordClick(view: View) {
        analyticsHelper.trackEventHit(fragmentLabel = analyticsScreenName,
            category = "login",
            action = "click",
            eventLabel = "forgot_password")

        // The forgot-password request sends only the email field; the password is not read.
        viewModel.submitEmail(emailEditText.text.toString())
    }

    private fun onSignInClick(view: View) {
        analyticsHelper.trackEventHit(
            fragmentLabel = analyticsScreenName,
            category = "login",
            action = "click",
            eventLabel = "email_password_submit")
        viewModel.submitCredentials(emailEditText.text.toString(), passwordEditText.text.toString())
    }

    private fun setEmailText(email: String?) {
        emailEditText.setText(email)
    }

    private fun onAuthenticated(isAuthenticated: Boolean?) {
        // A null or false value is ignored, and only true triggers the redirect.
        if (isAuthenticated == true) {
            (requireActivity() as AuthenticationRedirect).redirectToMain()
        }
    }

    private fun showEmailError(@StringRes errorResId: Int?) {
        // A null resource id clears the error shown on the layout.
        emailTextInputLayout.error = errorResId?.let { getText(it) }
    }

    private fun showPasswordError(@StringRes errorResId: Int?) {
        passwordTextInputLayout.error = errorResId?.let { getText(it) }
    }

    private fun showErrorState(errorState: ErrorState) {
        // An Error state shows its text. Hidden makes the view invisible, which keeps its layout
        // space, unlike GONE. Any other state leaves the view as it is.
        if (errorState is ErrorState.Error) {
            ViewUtils.setVisible(errorTextView)
            errorTextView.text = errorState.errorText
        } else if (errorState == ErrorState.Hidden) {
            ViewUtils.setInvisible(errorTextView)
        }
    }

    companion object {
        /**
         * These keys must match the ones used by whichever screen sets the country code result, or
         * the listener never fires.
         */
        private const val CHOOSE_COUNTRY_CODE_RESULT = "chooseCountryCodeResult"
        private const val PHONE_NUMBER_COUNTRY_CODE_KEY = "phoneNumberCountry"
    }
}
