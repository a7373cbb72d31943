/*
 * Last troubleshooting screen: it either closes the whole guide or asks the view model to open
 * contact support. The view model comes from the hosting activity's presenter factory in
 * onViewCreated, and the analytics screen property reads from it as well.
 */
package com.welnemex.android.ui.troubleshootingguide.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import app.ui.binding.TroubleshootingContactSupportBinding
import app.troubleshoot.ContactSupportViewModel2
import troubleshooting.TroubleshootingScreenState

class ContactSupportFragment :
    AnalyticsScreenFragment<ContactSupportViewModel2, TroubleshootingContactSupportBinding>() {


    override val analyticsScreenProperty: ScreenProperty.Placeholder get() =
        this.viewModel.troubleShootingGuideFlow.contactSupportModule.contactSupportScreen.placeholder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflated = TroubleshootingContactSupportBinding.inflate(inflater, container, false)
        this.binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = this.activity as TroubleshootingScreenState
        viewModel = ViewModelProvider(
            this,
            activity.state.presenter
        )[ContactSupportViewModel2::class.java]
        binding?.run {
            // Finishing the activity closes the whole troubleshooting host, not just this one
            // screen.
            doneButton.setOnClickListener { requireActivity().finish() }
            // The view model decides how contact support is opened; this fragment holds no
            // navigation of its own.
            contactSupportButton.setOnClickListener { viewModel.openContactSupport() }
        }
    }
}
