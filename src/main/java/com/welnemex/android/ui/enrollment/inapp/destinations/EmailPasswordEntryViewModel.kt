/*
 * Drives an enrollment step where the user types an email and password, then either continues to
 * user agreements or signs in to an existing account. The email is kept in enrollment data loaded
 * from preferences and saved back when Next is pressed. The password lives only in memory, and
 * each change re-runs validation to refresh a per-requirement checklist. Next validates both
 * fields and connectivity, then, only if all pass, checks on the IO dispatcher whether the email
 * is free. A free email leads to user agreements; a taken one triggers a sign-in attempt. Failures
 * raise a contact support dialog whose retry reruns the whole Next flow, and all results reach the
 * UI via postValue on LiveData or single-shot events.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import android.content.DialogInterface

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.asthmapolis.mobile.R

import app.core.SupportDialer
import app.core.SupportEmailSender
import app.dialog.ActivityNavigator
import app.dialog.ContactSupportNavigator
import app.dialog.ContactSupportNavigator.Call
import app.dialog.ContactSupportNavigator.Chat
import app.dialog.ContactSupportNavigator.Email
import app.dialog.ContactSupportNavigator.PositiveButtonData
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent

import com.welnemex.android.analytics.generated.FlowAnalytics.QuickEnrollFlow
import com.welnemex.android.ui.authentication.AuthenticationInteractor
import com.welnemex.android.ui.authentication.AuthenticationInteractor.SignInResult
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentData
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentInteractor
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentInteractor.SearchEmailResult
import com.welnemex.android.ui.enrollment.inapp.PropellerDialogFragmentDirections
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.android.util.SupportChatUtils
import com.welnemex.android.util.ValidateUtils
import com.welnemex.android.util.ValidateUtils.EmailValidationResult
import com.welnemex.android.util.ValidateUtils.PasswordValidationResult

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmailPasswordEntryViewModel (
    private val preferenceUtils: AppPreferenceStorage,
    private val networkUtils: NetworkUtils,
    private val authenticationInteractor: AuthenticationInteractor,
    private val inAppEnrollmentInteractor: InAppEnrollmentInteractor,
    private val supportPhone: SupportDialer,
    private val supportChatUtils: SupportChatUtils,
    private val supportEmail: SupportEmailSender,
    quickEnrollFlow: QuickEnrollFlow
) : NavigationViewModel() {

    // Analytics
    val analyticsScreen = quickEnrollFlow.module.emailPasswordScreen

    // Data
    private val inAppEnrollmentData: InAppEnrollmentData = preferenceUtils.getEnrollmentData()

    // LiveData
    private val mutableNavigationMessageEvent = SingleLiveEvent<SimpleNavigationMessage>()
    /**
     * Single-shot event, so a navigation message such as the kick-to-login one is delivered once
     * and not replayed to a new observer.
     */
    val navigationMessageEvent: LiveData<SimpleNavigationMessage> = mutableNavigationMessageEvent

    /**
     * Pairs the email text with an optional error string resource; init seeds it and every Next
     * press re-posts it.
     */
    private val mutableEmailState = MutableLiveData<EmailState>()
    val emailState: LiveData<EmailState> = mutableEmailState

    private val mutablePasswordState = MutableLiveData<PasswordState>()
    val passwordState: LiveData<PasswordState> = mutablePasswordState

    /**
     * Holds the four-item password checklist plus a flag telling the UI whether to announce an
     * error through TalkBack.
     */
    private val mutablePasswordValidationState = MutableLiveData<PasswordValidationStateAndTalkback>()
    val passwordValidationStateAndTalkbackState: LiveData<PasswordValidationStateAndTalkback> = mutablePasswordValidationState

    private val mutableProgressErrorState = MutableLiveData<ProgressErrorState>()
    val progressErrorState: LiveData<ProgressErrorState> = mutableProgressErrorState

    /**
     * Carries the email once an existing account has signed in successfully, so the UI can leave
     * enrollment.
     */
    private val mutableAccountExistsAndAuthenticated = SingleLiveEvent<String>()
    val accountExistsAndAuthenticated: LiveData<String> = mutableAccountExistsAndAuthenticated

    /**
     * Emits the contact support dialogs built by getShowContactSupportDialogMessageForApiError.
     */
    private val mutableDialogMessageEvent = SingleLiveEvent<ActivityNavigator>()
    val dialogMessageEvent: LiveData<ActivityNavigator> = mutableDialogMessageEvent

    // Password is NOT saved in shared preferences - only held in memory during user input
    private var password: String? = null

    init {
        // Seeds the field with any email saved by an earlier visit, so a returning user sees what
        // they typed before.
        mutableEmailState.postValue(EmailState(inAppEnrollmentData.email))
    }

    // Handle User input
    fun onEmailUpdated(email: String?) {
        // Trimmed copy kept in memory only; it reaches preferences when Next is pressed. A null
        // input stays null.
        inAppEnrollmentData.email = email?.trim()
    }

    fun onPasswordUpdated(password: String?) {
        this.password = password
        val passwordValidationResult = ValidateUtils.validatePassword(this.password)
        // While typing, failed requirements are marked UNKNOWN rather than REQUIREMENT_NOT_MET,
        // and TalkBack stays silent. For example, a result holding only NO_NUMBER leaves the
        // number item UNKNOWN and the other three REQUIREMENT_MET.
        postPasswordValidationState(passwordValidationResult, PasswordRequirementState.UNKNOWN, announcePasswordErrorByTalkback = false)
    }

    // Handle buttons
    fun onNextButtonPressed() {
        // Saved before validation, so the typed email survives even when validation fails or the
        // screen is left; the password is never part of this data.
        preferenceUtils.setEnrollmentData(inAppEnrollmentData)

        val userCountry = inAppEnrollmentData.userCountry
        val email = inAppEnrollmentData.email
        // Local copies let the null checks at the final condition smart-cast, and they give the
        // coroutine fixed values.
        val password = this.password

        // Validate
        var hasAnyErrors = false
        // Clears any progress or error left from an earlier attempt before re-validating.
        postProgressErrorState(ProgressErrorVisibility.HIDDEN)

        val emailValidationResult = ValidateUtils.validateEmail(email)
        var emailErrorId: Int? = null
        // EMPTY is checked before INVALID, so an empty email shows only the empty-email message.
        if (emailValidationResult.contains(EmailValidationResult.EMPTY)) {
            hasAnyErrors = true
            emailErrorId = R.string.enrollmentEmptyEmailError
        } else if (emailValidationResult.contains(EmailValidationResult.INVALID)) {
            hasAnyErrors = true
            emailErrorId = R.string.enrollmentInvalidEmailError
        }
        // Posted even when there is no error, which clears an error shown by a previous press.
        mutableEmailState.postValue(EmailState(email, emailErrorId))

        val passwordValidationResult = ValidateUtils.validatePassword(password)
        var passwordErrorId: Int? = null
        val passwordRequirementState: PasswordRequirementState
        // Only an empty password gets error text, with its checklist items left UNKNOWN. A
        // non-empty invalid password gets no text and instead flags its failing items as
        // REQUIREMENT_NOT_MET.
        if (passwordValidationResult.contains(PasswordValidationResult.EMPTY)) {
            hasAnyErrors = true
            passwordErrorId = R.string.enrollmentEmptyPasswordError
            passwordRequirementState = PasswordRequirementState.UNKNOWN
        } else if (!passwordValidationResult.contains(PasswordValidationResult.VALID)) {
            hasAnyErrors = true
            passwordRequirementState = PasswordRequirementState.REQUIREMENT_NOT_MET
        } else {
            // With a valid result, this state only reaches items whose flag appears in the result,
            // so unflagged items stay REQUIREMENT_MET.
            passwordRequirementState = PasswordRequirementState.REQUIREMENT_NOT_MET
        }
        // on next button pressed: set the password error and requirement state, announce by talkback
        mutablePasswordState.postValue(PasswordState(passwordErrorId))
        // Unlike typing, Next asks TalkBack to announce when at least one requirement was flagged.
        postPasswordValidationState(passwordValidationResult, passwordRequirementState, announcePasswordErrorByTalkback = true)

        // Make sure we are connected to the internet
        if (!networkUtils.isConnected()) {
            // The field checks above have already posted their errors, so they show behind the
            // connectivity dialog.
            hasAnyErrors = true
            navigate(
                PropellerDialogFragmentDirections.actionGlobalPropellerDialog(
                    R.string.enrollmentInternetErrorDialogTitle,
                    R.string.enrollmentInternetErrorDialogDescription,
                    R.drawable.ic_internet_error,
                    R.string.enrollmentInternetErrorPositiveButtonLabel
                )
            )
        }

        // Network work starts only with no validation or connectivity error and all three values
        // present; otherwise the method ends after posting states.
        if (!hasAnyErrors && userCountry != null && email != null && password != null) {
            // Make sure we can even continue; check if email is available
            postProgressErrorState(ProgressErrorVisibility.PROGRESS, progressTextId = R.string.enrollmentSavingData)

            // Tied to viewModelScope so the request is cancelled when the view model is cleared;
            // the search itself runs on the IO dispatcher.
            viewModelScope.launch(CoroutineName("emailPasswordConsents")) {
                withContext(Dispatchers.IO) {
                    when (val searchEmailResult = inAppEnrollmentInteractor.searchEmail(email)) {
                        is SearchEmailResult.Success -> {
                            if (searchEmailResult.isAvailable) {
                                // Email and password go on through navigation arguments, which is
                                // the only place the in-memory password is handed on.
                                navigate(
                                    EmailPasswordEntryFragmentDirections.actionEnrollmentEmailPasswordEntryToUserAgreementsFragment(
                                        UserAgreementsViewModel.UserAuthState(password, email)
                                    )
                                )
                                // Progress is hidden after the navigation request so the spinner
                                // does not linger.
                                mutableProgressErrorState.postValue(ProgressErrorState(visibility = ProgressErrorVisibility.HIDDEN))
                            } else {
                                // The email is already registered, so try to sign in with the given credentials
                                mutableProgressErrorState.postValue(authenticateExistingUser(email, password))
                            }
                        }
                        // Any failed search is treated as a critical error rather than as a taken
                        // email.
                        SearchEmailResult.Failure -> {
                            // Request failed, so we should show a critical error dialog
                            mutableDialogMessageEvent.postValue(
                                getShowContactSupportDialogMessageForApiError(
                                    retryButtonListener = DialogInterface.OnClickListener { _, which ->
                                        when (which) {
                                            // Retry reruns the whole Next flow, re-saving,
                                            // re-validating and re-checking connectivity before
                                            // searching again.
                                            DialogInterface.BUTTON_POSITIVE -> onNextButtonPressed()
                                        }
                                    }
                                )
                            )
                            mutableProgressErrorState.postValue(ProgressErrorState(visibility = ProgressErrorVisibility.HIDDEN))
                        }
                    }
                }
            }
        }
    }

    // Handle User login
    @VisibleForTesting
    suspend fun authenticateExistingUser(email: String, password: String): ProgressErrorState {
        // Suspends while signing in and is called from the IO context above; the caller posts the
        // returned state.
        when (val signInResult = authenticationInteractor.signIn(email, password)) {
            is SignInResult.Success -> {
                // Success records the email as the account email and clears the saved enrollment
                // data so enrollment does not resume for this user.
                preferenceUtils.setEmail(email)
                preferenceUtils.setEnrollmentData(null)
                mutableAccountExistsAndAuthenticated.postValue(email)
            }
            // A failed sign-in falls back to requesting a sign-in link; if the link is sent, the
            // user moves to the account confirmation screen for that email.
            SignInResult.Failure -> {
                // Sign in failed, request a sign in link
                if (authenticationInteractor.requestSignInLink(email)) {
                    // Sign in link sent, navigate to the account confirmation screen
                    navigate(EmailPasswordEntryFragmentDirections.actionEnrollmentEmailPasswordEntryToEnrollmentAccountConfirmation(email))
                } else {
                    // Sign in link not sent, show the contact support dialog
                    mutableDialogMessageEvent.postValue(
                        getShowContactSupportDialogMessageForApiError(
                            retryButtonListener = DialogInterface.OnClickListener { _, which ->
                                when (which) {
                                    // Retrying reruns Next from the start, so the email search and
                                    // sign-in attempt are repeated, not just the link request.
                                    DialogInterface.BUTTON_POSITIVE -> onNextButtonPressed()
                                }
                            }
                        )
                    )
                }
            }
            is SignInResult.DeviceSecurityNotMet -> {
                // Device security requirements are not met, send the user back to login
                mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
            }
            // A general error shows the same support dialog and retry as a failed email search.
            SignInResult.GeneralError -> {
                // Request failed, so we should show a critical error dialog
                mutableDialogMessageEvent.postValue(
                    getShowContactSupportDialogMessageForApiError(
                        retryButtonListener = DialogInterface.OnClickListener { _, which ->
                            when (which) {
                                DialogInterface.BUTTON_POSITIVE -> onNextButtonPressed()
                            }
                        }
                    )
                )
            }
        }
        // Every branch ends with progress hidden, since each has already posted its own event,
        // navigation or dialog.
        return ProgressErrorState(visibility = ProgressErrorVisibility.HIDDEN)
    }

    /**
     * Call and email options are always present; chat is included only when preferences report it
     * as supported. The retry button uses the given listener, which may be null.
     */
    @VisibleForTesting
    fun getShowContactSupportDialogMessageForApiError(retryButtonListener: DialogInterface.OnClickListener?): ContactSupportNavigator {
        // Only offer the chat option when chat is supported
        val supportChat = if (preferenceUtils.isChatSupported()) supportChatUtils else null
        return ContactSupportNavigator(
            titleId = R.string.sensorOrderEnrollmentAPIErrortHeaderTextView,
            messageId = R.string.sensorOrderEnrollmentAPIErrortBodyTextView,
            call = Call(supportPhone),
            chat = supportChat?.let(::Chat),
            email = Email(supportEmail),
            positiveButtonData = PositiveButtonData(
                textId = R.string.sensorOrderEnrollmentAPIErrorRetryButton,
                clickListener = retryButtonListener
            )
        )
    }

    // Update progress and error states
    private fun postProgressErrorState(progressErrorVisibility: ProgressErrorVisibility,
                                       @StringRes progressTextId: Int? = null,
                                       @StringRes errorTextId: Int? = null) {
        // Both text IDs default to null, so callers that only change visibility clear any earlier
        // text.
        mutableProgressErrorState.postValue(ProgressErrorState(progressErrorVisibility, progressTextId, errorTextId))
    }

    // Post password validation state
    private fun postPasswordValidationState(passwordValidationResult: List<PasswordValidationResult>,
                                            passwordRequirementState: PasswordRequirementState,
                                            announcePasswordErrorByTalkback: Boolean) {
        // Each item starts as met and is switched to the given state when its own flag or EMPTY
        // appears. For example, [EMPTY] with UNKNOWN turns all four items UNKNOWN and sets
        // announceError.
        var announceError = false
        var uppercaseState = PasswordRequirementState.REQUIREMENT_MET
        var lowercaseState = PasswordRequirementState.REQUIREMENT_MET
        var numberState = PasswordRequirementState.REQUIREMENT_MET
        var lengthState = PasswordRequirementState.REQUIREMENT_MET
        if (passwordValidationResult.contains(PasswordValidationResult.EMPTY) ||
            passwordValidationResult.contains(PasswordValidationResult.NO_UPPER_CASE)) {
            uppercaseState = passwordRequirementState
            announceError = true
        }
        if (passwordValidationResult.contains(PasswordValidationResult.EMPTY) ||
            passwordValidationResult.contains(PasswordValidationResult.NO_LOWER_CASE)) {
            lowercaseState = passwordRequirementState
            announceError = true
        }
        if (passwordValidationResult.contains(PasswordValidationResult.EMPTY) ||
            passwordValidationResult.contains(PasswordValidationResult.NO_NUMBER)) {
            numberState = passwordRequirementState
            announceError = true
        }
        if (passwordValidationResult.contains(PasswordValidationResult.EMPTY) ||
            passwordValidationResult.contains(PasswordValidationResult.TOO_SHORT)) {
            lengthState = passwordRequirementState
            announceError = true
        }
        // TalkBack is told to announce only when the caller allows it and at least one item was
        // flagged.
        mutablePasswordValidationState.postValue(PasswordValidationStateAndTalkback(
            PasswordValidationStateAndTalkback.PasswordValidationState(uppercaseState, lowercaseState, numberState, lengthState),
            announcePasswordErrorByTalkback && announceError))
    }

    /**
     * Both fields default to null, meaning no email yet and no error to show.
     */
    data class EmailState(val email: String? = null,
                          @StringRes val emailErrorId: Int? = null)

    /**
     * JvmOverloads adds a no-argument constructor for Java callers, giving a state with no error.
     */
    data class PasswordState @JvmOverloads constructor(@StringRes val passwordErrorId: Int? = null)

    /**
     * UNKNOWN marks a requirement that is not yet judged, as used while typing or when the
     * password is empty.
     */
    enum class PasswordRequirementState {
        UNKNOWN,
        REQUIREMENT_MET,
        REQUIREMENT_NOT_MET
    }

    /**
     * Bundles the checklist with the announce flag so both reach the UI in one update.
     */
    data class PasswordValidationStateAndTalkback(
        val passwordValidationState: PasswordValidationState,
        val announcePasswordError: Boolean) {

        /**
         * One state per requirement: uppercase, lowercase, number and length.
         */
        data class PasswordValidationState(
            val upperCaseRequirement: PasswordRequirementState,
            val lowerCaseRequirement: PasswordRequirementState,
            val numberRequirement: PasswordRequirementState,
            val lengthRequirement: PasswordRequirementState)
    }

}
