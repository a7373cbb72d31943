/*
 * Shows a Bluetooth troubleshooting overview screen. It inflates a view binding, connects six
 * action buttons to view-model calls, and renders three LiveData streams from the view model into
 * the views: settings status, progress state and navigation events. While the fragment is resumed,
 * a broadcast receiver forwards Bluetooth adapter on/off changes to the view model. The view model
 * is built in onViewCreated with a factory taken from the hosting activity's navigation graph. The
 * receiver and click handlers reach viewModel, so they depend on that setup happening first.
 */
package com.welnemex.android.ui.settings.troubleshooting.destinations

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.settings.troubleshooting.BluetoothTroubleshootingData
import com.welnemex.util.extensions.setTextAndSendAccessibilityFocused
import app.ui.binding.BluetoothTroubleshootingOverviewBinding
import app.bluetooth.troubleshooting.BluetoothTroubleshootingFormatter
import app.bluetooth.troubleshooting.NavGraphProvider

class OverviewFragment : AnalyticsScreenFragment<OverviewViewModel, BluetoothTroubleshootingOverviewBinding>() {
    /**
     * Only the final STATE_ON and STATE_OFF values reach the view model. Intermediate adapter
     * states fall through the when without an action.
     */
    private val bluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                // If the broadcast lacks the state extra, it defaults to STATE_OFF, so the view
                // model is told Bluetooth is off.
                val state = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.STATE_OFF
                )
                when (state) {
                    BluetoothAdapter.STATE_OFF -> viewModel.onBluetoothOff()
                    BluetoothAdapter.STATE_ON -> viewModel.onBluetoothOn()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        val overviewBinding = BluetoothTroubleshootingOverviewBinding.inflate(inflater, container, false)
        // The binding is kept on the fragment so that the rendering helpers can reach the views.
        // Those helpers null-check it with binding?.
        binding = overviewBinding
        return overviewBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so adapter changes that happen while the
        // fragment is paused are not delivered.
        requireActivity().unregisterReceiver(bluetoothStateReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Registered after onViewCreated has already set viewModel, so onReceive can call it.
        requireActivity().registerReceiver(bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Casting the activity throws ClassCastException if the host does not implement
        // NavGraphProvider. The factory comes from the graph's viewModel property.
        viewModel = ViewModelProvider(
            this,
            (activity as NavGraphProvider).getNavGraph().viewModel
        ).get(OverviewViewModel::class.java)

        binding?.apply {
            // Button-to-call mapping: reset calls onToggleBluetoothPressed, settings calls
            // onBluetoothSettingsClicked, refresh calls onRefreshSensorListButtonPressed, sensor
            // connect calls onSecondStepClicked, scan calls onFirstStepClicked and share calls
            // onThirdStepClicked.
            resetBluetoothButton.setOnClickListener { onFirstActionClick(this@OverviewFragment, it) }
            bluetoothSettingsButton.setOnClickListener { onSecondActionClick(this@OverviewFragment, it) }
            refreshSensorListButton.setOnClickListener { onThirdActionClick(this@OverviewFragment, it) }
            sensorConnectButton.setOnClickListener { onFourthActionClick(this@OverviewFragment, it) }
            bluetoothScanButton.setOnClickListener { onFifthActionClick(this@OverviewFragment, it) }
            shareDataButton.setOnClickListener { onSixthActionClick(this@OverviewFragment, it) }
        }
        // Observers are bound to viewLifecycleOwner, so they stop once the view is destroyed, even
        // if the fragment itself is kept.
        viewModel.navigationMessageEvent.observe(
            viewLifecycleOwner,
            { navigateToMessage(this, it) }
        )

        viewModel.settingsStatus.observe(
            viewLifecycleOwner,
            { bindSettingsStatus(this, it) }
        )

        viewModel.stateLiveData.observe(
            viewLifecycleOwner,
            { onStateChanged(this, it) }
        )
    }

    /**
     * Each busy state shows the progress container with its own message and disables every action
     * button, so no second action can start mid-operation. Idle reverses both.
     */
    private fun renderState(state: OverviewViewModel.ViewState) {
        binding?.progressContainer?.apply {
            when (state) {
                is OverviewViewModel.ViewState.Toggling.TurningOn -> {
                    container.visibility = View.VISIBLE
                    // The text is set through the accessibility helper so that screen readers
                    // announce the progress change.
                    progressText.setTextAndSendAccessibilityFocused(R.string.bluetoothTroubleshootingOverviewResetBluetoothTurningOn)
                    setActionButtonsEnabled(false)
                }
                is OverviewViewModel.ViewState.Toggling.TurningOff -> {
                    container.visibility = View.VISIBLE
                    progressText.setTextAndSendAccessibilityFocused(R.string.bluetoothTroubleshootingOverviewResetBluetoothTurningOff)
                    setActionButtonsEnabled(false)
                }
                is OverviewViewModel.ViewState.RefreshingSensorList -> {
                    container.visibility = View.VISIBLE
                    progressText.setTextAndSendAccessibilityFocused(R.string.bluetoothTroubleshootingOverviewRefreshingSensorList)
                    setActionButtonsEnabled(false)
                }
                OverviewViewModel.ViewState.Idle -> {
                    // INVISIBLE rather than GONE, so the container keeps its space in the layout.
                    container.visibility = View.INVISIBLE
                    setActionButtonsEnabled(true)
                }
            }
        }
    }

    /**
     * The six buttons here must match those wired in onViewCreated; a button missing from this
     * list would stay clickable while work is in progress.
     */
    private fun setActionButtonsEnabled(enabled: Boolean) {
        binding?.apply {
            resetBluetoothButton.isEnabled = enabled
            bluetoothSettingsButton.isEnabled = enabled
            refreshSensorListButton.isEnabled = enabled
            sensorConnectButton.isEnabled = enabled
            bluetoothScanButton.isEnabled = enabled
            shareDataButton.isEnabled = enabled
        }
    }

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() {
        return viewModel.bluetoothTroubleshootingScreen.screenProperty
    }

    companion object {
        /**
         * Each formatter call returns a string resource id, which setText resolves. Location
         * providers become a list of ids that are resolved with getString and joined with the
         * default ", " separator. For example, two providers produce "A, B", and an empty list
         * leaves the view blank.
         */
        private fun bindSettingsStatus(
            fragment: OverviewFragment,
            status: BluetoothTroubleshootingData.SettingsStatus
        ) {
            fragment.binding?.apply {
                bluetoothStatusTextView.setText(
                    BluetoothTroubleshootingFormatter.getOnOffStatusLabel(status.isBluetoothEnabled))
                locationPermissionTextView.setText(
                    BluetoothTroubleshootingFormatter.getPermissionStatusLabel(status.isLocationPermissionGranted))
                backgroundLocationPermissionTextView.setText(
                    BluetoothTroubleshootingFormatter.getPermissionStatusLabel(status.isBackgroundLocationPermissionGranted))
                locationServicesStatusTextView.text =
                    BluetoothTroubleshootingFormatter.getLocationProviderLabels(status.locationProviders)
                        .joinToString { fragment.getString(it) }
            }
        }

        /**
         * Static helpers take the fragment explicitly and delegate to its private members.
         */
        private fun onStateChanged(fragment: OverviewFragment, state: OverviewViewModel.ViewState) {
            fragment.renderState(state)
        }

        private fun onFirstActionClick(fragment: OverviewFragment, v: View) {
            fragment.viewModel.onToggleBluetoothPressed()
        }

        private fun onSecondActionClick(fragment: OverviewFragment, v: View) {
            fragment.viewModel.onBluetoothSettingsClicked()
        }

        private fun onThirdActionClick(fragment: OverviewFragment, v: View) {
            fragment.viewModel.onRefreshSensorListButtonPressed()
        }

        private fun onFourthActionClick(fragment: OverviewFragment, v: View) {
            fragment.viewModel.onSecondStepClicked()
        }

        private fun onFifthActionClick(fragment: OverviewFragment, v: View) {
            fragment.viewModel.onFirstStepClicked()
        }

        private fun onSixthActionClick(fragment: OverviewFragment, v: View) {
            fragment.viewModel.onThirdStepClicked()
        }

        private fun navigateToMessage(
            fragment: OverviewFragment,
            message: NavigationMessage.SimpleNavigationMessage
        ) {
            // The message performs its own navigation using the host activity; requireActivity
            // throws if the fragment is detached.
            message.navigate(fragment.requireActivity())
        }
    }
}
