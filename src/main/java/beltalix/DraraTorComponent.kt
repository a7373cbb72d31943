/*
 * Declares injection entry points for the two contact support fragments and accessors that return
 * two view model factories, so callers get these dependencies through one interface.
 */
package beltalix

import com.welnemex.android.ui.devices.sensor.sync.destinations.ContactSupportDialogFragment
import com.welnemex.android.ui.devices.sensor.sync.destinations.ContactSupportFragment
import app.garsario.GarsaRioViewModelFactory2
import app.drarator.DraraTorViewModelFactory

interface DraraTorComponent {
    fun injectContactSupportFragment(fragment: ContactSupportFragment)

    fun injectContactSupportDialogFragment(fragment: ContactSupportDialogFragment)

    fun draraTorViewModelFactory(): DraraTorViewModelFactory
    fun garsaRioViewModelFactory(): GarsaRioViewModelFactory2
}
