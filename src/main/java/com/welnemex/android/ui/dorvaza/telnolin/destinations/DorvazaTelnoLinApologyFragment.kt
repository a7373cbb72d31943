/*
 * Shows an apology layout with a contact-support button. The view model comes from the host's
 * component factory, and the button tap goes to it. The fragment then carries out the navigation
 * and dialog events that the view model emits against the host activity. Observers use the view
 * lifecycle, so they are tied to the current view rather than to the fragment.
 */
package com.welnemex.android.ui.dorvaza.telnolin.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.dorvaza.telnolin.DorvazaTelnoLinActivity
import app.dialog.ActivityNavigator
import app.landarel.TooYoungViewModel

/**
 * This screen must be hosted by DorvazaTelnoLinActivity. Both the view model lookup and the
 * dialog handler cast to it and throw otherwise.
 */
class DorvazaTelnoLinApologyFragment : AnalyticsScreenFragment<TooYoungViewModel, ViewBinding>() {

    /**
     * Reads viewModel, which is only assigned in onViewCreated, so this must not be read earlier.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.tooYoungScreen.screenProperty

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_dorvaza_sensor_setup_apology, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same view model instance survives configuration changes
        // and is picked up again when the view is recreated.
        viewModel = (activity as DorvazaTelnoLinActivity)
                .dorvazaTelnoLinComponent.viewModelFactory()
                .let { factory -> ViewModelProvider(this, factory) }
                .get(TooYoungViewModel::class.java)

        view.findViewById<Button>(R.id.contactSupportButton)!!.setOnClickListener { handleContactSupportClick(it) }

        // Using viewLifecycleOwner removes these observers when the view is destroyed, so a
        // recreated view does not add duplicate handlers.
        viewModel.navigationMessageEvent.observe(viewLifecycleOwner) { handleNavigationMessage(it) }
        viewModel.dialogMessageEvent.observe(viewLifecycleOwner) { handleDialogMessage(it) }
    }

    private fun handleNavigationMessage(message: NavigationMessage.SimpleNavigationMessage) {

        val activity = requireActivity()
        // Navigation messages accept any activity; requireActivity throws if the fragment is
        // detached when an event arrives.
        message.navigate(activity)
    }

    private fun handleDialogMessage(message: ActivityNavigator) {

        // Unlike navigation messages, dialog messages are executed against the typed host.
        val activity = requireActivity() as DorvazaTelnoLinActivity
        message.navigate(activity)
    }

    private fun handleContactSupportClick(view: View) {

        // The click only notifies the view model; any follow-up comes back through the observed
        // events.
        viewModel.onContactSupportClicked()
    }


}
