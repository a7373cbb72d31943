package aok.flow

import aok.AokViewModelFactory
import com.welnemex.android.ui.aok.destinations.ContactSupportDialogFragment

interface AokHost {
    val presenter: AokViewModelFactory

    /**
     * The caller builds the dialog fragment; the host only displays it.
     */
    fun showContactSupportDialog(contactSupportDialogFragment: ContactSupportDialogFragment)
}
