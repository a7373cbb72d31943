/*
 * Loads the sponsors for a prospect being enrolled in-app and decides where to send them next.
 * onInit is the entry point: it checks connectivity, shows a loading state, then on an IO
 * coroutine asks the enrollment interactor for sponsors. It picks a destination from how many
 * sponsors came back and, for a single sponsor, from its program flow. Results reach the UI
 * through three streams: progressErrorState for the spinner or error display, one-shot navigation
 * messages that start an Activity, and dialog events for the contact-support dialog. Sign-out runs
 * separately and ends by posting a message that sends the user back to login.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import android.app.Activity
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.asthmapolis.mobile.R
import com.welnemex.android.SignOutHelper
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.dorvaza.DorvazaUtils
import com.welnemex.android.ui.dorvaza.telnolin.DorvazaTelnoLinActivity
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentInteractor
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentInteractor.RequestProspectSponsorsResult
import com.welnemex.android.ui.enrollment.inapp.PropellerDialogFragmentDirections
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderActivity
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinActivity
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.android.util.SupportChatUtils
import com.welnemex.data.sponsors.ProgramFlow
import com.welnemex.data.user.model.enums.Disease
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import app.core.SupportDialer
import app.core.SupportEmailSender
import app.dialog.ActivityNavigator
import app.dialog.ContactSupportNavigator
import app.dialog.ContactSupportNavigator.Call
import app.dialog.ContactSupportNavigator.Chat
import app.dialog.ContactSupportNavigator.Email
import app.dialog.ContactSupportNavigator.PositiveButtonData
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent

/** This view model loads the sponsors for a user being enrolled in-app, and navigates them
 * to the relevant sensor setup flow if possible. */
