/*
 * Declares a component that injects the troubleshooting guide ContactSupportDialogFragment and
 * exposes a TroubleshootingViewModelFactory as its presenter.
 */
package troubleshooting2

import com.welnemex.android.ui.troubleshootingguide.destinations.ContactSupportDialogFragment
import troubleshooting.TroubleshootingViewModelFactory

interface TroubleshootingComponent {
    fun inject3(fragment: ContactSupportDialogFragment)

    val presenter: TroubleshootingViewModelFactory
}
