/*
 * Backs a take-home enrollment screen that collects a given name, family name and birth date,
 * validates them, saves them through the interactor and then moves the user on. Field values and
 * per-field errors live in one state flow, and the progress or error banner lives in another. The
 * two are combined into a single LiveData for the view. One-shot events carry dialog requests,
 * such as the date picker, and navigation messages. The date picker callback fills in the birth
 * date, and onNextClicked reads the current state on the io dispatcher, validates it, then saves.
 * A UserSatisfiedGarsaRioRequirement dialog result runs the same path again.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.common.ProgressErrorVisibility.ERROR
import com.welnemex.android.ui.common.ProgressErrorVisibility.HIDDEN
import com.welnemex.android.ui.common.ProgressErrorVisibility.PROGRESS
import com.welnemex.android.ui.enrollment.takehome.garsario.GarsaRioUtils
import com.welnemex.android.ui.enrollment.takehome.garsario.UserSatisfiedGarsaRioRequirement
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinInteractor
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinInteractor.SaveUserInfoResult
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinSharedData
import com.welnemex.android.ui.enrollment.takehome.telnolin.ShowDatePickerDialogMessage
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.util.ui.DialogResult
import coroutines.CoroutineDispatchers
import app.dialog.ActivityNavigator
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import app.navigation6.TakeHomeDirections
import org.threeten.bp.LocalDate

/**
 * The TakeHomeFlow is used only to pick analyticsScreen, so it is not kept as a field.
 */
