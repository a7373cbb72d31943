/*
 * Shows the reports screen for the patient chosen by the host activity, which must implement
 * ReportsDestinationProvider. onViewCreated gets a ViewModel factory from that provider and binds
 * three section rows to click handlers. It then observes three streams: intents to start, report
 * data that sets the title and the view-report button, and navigation state. All observers are
 * attached before loadReport is called.
 */
package com.welnemex.android.ui.reports

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.ViewModelBindingFragment
import com.welnemex.data.user.model.enums.Disease
import app.ui.binding.ReportsFragmentBinding
import reports.ReportsDestinationProvider
import reports.ReportsSectionHeader

class ReportsFragment : ViewModelBindingFragment<ReportsViewModel, ReportsFragmentBinding>() {

    override fun getAnalyticsScreenName(): String = "reports"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ReportsFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if the host activity does not implement
        // ReportsDestinationProvider.
        val activity = activity as ReportsDestinationProvider
        val provider = activity.getReportsDestination().provideRecords()

        // Scoped to the activity, so the ViewModel outlives recreation of this fragment's view and
        // is shared with any other fragment using the same scope.
        viewModel = ViewModelProvider(requireActivity(), provider).get(ReportsViewModel::class.java)
        binding?.apply {
            reportsForYouItem.bind(ReportsSectionHeader.ForYou)
            reportsForYouItem.setOnClickListener { viewModel.forYouClicked() }

            reportsForYourDoctorItem.bind(ReportsSectionHeader.ForYourDoctor)
            reportsForYourDoctorItem.setOnClickListener { viewModel.forYourDoctorClicked() }

            reportsSampleReportItem.bind(ReportsSectionHeader.SampleReport)
            reportsSampleReportItem.setOnClickListener { viewModel.sampleReportClicked() }
        }

        viewModel.intent.observe(viewLifecycleOwner) {
            startIntent(it)
        }

        // Captures the layout's original label before any report arrives, so a ready report can
        // restore it after the not-ready message has replaced it.
        val viewReportButtonText = binding?.viewReportButton?.text
        // UNKNOWN and a null disease both fall back to the generic screen title.
        viewModel.reports.observe(viewLifecycleOwner) { reportData ->
            this@ReportsFragment.activity?.title = when (reportData.disease) {
                Disease.ASTHMA -> getString(R.string.reportsScreenAsthma)
                Disease.COPD -> getString(R.string.reportsScreenCopd)
                Disease.UNKNOWN, null -> getString(R.string.reportsScreenTitle)
            }

            binding?.apply {
                yourLast30DaysBodyTextView.text = getString(R.string.reportsFragmentYourLast30DaysBody)
                // A missing URI means the report is not ready, so the button is disabled and shows
                // an error message instead of its label.
                if (reportData.reportUri == null) {
                    viewReportButton.isEnabled = false
                    viewReportButton.text = getString(R.string.reportsFragmentReportNotReadyErrorMessage)
                } else {
                    viewReportButton.isEnabled = true
                    viewReportButton.text = viewReportButtonText
                    viewReportButton.setOnClickListener {
                        analyticsHelper.trackEventHit(getAnalyticsScreenName(), "reports", "click", "view_report")
                        this@ReportsFragment.activity?.startActivity(viewModel.buildReportIntent(reportData))
                    }
                }
            }
        }

        // Navigation is skipped while the fragment is detached and activity is null.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            this@ReportsFragment.activity?.let { state.navigate(it) }
        }
        viewModel.loadReport()
    }

    /**
     * The selection is tracked even when the fragment is detached and no activity is started.
     */
    private fun startIntent(intent: Intent) {
        trackReportSelected()
        activity?.startActivity(intent)
    }

    private fun trackReportSelected() {
        analyticsHelper.trackEventHit(getAnalyticsScreenName(), "reports", "navigate", "report_selected")
    }
}
