/*
 * Drives the enrollment country screen. It resolves the user's country from stored enrollment data
 * or the device locale. It then looks up that country's server entry for the current environment
 * in the stored sponsor configuration. When Next is pressed, it requests sponsors and navigates
 * onward. initializeCountry, or initializeServerDataForCountry directly, has to run before
 * onNextButtonPressed, because the Next handler reads the foundServerData and inAppEnrollmentData
 * that those calls fill in. Progress and errors are published through progressErrorState, and
 * serverDataChangedEvent is posted whenever a matching server entry is found.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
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
import com.welnemex.data.discovery.model.SponsorConfigData
import app.core.AnalyticsEvent
import app.core.AnalyticsTracker
import app.core.BrazeManager
import app.core.CountryUtils
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger as Logger2

class EnrollmentCountryViewModel(
    private val preferenceUtils: AppPreferenceStorage,
    private val networkUtils: NetworkUtils,
    brazeUtils: BrazeManager,
    inAppEnrollmentInteractor: InAppEnrollmentInteractor,
    private val segmentSetupUtils: AnalyticsTracker,
    private val analyticsHelper: AnalyticsHelper,
    private val stringProvider: ResourceHelper,
    private val dispatchers: CoroutineDispatchers,
    quickEnrollFlow: FlowAnalytics.QuickEnrollFlow
) : NavigationViewModel() {

    val analyticsScreen = quickEnrollFlow.module.isThisYourCountryScreen

    private var inAppEnrollmentInteractor = inAppEnrollmentInteractor
    /**
     * Loaded from preferences at construction and reloaded by initializeCountry. It is changed in
     * place (userCountry, group), and those changes are persisted only when
     * initializeServerDataForCountry finds a server entry.
     */
    private var inAppEnrollmentData: InAppEnrollmentData = preferenceUtils.enrollmentData

    var foundServerData: SponsorConfigData.ServerData? = null
        private set
    /**
     * Read from preferences on every access, so the server lookup always uses the currently stored
     * environment.
     */
    private val environmentKey: EnvironmentKey
        get() = preferenceUtils.serverEnvironmentKey

    private val mutableProgressErrorState = MutableLiveData<ProgressErrorState>()
    val progressErrorState: LiveData<ProgressErrorState> = mutableProgressErrorState

    /**
     * Posted by initializeServerDataForCountry each time the country matches a server entry,
     * carrying that entry.
     */
    private val mutableServerDataChangedEvent = SingleLiveEvent<SponsorConfigData.ServerData>()
    val serverDataChangedEvent: LiveData<SponsorConfigData.ServerData> = mutableServerDataChangedEvent

    private val mutableCancelCountrySelectionEvent = SingleLiveEvent<Unit>()
    val cancelCountrySelectionEvent: LiveData<Unit> = mutableCancelCountrySelectionEvent

    init {
        brazeUtils.logEvent(AnalyticsEvent.AccountCreationFlowLoaded)
    }

    /**
     * Uses postValue, so it can be called from any thread; observers receive the value later on
     * the main thread.
     */
    private fun postProgressErrorState(
        visibility: ProgressErrorVisibility,
        @StringRes progressTextId: Int? = null,
        @StringRes errorTextId: Int? = null
    ) {
        mutableProgressErrorState.postValue(ProgressErrorState(visibility, progressTextId, errorTextId))
    }

    fun onSelectCountryClicked() {
        analyticsHelper.trackTrackProperty(analyticsScreen.countryListTrack.trackProperty)
        navigate(
            EnrollmentCountryFragmentDirections
                .actionEnrollmentCountryToEnrollmentCountrySelection()
        )
    }

    /**
     * Unlike initializeCountry, this falls back to the locale country without writing it into
     * inAppEnrollmentData.
     */
    fun getSelectedCountry(): Country =
        inAppEnrollmentData.userCountry ?: CountryUtils.getLocaleCountry()

    fun initializeCountry() {
        inAppEnrollmentData = preferenceUtils.enrollmentData
        // The locale fallback is stored only in memory here. It reaches preferences only if a
        // server entry matches and setEnrollmentData runs below.
        val country = inAppEnrollmentData.userCountry
            ?: CountryUtils.getLocaleCountry().also {
                inAppEnrollmentData.userCountry = it
            }
        initializeServerDataForCountry(country)
    }

    fun initializeServerDataForCountry(country: Country) {
        val sponsorConfigData = preferenceUtils.sponsorConfigData
        // Picks the server list for the stored environment, for example the test list when the key
        // is TEST. If that list is null or has no entry for the country, foundServerData becomes
        // null.
        foundServerData = when (environmentKey) {
            EnvironmentKey.DEV -> sponsorConfigData.dev
            EnvironmentKey.TEST -> sponsorConfigData.test
            EnvironmentKey.DEMO -> sponsorConfigData.demo
            EnvironmentKey.SANDBOX -> sponsorConfigData.sandbox
            EnvironmentKey.PRODUCTION -> sponsorConfigData.prod
        }?.find { it.country == country }
        // On a match, the entry's group is copied into the enrollment data, which is then saved
        // together with the entry's API URL before the event is posted.
        foundServerData?.let {
            inAppEnrollmentData.group = it.group
            preferenceUtils.setEnrollmentData(inAppEnrollmentData)
            preferenceUtils.setPropellerApiUrl(it.url)
            mutableServerDataChangedEvent.postValue(it)
        }
        // A missing match is only logged, not thrown; onNextButtonPressed turns it into a
        // configuration error.
        if (foundServerData == null) {
            Logger2.d(ServerInfoNotFoundForEnvironmentException("Environment: ${environmentKey.serializedValue} has no matching ServerInfo for country: ${country.serializedValue}"))
        }
    }

    fun onNextButtonPressed() {
        // Clears any earlier error before the checks below, so each press starts from a hidden
        // state.
        postProgressErrorState(ProgressErrorVisibility.HIDDEN)

        val userCountry: Country? = inAppEnrollmentData.userCountry

        // With no country chosen, an error is shown and neither the network nor the server is
        // touched.
        userCountry ?: run {
            postProgressErrorState(
                ProgressErrorVisibility.ERROR,
                null,
                R.string.enrollmentCountrySelectionError
            )
            return
        }
        // When offline, the internet error dialog is shown instead of attempting the request.
        if (!networkUtils.isConnected()) {
            navigate(
                PropellerDialogFragmentDirections.actionGlobalPropellerDialog(
                    R.string.enrollmentInternetErrorDialogTitle,
                    R.string.enrollmentInternetErrorDialogDescription,
                    R.drawable.ic_internet_error,
                    R.string.enrollmentInternetErrorPositiveButtonLabel
                )
            )
            return
        }
        // Depends on the lookup from the last initializeServerDataForCountry call; if it found
        // nothing, the run branch below shows a configuration error.
        foundServerData?.let {
            postProgressErrorState(ProgressErrorVisibility.PROGRESS, R.string.enrollmentSavingData)
            viewModelScope.launch(CoroutineName("requestSponsorsCountry")) {
                withContext(dispatchers.io()) {
                    // The sponsor request, the analytics setup and the navigation calls all run on
                    // the io dispatcher.
                    var result = when (val result = inAppEnrollmentInteractor.requestSponsors(userCountry)) {
                        is InAppEnrollmentInteractor.RequestSponsorsResult.Success -> {
                            segmentSetupUtils.initAnalytics()
                            // An empty sponsor list routes to the no-commercial-program screen,
                            // passing the group that initializeServerDataForCountry copied from
                            // the matched entry.
                            if (result.sponsorData.isEmpty()) {
                                navigate(
                                    EnrollmentCountryFragmentDirections.actionEnrollmentCountryToEnrollmentNoCommercialProgram(
                                        countryEnum = userCountry.serializedValue,
                                        group = inAppEnrollmentData.group!!,
                                        diseaseEnum = null
                                    )
                                )
                            } else {
                                // The selection is tracked with the country's localized display
                                // name rather than its serialized value.
                                val countryStringResId =
                                    CountryUtils.getCountryNameResId(userCountry)
                                val countryString =
                                    stringProvider.getString(countryStringResId)
                                analyticsHelper.trackTrackProperty(
                                    analyticsScreen.selectCountryTrack
                                        .createSelectProperty(countryString)
                                )
                                navigate(
                                    EnrollmentCountryFragmentDirections.actionEnrollmentCountryToEnrollmentDiseaseSelection()
                                )
                            }
                            // Both success routes hide the progress indicator; a failure instead
                            // shows the server communication error. Either state is posted once,
                            // after the when.
                            ProgressErrorState(ProgressErrorVisibility.HIDDEN)
                        }
                        is InAppEnrollmentInteractor.RequestSponsorsResult.Failure -> ProgressErrorState(
                            ProgressErrorVisibility.ERROR,
                            errorTextId = R.string.errorCommunicatingWithServer
                        )

                    }
                    mutableProgressErrorState.postValue(result)
                }
            }
        } ?: run {
            Logger2.d(ServerInfoNotFoundForEnvironmentException("Environment: ${environmentKey.serializedValue} has no matching ServerInfo for country: ${userCountry.serializedValue}"))
            postProgressErrorState(
                ProgressErrorVisibility.ERROR,
                errorTextId = R.string.enrollmentConfigErrorErrorMessage
            )
        }
    }

    /**
     * Replaces the interactor that subsequent sponsor requests from onNextButtonPressed will use.
     */
    fun updateInAppEnrollmentInteractor(inAppEnrollmentInteractor: InAppEnrollmentInteractor) {
        this.inAppEnrollmentInteractor = inAppEnrollmentInteractor
    }
}
