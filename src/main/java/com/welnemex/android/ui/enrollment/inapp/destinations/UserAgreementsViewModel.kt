/*
 * Runs the consent step of in-app enrollment. It reads the stored enrollment data, fetches the
 * consent documents for the user's group, and publishes them as LiveData that the screen renders.
 * User accept, refuse and toggle actions change the shared userAgreementDataList in place and
 * republish it. On Next, the code checks that every required consent is accepted and that the
 * network is up. It then creates the prospect account, signs in, and posts a navigation message
 * chosen by the sponsor's program flow. userAuthState must be set, and the consent load must have
 * succeeded, before Next can create an account.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.authentication.AuthenticationInteractor
import com.welnemex.android.ui.authentication.AuthenticationInteractor.SignInResult
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.common.ProgressErrorVisibility.ERROR
import com.welnemex.android.ui.common.ProgressErrorVisibility.HIDDEN
import com.welnemex.android.ui.common.ProgressErrorVisibility.PROGRESS
import com.welnemex.android.ui.dorvaza.DorvazaUtils
import com.welnemex.android.ui.dorvaza.telnolin.DorvazaTelnoLinActivity
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentData
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentInteractor
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentInteractor.CreateProspectUserResult
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentInteractor.GetCountryGroupConfigResult
import com.welnemex.android.ui.enrollment.inapp.PropellerDialogFragmentDirections
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderActivity
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinActivity
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.data.common.ConsentResponse
import com.welnemex.data.common.Country
import com.welnemex.data.sponsors.ProgramFlow.DORVAZA
import com.welnemex.data.sponsors.ProgramFlow.MED_SELECT
import com.welnemex.data.sponsors.ProgramFlow.NONE
import com.welnemex.data.sponsors.ProgramFlow.TAKE_HOME
import com.welnemex.data.sponsors.SponsorData
import com.welnemex.data.user.model.enums.Disease
import com.welnemex.data.user.model.enums.Disease.ASTHMA
import app.core.CountryUtils
import app.core.LanguageHelper
import coroutines.CoroutineDispatchers
import app.dialog.DialogHost
import app.dialog.ActivityNavigator
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import org.threeten.bp.OffsetDateTime
import java.io.Serializable

/**
 * quickEnrollFlow is only used to derive analyticsScreen, so it is not kept as a property.
 */
