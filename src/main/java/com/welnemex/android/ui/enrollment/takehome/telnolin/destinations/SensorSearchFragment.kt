/*
 * Shows the sensor search screen from SensorSearchViewModel state. A progress layout covers
 * searching, syncing and error, and a success layout appears once syncing completes. The view
 * model comes from the host activity's telnoLin component factory in onViewCreated, which runs
 * before onResume. The scan therefore starts in onResume, stops in onPause, and runs only while
 * the screen is in the foreground. Navigation messages from the view model are carried out against
 * the hosting activity.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.sensor.reminder.SensorAssets
import app.ui.binding.TakeHomeSensorSearchBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinProvider
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.SensorSearchViewModel.DraraTorState
import ui.extensions.switchToView

class SensorSearchFragment : AnalyticsScreenFragment<SensorSearchViewModel, TakeHomeSensorSearchBinding>() {

    /**
     * The getter reads viewModel, which is assigned in onViewCreated, so it is only usable after
     * that call.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.syncSearchingAnalyticsScreen.flowScreenProperty

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        val binding = TakeHomeSensorSearchBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Every pause cancels the scan; the next onResume starts a new one, so pausing and
        // resuming restarts the search.
        viewModel.onSensorScanJobCancelled()
    }

    override fun onResume() {
        super.onResume()
        // Re-shows the progress frame on every resume before the scan restarts; updateUiState then
        // decides which switcher child is displayed.
        binding?.progressLayout?.frameLayout?.visibility = View.VISIBLE
        viewModel.onAddSensorScanSensorInit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast throws ClassCastException if the hosting activity does not implement
        // TelnoLinProvider.
        val telnoLinComponent = (activity as TelnoLinProvider).telnoLinComponent
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // and is cleared when the fragment is destroyed.
        viewModel = ViewModelProvider(this, telnoLinComponent.telnoLinViewModelFactory).get(
            SensorSearchViewModel::class.java)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, while
        // binding may be gone.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            updateUiState(uiState)
        }

        viewModel.navigationMessageEvent.observe(viewLifecycleOwner) { navigationMessageEvent ->
            navigationMessageEvent.navigate(
                requireActivity()
            )
        }
    }

    /**
     * Does nothing when binding is null. Images, descriptions and the progress text are set on
     * every update for both layouts, so switching to the success layout already shows the right
     * sensor icon.
     */
    private fun updateUiState(uiState: SensorSearchViewModel.UiState) {
        binding?.let { binding ->
            binding.progressLayout.imageView.setImageResource(
                SensorAssets.getSensorSearchImageResId(uiState.selectedSensor.sensorModel)
            )
            binding.progressLayout.imageView.contentDescription = getString(
                R.string.takeHomeEnrollmentSyncSensorSensorImageContentDescription,
                uiState.selectedSensor.family.name
            )

            binding.successLayout.sensorImageView.setImageResource(
                SensorAssets.getLargeSensorIconResId(uiState.selectedSensor.sensorModel)
            )
            binding.successLayout.sensorImageView.contentDescription = getString(
                R.string.takeHomeEnrollmentSyncSuccessSensorImageContentDescription,
                uiState.selectedSensor.family.name
            )

            binding.progressLayout.sensorSearchProgressTextView.text = getString(
                R.string.sensorAssociationProgressTextFormatter,
                uiState.sensorSearchProgressState
            )

            // SEARCHING shows both text and bar, and SYNCING shows only the bar. ERROR hides both
            // but stays on the progress layout, leaving just the image. SYNC_COMPLETE switches to
            // the success layout without touching the progress views, and any other value leaves
            // everything as it was.
            when (uiState.draraTorState) {
                DraraTorState.SEARCHING -> {
                    binding.progressLayout.sensorSearchProgressTextView.visibility = View.VISIBLE
                    binding.progressLayout.sensorSearchProgressBar.visibility = View.VISIBLE
                    binding.sensorSearchViewSwitcher.switchToView(binding.progressLayout.root)
                }
                DraraTorState.SYNCING -> {
                    binding.progressLayout.sensorSearchProgressTextView.visibility = View.GONE
                    binding.progressLayout.sensorSearchProgressBar.visibility = View.VISIBLE
                    binding.sensorSearchViewSwitcher.switchToView(binding.progressLayout.root)
                }
                DraraTorState.ERROR -> {
                    binding.progressLayout.sensorSearchProgressTextView.visibility = View.GONE
                    binding.progressLayout.sensorSearchProgressBar.visibility = View.GONE
                    binding.sensorSearchViewSwitcher.switchToView(binding.progressLayout.root)
                }
                DraraTorState.SYNC_COMPLETE -> {
                    binding.sensorSearchViewSwitcher.switchToView(binding.successLayout.root)
                }
                else -> {
                }
            }
        }
    }
}
