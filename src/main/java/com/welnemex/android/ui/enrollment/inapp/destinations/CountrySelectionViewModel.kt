/*
 * Backs the country-picking step of in-app enrollment: it builds the list of supported countries
 * with one marked as selected, saves the chosen country into the stored enrollment data, and
 * resolves the sponsor server entry for that country under the current environment key. On
 * creation and on each Next press, initializeServerDataForCountry looks that entry up; when one is
 * found, it saves the group and API URL and emits a server-data event. Next then requests sponsors
 * and either navigates onward or posts an error state. The UI observes progressErrorState,
 * countryItems and serverDataChangedEvent, plus the navigation inherited from NavigationViewModel.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentData
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentInteractor
import com.welnemex.android.ui.enrollment.inapp.PropellerDialogFragmentDirections
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.data.common.Country
import com.welnemex.data.discovery.model.EnvironmentKey
import com.welnemex.data.discovery.model.SponsorConfigData.ServerData
import coroutines.CoroutineDispatchers
import app.core.AnalyticsTracker
import app.core.CountryUtils
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import logging.Logger as Logger2

class CountrySelectionViewModel(
    private val preferenceUtils: AppPreferenceStorage,
    private val networkUtils: NetworkUtils,
    private var inAppEnrollmentInteractor: InAppEnrollmentInteractor,
    private val segmentSetupUtils: AnalyticsTracker,
    private val stringProvider: ResourceHelper,
    private val analyticsHelper: AnalyticsHelper,
    private val dispatchers: CoroutineDispatchers,
    quickEnrollFlow: FlowAnalytics.QuickEnrollFlow,
) : NavigationViewModel() {

    /**
     * Holds the coroutine started by the last Next press, so a new press starts work only when
     * there is no job or the previous one is no longer active.
     */
    private var onNextButtonPressJob: Job? = null

    val analyticsScreen = quickEnrollFlow.module.countryListScreen

    /**
     * A getter rather than a stored value, so each read takes the environment key currently in
     * preferences.
     */
    private val environmentKey get() = preferenceUtils.serverEnvironmentKey
    /**
     * Read once at construction and then mutated in place by the selectedCountry setter and
     * initializeServerDataForCountry, each of which writes the whole object back through
     * setEnrollmentData.
     */
    private val inAppEnrollmentData: InAppEnrollmentData = preferenceUtils.enrollmentData

    private val mutableProgressErrorState = MutableLiveData<ProgressErrorState>()
    val progressErrorState: LiveData<ProgressErrorState> = mutableProgressErrorState

    private fun postProgressErrorState(
        visibility: ProgressErrorVisibility,
        progressTextId: Int? = null,
        errorTextId: Int? = null,
    ) {
        // Uses postValue, so callers need not be on the main thread; several posts made before the
        // main thread runs may reach observers only as the last one.
        mutableProgressErrorState.postValue(ProgressErrorState(visibility, progressTextId, errorTextId))
    }

    /**
     * Posted only when a matching ServerData entry is found for the country.
     */
    private val mutableServerDataChangedEvent = SingleLiveEvent<ServerData>()
    val serverDataChangedEvent: LiveData<ServerData> = mutableServerDataChangedEvent

    private val mutableCountryItems = MutableLiveData<List<CountryItem>>()
    val countryItems: LiveData<List<CountryItem>> = mutableCountryItems

    /**
     * Falls back to the locale country when no country is saved; that fallback is not persisted
     * until the setter runs. The setter derives the group from the country tag, and a later server
     * lookup may overwrite that group with serverData.group.
     */
    var selectedCountry: Country
        get() = inAppEnrollmentData.userCountry ?: CountryUtils.getLocaleCountry()
        set(country) {
            inAppEnrollmentData.userCountry = country
            inAppEnrollmentData.group = CountryUtils.getCountryTag(country)
            preferenceUtils.setEnrollmentData(inAppEnrollmentData)
        }

    init {
        // Resolves server data for the initial country before publishing the list, so
        // serverDataChangedEvent can fire before any items appear. Rows are marked selected by
        // reference comparison with selectedCountry.
        viewModelScope.launch(CoroutineName("initCountrySelectionViewModel") + dispatchers.main) {
            initializeServerDataForCountry(selectedCountry)
            mutableCountryItems.postValue(
                CountryUtils.getSupportedCountries()
                    .map { country ->
                        CountryItem(country, stringProvider.getString(CountryUtils.getCountryNameResId(country)), (country === selectedCountry))
                    }
            )
        }
    }

    /**
     * Picks the sponsor config list for the current environment and takes the first entry whose
     * country matches; a null list or no match gives null. For example, under TEST with no entry
     * for the country, the method logs, persists nothing, emits no event and returns null.
     */
    suspend fun initializeServerDataForCountry(country: Country): ServerData? {
        return withContext(dispatchers.main) {
            val sponsorConfigData = preferenceUtils.getSponsorConfigData()
            val serverData = when (environmentKey) {
                EnvironmentKey.DEV -> sponsorConfigData.dev?.find { result -> result.country == country }
                EnvironmentKey.TEST -> sponsorConfigData.test?.find { result -> result.country === country }
                EnvironmentKey.DEMO -> sponsorConfigData.demo?.find { result -> result.country === country }
                EnvironmentKey.SANDBOX -> sponsorConfigData.sandbox?.find { result -> result.country === country }
                EnvironmentKey.PRODUCTION -> sponsorConfigData.prod?.find { result -> result.country === country }
            }

            // On a match, three effects follow: the stored group is replaced, the API URL is
            // saved, and the event is posted. The match is then returned to the caller.
            if (serverData != null) {
                with(inAppEnrollmentData) {
                    group = serverData.group
                    preferenceUtils.setEnrollmentData(this)
                }
                preferenceUtils.setPropellerApiUrl(serverData.url)
                mutableServerDataChangedEvent.postValue(serverData)
            } else {
                Logger2.d(
                    ServerInfoNotFoundForEnvironmentException(
                        String.format("Environment: %s has no matching ServerInfo for country: %s", environmentKey.serializedValue, country.serializedValue)
                    )
                )
            }

            serverData
        }
    }

    /**
     * Only rebuilds the rows with the tapped country marked; nothing is persisted here, since the
     * choice is saved when Next is pressed.
     */
    fun onCountrySelected(selectedCountry: CountryItem) {
        mutableCountryItems.postValue(
            CountryUtils.getSupportedCountries()
                .map { country ->
                    CountryItem(country, stringProvider.getString(CountryUtils.getCountryNameResId(country)), (country === selectedCountry.country))
                }
        )
    }

    fun onNextButtonPressed(countryItem: CountryItem) {
        // Ignore presses while a previous request is still running
        if (onNextButtonPressJob == null || ((onNextButtonPressJob?.isActive) != true)) {
            onNextButtonPressJob = viewModelScope.launch(
                CoroutineName("initializeServerDataAndRequestSponsors") + dispatchers.main
            ) {
                // Saved before the connectivity check, so the choice is kept even when the device
                // is offline.
                selectedCountry = countryItem.country
                if (networkUtils.isConnected()) {
                    postProgressErrorState(ProgressErrorVisibility.PROGRESS, R.string.enrollmentSavingData)

                    // Runs the lookup again for the pressed country, which may differ from the one
                    // resolved at init.
                    val serverData = initializeServerDataForCountry(countryItem.country)

                    if (serverData == null) {
                        Logger2.d(
                            ServerInfoNotFoundForEnvironmentException(
                                String.format("Environment: %s has no matching ServerInfo for country: %s", environmentKey.serializedValue, countryItem.country.serializedValue)
                            )
                        )
                        // Shows the config error and stops, so no sponsor request is made without
                        // server data.
                        postProgressErrorState(ProgressErrorVisibility.ERROR, errorTextId = R.string.enrollmentConfigErrorErrorMessage)
                        return@launch
                    }

                    // The when yields a ProgressErrorState, which is posted after any navigation
                    // the Success branch has started.
                    when (
                        val result = inAppEnrollmentInteractor.requestSponsors(countryItem.country)
                    ) {
                        is InAppEnrollmentInteractor.RequestSponsorsResult.Success -> {
                            segmentSetupUtils.initAnalytics()
                            // An empty sponsor list routes to the no-commercial-program screen
                            // with the country's serialized value and the stored group. The
                            // non-null assertion relies on the group set by the setter or the
                            // server lookup above.
                            if (result.sponsorData.isEmpty()) {
                                navigate(
                                    EnrollmentCountryFragmentDirections
                                        .actionEnrollmentCountryToEnrollmentNoCommercialProgram(countryItem.country.serializedValue, inAppEnrollmentData.group!!, null)
                                )
                            } else {
                                // The country-selection track is sent only on the path that
                                // continues to disease selection.
                                analyticsHelper.trackTrackProperty(
                                    analyticsScreen.selectCountryTrack.createSelectProperty(countryItem.countryString)
                                )
                                navigate(
                                    EnrollmentCountryFragmentDirections.actionEnrollmentCountryToEnrollmentDiseaseSelection()
                                )
                            }
                            ProgressErrorState(ProgressErrorVisibility.HIDDEN)
                        }
                        is InAppEnrollmentInteractor.RequestSponsorsResult.Failure ->
                            ProgressErrorState(ProgressErrorVisibility.ERROR, errorTextId = R.string.errorCommunicatingWithServer)
                    }.let { mutableProgressErrorState.postValue(it) }
                } else {
                    // Offline presses show the internet-error dialog and post no progress state,
                    // so the screen keeps its previous state.
                    val directions = PropellerDialogFragmentDirections.actionGlobalPropellerDialog(
                        R.string.enrollmentInternetErrorDialogTitle,
                        R.string.enrollmentInternetErrorDialogDescription,
                        R.drawable.ic_internet_error,
                        R.string.enrollmentInternetErrorPositiveButtonLabel
                    )
                    navigate(directions)
                }
            }
        }
    }

    /**
     * Swaps the interactor; any requestSponsors call made after this uses the new instance.
     */
    fun updateInAppEnrollmentInteractor(inAppEnrollmentInteractor: InAppEnrollmentInteractor) {
        this.inAppEnrollmentInteractor = inAppEnrollmentInteractor
    }

    /**
     * One row of the country list, holding the country, its localized display name and whether it
     * is the marked choice; isSelected defaults to false.
     */
    data class CountryItem(
        val country: Country,
        val countryString: String,
        val isSelected: Boolean = false,
    )
}
