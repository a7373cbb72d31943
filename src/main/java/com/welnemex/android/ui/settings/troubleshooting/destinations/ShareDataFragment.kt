/*
 * Shows the share-data step of the Bluetooth troubleshooting flow. It inflates its binding and
 * obtains ShareDataViewModel through the factory held by the host's nav graph. It forwards its
 * three button clicks to that ViewModel and carries out each navigation message the ViewModel
 * emits against the host activity. The analytics screen property is read from the ViewModel's
 * shareDataScreen.
 */
package com.welnemex.android.ui.settings.troubleshooting.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.bluetooth.troubleshooting.NavGraphProvider
import app.ui.binding.BluetoothShareDataBinding
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment

class ShareDataFragment : AnalyticsScreenFragment<ShareDataViewModel, BluetoothShareDataBinding>() {

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() = viewModel.shareDataScreen.screenProperty

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BluetoothShareDataBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must implement NavGraphProvider; any other host throws
        // ClassCastException here.
        val navGraphProvider = activity as NavGraphProvider
        val viewModelFactory = navGraphProvider.getNavGraph().viewModel
        // Scoping to this fragment means the ViewModel survives configuration changes but is
        // cleared when the fragment is finally destroyed.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ShareDataViewModel::class.java)

        binding?.apply {
            viewReportButton.setOnClickListener {
                viewModel.onViewReportClicked()
            }

            viewLogButton.setOnClickListener {
                viewModel.onViewLogClicked()
            }

            sendEmailButton.setOnClickListener {
                viewModel.shareReport()
            }
        }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not register a second one.
        viewModel.navigationMessageEvent.observe(viewLifecycleOwner, Observer {
            it.navigate(requireActivity())
        })
    }
}
