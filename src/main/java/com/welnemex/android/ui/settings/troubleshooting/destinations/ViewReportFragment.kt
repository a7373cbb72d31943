/*
 * Shows the report lines received as a navigation argument in a RecyclerView, one text row for
 * each line. onViewCreated gets the view model through the hosting activity's nav graph factory
 * and hands it the argument array as a list. It then creates the adapter and observes reportData,
 * submitting every emission to the adapter. The observer is registered only after the lateinit
 * adapter is assigned, because the update path reads it. Unlike the log screen, there is no
 * empty-state view.
 */
package com.welnemex.android.ui.settings.troubleshooting.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.bluetooth.ViewReportFragmentArgs
import app.di.bluetooth.ViewReportViewModel
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import app.ui.binding.BluetoothTroubleshootingReportBinding
import app.ui.binding.LineReportBinding
import app.bluetooth.troubleshooting.NavGraphProvider

class ViewReportFragment :
        AnalyticsScreenFragment<ViewReportViewModel, BluetoothTroubleshootingReportBinding>() {
    private class ReportLineViewHolder(private val binding: LineReportBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(reportLine: String) {
            binding.reportLineTextView.text = reportLine
        }
    }

    private inner class ReportLineAdapter : ListAdapter<String, ReportLineViewHolder>(diffCallback) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportLineViewHolder =
                ReportLineViewHolder(
                        LineReportBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(viewHolder: ReportLineViewHolder, position: Int) = viewHolder.bind(getItem(position))
    }

    /**
     * Report lines carry no id apart from their text, so string equality decides both item
     * identity and unchanged contents.
     */
    private class ReportLineDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }

    /**
     * Set only within binding?.let in onViewCreated; if binding is null it stays unset, and
     * submitting a list would throw.
     */
    private lateinit var reportLineAdapter: ReportLineAdapter

    /**
     * Evaluated on each access, after onViewCreated has assigned viewModel, and not at
     * construction.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() =
            viewModel.viewReportScreen.screenProperty

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val reportBinding = BluetoothTroubleshootingReportBinding.inflate(inflater, container, false)
        binding = reportBinding
        return reportBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity must implement NavGraphProvider, or the cast throws ClassCastException. The
        // factory it supplies builds the fragment-scoped ViewReportViewModel.
        viewModel = ViewModelProvider(this, (activity as NavGraphProvider).getNavGraph().viewModel)
                .get(ViewReportViewModel::class.java)

        val args: ViewReportFragmentArgs by navArgs()
        // The argument array is copied into a list and stored in the view model, and the observer
        // below then shows it.
        viewModel.setReportData(args.reportData.toList())

        binding?.let { b ->
            reportLineAdapter = ReportLineAdapter()

            b.reportRecyclerView.layoutManager = LinearLayoutManager(context)
            b.reportRecyclerView.adapter = reportLineAdapter
        }

        viewModel.reportData.observe(
                viewLifecycleOwner, { logLines -> updateReportLines((logLines)) })
    }

    /**
     * Lines are passed straight to the adapter, and DiffUtil works out the row changes from the
     * previous list.
     */
    private fun updateReportLines(reportLines: List<String>) {
        reportLineAdapter.submitList(reportLines)
    }

    companion object {
        /**
         * The stateless callback is shared through the companion object instead of being created
         * for each adapter.
         */
        private val diffCallback = ReportLineDiffCallback()
    }
}
