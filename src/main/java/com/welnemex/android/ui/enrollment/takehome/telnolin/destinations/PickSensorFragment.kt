/*
 * Shows a list of sensors to pick from, plus an entry for having no sensor, and passes the chosen
 * item to PickSensorViewModel. The view model is built with a factory that the host activity
 * supplies. Its uiState LiveData feeds both the adapter list and the progress bar, and its
 * navigation events are carried out against the activity. Row clicks go through
 * SensorClickedListener back into the view model, so the fragment itself keeps no selection state.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.sensor.reminder.SensorAssets
import app.ui.binding.PickSensorListItemBinding
import app.ui.binding.TakeHomeEnrollmentPickSensorBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinProvider
import androidx.lifecycle.ViewModelProvider

class PickSensorFragment : AnalyticsScreenFragment<PickSensorViewModel, TakeHomeEnrollmentPickSensorBinding>() {

    /**
     * The adapter lives as long as the fragment, not as long as its view. The listener reads
     * viewModel only when a row is clicked, and by then onViewCreated has assigned it.
     */
    private val sensorDataListAdapter = SensorDataListAdapter(object :
            SensorClickedListener {
        override fun onSensorClicked(sensorListItem: PickSensorViewModel.SensorListItem) {
            viewModel.onSensorClicked(sensorListItem)
        }
    })

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = TakeHomeEnrollmentPickSensorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including when the user comes back here from a later screen,
        // so the reset happens again each time the list is shown.
        viewModel.resetPlanMedication()
    }

    override fun onDestroyView() {
        // The adapter must be detached here because it outlives the view; otherwise it would keep
        // the destroyed RecyclerView referenced until the fragment itself is gone.
        binding?.sensorDataListRecyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the host activity does not implement TelnoLinProvider.
        val telnoLinViewModelFactory = (activity as TelnoLinProvider)
                .telnoLinComponent.telnoLinViewModelFactory
        // The view model is scoped to this fragment, so the same instance survives view recreation
        // and configuration changes while the fragment exists.
        viewModel = ViewModelProvider(this, telnoLinViewModelFactory).get(PickSensorViewModel::class.java)

        binding?.apply {

            sensorDataListRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = sensorDataListAdapter
                // The divider follows the layout manager's orientation, which is vertical by
                // default for LinearLayoutManager.
                addItemDecoration(
                        DividerItemDecoration(
                                requireContext(),
                                (layoutManager as LinearLayoutManager).orientation
                        )
                )
            }
        }

        requireActivity().setTitle(R.string.takeHomeEnrollmentPickSensorFragmentTitle)

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are registered again when onViewCreated runs next.
        viewModel.uiState.observe(viewLifecycleOwner) { updateUiState(it) }
        viewModel.navigationMessageEvent.observe(viewLifecycleOwner) {
            it.navigate(requireActivity())
        }

        addDialogResultObserver(R.id.pickSensorFragment, viewModel)
    }

    private fun updateUiState(uiState: PickSensorViewModel.UiState) {
        // submitList diffs the new list against the current one on a background thread, using
        // DIFF_CALLBACK, and then updates only the rows that differ.
        sensorDataListAdapter.submitList(uiState.sensorItemList)

        binding?.let {
            // ERROR hides the bar as well, and this screen shows no separate error view, so only
            // PROGRESS makes the bar visible.
            it.progressBar.visibility = when (uiState.progressErrorState.visibility){
                ProgressErrorVisibility.PROGRESS -> View.VISIBLE
                ProgressErrorVisibility.HIDDEN, ProgressErrorVisibility.ERROR  -> View.GONE
            }
        }
    }

    /**
     * This getter reads viewModel, so it may only be queried after onViewCreated has assigned it.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() {
        return viewModel.analyticsScreen.flowScreenProperty
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<PickSensorViewModel.SensorListItem> =
            object : DiffUtil.ItemCallback<PickSensorViewModel.SensorListItem>() {
                // Identity here is full equality, so a row whose data changed counts as removed
                // and re-inserted rather than updated in place. areContentsTheSame is then reached
                // only for items that are already equal.
                override fun areItemsTheSame(oldItem: PickSensorViewModel.SensorListItem, newItem: PickSensorViewModel.SensorListItem): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: PickSensorViewModel.SensorListItem, newItem: PickSensorViewModel.SensorListItem): Boolean {
                    return oldItem == newItem
                }
            }
    }

    private class SensorDataListAdapter(
            private val sensorClickedListener: SensorClickedListener
    ) :
            ListAdapter<PickSensorViewModel.SensorListItem, SensorViewHolder>(DIFF_CALLBACK) {

        override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
        ): SensorViewHolder {
            return SensorViewHolder(
                    PickSensorListItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )
        }

        override fun onBindViewHolder(
                holder: SensorViewHolder,
                position: Int
        ) {
            val sensorDataListItem =
                    getItem(position)
            // The listener is replaced on every bind and captures the item bound at that moment,
            // so a recycled holder reports its current item, not the one it first showed.
            holder.itemView.setOnClickListener {
                sensorClickedListener.onSensorClicked(
                        sensorDataListItem
                )
            }
            holder.bind(sensorDataListItem)
        }
    }

    private class SensorViewHolder(
            val binding: PickSensorListItemBinding
    ) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(sensorItem: PickSensorViewModel.SensorListItem) {

            // Each branch sets both the image and the label, so a recycled row never keeps content
            // left over from the other item kind.
            when (sensorItem) {
                is PickSensorViewModel.SensorListItem.SensorItem -> {
                    val context = binding.root.context

                    val sensorName = sensorItem.groupSensor.family.name

                    // The sensor family's name fills the format argument of the label string.
                    val sensorForTextLabel =
                            context.getString(
                                    R.string.takeHomeEnrollmentPickSensorSensorForLabel,
                                    sensorName
                            )

                    binding.sensorImage.setImageResource(
                            SensorAssets.getLargeSensorIconResId(
                                    sensorItem.groupSensor.sensorModel
                            )
                    )

                    binding.sensorForText.text = sensorForTextLabel
                }
                is PickSensorViewModel.SensorListItem.IDoNotHaveASensorItem -> {
                    val iDontHaveASensorLabel = binding.root.context.getString(
                            R.string.takeHomeEnrollmentPickSensorIDontHaveASensorLabel
                    )

                    binding.sensorImage.setImageResource(R.drawable.ic_sensor_i_dont_have_a_sensor)
                    binding.sensorForText.text = iDontHaveASensorLabel
                }
            }

            // This is set after either branch so that accessibility services announce the label as
            // describing the image.
            binding.sensorForText.labelFor = binding.sensorImage.id
        }
    }

    private interface SensorClickedListener {
        fun onSensorClicked(sensorListItem: PickSensorViewModel.SensorListItem)
    }
}
