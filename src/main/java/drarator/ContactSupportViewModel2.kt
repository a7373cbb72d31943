/*
 * Backs the contact-support screen. At construction it reads the support phone number and email
 * from preferences into one LiveData state, and picks the analytics screen property for the
 * current flow mode. Tapping contact support first records a track event and then navigates to the
 * support dialog, passing the flow analytics and the authenticated user id.
 */
package drarator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.NavigationViewModel
import app.drarator.DraraTorState
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.DraraTorFlow
import com.welnemex.android.ui.devices.sensor.sync.FlowMode
import com.welnemex.android.util.AppPreferenceStorage

class ContactSupportViewModel2(
    private val draraTorState: DraraTorState,
    preferenceUtils: AppPreferenceStorage,
    private val analyticsHelper: AnalyticsHelper,
    private val flowAnalytics: DraraTorFlow
) : NavigationViewModel() {

    private val contactSupportScreen = flowAnalytics.draraTorModule.contactSupportScreen
    /**
     * This is evaluated once at construction, so it reflects flowMode as it was then. The when has
     * no else branch, so it must list every FlowMode case.
     */
    val screenProperty = when (draraTorState.flowMode) {
        is FlowMode.FirstSync -> contactSupportScreen.firstSyncSyncTypeProperty
        is FlowMode.Resync -> contactSupportScreen.resyncSyncTypeProperty
    }

    private val mutableState = MutableLiveData<ContactSupportState>()
    val state: LiveData<ContactSupportState> = mutableState

    init {
        val supportPhoneNumber = preferenceUtils.supportPhoneNumber
        val supportEmailAddress = preferenceUtils.supportEmail
        // State is set synchronously in init, so observers get a value as soon as they attach. The
        // preferences are not read again later.
        mutableState.value = ContactSupportState(supportPhoneNumber, supportEmailAddress)
    }

    fun onContactSupportClicked() {
        // Track analytics event
        analyticsHelper.trackTrackProperty(contactSupportScreen.contactSupportTrack.contactSupportTrackProperty)

        // Open the contact support dialog
        val userId = draraTorState.authenticatedUserId
        // userId may be null. The directions factory accepts a nullable id and puts it in the
        // argument bundle as it is.
        navigate(DraraTorDirections.actionToContactSupportDialog(flowAnalytics, userId))
    }

    data class ContactSupportState(
        val supportPhoneNumber: String,
        val supportEmailAddress: String
    )

}
