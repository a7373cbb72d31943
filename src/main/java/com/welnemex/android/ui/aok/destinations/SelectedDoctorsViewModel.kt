/*
 * Keeps the AOK doctor selection in the shared AokData and turns a save into external-ID requests.
 * The selectedDoctors LiveData is reposted from aokData.selectedDoctors after every add or remove.
 * When the user saves, onSaveClicked compares the selection with aokData.existingDoctors, then on
 * the IO dispatcher deletes the doctors that were removed and adds the new ones, updating
 * saveState after each request. It moves to the home screen only if the final state is Saved.
 * Login redirects and screen changes go out through navigationMessageEvent and navigate, for the
 * fragment to carry out.
 */
package com.welnemex.android.ui.aok.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineDispatchers
import app.externaldata.ExternalIdData
import app.data.result.Resource
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import logging.Logger
import app.navigation4.SelectedProvidersFragmentDirections
import aok.AokData
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.repository.aok.appmodel.DoctorInfo
import com.welnemex.repository.external.ExternalIdRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.extensions.logLevel

class SelectedDoctorsViewModel(
    private val aokFlow: FlowAnalytics.AokFlow,
    val aokData: AokData,
    private val dispatchers: CoroutineDispatchers,
    val externalIdRepository: ExternalIdRepository,
    val analyticsHelper: AnalyticsHelper
) : NavigationViewModel() {

    /**
     * Analytics screen object; the fragment also reads it for its screen property.
     */
    val selectedProvidersScreen = aokFlow.aokModule.selectedProvidersScreen

    /**
     * Only the view model posts to this; the fragment observes the read-only view and runs each
     * message against its activity.
     */
    private val _navigationMessageEvent: SingleLiveEvent<NavigationMessage.SimpleNavigationMessage> =
        SingleLiveEvent()
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> =
        _navigationMessageEvent

    /**
     * Starts at Idle; its value can be read synchronously, which lets the save loops keep
     * SaveError once it has been set, and asLiveData gives the current state to each new observer.
     */
    private val _saveState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Idle)
    val saveState: LiveData<UiState> = _saveState.asLiveData()

    /**
     * Has no initial value, so nothing is shown until addInitialDoctor or removeDoctor posts.
     */
    private val _selectedDoctors: MutableLiveData<List<DoctorInfo>> = MutableLiveData()
    val selectedDoctors: LiveData<List<DoctorInfo>> = _selectedDoctors

    sealed class UiState {
        object NothingSelectedError : UiState()
        object SaveError : UiState()
        object Saving : UiState()
        object Saved : UiState()
        object Idle : UiState()
    }

    /**
     * A null argument only republishes the current selection. The contains check uses DoctorInfo
     * equality, so a doctor that is already selected is not added twice: with selection [A],
     * passing A keeps [A] and passing B gives [A, B].
     */
    fun addInitialDoctor(newDoctor: DoctorInfo?) {
        if (newDoctor == null) {
            _selectedDoctors.postValue(aokData.selectedDoctors)
            return
        }
        if (aokData.selectedDoctors.contains(newDoctor)) {
            _selectedDoctors.postValue(aokData.selectedDoctors)
        } else {
            aokData.selectedDoctors.add(newDoctor)
            _selectedDoctors.postValue(aokData.selectedDoctors)
        }
    }

    /**
     * Removes the first equal entry; if the doctor is absent the list is unchanged but is still
     * reposted.
     */
    fun removeDoctor(doctorInfo: DoctorInfo) {
        aokData.selectedDoctors.remove(doctorInfo)
        _selectedDoctors.postValue(aokData.selectedDoctors)
    }

    fun onSaveClicked() {
        analyticsHelper.trackTrackProperty(selectedProvidersScreen.saveTrack.flowTrackProperty)

        // Example: existing [A, B] and selected [B, C] give doctorsToDelete [A] and doctorsToAdd
        // [C].
        val doctorsToDelete = aokData.existingDoctors.filterNot { aokData.selectedDoctors.contains(it) }
        val doctorsToAdd = aokData.selectedDoctors.filterNot { aokData.existingDoctors.contains(it) }

        // nothing new to save - leave
        if (aokData.selectedDoctors.isEmpty() && doctorsToDelete.isEmpty()) {
            _saveState.value = UiState.NothingSelectedError
            return
        }

        // Set on the caller's thread before the coroutine starts, so the fragment disables the
        // save button at once.
        _saveState.value = UiState.Saving

        // actual save
        viewModelScope.launch(dispatchers.io()) {
            // These counts are tracked before any request runs, so they record attempted changes,
            // not successful ones.
            analyticsHelper.trackTrackProperty(selectedProvidersScreen.addedProvidersTrack.buildSelectProperty(doctorsToAdd.size))
            analyticsHelper.trackTrackProperty(selectedProvidersScreen.removedProvidersTrack.buildSelectProperty(doctorsToDelete.size))

            // the user didn't pick anything new
            if (doctorsToAdd.isEmpty() && doctorsToDelete.isEmpty()) {
                // Example: existing [A] and selected [A] send no requests, so the state becomes
                // Saved and the final check navigates home.
                _saveState.value = UiState.Saved
            }

            // Deletes run before adds, one request at a time. A failure does not stop the loop,
            // and once a request has failed the save state stays SaveError.
            for (doctorToDelete in doctorsToDelete) {
                // Uses the same two string keys as the add request below, so deletes target IDs of
                // the kind that adds create.
                val deleteIdResource: Resource<Unit, Unit> = externalIdRepository.deleteUserExternalId(
                    aokData.userId,
                    "aok",
                    "providerid",
                    doctorToDelete.qualifiedId
                )
                when (deleteIdResource) {
                    is Resource.Success -> {
                        Logger.d("[AOK] deleteUserExternalId succeeded for: ${doctorToDelete.qualifiedId}")
                        // Success sets Saved only if no earlier request failed: if deleting A
                        // fails and adding C succeeds, the state stays SaveError and there is no
                        // navigation.
                        if (_saveState.value != UiState.SaveError) _saveState.value = UiState.Saved
                    }
                    is Resource.Error -> {
                        Logger.log(
                            deleteIdResource.logLevel,
                            deleteIdResource.cause,
                            "[AOK] error while deleting external Id ${doctorToDelete.qualifiedId}"
                        )
                        _saveState.value = UiState.SaveError
                    }
                    Resource.Loading -> {
                        _navigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                    }
                    is Resource.AuthenticationError -> {
                        // An authentication failure posts the login redirect, and the loop goes on
                        // with the remaining doctors.
                        _navigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                    }
                }
            }

            for (doctorToAdd in doctorsToAdd) {
                val addResource: Resource<Unit, Unit> =
                    externalIdRepository.addExternalId(
                        aokData.userId,
                        ExternalIdData(
                            "aok",
                            "providerid",
                            doctorToAdd.qualifiedId
                        )
                    )
                when (addResource) {
                    is Resource.Success -> {
                        Logger.d("[AOK] addExternalId succeeded for: ${doctorToAdd.qualifiedId}")
                        // Follows the same rule as the delete loop, so any failure from either
                        // loop keeps the state at SaveError.
                        if (_saveState.value != UiState.SaveError) _saveState.value = UiState.Saved
                    }
                    is Resource.Error -> {
                        Logger.log(
                            addResource.logLevel,
                            addResource.cause,
                            "[AOK] error while adding external Id ${doctorToAdd.qualifiedId}"
                        )
                        _saveState.value = UiState.SaveError
                    }
                    Resource.Loading -> {
                        _navigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                    }
                    is Resource.AuthenticationError -> {
                        _navigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                    }
                }
            }

            // Checks only the state after both loops; navigate is called on the main dispatcher,
            // switching back from IO, and on SaveError the user stays here with the error shown.
            if (_saveState.value is UiState.Saved) withContext(dispatchers.main()) { navigate(SelectedProvidersFragmentDirections.toHomeActivity()) }
        }
    }

    /**
     * Resets the state to Idle so an old error or progress state is cleared; the selection in
     * aokData is left unchanged.
     */
    fun onCancelClicked() {
        analyticsHelper.trackTrackProperty(selectedProvidersScreen.searchForProvidersTrack.flowTrackProperty)

        _saveState.value = UiState.Idle
        navigate(SelectedProvidersFragmentDirections.toProviderSearchFragment())
    }
}