class UserAgreementsViewModel(
    private val preferenceUtils: AppPreferenceStorage,
    private val networkUtils: NetworkUtils,
    private val authenticationInteractor: AuthenticationInteractor,
    private val inAppEnrollmentInteractor: InAppEnrollmentInteractor,
    private val analyticsHelper: AnalyticsHelper,
    private val dispatcherProvider: CoroutineDispatchers,
    quickEnrollFlow: FlowAnalytics.QuickEnrollFlow
) : NavigationViewModel() {

    /**
     * Set from outside before Next is pressed; if it is still null then, the user is sent to login
     * instead of an account being created.
     */
    var userAuthState: UserAuthState? = null

    /**
     * Its finishTrack property is sent to analytics just before the activity finishes after a
     * sponsor-specific navigation.
     */
    val analyticsScreen = quickEnrollFlow.module.termsScreen

    /**
     * Read once from preferences when the view model is constructed; all later reads of group,
     * country, disease and selected sponsor go through this property.
     */
    private val inAppEnrollmentData: InAppEnrollmentData = preferenceUtils.enrollmentData

    /**
     * Replaced as a whole after a successful config load, while its entries are changed in place
     * by the accept/refuse/toggle methods; because the published states keep this order, a UI
     * position is also an index here.
     */
    private var userAgreementDataList: List<UserAgreementData> = emptyList()

    private val mutableNavigationMessageEvent = SingleLiveEvent<SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<SimpleNavigationMessage> = mutableNavigationMessageEvent

    /**
     * Carries an ActivityNavigator so the language-support dialog can be built with the host's
     * Context rather than one held by the view model.
     */
    private val mutableDialogEvent = SingleLiveEvent<ActivityNavigator>()
    val dialogEvent: LiveData<ActivityNavigator> = mutableDialogEvent

    private val mutableUserAgreements = MutableLiveData<List<UserAgreementState>>()
    val userAgreements: LiveData<List<UserAgreementState>> = mutableUserAgreements

    /**
     * Holds the index of the first required agreement that is still unaccepted, so the screen can
     * scroll to it after a failed Next.
     */
    private val mutableUserAgreementScrollEvent = MutableLiveData<Int>()
    val userAgreementScrollEvent: LiveData<Int> = mutableUserAgreementScrollEvent

    private val mutableProgressErrorState = MutableLiveData<ProgressErrorState>()
    val progressErrorState: LiveData<ProgressErrorState> = mutableProgressErrorState

    /**
     * These are assigned only when the stored enrollment data has the value; any member that reads
     * one that was never assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var userDisease: Disease
    private lateinit var groupName: String
    private lateinit var userCountry: Country

    /**
     * Recomputed from userCountry on every read.
     */
    val countryIsExUs: Boolean
        get() {
            return CountryUtils.isNonUsCountry(userCountry)
        }

    /**
     * Consents are loaded only when a country is stored; loadConsents also reads groupName, so the
     * group must be stored as well.
     */
    init {
        inAppEnrollmentData.userDisease?.let { userDisease = it }
        inAppEnrollmentData.group?.let { groupName = it }
        inAppEnrollmentData.userCountry?.let {
            userCountry = it
            loadConsents()
        }
    }

    /**
     * Shows progress, then fetches the group config on the background dispatcher. On success it
     * builds the agreement list, stores the minimum consent age, may post a language dialog,
     * publishes the agreements and hides progress. Any other result shows a server error.
     */
    private fun loadConsents() {
        postProgressErrorState(PROGRESS, R.string.enrollmentLoadingData)

        viewModelScope.launch(CoroutineName("loadConsents")) {
            withContext(dispatcherProvider.background) {
                val result = inAppEnrollmentInteractor.getCountryGroupConfig(groupName)
                val newProgressErrorState = if (result is GetCountryGroupConfigResult.Success) {
                    // Once any consent's language differs from the default language, the flag
                    // stays true; for example, consents in en, en, de with default en end up true,
                    // set at the third consent.
                    var countryLanguageUnsupported = false
                    val countryGroupLanguage = LanguageHelper.getDefaultLanguage()

                    // Set user agreements
                    val consentBaseUri = Uri.parse(result.countryGroupConfig.consentBaseUrl)
                    userAgreementDataList = result.countryGroupConfig.consents.map { consent ->
                        if (!countryLanguageUnsupported) {
                            countryLanguageUnsupported = consent.language != countryGroupLanguage
                        }
                        // The filename is appended to the base URL as an encoded path segment, and
                        // the result is stored as the content URL for that agreement.
                        val contentUri = Uri.withAppendedPath(consentBaseUri, consent.filename)
                        UserAgreementData(consent.title, consent.text, contentUri.toString(), consent.filename,
                                acceptanceRequired = consent.acceptanceRequired)
                    }

                    // Set minimum age for consent
                    preferenceUtils.setMinimumConsentAge(result.countryGroupConfig.minimumConsentAge)

                    if (countryLanguageUnsupported) {
                        // The dialog names the language from the group config, not the language of
                        // each consent, and the format string receives that name twice.
                        val groupLanguage = result.countryGroupConfig.language
                        mutableDialogEvent.postValue(object : ActivityNavigator {
                            override fun navigate(activity: DialogHost) {
                                val context = activity as Context
                                val userCountryNameResId = CountryUtils.getCountryNameResId(userCountry)
                                val userCountryName = context.getString(userCountryNameResId)
                                val groupLanguageName = context.getString(LanguageHelper.getNameResId(groupLanguage))
                                val dialogMessage = context.getString(R.string.enrollmentUserAgreementsLanguageSupportDialogMessage_country_language_language,
                                        userCountryName,
                                        groupLanguageName,
                                        groupLanguageName)

                                // Any dialog the host already holds is dismissed before the new
                                // one replaces it. The new dialog cannot be cancelled, and its
                                // button has no listener, so pressing it just closes the dialog.
                                activity.dialog?.dismiss()
                                activity.dialog = (AlertDialog.Builder(context)
                                        .setTitle(R.string.enrollmentUserAgreementsLanguageSupportDialogTitle)
                                        .setMessage(dialogMessage)
                                        .setCancelable(false)
                                        .setPositiveButton(R.string.enrollmentUserAgreementsLanguageSupportDialogConfirmButtonText, null)
                                        .show())
                            }
                        })
                    }

                    // The agreement states are published before progress is hidden, so the list is
                    // ready when the loading view goes away.
                    postUserAgreementState()
                    ProgressErrorState(HIDDEN)
                } else {
                    ProgressErrorState(ERROR, errorTextId = R.string.errorCommunicatingWithServer)
                }
                // postValue is used because this runs on the background dispatcher, not the main
                // thread.
                mutableProgressErrorState.postValue(newProgressErrorState)
            }
        }
    }

    private fun postProgressErrorState(visibility: ProgressErrorVisibility, progressTextId: Int? = null, errorTextId: Int? = null) {
        mutableProgressErrorState.postValue(ProgressErrorState(visibility,
                progressTextId,
                errorTextId))
    }

    /**
     * Returns the interactor's result. It needs groupName and userDisease to have been assigned
     * from the stored enrollment data.
     */
    private suspend fun createProspectUser(userAuthState: UserAuthState, consentDataList: List<ConsentResponse>) = withContext(dispatcherProvider.background) {
        inAppEnrollmentInteractor.createProspectUser(groupName, userAuthState.email, userAuthState.password, userDisease, consentDataList)
    }

    /**
     * Maps the sponsor's program flow to the next screen, using the signed-in userId. NONE returns
     * null, which the caller turns into an account-creation error. MED_SELECT starts sensor
     * ordering only for US asthma users; otherwise it only shows the sponsor name in a toast and
     * neither tracks nor finishes the activity.
     */
    private fun SignInResult.Success.toNavigationMessage(selectedSponsor: SponsorData): SimpleNavigationMessage? {
        return when (selectedSponsor.programFlow) {
            DORVAZA -> {
                object : SimpleNavigationMessage() {
                    override fun navigate(activity: Activity) {
                        DorvazaTelnoLinActivity.startWithFlags(activity, userId.value,
                                DorvazaUtils.buildMedicationIdSuffix(userCountry),
                                true)
                        trackFinishPropertyAndFinish(activity)
                    }
                }
            }
            MED_SELECT -> {
                if (userCountry == Country.US && userDisease == ASTHMA) {
                    object : SimpleNavigationMessage() {
                        override fun navigate(activity: Activity) {
                            SensorOrderActivity.start(activity, userId)
                            trackFinishPropertyAndFinish(activity)
                        }
                    }
                } else {
                    object : SimpleNavigationMessage() {
                        override fun navigate(activity: Activity) {
                            Toast.makeText(activity, selectedSponsor.displayName, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
            TAKE_HOME -> {
                object : SimpleNavigationMessage() {
                    override fun navigate(activity: Activity) {
                        TelnoLinActivity.start(activity, userId, true)
                        trackFinishPropertyAndFinish(activity)
                    }
                }
            }
            NONE -> null
        }
    }

    /**
     * Signs in with the new credentials and returns the state the caller posts. With a sponsor,
     * success posts that sponsor's navigation; without one, progress is hidden and nothing is
     * posted. A device-security failure sends the user to login.
     */
    private suspend fun authenticateProspectUser(email: String, password: String): ProgressErrorState {
        val prospectAuthResult = authenticationInteractor.signIn(email, password)
        return when (prospectAuthResult) {
            is SignInResult.Success -> {
                // If the sponsor's flow yields no navigation message (NONE), this returns the
                // account-creation error even though sign-in succeeded.
                inAppEnrollmentData.selectedSponsor?.let { selectedSponsor ->
                    prospectAuthResult.toNavigationMessage(selectedSponsor)?.let {
                        mutableNavigationMessageEvent.postValue(it)
                        ProgressErrorState(HIDDEN)
                    } ?: ProgressErrorState(ERROR, errorTextId = R.string.enrollmentCreateAccountAccountCreationError)
                } ?: ProgressErrorState(HIDDEN)
            }
            SignInResult.Failure -> ProgressErrorState(ERROR, errorTextId = R.string.enrollmentCreateAccountAccountCreationError)
            is SignInResult.DeviceSecurityNotMet -> {
                mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                ProgressErrorState(HIDDEN)
            }
            SignInResult.GeneralError -> ProgressErrorState(ERROR, errorTextId = R.string.errorCommunicatingWithServer)
        }
    }

    /**
     * The published accepted flag comes only from whether acceptedDate is set.
     */
    private fun postUserAgreementState() {
        mutableUserAgreements.postValue(userAgreementDataList.map {
            UserAgreementState(
                    accepted = it.acceptedDate != null,
                    title = it.title,
                    summary = it.summary,
                    contentUrl = it.contentUrl,
                    acceptanceRequired = it.acceptanceRequired)
        })
    }

    /**
     * The finish property is tracked before finish() so the event is sent while the activity is
     * still running.
     */
    private fun trackFinishPropertyAndFinish(activity: Activity) {
        analyticsHelper.trackTrackProperty(analyticsScreen.finishTrack.trackProperty)
        activity.finish()
    }

    /**
     * Builds one ConsentResponse for each agreement that is accepted or optional. Accepted
     * agreements keep their accepted date and true. Unaccepted optional ones get the current time
     * and false. Unaccepted required ones get no response, and the first such index is recorded.
     * For [required accepted, optional open, required open, required open], responses exist for 0
     * and 1, and the scroll index is 2.
     */
    fun onNextButtonPressed() {
        userAuthState?.let { prospectUserInfo ->
            postProgressErrorState(HIDDEN)

            val consentResponseList = arrayListOf<ConsentResponse>()

            var agreementRequiresScrolling: Int? = null
            var fail = false
            for ((index, userAgreementData) in userAgreementDataList.withIndex()) {
                // Any accepted agreement is reported as accepted
                val consentResponse = userAgreementData.acceptedDate?.let {
                    ConsentResponse(
                            userAgreementData.filename,
                            it,
                            true
                    )
                }

                if (consentResponse == null) {
                    if (userAgreementData.acceptanceRequired) {
                        if (agreementRequiresScrolling == null) {
                            agreementRequiresScrolling = index
                        }
                    } else {
                        consentResponseList.add(
                                ConsentResponse(
                                        userAgreementData.filename,
                                        OffsetDateTime.now(),
                                        false
                                )
                        )
                    }
                } else {
                    consentResponseList.add(consentResponse)
                }
            }

            // An empty list counts as not accepted, so Next fails when the consents have not
            // loaded; in that case the error is shown without a scroll event.
            val userAgreementsAccepted = userAgreementDataList.isNotEmpty() &&
                    agreementRequiresScrolling == null
            // The branches are exclusive: the network is checked only after the agreements pass,
            // so a user with missing consents sees that error first.
            when {
                !userAgreementsAccepted -> {
                    agreementRequiresScrolling?.let { mutableUserAgreementScrollEvent.postValue(it) }
                    val errorState = ProgressErrorState(ERROR, errorTextId = R.string.enrollmentUserAgreementsNotCheckedError)
                    mutableProgressErrorState.postValue(errorState)
                    fail = true
                }
                !networkUtils.isConnected() -> {
                    navigate(PropellerDialogFragmentDirections.actionGlobalPropellerDialog(
                            R.string.enrollmentInternetErrorDialogTitle,
                            R.string.enrollmentInternetErrorDialogDescription,
                            R.drawable.ic_internet_error,
                            R.string.enrollmentInternetErrorPositiveButtonLabel
                    ))
                    fail = true
                }
            }

            if (!fail && userAgreementsAccepted) {
                postProgressErrorState(PROGRESS, R.string.enrollmentCreateAccountCreatingText)
                val email = prospectUserInfo.email
                // The account call runs on the background dispatcher, and its outcome becomes the
                // final progress/error state.
                viewModelScope.launch(CoroutineName("createAccount")) {
                    withContext(dispatcherProvider.background) {
                        val progressErrorState = when (val result = createProspectUser(prospectUserInfo, consentResponseList)) {
                            is CreateProspectUserResult.Success -> {
                                // The stored enrollment data is cleared once the account exists,
                                // before sign-in is tried; the inAppEnrollmentData property read
                                // at construction is still used for the sponsor lookup.
                                preferenceUtils.setEnrollmentData(null)
                                // Remember the new account's email for the login screen
                                preferenceUtils.setEmail(email)
                                authenticateProspectUser(prospectUserInfo.email, prospectUserInfo.password)
                            }
                            // An existing account with this email leads to the
                            // account-confirmation screen for that email, not to an error.
                            CreateProspectUserResult.DuplicateEmail -> {
                                navigate(UserAgreementsFragmentDirections.actionUserAgreementsFragmentToEnrollmentAccountConfirmation(email))
                                ProgressErrorState(HIDDEN)
                            }
                            CreateProspectUserResult.Failure -> ProgressErrorState(ERROR,
                                    errorTextId = R.string.enrollmentCreateAccountAccountCreationError)
                        }
                        mutableProgressErrorState.postValue(progressErrorState)
                    }
                }
            }
        } ?: run {
            mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
        }
    }

    /**
     * Sets the date to now even if the agreement was already accepted, which replaces the earlier
     * timestamp. The error is hidden once no required agreement is left unaccepted. A position
     * outside the list throws IndexOutOfBoundsException.
     */
    fun onUserAgreementAccepted(position: Int) {
        userAgreementDataList[position].acceptedDate = OffsetDateTime.now()
        postUserAgreementState()
        val requiredConsentsRemaining = userAgreementDataList.filter { it.acceptanceRequired && it.acceptedDate == null }.count()
        if (requiredConsentsRemaining == 0) {
            postProgressErrorState(HIDDEN)
        }
    }

    /**
     * Clears acceptance without posting any error; the missing consent is only reported on the
     * next Next press.
     */
    fun onUserAgreementRefused(position: Int) {
        userAgreementDataList[position].acceptedDate = null
        postUserAgreementState()
    }

    /**
     * Flips between accepted (now) and not accepted, then hides the error under the same rule as
     * onUserAgreementAccepted.
     */
    fun onUserAgreementAcceptToggled(position: Int) {
        val userAgreementData = userAgreementDataList[position]
        userAgreementData.acceptedDate = if (userAgreementData.acceptedDate == null) {
            OffsetDateTime.now()
        } else {
            null
        }
        postUserAgreementState()
        val requiredConsentsRemaining = userAgreementDataList.filter { it.acceptanceRequired && it.acceptedDate == null }.count()
        if (requiredConsentsRemaining == 0) {
            postProgressErrorState(HIDDEN)
        }
    }

    /**
     * Mutable record for one consent. acceptedDate is the accept state that the code reads, and
     * acceptanceRequired comes from the consent config.
     */
    private data class UserAgreementData(val title: String,
                                         val summary: String,
                                         val contentUrl: String,
                                         val filename: String,
                                         var acceptedDate: OffsetDateTime? = null,
                                         var acceptanceRequired: Boolean = true,
                                         var accepted: Boolean? = null)

    /**
     * Immutable snapshot of one agreement, rebuilt for the UI on every change.
     */
    data class UserAgreementState(val accepted: Boolean,
                                  val title: String,
                                  val summary: String,
                                  val contentUrl: String,
                                  val acceptanceRequired: Boolean)

    /**
     * The credentials are used twice: first to create the prospect account, then to sign in with
     * it.
     */
    data class UserAuthState(val password: String, val email: String) : Serializable

}
