/*
 * Opens the contact support dialog and passes it the authenticated user id and the current
 * troubleshooting flow, the two values that ContactSupportDialogFragmentArgs requires.
 */
package app.troubleshoot

import app.livedata.NavigationViewModel
import app.navigation6.TroubleshootingDirections
import com.welnemex.android.ui.troubleshootingguide.TroubleshootingGuideActivity.TroubleShootingGuideFlow
import com.welnemex.datautil.UserId

class ContactSupportViewModel2(
    private val authenticatedUserId: UserId,
    val troubleShootingGuideFlow: TroubleShootingGuideFlow
) : NavigationViewModel() {
    fun openContactSupport() {
        navigate(TroubleshootingDirections.openContactSupportDialog(authenticatedUserId, troubleShootingGuideFlow))
    }
}
