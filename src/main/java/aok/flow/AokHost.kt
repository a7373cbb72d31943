package aok.flow

import aok.AokViewModelFactory
import com.welnemex.android.ui.aok.destinations.ContactSupportDialogFragment

interface AokHost {
    val presenter: AokViewModelFactory

    /**
     * Sets the dialog's support dialer, chat and email fields.
     */
    fun inject(contactSupportDialogFragment: ContactSupportDialogFragment)
}
