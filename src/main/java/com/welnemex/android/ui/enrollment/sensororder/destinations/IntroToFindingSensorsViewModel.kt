/*
 * Drives the date-of-birth step before sensor ordering. On creation it shows progress, loads the
 * stored user's birth date on the IO dispatcher and publishes it. The picker callback,
 * onBirthdateChanged and restored instance state all write the same private birthDate field.
 * onGetStartedClicked checks it for age and then for network, and only when both checks pass does
 * it fire the init event and save through the interactor, whose result chooses the navigation. A
 * failed save opens an API error dialog, and that dialog's retry result comes back through
 * onDialogResult and runs onGetStartedClicked again.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import com.welnemex.android.ui.DialogResultHandler
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderInteractor
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderInteractor.SaveUserInfoResult
import com.welnemex.android.ui.enrollment.takehome.telnolin.ShowDatePickerDialogMessage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import coroutines.CoroutineDispatchers
import app.dialog.ActivityNavigator
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import app.navigation6.SupportDialogDirections
import org.threeten.bp.LocalDate

class IntroToFindingSensorsViewModel
    constructor(
        private val authenticatedUserId: UserId,
        private val networkUtils: NetworkUtils,
        private val sensorOrderInteractor: SensorOrderInteractor,
        private val iasofFlow: IasofFlow,
        private val dispatchers: CoroutineDispatchers,
    ) : NavigationViewModel(), DialogResultHandler {
  // Pairs the shown date with an optional string resource for its error; a null error id clears
  // any earlier message.
  data class UserInfoState(
      val birthDate: LocalDate? = null,
      val birthDateErrorId: Int? = null,
  )

  // Passed into the API error dialog so that its retry button comes back to onDialogResult and
  // repeats the Get Started flow.
  sealed class ApiErrorDialogRetryResult : DialogResult() {
    object OnGetStartedClicked : ApiErrorDialogRetryResult()
  }

  // Shared between main-thread callbacks and the IO coroutine in init; it stays null until a date
  // is loaded, picked or restored.
  private var birthDate: LocalDate? = null

  val analyticsScreen = iasofFlow.dob.informationScreen

  // SingleLiveEvent fields carry one-shot commands, while the MutableLiveData fields hold state
  // that is redelivered to new observers.
  private val mutableNavigationMessageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
  private val mutableUserInfoState = MutableLiveData<UserInfoState>()
  private val mutableDialogMessageEvent = SingleLiveEvent<ActivityNavigator>()
  private val mutableProgressErrorState = MutableLiveData<ProgressErrorState>()

  val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> = mutableNavigationMessageEvent
  val userInfoState: LiveData<UserInfoState> = mutableUserInfoState
  val dialogMessageEvent: LiveData<ActivityNavigator> = mutableDialogMessageEvent
  val progressErrorState: LiveData<ProgressErrorState> = mutableProgressErrorState

  val initBranchAndTrackingEvent: LiveData<Unit>
  private val mutableInitBranchAndTrackingEvent = SingleLiveEvent<Unit>()

  // Uses postValue so the coroutines on the IO dispatcher can call it as well.
  private fun postProgressErrorState(
      visibility: ProgressErrorVisibility,
      progressTextId: Int? = null,
  ) {
    mutableProgressErrorState.postValue(ProgressErrorState(visibility, progressTextId))
  }

  private fun saveUserInfo(birthDate: LocalDate) {
    postProgressErrorState(ProgressErrorVisibility.PROGRESS)

    // Runs on the IO dispatcher, so each LiveData update in this block must be posted rather than
    // set.
    viewModelScope.launch(CoroutineName("saveUserInfo") + dispatchers.io()) {
      val saveUserInfoResult = sensorOrderInteractor.saveUserInfo(authenticatedUserId, birthDate)
      when (saveUserInfoResult) {
        SaveUserInfoResult.Success -> {
          navigate(IntroToFindingSensorsFragmentDirections.actionIntroToFindingSensorsFragmentToMedicationSearchFragment())
        }
        SaveUserInfoResult.AuthenticationFailure -> {
          mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
        }
        SaveUserInfoResult.DeviceSecurityNotMet -> {
          mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
        }
        SaveUserInfoResult.Failure -> {
          // The retry result is OnGetStartedClicked, so retrying revalidates the date before it
          // saves again.
          navigate(
              SupportDialogDirections.apiErrorDialog(
                  iasofFlow,
                  ApiErrorDialogRetryResult.OnGetStartedClicked,
                  authenticatedUserId,
              ))
        }
      }

      // Runs after every result branch, so progress is hidden even when the user is sent to login.
      postProgressErrorState(ProgressErrorVisibility.HIDDEN)
    }
  }

  fun onBirthdateChanged(birthDate: LocalDate) {
    this.birthDate = birthDate
  }

  fun onDateOfBirthClicked() {
    // The picker allows dates from 150 years ago up to today and opens on the current birthDate,
    // or on today when none is set.
    mutableDialogMessageEvent.setValue(
        ShowDatePickerDialogMessage(
            R.string.sensorOrderEnrollmentIntroToFindingSensorsBirthDateHint,
            LocalDate.now().minusYears(150),
            LocalDate.now(),
            birthDate ?: LocalDate.now(),
            object : ShowDatePickerDialogMessage.OnDateSetListener {
              override fun onDateSet(date: LocalDate) {
                birthDate = date
                // Example: a date one day short of two years ago gives years = 1, so the range
                // error is shown; picking the date is accepted but flagged.
                val years = date.until(LocalDate.now()).years
                if (years < 2) {
                  mutableUserInfoState.setValue(
                      UserInfoState(
                          birthDate,
                          R.string.sensorOrderEnrollmentIntroToFindingSensorsBirthDateErrorRange,
                      ))
                } else {
                  mutableUserInfoState.setValue(UserInfoState(birthDate))
                }
              }
            }))
  }

  override fun onDialogResult(dialogResult: DialogResult) {
    when (dialogResult) {
      is ApiErrorDialogRetryResult.OnGetStartedClicked -> {
        onGetStartedClicked()
      }
    }
  }

  fun onGetStartedClicked() {
    val birthDate = birthDate
    var doNotProceed = false
    var birthDateErrorId: Int? = null

    // Clears any progress indicator left from an earlier attempt before validation begins.
    postProgressErrorState(ProgressErrorVisibility.HIDDEN)

    if (birthDate == null) {
      doNotProceed = true
      birthDateErrorId = R.string.sensorOrderEnrollmentIntroToFindingSensorsBirthDateErrorEmpty
    } else {
      // Example: an age of 12 passes the range check but is under 13, so the apology dialog opens
      // and nothing is saved.
      val years = birthDate.until(LocalDate.now()).years
      if (years < 2) {
        doNotProceed = true
        birthDateErrorId = R.string.sensorOrderEnrollmentIntroToFindingSensorsBirthDateErrorRange
      } else if (years < 13) {
        // Users younger than 13 get the COPPA apology dialog.
        doNotProceed = true
        navigate(
            IntroToFindingSensorsFragmentDirections.actionIntroToFindingSensorsFragmentToApologyDialogFragment(
                ApologyDialogFragment.ApologyType.Coppa,
            ))
      }
    }

    // Network is checked only once the date is valid, so a date error takes priority over the
    // no-data dialog.
    if (!doNotProceed && !networkUtils.isConnected()) {
      doNotProceed = true
      navigate(SupportDialogDirections.noDataDialog())
    }

    // On any stop, the date is republished with its error id, which is null for the apology and
    // no-network cases, so an earlier error is cleared.
    if (doNotProceed || birthDate == null) {
      mutableUserInfoState.setValue(UserInfoState(birthDate, birthDateErrorId))
    } else {
      // The init event is set before the save starts, and only on the path that saves.
      mutableInitBranchAndTrackingEvent.setValue(Unit)
      saveUserInfo(birthDate)
    }
  }

  fun restoreInstanceState(savedInstanceState: Bundle) {
    val serializable = savedInstanceState.getSerializable(INSTANCE_STATE_KEY_BIRTHDATE)
    if (serializable != null) {
      // The cast expects the value that saveInstanceState stored under this key.
      birthDate = serializable as LocalDate
    }
  }

  fun saveInstanceState(outState: Bundle) {
    // When no date is set, nothing is written, so restoring leaves birthDate null.
    birthDate?.let { outState.putSerializable(INSTANCE_STATE_KEY_BIRTHDATE, it) }
  }

  init {
    initBranchAndTrackingEvent = mutableInitBranchAndTrackingEvent

    // setValue requires the main thread, so this line expects the ViewModel to be built there.
    mutableProgressErrorState.setValue(ProgressErrorState(ProgressErrorVisibility.PROGRESS))
    viewModelScope.launch(CoroutineName("introToFindingSensorsInit") + dispatchers.io()) {
      val user = sensorOrderInteractor.getSensorOrderUser(authenticatedUserId)
      // Becomes null when there is no user or no stored date, and the state is published either
      // way so the view can render.
      birthDate = user?.birthDate
      mutableUserInfoState.postValue(UserInfoState(birthDate))
      mutableProgressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.HIDDEN))
    }
  }

  companion object {
    private const val INSTANCE_STATE_KEY_BIRTHDATE = "birthDate"
  }
}
