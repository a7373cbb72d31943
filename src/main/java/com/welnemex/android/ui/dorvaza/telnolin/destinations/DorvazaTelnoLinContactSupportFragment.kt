/*
 * Shows the contact-support step of the sensor setup flow: a call button, plus a chat button only
 * when SyncFailViewModel reports support as available. Clicks and the cancel menu item go to the
 * view model, which answers through two observed events: a navigation message run against the host
 * activity, and a finish event that closes it.
 */
package com.welnemex.android.ui.dorvaza.telnolin.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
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

import app.landarel.SyncFailViewModel

class DorvazaTelnoLinContactSupportFragment : AnalyticsScreenFragment<SyncFailViewModel, ViewBinding>() {

    private lateinit var callSupportButton: Button
    private lateinit var chatWithSupportButton: Button

    /**
     * Reads viewModel, so it is valid only after onViewCreated has assigned it.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.syncFailScreen.screenProperty

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_dorvaza_sensor_setup_contact_support, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed for this fragment's onCreateOptionsMenu and onOptionsItemSelected to be called,
        // and those supply the cancel item.
        setHasOptionsMenu(true)
        // The cast throws unless the host is DorvazaTelnoLinActivity, whose component supplies
        // the view model factory.
        val activity = this.activity as DorvazaTelnoLinActivity
        val viewModelFactory = activity.dorvazaTelnoLinComponent.viewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory)[SyncFailViewModel::class.java]

        // The !! throws if the inflated layout lacks the id.
        callSupportButton = view.findViewById(R.id.callSupportButton)!!
        callSupportButton.setOnClickListener(this::onCallSupportClicked)
        chatWithSupportButton = view.findViewById(R.id.chatWithSupportButton)!!
        // When support is unavailable, the chat button is hidden with GONE, so it takes no space,
        // and it never gets a listener.
        if (viewModel.isSupportAvailable()) {
            chatWithSupportButton.setOnClickListener(this::onChatWithSupportClicked)
        } else {
            chatWithSupportButton.visibility = View.GONE
        }

        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed and a
        // recreated view does not add duplicate observers.
        viewModel.navigationMessageEvent.observe(viewLifecycleOwner, this::onNavigationMessage)
        viewModel.finishEvent.observe(viewLifecycleOwner, this::onFinishEvent)
    }

    private fun onCallSupportClicked(view: View) {
        viewModel.onCallSupportClicked()
    }

    private fun onChatWithSupportClicked(view: View) {
        viewModel.onChatSupportClicked()
    }

    private fun onNavigationMessage(navigationMessage: NavigationMessage.SimpleNavigationMessage) {
        // When the fragment is detached, activity is null and the message is dropped.
        activity?.let(navigationMessage::navigate)
    }

    private fun onFinishEvent(unit: Unit) {
        activity?.finish()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the cancel item, and all other items go to the superclass.
        return if (item.itemId == R.id.action_cancel) {
            viewModel.onDoneClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
