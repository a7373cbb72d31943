/*
 * Runs doctor searches for the AOK provider-search screen and publishes the results as LiveData.
 * Both search entry points share one searchJob: each call cancels the previous job and starts a
 * new coroutine on the IO dispatcher. That coroutine waits debounceDelayMillis, then maps the
 * repository Resource to results, a navigation message or a log entry. Picking a doctor from the
 * results navigates onward with that DoctorInfo as the argument.
 */
package com.welnemex.android.ui.aok.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import aok.AokData
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.AokFlow
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage
import com.welnemex.repository.aok.AokRepository
import com.welnemex.repository.aok.appmodel.DoctorInfo
import coroutines.CoroutineDispatchers
import ui.extensions.logLevel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import logging.Logger
import app.navigation4.ProviderSearchFragmentDirections
import app.data.result.Resource

class DoctorSearchViewModel(
    private val aokFlow: AokFlow,
    val analyticsHelper: AnalyticsHelper,
    private val aokData: AokData,
    private val dispatchers: CoroutineDispatchers,
    val aokRepository: AokRepository
) : NavigationViewModel() {

    private val navigationMessageMutable = SingleLiveEvent<SimpleNavigationMessage>()
    val navigationMessageEvent : LiveData<SimpleNavigationMessage> = navigationMessageMutable

    /**
     * Analytics screen definition taken from aokFlow; only the submit path uses it, to build the
     * providers-found tracking property.
     */
    val searchScreen = aokFlow.aokModule.searchForProvidersScreen
    /**
     * Shared by both search methods, so a submit cancels a pending text-change search and the
     * reverse.
     */
    private var searchJob : Job? = null

    private val searchResultsMutable = MutableLiveData<List<DoctorInfo>>()
    val searchResults : LiveData<List<DoctorInfo>> = searchResultsMutable

    /**
     * Builds the directions action with the chosen DoctorInfo as its argument and hands it to
     * navigate.
     */
    fun onDoctorSelected(selectedDoctorItem: DoctorInfo) {
        val action = ProviderSearchFragmentDirections.toSelectedProviders(selectedDoctorItem)
        navigate(action)
    }

    // Wait before each search so that a newer call can cancel the pending one
    val debounceDelayMillis = 500L
    fun onSearchSubmitClicked(searchText: String?) {
        // Cancelling while the new job is still in delay stops it before any request. For example,
        // if "Mü" is submitted and "Mül" follows within 500 ms, only "Mül" is searched.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(dispatchers.io) {
            // A null text still cancels the earlier search but starts no new one, so the current
            // results stay as they are.
            searchText ?: return@launch
            delay(debounceDelayMillis)

            when (val result = aokRepository.searchDoctor(searchText)) {
                is Resource.Success -> {
                    // Records how many doctors were found. onSearchTextChanged does not send this.
                    analyticsHelper.trackTrackProperty(searchScreen.providersFoundTrack.buildSearchProperty(result.data.doctorList.size))
                    // postValue is needed because this runs on the IO dispatcher, not the main
                    // thread.
                    searchResultsMutable.postValue(result.data.doctorList)
                }
                is Resource.AuthenticationError -> navigationMessageMutable.postValue(KickUserToLoginNavigationMessage)
                is Resource.Loading -> navigationMessageMutable.postValue(KickUserToLoginNavigationMessage2)
                is Resource.Error -> {
                    Logger.log(result.logLevel, result.cause, "[AOK] search failed")
                }
            }
        }
    }

    /**
     * Same debounce and result handling as onSearchSubmitClicked, but it sends no analytics event.
     */
    fun onSearchTextChanged(searchText: String?) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(dispatchers.io) {
            searchText ?: return@launch
            delay(debounceDelayMillis)

            when (val result = aokRepository.searchDoctor(searchText)) {
                is Resource.Success -> {
                    searchResultsMutable.postValue(result.data.doctorList)
                }
                is Resource.AuthenticationError -> navigationMessageMutable.postValue(KickUserToLoginNavigationMessage)
                is Resource.Loading -> navigationMessageMutable.postValue(KickUserToLoginNavigationMessage2)
                is Resource.Error -> {
                    Logger.log(result.logLevel, result.cause, "[AOK] search failed")
                }
            }
        }
    }
}
