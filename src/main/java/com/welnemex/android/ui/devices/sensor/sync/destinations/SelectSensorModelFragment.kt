/*
 * Shows the sensor models the user can pick from during the sync flow, with a body text that
 * differs for the first sensor and for later ones. onViewCreated builds the view model, attaches
 * the adapter to the recycler view, then sends the state to showBodyText and the item list to the
 * adapter. Tapping a row passes its position to the view model's selectSensor.
 */
package com.welnemex.android.ui.devices.sensor.sync.destinations

import com.welnemex.android.ui.devices.sensor.sync.DraraTorProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.common.medication.MedicationResourceHelper
import com.welnemex.util.extensions.setDivider
import app.ui.binding.SensorSelectModelItemBinding
import app.ui.binding.DraraTorSelectSensorModelBinding
import app.sensor.reminder.SensorAssets
import drarator.SelectSensorModelViewModel
import drarator.SelectSensorModelViewModel.SelectSensorModelState
import drarator.SelectSensorModelViewModel.SensorModelListItem

class SelectSensorModelFragment : AnalyticsScreenFragment<SelectSensorModelViewModel, DraraTorSelectSensorModelBinding>() {

    /**
     * Created with the fragment rather than with its view, so the same adapter and its current
     * list outlive a recreated view.
     */
    private val adapter = SensorModelAdapter()

    private fun showBodyText(state: SelectSensorModelState) {
        binding?.apply {
            if (state.isFirstSensorToSync) {
                bodyTextView.text = getString(R.string.draraTorSelectSensorModelBodyFirst)
            } else {
                bodyTextView.text = getString(R.string.draraTorSelectSensorModelBodyNext)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflatedBinding = DraraTorSelectSensorModelBinding.inflate(inflater, container, false)
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must implement DraraTorProvider, or this cast throws. The view
        // model is scoped to this fragment and built by the navigation controller's factory.
        val draraTorComponent = (activity as DraraTorProvider).draraTorComponent
        viewModel = ViewModelProvider(this, draraTorComponent.draraTorViewModelFactory()).get(SelectSensorModelViewModel::class.java)

        binding?.apply {
            sensorModelRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                // The qualified this is needed because inside RecyclerView.apply a bare adapter
                // names the RecyclerView's own property.
                adapter = this@SelectSensorModelFragment.adapter
                setDivider()
            }
        }

        viewModel.state.observe(viewLifecycleOwner, { state ->
            showBodyText(state)
        })

        // submitList compares the new list with the current one using diffCallback, so only
        // changed rows are rebound.
        viewModel.sensorItems.observe(viewLifecycleOwner, { sensors ->
            adapter.submitList(sensors)
        })
    }

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() = viewModel.screenProperty

    /**
     * Inner so that onItemClick can reach the fragment's viewModel.
     */
    inner class SensorModelAdapter : ListAdapter<SensorModelListItem, SensorModelViewHolder>(SensorModelListItem.diffCallback) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SensorModelViewHolder {
            val binding = SensorSelectModelItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return SensorModelViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SensorModelViewHolder, position: Int) {

            // The position is captured when the row is bound and passed unchanged to selectSensor,
            // so it must index the same list the view model holds.
            holder.itemView.setOnClickListener { onItemClick(it, position) }

            val sensorModelListItem = getItem(position)
            holder.bind(sensorModelListItem)
        }

        private fun onItemClick(view: View, position: Int) = viewModel.selectSensor(position)
    }

    /**
     * Nested rather than inner, so holders keep no reference to the fragment.
     */
    class SensorModelViewHolder(private val binding: SensorSelectModelItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            sensorModelListItem: SensorModelListItem
        ) {
            binding.root.let { viewBinding ->

                viewBinding.context.let { context ->

                    // sensor image
                    binding.sensorImage.setImageResource(SensorAssets.getLargeSensorIconResId(sensorModelListItem.sensorModel))

                    // sensor name text view
                    MedicationResourceHelper.getFormFactorText(sensorModelListItem.medicationFormFactor)?.let {
                        // getFormFactorText returns a nullable string resource id. When it is
                        // null, the title is not set and keeps whatever text the view already had.
                        binding.title.text = context.getString(
                            R.string.draraTorSelectSensorModelSensorModelListItemTitle,
                            context.getString(it)
                        )
                    }
                }
            }
        }
    }
}
