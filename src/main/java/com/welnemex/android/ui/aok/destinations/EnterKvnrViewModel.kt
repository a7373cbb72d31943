/*
 * Checks a number the user typed, asks the repository whether that insuree participates, and then
 * replaces the user's stored external id with the new number before routing on. Control starts in
 * onNextClicked, which checks the length and then runs the rest in a coroutine on the io
 * dispatcher. In that coroutine, a match with the saved number skips the network, and a confirmed
 * participation goes through deleteKvnrUserExternalId and then addExternalIdAndNavigate. Progress
 * is written to mutableState, which the view reads through state, and login-kick messages go out
 * through mutableMessageEvent. Navigation always switches to the main dispatcher, and aokData's
 * existingKvnr and enteredKvnr are changed along the way.
 */
package com.welnemex.android.ui.aok.destinations

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import aok.AokData
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.repository.aok.AokRepository
import com.welnemex.repository.external.ExternalIdRepository
import coroutines.CoroutineDispatchers
import ui.extensions.logLevel
import app.externaldata.ExternalIdData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import logging.Logger
import app.navigation4.EnterKvnrFragmentDirections
import navigation.state.ScreenState
import app.data.result.Resource

/**
 * aokFlow and aokData are public because every route to the flow action passes aokFlow and
 * aokData.userId.value on to the next screen.
 */
