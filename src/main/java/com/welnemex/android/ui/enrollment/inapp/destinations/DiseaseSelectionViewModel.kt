/*
 * Runs the disease-selection step of in-app enrollment. It loads the enrollment record once from
 * preference storage, changes it in memory as the user picks a disease or a sponsor is chosen, and
 * writes it back to storage after each change. When Next is pressed it checks for a disease, a
 * country and a network connection, requests sponsors for that country and disease on the IO
 * dispatcher, and picks the next screen or the support dialog from how many sponsors come back and
 * their program flow. Progress and error text reach the screen through progressErrorState, and the
 * support dialog through dialogEvent.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.SupportDialer
import app.core.SupportEmailSender
import app.dialog.ActivityNavigator
import app.dialog.ContactSupportNavigator
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentData
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentInteractor
import com.welnemex.android.ui.enrollment.inapp.PropellerDialogFragmentDirections
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.android.util.SupportChatUtils
import com.welnemex.data.common.Country
import com.welnemex.data.sponsors.ProgramFlow
import com.welnemex.data.sponsors.SponsorData
import com.welnemex.data.user.model.enums.Disease
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiseaseSelectionViewModel(
    private val preferenceUtils: AppPreferenceStorage,
    private val networkUtils: NetworkUtils,
    private val supportPhone: SupportDialer,
    private val supportEmail: SupportEmailSender,
    private val supportChatUtils: SupportChatUtils,
    private val inAppEnrollmentInteractor: InAppEnrollmentInteractor,
    private val analyticsHelper: AnalyticsHelper,
    quickEnrollFlow: FlowAnalytics.QuickEnrollFlow
) : NavigationViewModel() {

    val analyticsScreen: FlowAnalytics.QuickEnrollFlow.QuickEnrollModule.DiseaseScreen =
        quickEnrollFlow.module.diseaseScreen

    /**
     * Read once when the view model is built and reused for its whole life, so validation and
     * navigation use this in-memory copy, which every setter here also writes back to storage.
     */
    private val inAppEnrollmentData: InAppEnrollmentData = preferenceUtils.getEnrollmentData()

    /**
     * Values are posted with postValue, since the support dialog can be triggered from inside the
     * IO coroutine.
     */
    private val mutableDialogEvent = SingleLiveEvent<ActivityNavigator>()
    val dialogEvent: LiveData<ActivityNavigator> = mutableDialogEvent

    private val mutableProgressErrorState: MutableLiveData<ProgressErrorState> = MutableLiveData()
    val progressErrorState: LiveData<ProgressErrorState> = mutableProgressErrorState

    /**
     * Saves the whole enrollment record, now holding the sponsor, before navigating, so the stored
     * record already holds the chosen sponsor when the email and password step opens.
     */
    private fun navigateToEmailPasswordEntryWithSelectedSponsor(sponsor: SponsorData) {
        inAppEnrollmentData.selectedSponsor = sponsor
        preferenceUtils.setEnrollmentData(inAppEnrollmentData)
        navigate(DiseaseSelectionFragmentDirections.actionEnrollmentDiseaseSelectionToEnrollmentEmailPasswordEntry())
    }

    /**
     * Uses postValue so it can be called from the main thread and from the IO coroutine alike;
     * both text ids default to null, which is how the HIDDEN state is posted.
     */
    private fun postProgressErrorState(
        visibility: ProgressErrorVisibility,
        progressTextId: Int? = null,
        errorTextId: Int? = null,
    ) {
        mutableProgressErrorState.postValue(ProgressErrorState(visibility, progressTextId, errorTextId))
    }

    private fun showContactSupportDialogMessage() {
        // Call and email options are always offered; the chat option is added only when preference
        // storage reports chat as supported, otherwise it is passed as null.
        mutableDialogEvent.postValue(
            ContactSupportNavigator(
                titleId = R.string.contactSupportDialogTitle,
                messageId = 0,
                call = ContactSupportNavigator.Call(supportPhone),
                chat = if (preferenceUtils.isChatSupported) ContactSupportNavigator.Chat(supportChatUtils) else null,
                email = ContactSupportNavigator.Email(supportEmail),
                positiveButtonData = ContactSupportNavigator.PositiveButtonData(android.R.string.ok)
            )
        )
    }

    /**
     * Returns the disease held in the in-memory record, which is null until one has been chosen or
     * loaded from storage.
     */
    fun getSelectedDisease(): Disease? {
        return inAppEnrollmentData.userDisease
    }

    /**
     * Checks the inputs, then starts the sponsor request in the background; nothing is returned,
     * and every outcome reaches the screen as a progress or error state, a dialog event or a
     * navigation.
     */
    fun onNextButtonPressed() {
        // Clear the last error message if present
        postProgressErrorState(ProgressErrorVisibility.HIDDEN)

        val disease = inAppEnrollmentData.userDisease
        val country = inAppEnrollmentData.userCountry

        var errorFound = false
        // The checks run in order and only the first failure is reported; for example, with both
        // disease and country missing, only the disease error is shown.
        if (disease == null) {
            errorFound = true
            postProgressErrorState(
                ProgressErrorVisibility.ERROR,
                errorTextId = R.string.enrollmentDiseaseSelectionError
            )
        } else if (country == null) {
            errorFound = true
            postProgressErrorState(
                ProgressErrorVisibility.ERROR,
                errorTextId = R.string.enrollmentCountrySelectionError
            )
        } else if (!networkUtils.isConnected()) {
            // A missing connection opens a dialog instead of posting an error state, so the state
            // stays HIDDEN from the first line of this method.
            errorFound = true
            // if there's a network error, show an error modal for the user.
            navigate(
                PropellerDialogFragmentDirections.actionGlobalPropellerDialog(
                    R.string.enrollmentInternetErrorDialogTitle,
                    R.string.enrollmentInternetErrorDialogDescription,
                    R.drawable.ic_internet_error,
                    R.string.enrollmentInternetErrorPositiveButtonLabel
                )
            )
        }

        // Checking disease and country again lets the compiler treat both as non-null inside this
        // block and inside the coroutine.
        if (!errorFound && disease != null && country != null) {
            postProgressErrorState(ProgressErrorVisibility.PROGRESS, progressTextId = R.string.enrollmentSavingData)

            // ASTHMA records the d1 value property and every other disease records the d2 value
            // property, just before the request starts.
            if (disease == Disease.ASTHMA) {
                analyticsHelper.trackTrackProperty(analyticsScreen.selectDiseaseTrack.d1ValueProperty)
            } else {
                analyticsHelper.trackTrackProperty(analyticsScreen.selectDiseaseTrack.d2ValueProperty)
            }

            // The coroutine belongs to viewModelScope, so it is cancelled with the view model, and
            // the blocking sponsor request runs on the IO dispatcher.
            viewModelScope.launch(CoroutineName("requestSponsorsCountryDisease")) {
                withContext(Dispatchers.IO) {
                    val progressError: ProgressErrorState = when (val result =
                        inAppEnrollmentInteractor.requestSponsors(country, disease)) {
                        is InAppEnrollmentInteractor.RequestSponsorsResult.Success -> {
                            // The number of sponsors returned picks the route: zero, exactly one,
                            // or two or more.
                            when (result.sponsorData.size) {
                                0 -> {
                                    // no sponsors: US COPD users go to web enrollment, others to the no commercial program screen
                                    if (country == Country.US && disease == Disease.COPD) {
                                        navigate(DiseaseSelectionFragmentDirections.actionEnrollmentDiseaseSelectionToWebEnrollmentFragment())
                                    } else {
                                        // Needs the record's group to be non-null here; the !!
                                        // throws otherwise.
                                        navigate(
                                            DiseaseSelectionFragmentDirections.actionEnrollmentDiseaseSelectionToEnrollmentNoCommercialProgram(
                                                country.serializedValue,
                                                inAppEnrollmentData.group!!,
                                                disease.serializedValue
                                            )
                                        )
                                    }
                                }
                                1 -> {
                                    val selectedSponsor = result.sponsorData[0]
                                    // With a single sponsor its program flow decides the route;
                                    // any flow not listed below only hides the progress spinner.
                                    when (selectedSponsor.programFlow) {
                                        ProgramFlow.NONE -> {
                                            // no program flow: show contact support dialog
                                            showContactSupportDialogMessage()
                                        }
                                        // A single MED_SELECT sponsor goes on to login only for US
                                        // asthma users; every other country and disease
                                        // combination gets the support dialog.
                                        ProgramFlow.MED_SELECT -> {
                                            if (country == Country.US && disease == Disease.ASTHMA) {
                                                // when there is only one sponsor for Asthma US users we need to display login screen anyway
                                                navigateToEmailPasswordEntryWithSelectedSponsor(selectedSponsor)
                                            } else {
                                                showContactSupportDialogMessage()
                                            }
                                        }
                                        ProgramFlow.TAKE_HOME, ProgramFlow.DORVAZA -> {
                                            // a single take-home or co-pack sponsor goes straight to email password enrollment entry.
                                            navigateToEmailPasswordEntryWithSelectedSponsor(selectedSponsor)
                                        }
                                        else -> {}
                                    }
                                }
                                else -> {
                                    // Two or more sponsors are not offered as a choice on this
                                    // screen; the support dialog is shown instead.
                                    showContactSupportDialogMessage()
                                }
                            }
                            // always hide the progress spinner if everything went successfully.
                            ProgressErrorState(ProgressErrorVisibility.HIDDEN, null, null)
                        }
                        is InAppEnrollmentInteractor.RequestSponsorsResult.Failure -> {
                            // A failed request leaves the user on this screen with the server
                            // error text and no navigation.
                            ProgressErrorState(
                                ProgressErrorVisibility.ERROR,
                                null,
                                R.string.errorCommunicatingWithServer
                            )
                        }
                    }

                    // at the end of the IO thread method we need to post the result of the error/progress state.
                    mutableProgressErrorState.postValue(progressError)
                }
            }
        }

    }

    /**
     * Saves straight to storage so the choice is kept even if the user leaves before pressing
     * Next; getSelectedDisease and onNextButtonPressed read this same in-memory record.
     */
    fun setDiseaseSelected(disease: Disease) {
        inAppEnrollmentData.userDisease = disease
        preferenceUtils.setEnrollmentData(inAppEnrollmentData)
    }

}
