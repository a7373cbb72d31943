/*
 * Runs the start step of the AOK flow. It checks connectivity, loads the AOK user, reads the
 * user's existing KVNR and provider external IDs, and looks up each provider's doctor to prefill
 * the shared AokData, then moves on to the KVNR entry screen. loadAokData is one coroutine on the
 * main dispatcher that stops at the first failed call. Authentication errors and Loading results
 * post a kick-to-login message on navigationMessageEvent, and other errors are logged and open the
 * error dialog. AokData is passed in and changed in place, so later steps see what is filled in
 * here.
 */
package com.welnemex.android.ui.aok.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import aok.AokData
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.repository.aok.AokRepository
import com.welnemex.repository.external.ExternalIdRepository
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import ui.extensions.logLevel
import kotlinx.coroutines.launch
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import logging.Logger
import app.navigation4.StartFragmentDirections
import app.navigation6.AokFlowDirections
import app.data.result.Resource

class StartViewModel(
    private val aokData: AokData,
    private val userRepository: UserRepository,
    private val externalIdRepository: ExternalIdRepository,
    private val aokRepository: AokRepository,
    private val dispatchers: CoroutineDispatchers,
    private val networkUtils: NetworkUtils
) : NavigationViewModel() {

    companion object {
        /**
         * Both external ID lookups pass the same type; only the name (kvnr or providerid) differs.
         */
        private const val AOK_EXTERNAL_ID_TYPE = "aok"
        private const val KVNR_EXTERNAL_ID_NAME = "kvnr"
        private const val PROVIDER_ID_EXTERNAL_ID_TYPE = "providerid"
    }

    /**
     * Login redirects go through this event, while dialogs and the next screen go through
     * navigate().
     */
    private val navigationMessages = SingleLiveEvent<SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<SimpleNavigationMessage> = navigationMessages
    private val stateMutable = SingleLiveEvent<ViewState>()
    val state: LiveData<ViewState> = stateMutable

    fun loadAokData() {
        viewModelScope.launch(dispatchers.main()) {
            // Loading is posted first so the fragment shows progress for the whole run.
            stateMutable.value = ViewState.Loading

            // When offline, no repository call is made; StartFragment finishes the activity once
            // the no-internet dialog returns its result.
            if (!networkUtils.isConnected()) {
                navigate(AokFlowDirections.noInternetDialog())
                stateMutable.value = ViewState.Idle
                return@launch
            }

            val userResponse = userRepository.getAokUser(aokData.userId)
            // A null user stops the flow with the generic start error dialog.
            val user = userResponse ?: run {
                navigate(AokFlowDirections.errorDialog(R.string.aokStartError))
                stateMutable.value = ViewState.Idle
                return@launch
            }
            aokData.populateFromPatient(user)

            val fetchKvnrResponse = externalIdRepository
                    .getUserExternalIds(user.userId, AOK_EXTERNAL_ID_TYPE, KVNR_EXTERNAL_ID_NAME)

            when (fetchKvnrResponse) {
                is Resource.Success -> {
                    // Only the first returned entry is used; an empty list leaves existingKvnr as
                    // it was.
                    if (fetchKvnrResponse.data.isNotEmpty())
                        aokData.existingKvnr = fetchKvnrResponse.data.first().value
                }
                is Resource.AuthenticationError -> {
                    navigationMessages.value = KickUserToLoginNavigationMessage
                    return@launch
                }
                is Resource.Loading -> {
                    // A Loading result is handled like an authentication failure, but through the
                    // second login message.
                    navigationMessages.value = KickUserToLoginNavigationMessage2
                    return@launch
                }
                is Resource.Error -> {
                    Logger.log(fetchKvnrResponse.logLevel, fetchKvnrResponse.cause, "[AOK] failed to get KVNR")
                    navigate(AokFlowDirections.errorDialog(R.string.aokStartError))
                    return@launch
                }
            }
            // End fetching Kvnr ##################################################

            val externalIdResponse = externalIdRepository
                    .getUserExternalIds(user.userId, AOK_EXTERNAL_ID_TYPE, PROVIDER_ID_EXTERNAL_ID_TYPE)
            // Only a Success result yields the provider list; every other branch posts navigation
            // and returns.
            val list =
                when (externalIdResponse) {
                    is Resource.Success -> externalIdResponse.data
                    is Resource.AuthenticationError -> {
                        navigationMessages.value= KickUserToLoginNavigationMessage
                        return@launch
                    }
                    is Resource.Loading -> {
                        navigationMessages.value = KickUserToLoginNavigationMessage2
                        return@launch
                    }
                    is Resource.Error -> {
                        Logger.log(externalIdResponse.logLevel, externalIdResponse.cause, "[AOK] failed getting external Id's")
                        navigate(AokFlowDirections.errorDialog(R.string.aokStartError))
                        return@launch
                    }
                    else -> {
                        navigateToHome()
                        stateMutable.value = ViewState.Idle
                        return@launch
                    }
                }

            // A user with no linked providers skips the doctor lookup and goes straight to KVNR
            // entry.
            if (list.isEmpty()) {
                navigateToHome()
                stateMutable.value = ViewState.Idle
                return@launch
            }

            list.forEach {
                Logger.d("[AOK] Found Provider value: ${it.value}")
                // Each value holds an organization id and a provider joined by ":". For example,
                // "12:34" gives organizationId "12" and provider "34", and any part after a second
                // colon is ignored.
                val organizationId = it.value.split(":")[0]
                val provider = it.value.split(":")[1]

                val response = aokRepository.doctorSearchExact(
                        organizationId,
                        provider)
                when (response) {
                    is Resource.Success -> {
                        // A null result adds nothing. Each found doctor goes into both lists, so
                        // linked doctors start out selected, and the contains checks keep a
                        // repeated load from adding the same doctor twice.
                        response.data?.let { doctorSearchInfo ->
                            if (!aokData.existingDoctors.contains(doctorSearchInfo)) {
                                aokData.existingDoctors.add(doctorSearchInfo)
                            }
                            if (!aokData.selectedDoctors.contains(doctorSearchInfo)) {
                                aokData.selectedDoctors.add(doctorSearchInfo)
                            }
                        }
                    }
                    is Resource.AuthenticationError -> {
                        navigationMessages.value = KickUserToLoginNavigationMessage
                        return@launch
                    }
                    is Resource.Loading -> {
                        navigationMessages.value = KickUserToLoginNavigationMessage2
                        return@launch
                    }
                    is Resource.Error -> {
                        // One failed lookup stops the loop; doctors already added by earlier
                        // iterations stay in aokData.
                        Logger.log(response.logLevel, response.cause, "[AOK] failed getting provider from doctorExactSearch")
                        navigate(AokFlowDirections.errorDialog(R.string.aokStartError))
                        return@launch
                    }

                }
            }

            // Reached only after every provider lookup succeeded.
            navigateToHome()
            stateMutable.value = ViewState.Idle
        }
    }

    /**
     * Despite its name, this opens the KVNR entry destination.
     */
    private fun navigateToHome() = navigate(StartFragmentDirections.toEnterKvnrFragment())

    /**
     * Loading shows the fragment's progress views and Idle hides them.
     */
    sealed class ViewState {
        object Idle : ViewState()
        object Loading : ViewState()
    }
}
