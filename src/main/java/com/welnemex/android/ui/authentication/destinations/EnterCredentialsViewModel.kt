/*
 * Drives a sign-in screen that takes either an email or a phone number plus a password, validates
 * them, checks connectivity and then calls AuthenticationInteractor.signIn on the IO dispatcher.
 * All screen data lives in one MutableStateFlow of UiState. The text-change and tab callbacks
 * write into it, and the submit handlers read it back, set per-field error resource ids and decide
 * where to navigate. Stored email, phone number and country are loaded asynchronously in init, so
 * early reads see the US defaults and empty inputs. Some LiveData views are derived from the flow
 * for observers that do not collect it.
 */
package com.welnemex.android.ui.authentication.destinations

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.navigation.AuthenticationCallbacks
import app.auth.navigation.EnterCredentialsDirections
import app.livedata.NavigationViewModel
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.data.authentication.CountryCodeInfo
import com.welnemex.android.ui.AuthenticationNavigation
import com.welnemex.android.ui.ResourceHelper as StringProvider
import com.welnemex.android.ui.authentication.AuthenticationInteractor
import com.welnemex.android.ui.common.ErrorState
import com.welnemex.android.ui.common.PhoneNumberVisualTransformation
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.android.util.ValidateUtils
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

class EnterCredentialsViewModel(
    private val preferenceUtils: AppPreferenceStorage,
    private val networkUtils: NetworkUtils,
    private val dispatchers: CoroutineDispatchers,
    private val authenticationInteractor: AuthenticationInteractor,
    private val stringProvider: StringProvider,
    private val analyticsHelper: AnalyticsHelper,
) : NavigationViewModel(), AuthenticationCallbacks {

    /**
     * Starts as an empty string and receives the stored email from init via postValue, because
     * init writes from a background dispatcher.
     */
    private val emailLiveDataMutable = MutableLiveData("")

    val emailLiveData: LiveData<String>
        get() = emailLiveDataMutable

    /**
     * Placeholder state with the US country and empty inputs; init replaces it once preferences
     * have been read.
     */
    private val uiState = MutableStateFlow(
        UiState(
            passwordErrorText = null,
            emailErrorText = null,
            phoneNumberErrorText = null,
            phoneNumberInput = "",
            emailInput = "",
            passwordInput = "",
            errorState = ErrorState.Hidden,
            signInSuccess = false,
            countryCodeInfo = CountryCodeInfo.US,
            credentialsTab = CredentialsTabType.Email,
            phoneNumberVisualTransformation = PhoneNumberVisualTransformation(CountryCodeInfo.US.countryCode),
        ),
    )
    val uiStateFlow: StateFlow<UiState> = uiState.asStateFlow()

    /**
     * Each of these getters builds a new LiveData on every access, so an observer should keep the
     * instance it gets rather than call the getter again.
     */
    val emailErrorText: LiveData<Int?>
        get() = uiStateFlow.map { it.emailErrorText }.asLiveData()
    val errorState: LiveData<ErrorState>
        get() = uiStateFlow.map { it.errorState }.asLiveData()
    val passwordErrorText: LiveData<Int?>
        get() = uiStateFlow.map { it.passwordErrorText }.asLiveData()
    val signInSuccessEvent: LiveData<Boolean>
        get() = uiStateFlow.map { it.signInSuccess }.asLiveData()

    init {
        // Reads preferences off the main thread. The update below builds a fresh UiState instead
        // of copying, so the tab goes back to Email and the password is cleared whatever the state
        // held before.
        viewModelScope.launch(CoroutineName("initializeEnterCredentialsUiState") + dispatchers.io) {
            val email = preferenceUtils.getEmail()
            val phoneNumber = preferenceUtils.getPhoneNumber()
            val countryCodeInfo =
                preferenceUtils.countryCodeInfo
            emailLiveDataMutable.postValue(email)
            uiState.update {
                UiState(
                    passwordErrorText = null,
                    emailErrorText = null,
                    phoneNumberErrorText = null,
                    phoneNumberInput = phoneNumber,
                    emailInput = email,
                    passwordInput = "",
                    errorState = ErrorState.Hidden,
                    signInSuccess = false,
                    countryCodeInfo = countryCodeInfo,
                    credentialsTab = CredentialsTabType.Email,
                    phoneNumberVisualTransformation = PhoneNumberVisualTransformation(countryCodeInfo.countryCode),
                )
            }
        }
    }

    /**
     * Shows the progress dialog before launching the call. Every result except
     * DeviceSecurityNotMet navigates back from the dialog to this screen before changing state.
     * DeviceSecurityNotMet instead sends the stored device-lock, encryption and group values to
     * the authentication start screen.
     */
    private fun performSignIn(
        email: String,
        password: String,
    ) {
        navigate(EnterCredentialsDirections.actionEnterCredentialsToProgressDialog(R.string.loginSigningIn))
        viewModelScope.launch(CoroutineName("performSignIn") + dispatchers.io) {
            when (val signInResult = authenticationInteractor.signIn(email, password)) {
                is AuthenticationInteractor.SignInResult.Success -> {
                    navigate(AuthenticationNavigation.progressDialogToEnterCredentials())
                    // signInSuccess is never reset to false in this class, so signInSuccessEvent
                    // keeps emitting true after the first success.
                    uiState.update { it.copy(signInSuccess = true) }
                }
                AuthenticationInteractor.SignInResult.Failure -> {
                    // Failure and GeneralError differ only in the message: a generic
                    // authentication error here, the no-connection text for GeneralError.
                    navigate(AuthenticationNavigation.progressDialogToEnterCredentials())
                    uiState.update {
                        it.copy(
                            errorState = ErrorState.Error(
                                stringProvider.getString(R.string.authenticationAuthenticationError),
                            ),
                        )
                    }
                }
                is AuthenticationInteractor.SignInResult.DeviceSecurityNotMet -> {
                    navigate(
                        AuthenticationNavigation.startAuthenticationFragment(
                            true,
                            signInResult.isDeviceLockedEnabled,
                            signInResult.isDeviceEncrypted,
                            signInResult.groupDisplayName,
                        ),
                    )
                }
                AuthenticationInteractor.SignInResult.GeneralError -> {
                    navigate(AuthenticationNavigation.progressDialogToEnterCredentials())
                    uiState.update { it.copy(errorState = ErrorState.Error(stringProvider.getString(R.string.errorNoInternetConnectionTryAgain))) }
                }
            }
        }
    }

    fun onCountryCodeSelected(countryCodeInfo: CountryCodeInfo) {
        // The visual transformation is rebuilt together with the country so the phone field
        // formats for the new country code. The state changes at once, while the preference write
        // runs afterwards on the default dispatcher.
        uiState.update {
            it.copy(
                countryCodeInfo = countryCodeInfo,
                phoneNumberVisualTransformation = PhoneNumberVisualTransformation(countryCodeInfo.countryCode),
            )
        }
        viewModelScope.launch(CoroutineName("onCountryCodeSelected") + dispatchers.default) {
            preferenceUtils.setPhoneNumberCountryCode(countryCodeInfo)
        }
    }

    /**
     * Null or empty input sets the empty-email error, and a value that fails
     * ValidateUtils.isValidEmail sets the invalid-email error. Only a valid address is saved,
     * clears the error and leads to the forgot-password screen. For example, "abc" sets the
     * invalid error and stays on this screen.
     */
    fun submitEmail(email: String?) {
        var errorsFound = false

        when {
            email.isNullOrEmpty() -> {
                uiState.update { it.copy(emailErrorText = R.string.authenticationEmptyEmailError) }
                errorsFound = true
            }
            ValidateUtils.isValidEmail(email) -> {
                preferenceUtils.setEmail(email)
                uiState.update { it.copy(emailErrorText = null) }
            }
            else -> {
                uiState.update { it.copy(emailErrorText = R.string.authenticationInvalidEmailError) }
                errorsFound = true
            }
        }

        if (!errorsFound) {
            navigate(EnterCredentialsDirections.actionEnterCredentialsToEnterForgotPassword())
        }
    }

    fun submitCredentials(
        email: String?,
        password: String?,
    ) {
        // Only emptiness is checked after trimming; this path does not check the email format. For
        // example, " a@b " becomes "a@b", is saved and passes.
        val emailTrimmed = email?.trim()
        var errorsFound = false
        // Clears any earlier banner so that only errors found in this call are shown.
        uiState.update { it.copy(errorState = ErrorState.Hidden) }

        when {
            emailTrimmed.isNullOrEmpty() -> {
                uiState.update { it.copy(emailErrorText = R.string.authenticationEmptyEmailError) }
                errorsFound = true
            }
            // Reserved input that opens the URL settings instead of signing in
            emailTrimmed.lowercase(Locale.getDefault()) == "seturl@asthma12" -> {
                // Returns before the password and network checks, so no field errors are updated
                // on this path.
                navigate(EnterCredentialsDirections.actionEnterCredentialsToSetApiUrl())
                return
            }
            else -> {
                preferenceUtils.setEmail(emailTrimmed)
                uiState.update { it.copy(emailErrorText = null) }
            }
        }

        when {
            // The password is not trimmed, so a password made only of spaces passes this check.
            password.isNullOrEmpty() -> {
                uiState.update { it.copy(passwordErrorText = R.string.authenticationEmptyPasswordError) }
                errorsFound = true
            }
            else -> {
                uiState.update { it.copy(passwordErrorText = null) }
            }
        }

        // Runs even when field errors were already found, so the connectivity banner can appear
        // together with them.
        if (!networkUtils.isConnected()) {
            uiState.update {
                it.copy(
                    errorState =
                    ErrorState.Error(
                        stringProvider.getString(R.string.errorNoInternetConnectionTryAgain),
                    ),
                )
            }
            errorsFound = true
        }

        // errorsFound being false already implies both values are non-empty. The null checks let
        // the compiler treat them as non-null for performSignIn.
        if (!errorsFound && emailTrimmed != null && password != null) {
            uiState.update { it.copy(errorState = ErrorState.Hidden) }
            performSignIn(emailTrimmed, password)
        }
    }

    override fun onPasswordChanged(newPassword: String) {
        uiState.update { it.copy(passwordInput = newPassword) }
    }

    override fun onBackPressed() {
        // Passes the current country so the country chooser can start from it.
        navigate(EnterCredentialsDirections.actionEnterCredentialsToChooseCountry(uiStateFlow.value.countryCodeInfo))
    }

    /**
     * Unlike submitCredentials, this reads the inputs from UiState and uses the selected tab to
     * pick the username. Every check runs before the final decision, so all field errors and the
     * banner are updated in one click.
     */
    override fun onSignInClicked() {
        val passwordValue = uiStateFlow.value.passwordInput
        var errorsFound = false
        uiState.update { it.copy(errorState = ErrorState.Hidden) }
        val userNameValue = when (uiStateFlow.value.credentialsTab) {
            CredentialsTabType.Email -> {
                // A null email input is treated as empty and gets the empty-email error.
                val user = uiStateFlow.value.emailInput ?: ""
                when {
                    user.isEmpty() -> {
                        uiState.update { it.copy(emailErrorText = R.string.authenticationEmptyEmailError) }
                        errorsFound = true
                        user
                    }
                    ValidateUtils.isValidEmail(user) -> {
                        // The reserved string is only checked once ValidateUtils has accepted it
                        // as an email. It leaves before the password is checked and sign-in
                        // starts.
                        if (user.lowercase(Locale.getDefault()) == "seturl@asthma12") {
                            navigate(EnterCredentialsDirections.actionEnterCredentialsToSetApiUrl())
                            return
                        }
                        uiState.update { it.copy(emailErrorText = null) }
                        user
                    }
                    else -> {
                        uiState.update { it.copy(emailErrorText = R.string.authenticationInvalidEmailError) }
                        errorsFound = true
                        user
                    }
                }
            }
            CredentialsTabType.Phone -> {
                val countryCode = uiStateFlow.value.countryCodeInfo
                // The dial code is prefixed before validation, so the username sent to signIn
                // includes it. For example, dial code "+1" and input "5551234567" give
                // "+15551234567".
                val phoneNumber = countryCode.dialCode + uiStateFlow.value.phoneNumberInput
                when {
                    // A blank input still leaves phoneNumber as the bare dial code, so it is
                    // errorsFound, not emptiness, that stops sign-in here.
                    uiStateFlow.value.phoneNumberInput.isNullOrBlank() -> {
                        uiState.update { it.copy(phoneNumberErrorText = R.string.authenticationEmptyPhoneNumberError) }
                        errorsFound = true
                        phoneNumber
                    }
                    // Validation gets both the combined number and the country code from the
                    // selected CountryCodeInfo.
                    ValidateUtils.isValidPhoneNumber(phoneNumber, countryCode.countryCode) -> {
                        uiState.update { it.copy(phoneNumberErrorText = null) }
                        phoneNumber
                    }
                    else -> {
                        uiState.update { it.copy(phoneNumberErrorText = R.string.authenticationInvalidPhoneError) }
                        errorsFound = true
                        phoneNumber
                    }
                }
            }
        }

        when {
            passwordValue.isNullOrEmpty() -> {
                uiState.update { it.copy(passwordErrorText = R.string.authenticationEmptyPasswordError) }
                errorsFound = true
            }
            else -> {
                uiState.update { it.copy(passwordErrorText = null) }
            }
        }

        if (!networkUtils.isConnected()) {
            uiState.update {
                it.copy(
                    errorState =
                    ErrorState.Error(
                        stringProvider.getString(R.string.errorNoInternetConnectionTryAgain),
                    ),
                )
            }
            errorsFound = true
        }

        // userNameValue can only be empty on the Email tab, where the empty case has already set
        // errorsFound.
        if (!errorsFound && userNameValue.isNotEmpty() && passwordValue != null) {
            performSignIn(userNameValue, passwordValue)
        }
    }

    /**
     * Runs the same per-tab checks as sign-in but skips the password and network checks. Only the
     * Email tab saves its value to preferences.
     */
    override fun onCreateAccountClicked() {
        val countryCodeInfo = uiStateFlow.value.countryCodeInfo
        val emailInput = uiStateFlow.value.emailInput
        // Built before the tab check, the same way as in onSignInClicked, and used only by the
        // Phone branch.
        val phoneNumberInput = countryCodeInfo.dialCode + uiStateFlow.value.phoneNumberInput
        var errorsFound = false

        when (uiStateFlow.value.credentialsTab) {
            CredentialsTabType.Email -> {
                when {
                    emailInput.isNullOrEmpty() -> {
                        uiState.update { it.copy(emailErrorText = R.string.authenticationEmptyEmailError) }
                        errorsFound = true
                    }
                    !ValidateUtils.isValidEmail(emailInput) -> {
                        uiState.update { it.copy(emailErrorText = R.string.authenticationInvalidEmailError) }
                        errorsFound = true
                    }
                    else -> {
                        preferenceUtils.setEmail(emailInput)
                        uiState.update { it.copy(emailErrorText = null) }
                    }
                }
            }
            CredentialsTabType.Phone -> {
                when {
                    // Blank means empty or whitespace only; the email branch above uses
                    // isNullOrEmpty instead.
                    uiStateFlow.value.phoneNumberInput.isNullOrBlank() -> {
                        uiState.update { it.copy(phoneNumberErrorText = R.string.authenticationEmptyPhoneNumberError) }
                        errorsFound = true
                    }
                    !ValidateUtils.isValidPhoneNumber(
                        phoneNumberInput,
                        countryCodeInfo.countryCode,
                    ) -> {
                        uiState.update { it.copy(phoneNumberErrorText = R.string.authenticationInvalidPhoneError) }
                        errorsFound = true
                    }
                    else -> {
                        uiState.update { it.copy(phoneNumberErrorText = null) }
                    }
                }
            }
        }

        // On success it navigates with the same forgot-password direction that submitEmail uses.
        if (!errorsFound) {
            navigate(EnterCredentialsDirections.actionEnterCredentialsToEnterForgotPassword())
        }
    }

    override fun onTabSelected(credentialsTabType: CredentialsTabType) {
        // Maps the tab to the label sent as the last analytics argument. The event is sent before
        // the state changes, including when the tab is already selected.
        val tabType = when (credentialsTabType) {
            CredentialsTabType.Email -> "email_tab"
            CredentialsTabType.Phone -> "phone_tab"
        }
        analyticsHelper.trackEventHit("login_email_password", "authentication", "click", tabType)
        // Switching tabs leaves the other tab's input and error text in place.
        uiState.update { it.copy(credentialsTab = credentialsTabType) }
    }

    override fun onPhoneNumberChanged(newPhoneNumber: String) {
        uiState.update { it.copy(phoneNumberInput = newPhoneNumber) }
    }

    override fun onEmailChanged(newEmail: String) {
        uiState.update { it.copy(emailInput = newEmail) }
    }

    /**
     * The three error text fields hold string resource ids, and null means that field shows no
     * error. The input fields are nullable, so readers fall back to empty strings or use
     * isNullOrEmpty and isNullOrBlank.
     */
    data class UiState(
        @StringRes
        val passwordErrorText: Int?,
        @StringRes
        val emailErrorText: Int?,
        @StringRes
        val phoneNumberErrorText: Int?,
        val phoneNumberInput: String?,
        val emailInput: String?,
        val passwordInput: String?,
        val errorState: ErrorState,
        val signInSuccess: Boolean,
        val countryCodeInfo: CountryCodeInfo,
        val credentialsTab: CredentialsTabType,
        val phoneNumberVisualTransformation: PhoneNumberVisualTransformation,
    )
}