class ProspectSponsorsViewModel internal constructor(
        private val networkUtils: NetworkUtils,
        private val supportPhone: SupportDialer,
        private val supportEmail: SupportEmailSender,
        private val supportChatUtils: SupportChatUtils,
        private val signOutHelper: SignOutHelper,
        internal val inAppEnrollmentInteractor: InAppEnrollmentInteractor,
        private val preferenceUtils: AppPreferenceStorage,
        internal val userRepository: UserRepository,
        private val dispatchers: CoroutineDispatchers
) : NavigationViewModel() {

    /**
     * Backing source for dialogEvent; only this class posts to it, and observers get the read-only
     * view below.
     */
    private val mutableDialogEvent = SingleLiveEvent<ActivityNavigator>()

    val dialogEvent: LiveData<ActivityNavigator> = mutableDialogEvent

    /**
     * Internal rather than private, so code in the same module can post here directly; observers
     * use progressErrorState.
     */
    internal val mutableProgressErrorState = MutableLiveData<ProgressErrorState>()

    val progressErrorState: LiveData<ProgressErrorState> = mutableProgressErrorState

    internal val mutableNavigationMessageEvent =
            SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()

    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> =
            mutableNavigationMessageEvent

    /**
     * Packs the visibility and optional text ids into a ProgressErrorState and posts it; postValue
     * lets the IO coroutines below update the state off the main thread.
     */
    private fun postProgressErrorState(
            visibility: ProgressErrorVisibility,
            @StringRes progressTextId: Int? = null,
            @StringRes errorTextId: Int? = null
    ) {
        mutableProgressErrorState.postValue(
                ProgressErrorState(visibility, progressTextId, errorTextId))
    }

    /**
     * Builds a contact-support dialog with call and email options, plus chat only when preferences
     * report chat as supported. The user id string is passed to Email, and the positive button
     * uses the platform OK label.
     */
    internal fun showContactSupportDialogMessage(userIdString: String) {
        val chat =
                if (preferenceUtils.isChatSupported()) Chat(
                        supportChatUtils
                ) else null

        mutableDialogEvent.postValue(ContactSupportNavigator(
                titleId = R.string.contactSupportDialogTitle,
                0,
                call = Call(supportPhone),
                chat = chat,
                email = Email(supportEmail, userIdString),
                positiveButtonData = PositiveButtonData(android.R.string.ok)
        ))
    }

    /**
     * Clears any previous progress or error, then either shows the no-internet dialog or starts a
     * new sponsor request; each call launches its own request.
     */
    fun onInit() {
        postProgressErrorState(ProgressErrorVisibility.HIDDEN)

        // When offline, no request is made: the internet error dialog is shown and the state is
        // set to ERROR.
        if (!networkUtils.isConnected()) {
            val directions = PropellerDialogFragmentDirections.actionGlobalPropellerDialog(
                    R.string.enrollmentInternetErrorDialogTitle,
                    R.string.enrollmentInternetErrorDialogDescription,
                    R.drawable.ic_internet_error,
                    R.string.enrollmentInternetErrorPositiveButtonLabel
            )
            postProgressErrorState(ProgressErrorVisibility.ERROR)
            navigate(directions)
        } else {
            // Loading text stays visible until one of the branches below posts its final state.
            postProgressErrorState(
                    ProgressErrorVisibility.PROGRESS,
                    R.string.enrollmentLoadingData
            )

            // Launched in viewModelScope, so the request is cancelled if the view model is cleared
            // before it finishes.
            viewModelScope.launch(CoroutineName("requestProspectSponsors")) {

                // The when below is an expression: each branch ends with the ProgressErrorState to
                // publish, and the trailing also posts it. A branch that evaluates to null posts
                // nothing.
                withContext(Dispatchers.IO) {
                    when (val result = inAppEnrollmentInteractor.requestProspectSponsors()) {
                        is RequestProspectSponsorsResult.Failure -> {
                            // A failed request shows the server communication error and does not
                            // navigate.
                            ProgressErrorState(
                                    ProgressErrorVisibility.ERROR,
                                    errorTextId = R.string.errorCommunicatingWithServer
                            )
                        }
                        is RequestProspectSponsorsResult.Success -> {
                            val sponsorData = result.sponsorData
                            // Routing by sponsor count: 0 goes to the no-commercial-program
                            // screen, exactly 1 is routed by its program flow, and 2 or more go to
                            // the contact-support dialog.
                            when (sponsorData.size) {
                                0 -> {
                                    // Navigate to the Enrollment No Commercial Program screen
                                    navigate(
                                            ProspectSponsorsFragmentDirections
                                                    .actionProspectSponsorsFragmentToEnrollmentNoCommercialProgram(
                                                            result.country.serializedValue,
                                                            result.groupId.value,
                                                            result.disease?.serializedValue
                                                    )
                                    )
                                    ProgressErrorState(ProgressErrorVisibility.HIDDEN)
                                }
                                1 -> {
                                    // With a single sponsor, that sponsor's program flow chooses
                                    // the setup path.
                                    when (sponsorData[0].programFlow) {
                                        ProgramFlow.TAKE_HOME -> {
                                            // The Activity start is wrapped in a message, so it
                                            // runs later with whatever Activity the observer
                                            // supplies instead of from this IO coroutine.
                                            mutableNavigationMessageEvent.postValue(object : SimpleNavigationMessage() {
                                                override fun navigate(activity: Activity) {
                                                    TelnoLinActivity.start(activity, result.userId)
                                                }
                                            })
                                            ProgressErrorState(ProgressErrorVisibility.HIDDEN)
                                        }
                                        ProgramFlow.DORVAZA -> {
                                            // If the lookup returns null, no navigation message is
                                            // posted, yet the state below is still set to HIDDEN.
                                            val user = userRepository.getInAppEnrollmentUser(result.userId)
                                            user?.let {
                                                mutableNavigationMessageEvent.postValue(object : SimpleNavigationMessage() {
                                                    override fun navigate(activity: Activity) {

                                                        // Both branches start the same activity with the
                                                        // user id and a country-based medication id suffix;
                                                        // the only difference is the extra true argument
                                                        // when the plan has no sensors.
                                                        if (it.plan.allSensors.isNotEmpty()) {
                                                            DorvazaTelnoLinActivity.start(
                                                                    activity,
                                                                    result.userId.value,
                                                                    DorvazaUtils.buildMedicationIdSuffix(result.country)
                                                            )
                                                        } else {
                                                            DorvazaTelnoLinActivity.start(
                                                                    activity,
                                                                    result.userId.value,
                                                                    DorvazaUtils.buildMedicationIdSuffix(result.country),
                                                                    true
                                                            )
                                                        }
                                                        // Finishes the hosting activity, so this screen is
                                                        // removed once the next one starts.
                                                        activity.finish()
                                                    }
                                                })
                                            }
                                            ProgressErrorState(ProgressErrorVisibility.HIDDEN)
                                        }
                                        ProgramFlow.MED_SELECT -> {
                                            // Only users whose groupName is "ph-us" and whose
                                            // diseases include ASTHMA go to sensor ordering; other
                                            // users get the support dialog and an ERROR state. If
                                            // the user lookup returns null, this let yields null,
                                            // nothing is posted, and the state stays at PROGRESS.
                                            userRepository.getInAppEnrollmentUser(result.userId)?.let { inAppEnrollmentUser ->

                                                if(inAppEnrollmentUser.groupName == "ph-us" &&
                                                    inAppEnrollmentUser.diseases.contains(Disease.ASTHMA)) {
                                                    mutableNavigationMessageEvent.postValue(object : SimpleNavigationMessage() {
                                                        override fun navigate(activity: Activity) {
                                                            SensorOrderActivity.start(activity, inAppEnrollmentUser.userId)
                                                            activity.finish()
                                                        }
                                                    })
                                                    ProgressErrorState(ProgressErrorVisibility.HIDDEN)
                                                } else {
                                                    showContactSupportDialogMessage(result.userId.value)
                                                    ProgressErrorState(ProgressErrorVisibility.ERROR)
                                                }
                                            }
                                        }
                                        // With no program flow the user has no setup path, so they
                                        // are sent to support with an ERROR state.
                                        ProgramFlow.NONE -> {
                                            showContactSupportDialogMessage(result.userId.value)
                                            ProgressErrorState(ProgressErrorVisibility.ERROR)
                                        }
                                    }
                                }
                                else -> {
                                    // More than one sponsor is not resolved here; the user is
                                    // pointed to support and the state becomes ERROR.
                                    showContactSupportDialogMessage(result.userId.value)
                                    ProgressErrorState(ProgressErrorVisibility.ERROR)
                                }
                            }
                        }
                    }?.also {
                        // Posted rather than set because this still runs on the IO dispatcher.
                        mutableProgressErrorState.postValue(it)
                    }
                }

            }
        }
    }

    /**
     * Shows a signing-out spinner, then signs out on the injected IO dispatcher; the callback
     * passed to signOut does the follow-up work.
     */
    fun onSignOutButtonPressed() {
        postProgressErrorState(
                ProgressErrorVisibility.PROGRESS,
                R.string.enrollmentSigningOut
        )
        viewModelScope.launch(CoroutineName("onSignOutButtonPressed") + dispatchers.io) {
            signOutHelper.signOut {

                // Both posts are inside the callback, so the login message and the hidden spinner
                // only appear once signOut invokes it.
                mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage)

                postProgressErrorState(ProgressErrorVisibility.HIDDEN)
            }
        }
    }
}
