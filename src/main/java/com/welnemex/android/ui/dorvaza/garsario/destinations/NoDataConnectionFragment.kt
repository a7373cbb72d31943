/*
 * Shows a screen for a missing data connection inside a flow, with its view model built from the
 * factory of the hosting activity. There are two ways back. The try-again button emits a
 * navigate-back event, and its observer pops this screen only when NetworkUtils reports a
 * connection. A network-status observer calls goBack on the view model once a connection becomes
 * available. The cancel menu item emits a finish event whose observer finishes the whole activity,
 * not just this screen.
 */
package com.welnemex.android.ui.dorvaza.garsario.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.onboarding.NetworkEnableViewModel
import androidx.viewbinding.ViewBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import evvitix.ui.SuccessViewModelFactoryProvider
import com.welnemex.android.util.NetworkUtils

class NoDataConnectionFragment : AnalyticsScreenFragment<NetworkEnableViewModel, ViewBinding>() {

    /**
     * Reads viewModel, which is only assigned in onViewCreated, so this getter must not be used
     * before the view has been created.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.networkEnableScreen.screenProperty
    /**
     * Assigned at the end of onViewCreated. The navigate-back observer registered above it reads
     * this field when the event fires.
     */
    private lateinit var networkUtils: NetworkUtils

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_dorvaza_no_data_connection,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // The hosting activity must implement SuccessViewModelFactoryProvider, or this cast
        // throws ClassCastException.
        val viewModelFactoryProvider = activity as SuccessViewModelFactoryProvider
        val viewModelFactory = viewModelFactoryProvider.garsaRioViewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory).get(NetworkEnableViewModel::class.java)

        // The cancel menu item reaches this observer through emitFinish, so cancelling closes the
        // hosting activity and the flow with it.
        viewModel.finishEvent.observe(viewLifecycleOwner) { activity?.finish() }

        view.findViewById<Button>(R.id.tryAgainButton)!!.setOnClickListener { viewModel.emitNavigateBack() }

        viewModel.navigateBackEvent
            .observe(viewLifecycleOwner) {
                if (networkUtils.isConnected()) {
                    // The pop is inclusive, so it removes this fragment and anything above it,
                    // returning to the destination beneath. The null-safe calls skip the pop when
                    // the fragment is detached from its activity.
                    activity?.findNavController(R.id.nav_host_fragment)?.popBackStack(R.id.noDataConnectionFragment, true)
                }
            }

        networkUtils = component.networkUtils().apply {
            // When a connection becomes available, the screen leaves through the view model
            // without waiting for the user to tap try-again.
            networkStatus.observe(viewLifecycleOwner) {
                if (it.connectionAvailable) {
                    viewModel.goBack()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_cancel) {
            viewModel.emitFinish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
