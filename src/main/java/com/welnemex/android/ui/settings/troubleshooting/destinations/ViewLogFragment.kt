/*
 * Shows the log lines received as a navigation argument in a RecyclerView, one text row for each
 * line. onViewCreated gets the view model through the hosting activity's nav graph factory and
 * pushes the argument array into it. It then creates the adapter and observes logs. Each emission
 * toggles the empty-state text and submits the list to the adapter. The observer is registered
 * after the adapter is assigned because updateLogLines reads the lateinit adapter.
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
import app.di.bluetooth.ViewLogFragmentArgs
import app.di.bluetooth.ViewLogViewModel
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import app.ui.binding.BluetoothLogViewBinding
import app.ui.binding.ViewLineLoggerBinding
import app.bluetooth.troubleshooting.NavGraphProvider

class ViewLogFragment :
        AnalyticsScreenFragment<ViewLogViewModel, BluetoothLogViewBinding>() {
    private class LogLineViewHolder(private val binding: ViewLineLoggerBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(logMessage: String) {
            binding.logTextView.text = logMessage
        }
    }

    private inner class LogLineAdapter : ListAdapter<String, LogLineViewHolder>(diffCallback) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogLineViewHolder =
                LogLineViewHolder(
                        ViewLineLoggerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(viewHolder: LogLineViewHolder, position: Int) = viewHolder.bind(getItem(position))
    }

    /**
     * Lines have no identity apart from their text, so plain string equality answers both the
     * same-item and the same-contents questions.
     */
    private class LogLineDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }

    /**
     * Assigned only inside binding?.let in onViewCreated, so reading it earlier, or when binding
     * was null, throws UninitializedPropertyAccessException.
     */
    private lateinit var logLineAdapter: LogLineAdapter

    /**
     * This is a getter, so it reads viewModel each time it is accessed and not when the fragment
     * is constructed.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() =
            viewModel.viewLogScreen.screenProperty

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val logViewBinding = BluetoothLogViewBinding.inflate(inflater, container, false)
        binding = logViewBinding
        return logViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hosting activity must implement NavGraphProvider, or this cast throws
        // ClassCastException. Passing this scopes the view model to the fragment.
        viewModel = ViewModelProvider(this, (activity as NavGraphProvider).getNavGraph().viewModel)
                .get(ViewLogViewModel::class.java)

        val args: ViewLogFragmentArgs by navArgs()
        // toList copies the argument array into a list before handing it to the view model.
        viewModel.updateLogs(args.logData.toList())

        binding?.let { b ->
            logLineAdapter = LogLineAdapter()

            b.logRecyclerView.layoutManager = LinearLayoutManager(context)
            b.logRecyclerView.adapter = logLineAdapter
        }

        viewModel.logs.observe(
                viewLifecycleOwner, { logLines -> updateLogLines((logLines)) })
    }

    private fun updateLogLines(logLines: List<String>) {
        // An empty list shows the no-data text; any lines hide it, and the list is submitted in
        // both cases.
        binding?.noDataTextView?.visibility = if (logLines.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        logLineAdapter.submitList(logLines)
    }

    companion object {
        /**
         * The callback holds no state, so one instance serves every adapter this fragment creates.
         */
        private val diffCallback = LogLineDiffCallback()
    }
}
