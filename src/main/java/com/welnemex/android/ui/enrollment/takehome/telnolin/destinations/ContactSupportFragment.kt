/*
 * Shows a contact-support screen in the take-home enrollment flow. onCreateView inflates and
 * stores the binding. onViewCreated then turns on the options menu, gets the view model from the
 * activity's component factory, sends button clicks to it and registers a back handler. Cancel in
 * the menu pops back to pickSensorFragment, while back pops to pressButtonFragment, and both keep
 * that destination on the stack. The analytics screen is read from the view model that
 * onViewCreated assigns.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinProvider
import app.ui.binding.ContactSupportBinding
import androidx.navigation.fragment.NavHostFragment

class ContactSupportFragment :
    AnalyticsScreenFragment<ContactSupportViewModel, ContactSupportBinding>() {

    /**
     * Adds the cancel item from menu_cancel; it appears only because onViewCreated calls
     * setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment framework; the stored binding is
        // what onViewCreated later wires to the view model.
        val binding = ContactSupportBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_cancel) {
            // With inclusive false, every destination above pickSensorFragment is removed and it
            // becomes the current one; returning true marks the item as handled.
            NavHostFragment.findNavController(this).popBackStack(R.id.pickSensorFragment, false)
            true
        } else {
            // Any item other than cancel gets the default handling.
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // The host activity must implement TelnoLinProvider, or this cast throws
        // ClassCastException.
        val telnoLinComponent = (activity as TelnoLinProvider).telnoLinComponent
        // The provider is scoped to this fragment, so the same view model instance is returned
        // while the fragment's scope lives.
        viewModel =
            ViewModelProvider(this, telnoLinComponent.telnoLinViewModelFactory).get(ContactSupportViewModel::class.java)

        // If binding is null, the click listener is simply not set.
        binding?.apply {
            contactSupportButton.setOnClickListener { viewModel.onContactSupportClicked() }
        }

        // Back returns to the press-button step rather than the previous screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
            // The callback is enabled from the start and tied to viewLifecycleOwner, so it is
            // removed when the view is destroyed.
            override fun handleOnBackPressed() {
                NavHostFragment.findNavController(this@ContactSupportFragment).popBackStack(R.id.pressButtonFragment, false)
            }
        })
    }

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() {
        return viewModel.analyticsScreen.flowScreenProperty
    }

}