class UserInformationViewModel(
    private val telnoLinSharedData: TelnoLinSharedData,
    private val networkUtils: NetworkUtils,
    private val preferenceUtils: AppPreferenceStorage,
    private val garsaRioUtils: GarsaRioUtils,
    private val telnoLinInteractor: TelnoLinInteractor,
    private val dispatchers: CoroutineDispatchers,

    takeHomeFlow: FlowAnalytics.TakeHomeFlow
) : NavigationViewModel() {

    /**
     * Each error field holds a string resource id, and null means the field has no error.
     * shouldMoveFocusToError tells the view to move focus to the first field that has an error.
     */
    data class UserInfoState(
        val givenName: String? = null,
        @StringRes val givenNameErrorId: Int? = null,
        val familyName: String? = null,
        @StringRes val familyNameErrorId: Int? = null,
        val birthDate: LocalDate? = null,
        @StringRes val birthDateErrorId: Int? = null,
        val shouldMoveFocusToError: Boolean = false,
    )

    val analyticsScreen = takeHomeFlow.dobModule.informationScreen
    private val mutableUserInfoState = MutableStateFlow(UserInfoState())
    private val mutableProgressErrorState = MutableStateFlow(ProgressErrorState(HIDDEN))
    /**
     * Emits a new UiState whenever either flow changes. asLiveData collects only while the
     * LiveData has active observers.
     */
    val uiState = mutableUserInfoState.combine(mutableProgressErrorState) { userInfoState, progressErrorState ->
        UiState(userInfoState, progressErrorState)
    }.asLiveData()

    data class UiState(
        val userInfoState: UserInfoState,
        val progressErrorState: ProgressErrorState
    )

    /**
     * SingleLiveEvent delivers each navigation message once, so a configuration change does not
     * replay it.
     */
    private val mutableNavigationMessageEvent = SingleLiveEvent<SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<SimpleNavigationMessage> = mutableNavigationMessageEvent

    private val mutableDialogMessageEvent = SingleLiveEvent<ActivityNavigator>()
    val dialogMessageEvent: LiveData<ActivityNavigator> = mutableDialogMessageEvent

    /**
     * Replaces the whole ProgressErrorState, so any text id not passed is reset to null.
     */
    private fun postProgressErrorState(visibility: ProgressErrorVisibility, @StringRes progressTextId: Int? = null, @StringRes errorTextId: Int? = null) {
        mutableProgressErrorState.update { ProgressErrorState(visibility, progressTextId, errorTextId) }
    }

    fun onDateOfBirthClicked() {
        // The earliest date the picker allows is today minus 150 years.
        val selectableYearRange = LocalDate.now().minusYears(150)
        val maxDate = LocalDate.now()
        // When no date has been chosen yet, the picker opens on today.
        val currentDate = mutableUserInfoState.value.birthDate ?: LocalDate.now()

        mutableDialogMessageEvent.value = ShowDatePickerDialogMessage(
            R.string.takeHomeEnrollmentUserInfoBirthDateDialogTitle,
            selectableYearRange,
            maxDate,
            currentDate,
            object : ShowDatePickerDialogMessage.OnDateSetListener {
                override fun onDateSet(localDate: LocalDate) {
                    // Period years are whole years. A date one day short of two years ago gives 1
                    // year, which is below DEFAULT_MINIMUM_AGE, so the date is stored together
                    // with the range error.
                    if (localDate.until(LocalDate.now()).years < DEFAULT_MINIMUM_AGE) {
                        mutableUserInfoState.update {
                            it.copy(
                                birthDate = localDate,
                                birthDateErrorId = R.string.takeHomeEnrollmentUserInfoBirthDateErrorRange,
                                shouldMoveFocusToError = true
                            )
                        }
                    } else {
                        // A valid date clears any earlier birth-date error and the focus request.
                        mutableUserInfoState.update {
                            it.copy(
                                birthDate = localDate,
                                birthDateErrorId = null,
                                shouldMoveFocusToError = false
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Only UserSatisfiedGarsaRioRequirement is handled. Any other result is ignored.
     */
    fun onDialogResult(dialogResult: DialogResult) {
        // This is a statement-form when, so results other than UserSatisfiedGarsaRioRequirement
        // fall through and do nothing.
        when (dialogResult) {
            UserSatisfiedGarsaRioRequirement -> {
                onNextClicked()
            }
        }
    }

    fun onNextClicked() {
        // The work runs on the io dispatcher. That is why the navigation events below use
        // postValue, which LiveData accepts from any thread.
        viewModelScope.launch(context = CoroutineName("onNextClicked") + dispatchers.io) {
            // Trimming turns a whitespace-only name into an empty string, which the isNullOrEmpty
            // checks below reject.
            val givenName = mutableUserInfoState.value.givenName?.trim()
            val familyName = mutableUserInfoState.value.familyName?.trim()
            val dob = mutableUserInfoState.value.birthDate

            val minConsentAge = preferenceUtils.getMinimumConsentAge()

            // Clears any banner left by an earlier attempt before validating again.
            postProgressErrorState(HIDDEN)

            var errorFound = false
            var givenNameErrorId: Int? = null
            var familyNameErrorId: Int? = null
            var dobErrorId: Int? = null

            // Each field is checked in its own block, so every missing field gets its error in the
            // same pass.
            when {
                givenName.isNullOrEmpty() -> {
                    givenNameErrorId = R.string.takeHomeEnrollmentUserInfoGivenNameError
                    errorFound = true
                }
            }

            when {
                familyName.isNullOrEmpty() -> {
                    familyNameErrorId = R.string.takeHomeEnrollmentUserInfoFamilyNameError
                    errorFound = true
                }
            }

            when {
                // The checks run in order: missing, under two years, under the consent age. Take a
                // consent age of 13. A one-year-old hits the range error, while a five-year-old
                // passes that check and reaches the consent check.
                dob == null -> {
                    dobErrorId = R.string.takeHomeEnrollmentUserInfoBirthDateErrorEmpty
                    errorFound = true
                }
                dob.until(LocalDate.now()).years < DEFAULT_MINIMUM_AGE -> {
                    dobErrorId = R.string.takeHomeEnrollmentUserInfoBirthDateErrorRange
                    errorFound = true
                }
                // dob is smart-cast to non-null here. In this branch dobErrorId stays null, so the
                // screen shows no field error, but errorFound still stops the save.
                dob.until(LocalDate.now()).years < minConsentAge -> {
                    // Only apologize when user had everything correct to this point.
                    if (!givenName.isNullOrBlank() && !familyName.isNullOrBlank()) {
                        navigate(
                            UserInformationFragmentDirections.actionUserInfoFragmentToApologyFragment(
                                ApologyFragment.Reason.DobValidationError,
                                preferenceUtils.getMinimumConsentAge()
                            )
                        )
                    }
                    errorFound = true
                }
            }

            // Connectivity is checked after all the field checks, whatever they found. Being
            // offline alone is enough to block the save.
            if (!networkUtils.isConnected()) {
                errorFound = true
                navigate(TakeHomeDirections.noData())
            }

            // The null checks also smart-cast the three values to non-null for saveUserInfo.
            // Writing the trimmed names back replaces what the user typed with its trimmed form.
            // The birth date is left unchanged.
            if (errorFound || givenName == null || familyName == null || dob == null) {
                mutableUserInfoState.update {
                    it.copy(
                        givenName = givenName,
                        givenNameErrorId = givenNameErrorId,
                        familyName = familyName,
                        familyNameErrorId = familyNameErrorId,
                        birthDateErrorId = dobErrorId,
                        shouldMoveFocusToError = true
                    )
                }
                return@launch
            }

            // The progress banner appears only once validation has passed.
            postProgressErrorState(PROGRESS)

            val progressErrorState =
                when (telnoLinInteractor.saveUserInfo(telnoLinSharedData.authenticatedUserId, givenName, familyName, dob)) {
                    SaveUserInfoResult.Success -> {
                        // Navigation happens only when this returns true. A later
                        // UserSatisfiedGarsaRioRequirement result reruns onNextClicked,
                        // which validates and saves again.
                        if (garsaRioUtils.checkConnectivityAndPermissions(this@UserInformationViewModel)) {
                            navigate(UserInformationFragmentDirections.actionUserInfoFragmentToFindSensorFragment())
                        }
                        // The banner is hidden after a successful save even when
                        // checkConnectivityAndPermissions returns false and no navigation happens.
                        ProgressErrorState(HIDDEN)
                    }
                    // A failed save keeps the user on this screen with a server-communication
                    // error banner, so they can press next again.
                    SaveUserInfoResult.Failure -> ProgressErrorState(ERROR, errorTextId = R.string.takehomeEnrollmentErrorCommunicatingWithServer)

                    // Authentication failure and unmet device security send different login
                    // messages, and in both cases the banner is hidden.
                    SaveUserInfoResult.AuthenticationFailure ->
                        KickUserToLoginNavigationMessage2.let {
                            mutableNavigationMessageEvent.postValue(it)
                            ProgressErrorState(HIDDEN)
                        }

                    SaveUserInfoResult.DeviceSecurityNotMet ->
                        KickUserToLoginNavigationMessage.let {
                            mutableNavigationMessageEvent.postValue(it)
                            ProgressErrorState(HIDDEN)
                        }
                }
            // The progress state is written once, after the result is mapped, so the banner
            // changes straight from PROGRESS to its final state.
            mutableProgressErrorState.update { progressErrorState }
        }
    }

    /**
     * Editing either name clears all three field errors and the focus request, not only the error
     * for the edited field.
     */
    fun updateFamilyName(familyName: String?) {
        mutableUserInfoState.update {
            it.copy(
                familyName = familyName,
                givenNameErrorId = null,
                familyNameErrorId = null,
                birthDateErrorId = null,
                shouldMoveFocusToError = false
            )
        }
    }

    /**
     * Like updateFamilyName, this clears every field error. The stored value is untrimmed until
     * onNextClicked trims it.
     */
    fun updateGivenName(givenName: String?) {
        mutableUserInfoState.update {
            it.copy(
                givenName = givenName,
                givenNameErrorId = null,
                familyNameErrorId = null,
                birthDateErrorId = null,
                shouldMoveFocusToError = false
            )
        }
    }

    fun onDeveloperShortcutClicked() {
    }

    companion object {
        /**
         * This two-year floor is used by both the date picker callback and onNextClicked. Dates
         * under it get a range error, while dates between it and the consent age lead to the
         * apology screen.
         */
        private const val DEFAULT_MINIMUM_AGE = 2
    }
}