class EnterKvnrViewModel(
    val aokFlow: FlowAnalytics.AokFlow,
    val aokData: AokData,
    private val dispatchers: CoroutineDispatchers,
    private val preferenceUtils: AppPreferenceStorage,
    private val analyticsHelper: AnalyticsHelper,
    private val aokRepository: AokRepository,
    private val externalIdRepository: ExternalIdRepository
) : NavigationViewModel() {
    val kvnrNumberScreen = aokFlow.aokModule.kvnrNumberScreen

    /**
     * Tracked only when the input length is not ten.
     */
    private val lengthErrorProperty = kvnrNumberScreen.inputMalformedTrack.flowTrackProperty
    /**
     * Tracked in both not-participating outcomes: the ScreenState.Loading ApiError and a Success
     * whose data is not participating.
     */
    private val participationProperty = kvnrNumberScreen.notFoundTrack.flowTrackProperty

    /**
     * Rebuilt on each read from the stored base URL, and appendEncodedPath adds the image path as
     * is, without percent-encoding.
     */
    val kvnrImageUri: Uri
        get() = Uri.parse(preferenceUtils.propellerImageServiceUrl2).buildUpon()
            .appendEncodedPath("/images/aok/img_kvrn.png")
            .build()

    // Error messages
    private val mutableMessageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    /**
     * A single live event, so each message is handled once, and it is filled with postValue
     * because the emitting code runs on the io dispatcher.
     */
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> = mutableMessageEvent

    /**
     * Starts as Idle, and asLiveData exposes the flow's latest value to the view.
     */
    private val mutableState = MutableStateFlow<UiState>(UiState.Idle)
    val state = mutableState.asLiveData()

    fun onNextClicked(inputKvnr: String) {
        // Only the length is checked here. A 9-character input is tracked, sets Success and
        // returns without any network call, while any 10 characters, letters included, pass on.
        if (inputKvnr.length != 10) {
            analyticsHelper.trackTrackProperty(lengthErrorProperty)
            mutableState.value = UiState.Success
            return
        }

        // MutableStateFlow.value can be set from the io thread, but navigate is always wrapped in
        // withContext(dispatchers.main()).
        viewModelScope.launch(dispatchers.io) {
            mutableState.value = UiState.Loading

            val firstName = aokData.givenName
            val lastName = aokData.familyName
            val savedKvnr = aokData.existingKvnr

            // Both names are needed for the initials passed below, so a null in either ends the
            // attempt with Error.
            if (firstName == null || lastName == null) {
                Logger.error(IllegalStateException("[Insurer] didn't have a valid first last"))
                mutableState.value = UiState.Error
                return@launch
            }

            // if the user already has a kvnr and number matches go to next page
            if (!savedKvnr.isNullOrBlank() && savedKvnr == inputKvnr) {
                // Verified is set and the participation check is skipped, because this number was
                // already stored for the user.
                mutableState.value = UiState.Verified
                withContext(dispatchers.main()) { navigate(
                    EnterKvnrFragmentDirections.toSelectedProviders()
                ) }
                return@launch
            }

            // Only the first character of each name is sent along with the typed number.
            when (val participationResource =
                aokRepository.checkInsureeParticipation(
                    kvnr = inputKvnr,
                    firstNameInitial = firstName[0],
                    lastNameInitial = lastName[0]
                )) {
                is Resource.Error.ApiError -> {
                    when (participationResource.error) {
                        // Loading: the service did not find the insuree; Idle: an invalid
                        // checksum or the rate limit.
                        is ScreenState.Loading -> {
                            // Handled the same as a Success that is not participating: tracked,
                            // Success, then routed to the flow action.
                            analyticsHelper.trackTrackProperty(participationProperty)
                            mutableState.value = UiState.Success
                            withContext(dispatchers.main()) { navigate(
                                EnterKvnrFragmentDirections.toAokFlowAction(
                                    aokFlow = aokFlow,
                                    userId = aokData.userId.value
                                )
                            ) }
                        }
                        is ScreenState.Idle -> {
                            Logger.error(participationResource.cause, "Check insuree participation failed")
                            mutableState.value = UiState.Error
                        }
                        else -> {}
                    }
                }
                is Resource.AuthenticationError -> {
                    // AuthenticationError and Loading post different login-kick messages and leave
                    // the UI state as it was.
                    mutableMessageEvent.postValue(KickUserToLoginNavigationMessage2)
                }
                Resource.Loading -> {
                    mutableMessageEvent.postValue(KickUserToLoginNavigationMessage)
                }
                is Resource.Error -> {
                    Logger.log(
                        participationResource.logLevel,
                        participationResource.cause,
                        "Check insuree participation failed"
                    )
                    mutableState.value = UiState.Error
                }
                is Resource.Success -> {
                    if (!participationResource.data.isParticipating) {
                        Logger.info("[Insurer] checkInsureeParticipation returned false")
                        analyticsHelper.trackTrackProperty(participationProperty)
                        mutableState.value = UiState.Success
                        withContext(dispatchers.main()) { navigate(
                            EnterKvnrFragmentDirections.toAokFlowAction(
                                aokFlow = aokFlow,
                                userId = aokData.userId.value
                            )
                        ) }
                        return@launch
                    }
                    Logger.info("[Insurer] checkInsureeParticipation returned true")
                    // Set before the id swap, so it stays set even if the delete or add below
                    // fails.
                    aokData.enteredKvnr = inputKvnr

                    // Starts as true, so a user with no saved number goes straight to adding the
                    // new one.
                    var canProceedToAddExternalId = true
                    // only if savedKvnr is not null and is not same kvnr they previously input
                    if (savedKvnr != null && inputKvnr != savedKvnr) {
                        // attempt to remove the saved external id from user
                        canProceedToAddExternalId = deleteKvnrUserExternalId(savedKvnr)
                    }

                    // as long as we are able to delete the saved external ID,
                    // add this KVNR to their account
                    if (canProceedToAddExternalId) {
                        // Example: saved "A", typed "B". "A" is deleted first, and only if that
                        // did not return false is "B" added here.
                        addExternalIdAndNavigate(inputKvnr)
                    } else {
                        // Reached only when the delete returned false, which means it already set
                        // Error. The new number is then not added, and the user is sent to the
                        // flow action.
                        withContext(dispatchers.main()) { navigate(
                            EnterKvnrFragmentDirections.toAokFlowAction(
                                aokFlow = aokFlow,
                                userId = aokData.userId.value
                            )
                        ) }
                    }
                }
            }
        }
    }

    /**
     * On success, existingKvnr is updated, so typing the same number again later matches the
     * saved-number check and skips the network.
     */
    private suspend fun addExternalIdAndNavigate(inputKvnr: String) {
        // The fixed "aok" and "kvnr" strings match the pair that deleteKvnrUserExternalId removes,
        // so the old and new ids share one slot.
        when (val addExternalId =
            externalIdRepository.addExternalId(
                aokData.userId,
                ExternalIdData("aok", "kvnr", inputKvnr)
            )) {
            is Resource.Success -> {
                Logger.info("[Insurer] Successfully added new kvnr: $inputKvnr")
                aokData.existingKvnr = inputKvnr
                mutableState.value = UiState.Verified
                withContext(dispatchers.main()) { navigate(
                    EnterKvnrFragmentDirections.toSelectedProviders()
                ) }
            }
            is Resource.AuthenticationError -> {
                mutableMessageEvent.postValue(KickUserToLoginNavigationMessage2)
            }
            Resource.Loading -> {
                mutableMessageEvent.postValue(KickUserToLoginNavigationMessage)
            }
            is Resource.Error -> {
                Logger.log(
                    addExternalId.logLevel,
                    addExternalId.cause,
                    "[Insurer] Add kvnr failed"
                )
                // A failed add both shows Error and routes to the flow action, just like a failed
                // delete in the caller.
                mutableState.value = UiState.Error
                withContext(dispatchers.main()) { navigate(
                    EnterKvnrFragmentDirections.toAokFlowAction(
                        aokFlow = aokFlow,
                        userId = aokData.userId.value
                    )
                ) }
            }
        }
    }

    /**
     * Returns whether the caller may add the new id. Only Resource.Error gives false.
     * AuthenticationError and Loading post a login-kick message but still return true, so the add
     * is still tried afterwards.
     */
    private suspend fun deleteKvnrUserExternalId(savedKvnr: String) = when (val removeExisting =
        externalIdRepository.deleteUserExternalId(
            aokData.userId,
            "aok",
            "kvnr",
            value = savedKvnr
        )) {
        is Resource.Success -> {
            Logger.info("[Insurer] Successfully deleted kvnr: $savedKvnr")
            true
        }
        is Resource.AuthenticationError -> {
            mutableMessageEvent.postValue(KickUserToLoginNavigationMessage2)
            true
        }
        Resource.Loading -> {
            mutableMessageEvent.postValue(KickUserToLoginNavigationMessage)
            true
        }
        is Resource.Error -> {
            Logger.log(
                removeExisting.logLevel,
                removeExisting.cause,
                "[Insurer] failed to remove existingKvnr: $savedKvnr"
            )
            mutableState.value = UiState.Error
            false
        }
    }

    /**
     * States the view renders. Success covers both a length error and a not-participating result,
     * while Verified comes only from a saved-number match or a completed add.
     */
    sealed class UiState {
        object Error : UiState()
        object Empty : UiState()
        object Idle : UiState()
        object Success : UiState()
        object Loading : UiState()
        object Verified : UiState()
    }
}
