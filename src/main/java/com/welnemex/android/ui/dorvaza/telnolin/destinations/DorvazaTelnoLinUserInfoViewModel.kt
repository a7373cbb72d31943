/*
 * Collects a user's given name, family name and birth date, checks them, and saves them through
 * the interactor before moving on in the flow. The fragment feeds name edits in through the two
 * update methods. The date button posts a date picker to dialogMessageEvent, and that picker's
 * listener stores the chosen date. onNextClicked validates all three fields and checks
 * connectivity. It then either saves on the IO dispatcher or posts a UserInfoState holding the
 * error ids. Progress and errors go out through progressErrorState, and the save result picks the
 * next destination or an error.
 */
package com.welnemex.android.ui.dorvaza.telnolin.destinations

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.util.NetworkUtils
import app.dorvaza.telnolin.DorvazaTelnoLinInteractor
import app.dorvaza.telnolin.DatePickerNavigator
import app.landarel.DorvazaTelnoLinUserInfoFragmentDirections
import app.dialog.ActivityNavigator
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate

class DorvazaTelnoLinUserInfoViewModel(
    private val networkUtils: NetworkUtils,
    private val dorvazaTelnoLinInteractor: DorvazaTelnoLinInteractor,
    evviTix: FlowAnalytics.EvviTix
) : NavigationViewModel() {

    val informationScreen = evviTix.dobModule.informationScreen

    /**
     * Both lateinit ids are read only inside the save coroutine, so they must be set before Next
     * is pressed with valid input, or the access throws UninitializedPropertyAccessException.
     */
    lateinit var userId: String
    lateinit var medicationId: String
    /**
     * The names are kept exactly as typed; trimming happens only when Next is pressed.
     */
    private var givenName: String? = null
    private var familyName: String? = null
    /**
     * The date picker listener writes this field, and it also serves as the picker's starting date
     * and as the value onNextClicked validates.
     */
    var birthDate: LocalDate? = null

    private val navigationMessage = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    private val dialogMessage = SingleLiveEvent<ActivityNavigator>()

    private val mutableUserInfoState = MutableLiveData<UserInfoState>()
    val userInfoState: LiveData<UserInfoState>
        get() = mutableUserInfoState

    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage>
        get() = navigationMessage

    val dialogMessageEvent: LiveData<ActivityNavigator>
        get() = dialogMessage

    /**
     * Each value is paired with an optional string resource id, and a null id means that field
     * shows no error.
     */
    data class UserInfoState(
        val givenName: String? = null,
        @StringRes val givenNameErrorId: Int? = null,
        val familyName: String? = null,
        @StringRes val familyNameErrorId: Int? = null,
        val birthDate: LocalDate? = null,
        @StringRes val birthDateErrorId: Int? = null
    )

    private val progressError = MutableLiveData<ProgressErrorState>()

    val progressErrorState: LiveData<ProgressErrorState>
        get() = progressError

    private fun postProgressErrorState(
        visibility: ProgressErrorVisibility,
        @StringRes progressTextId: Int? = null,
        @StringRes errorTextId: Int? = null
    ) {
        // postValue rather than setValue lets this be called from a background thread as well as
        // the main thread.
        progressError.postValue(
            ProgressErrorState(
                visibility,
                progressTextId,
                errorTextId
            )
        )
    }

    fun onDateOfBirthClicked() {
        // The picker runs from 150 years ago up to today, so a future birth date cannot be chosen.
        val minDate = LocalDate.now().minusYears(150)
        val maxDate = LocalDate.now()

        // Reopening the picker starts at the date picked last time, or at today if none was
        // picked.
        val initDate = birthDate ?: LocalDate.now()

        dialogMessage.postValue(
            DatePickerNavigator(
                title = R.string.dorvazaTelnoLinUserInfoBirthDateDialogTitle,
                minDate = minDate,
                maxDate = maxDate,
                initialDate = initDate,
                listener = object : DatePickerNavigator.DateSetListener {
                    override fun onDateSet(date: LocalDate) {
                        birthDate = date
                        // Period.years counts whole years only. A date 1 year 11 months ago gives
                        // 1 and shows the range error, while a date exactly 2 years ago gives 2
                        // and shows none. The new state carries only the date, so any name values
                        // or name errors from an earlier state are cleared.
                        if (date.until(LocalDate.now()).years < 2) {
                            mutableUserInfoState.postValue(
                                UserInfoState(
                                    birthDate = birthDate,
                                    birthDateErrorId = R.string.dorvazaTelnoLinUserInfoBirthDateErrorRange
                                )
                            )
                        } else {
                            mutableUserInfoState.postValue(
                                UserInfoState(birthDate = birthDate)
                            )
                        }
                    }
                }
            )
        )
    }

    fun onFamilyNameUpdated(familyName: String?) {
        this.familyName = familyName
    }

    fun onGivenNameUpdated(givenName: String?) {
        this.givenName = givenName
    }

    fun onNextClicked() {
        // Trimming turns a name of only spaces, such as "  ", into "", which then fails the
        // isNullOrEmpty check below.
        val givenNameTrimmed = givenName?.trim()
        val familyNameTrimmed = familyName?.trim()
        val birthDateLocal = birthDate

        // Clears any earlier progress or error before this attempt.
        postProgressErrorState(ProgressErrorVisibility.HIDDEN)

        var hasValidationError = false

        @StringRes
        var givenNameErrorId: Int? = null

        @StringRes
        var familyNameErrorId: Int? = null

        @StringRes
        var birthDateErrorId: Int? = null

        when {
            // Each field is checked on its own rather than stopping at the first failure, so every
            // field's error can be reported at once.
            givenNameTrimmed.isNullOrEmpty() -> {
                givenNameErrorId = R.string.dorvazaTelnoLinUserInfoGivenNameError
                hasValidationError = true
            }
        }

        when {
            familyNameTrimmed.isNullOrEmpty() -> {
                familyNameErrorId = R.string.dorvazaTelnoLinUserInfoFamilyNameError
                hasValidationError = true
            }
        }

        // Users younger than 18 are sent elsewhere; younger than 2 also get a range error
        when {
            birthDateLocal == null -> {
                birthDateErrorId = R.string.dorvazaTelnoLinUserInfoBirthDateErrorEmpty
                hasValidationError = true
            }
            // The branches run in order, so a one-year-old matches only this branch, getting both
            // the apology navigation and the range error. A birth date 17 years 11 months ago
            // gives 17 and matches the next branch, which navigates but sets no error id. This
            // navigation happens whether or not the names are valid.
            birthDateLocal.until(LocalDate.now()).years < 2 -> {
                navigate(DorvazaTelnoLinUserInfoFragmentDirections.toApologyFragment())
                birthDateErrorId = R.string.dorvazaTelnoLinUserInfoBirthDateErrorRange
                hasValidationError = true
            }
            birthDateLocal.until(LocalDate.now()).years < 18 -> {
                navigate(DorvazaTelnoLinUserInfoFragmentDirections.toApologyFragment())
                hasValidationError = true
            }
        }

        // Connectivity is checked even when validation failed, so the no-connection error and the
        // field errors can appear together.
        val isConnected = networkUtils.isConnected()
        if (!isConnected) {
            postProgressErrorState(
                ProgressErrorVisibility.ERROR,
                errorTextId = R.string.dorvazaErrorNoInternetConnectionTryAgain
            )
        }

        // The null checks repeat what hasValidationError already ensures, but they let the
        // compiler smart-cast the values to non-null for the save call.
        if (isConnected && !hasValidationError && givenNameTrimmed != null && familyNameTrimmed != null && birthDateLocal != null) {
            postProgressErrorState(
                ProgressErrorVisibility.PROGRESS,
                progressTextId = R.string.dorvazaTelnoLinUserInfoSavingText
            )

            // The save runs on the IO dispatcher inside viewModelScope, so it is cancelled when
            // the ViewModel is cleared. Results are posted with postValue because this code is
            // still on an IO thread.
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    val result =
                        dorvazaTelnoLinInteractor.saveUserInfo(
                            userId,
                            givenNameTrimmed,
                            familyNameTrimmed,
                            birthDateLocal,
                            medicationId
                        )

                    val postError =
                        when (result) {
                            DorvazaTelnoLinInteractor.DorvazaTelnoLinResult.SUCCESS -> {
                                // On success the user moves on to sensor association and the
                                // progress indicator is hidden.
                                navigate(DorvazaTelnoLinUserInfoFragmentDirections.toSensorAssociation())
                                ProgressErrorState(ProgressErrorVisibility.HIDDEN)
                            }
                            DorvazaTelnoLinInteractor.DorvazaTelnoLinResult.AUTHENTICATION_FAILURE,
                            DorvazaTelnoLinInteractor.DorvazaTelnoLinResult.DEVICE_SECURITY_FAILURE -> {
                                // Both authentication and device security failures send the user
                                // back to login through navigationMessageEvent.
                                navigationMessage.postValue(KickUserToLoginNavigationMessage2)
                                ProgressErrorState(ProgressErrorVisibility.HIDDEN)
                            }
                            DorvazaTelnoLinInteractor.DorvazaTelnoLinResult.GENERIC_FAILURE -> {
                                // A generic failure leaves the user on this screen with a server
                                // error shown, so Next can be pressed again.
                                ProgressErrorState(
                                    ProgressErrorVisibility.ERROR,
                                    errorTextId = R.string.dorvazaErrorCommunicatingWithServer
                                )
                            }
                        }
                    progressError.postValue(postError)
                }
            }
        } else {
            // This branch runs when validation failed or the device is offline. With valid input
            // but no connection, every error id here is null, so only the trimmed values are
            // posted back.
            mutableUserInfoState.postValue(
                UserInfoState(
                    givenName = givenNameTrimmed,
                    givenNameErrorId = givenNameErrorId,
                    familyName = familyNameTrimmed,
                    familyNameErrorId = familyNameErrorId,
                    birthDate = birthDateLocal,
                    birthDateErrorId = birthDateErrorId
                )
            )
        }
    }
}
