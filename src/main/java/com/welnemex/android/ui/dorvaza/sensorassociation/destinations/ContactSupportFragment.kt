/*
 * Support screen with call and chat buttons and a cancel menu item; its view model comes from the
 * host activity's factory. When the host reports a connection, the image is hidden and a
 * medication name lookup starts. That name fills the body text through an observer. Button clicks
 * go to the view model. The view model emits navigation messages, which run against the activity,
 * and a finish event, which closes the activity.
 */
package com.welnemex.android.ui.dorvaza.sensorassociation.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.ViewUtils
import androidx.viewbinding.ViewBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import dorvaza.sensor.DorvazaSensorState

class ContactSupportFragment : AnalyticsScreenFragment<ContactSupportViewModel, ViewBinding>() {

    private lateinit var chatWithSupportButton: Button
    private lateinit var callSupportButton: Button

    /**
     * Shows the cancel action only because onViewCreated calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dorvaza_sensor_association_call_support, container, false)
    }

    /**
     * Cancel calls requestFinish, which leads to the finish event observed below.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_cancel) {
            viewModel.requestFinish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // This cast throws if the host activity does not implement DorvazaSensorState.
        val vmFactory = (activity as DorvazaSensorState).viewModelFactory
        viewModel = ViewModelProvider(this, vmFactory).get(ContactSupportViewModel::class.java)

        val dorvazaState = activity as DorvazaSensorState

        // Only when isConnected is true is the image hidden and a name lookup started, using IDs
        // built from the host state.
        if (dorvazaState.isConnected) {
            // INVISIBLE keeps the image's layout space, unlike GONE.
            view.findViewById<ImageView>(R.id.telnoLinImage)!!.visibility = View.INVISIBLE
            val medicationId = MedicationId(dorvazaState.sensorMacAddress)
            val userId = UserId(dorvazaState.sensorName)
            viewModel.updateMedicationName(userId, medicationId)
        }

        callSupportButton = view.findViewById(R.id.callSupportButton)!!
        callSupportButton.setOnClickListener {
            viewModel.onCallSupportClicked()
        }

        chatWithSupportButton = view.findViewById(R.id.chatWithSupportButton)!!
        // When support is disabled, the chat button gets no click listener and is set gone.
        if (viewModel.isSupportEnabled()) {
            chatWithSupportButton.setOnClickListener {
                viewModel.onChatSupportClicked()
            }
        } else ViewUtils.setGone(chatWithSupportButton)

        // Each emitted name is formatted into body2 with the generic format string; body2 is
        // looked up again on every emission.
        viewModel.getMedicationName().observe(viewLifecycleOwner, Observer {
            view.findViewById<TextView>(R.id.body2)!!.let { body2 ->
                body2.text = getString(R.string.sensorAssociationCallSupportGenericFmtBody2, it)
            }
        })

        // Each navigation message runs against the current activity and is dropped when the
        // fragment is detached.
        viewModel.getNavigationMessageEvent().observe(viewLifecycleOwner, Observer {
            activity?.let { fragmentActivity -> it.navigate(fragmentActivity) }
        })

        // Finishes the whole host activity; the null-safe call skips it if the fragment is
        // detached.
        viewModel.getFinishEvent().observe(viewLifecycleOwner, Observer {
            activity?.finish()
        })
    }

    /**
     * Analytics for this screen uses the view model's sync-fail screen property.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() =
        viewModel.getSyncFailScreen().screenProperty
}
