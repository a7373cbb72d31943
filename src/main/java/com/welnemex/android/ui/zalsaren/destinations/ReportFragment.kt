/*
 * Shows a spirometry session's test results as a list and offers done and retry actions.
 * onViewCreated gets ReportViewModel through the host activity's zalsaren component and asks it to
 * load results from the activity's shared model. It also wires both buttons to view model calls.
 * Each emission of sessionResults replaces the RecyclerView adapter with a new ReportAdapter,
 * whose view holders number the tests from one and format each measurement as text.
 */
package com.welnemex.android.ui.zalsaren.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.zalsaren.ZalsarenDependencies
import app.zalsaren.ui.ReportViewModel
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.ViewModelBindingFragment
import com.welnemex.repository.zalsaren.appmodel.ZalsarenSessionResult
import com.zalsaren.spirobanksmartsdk.QualityMessage
import app.ui.binding.SpirometerResultItemBinding
import app.ui.binding.ZalsarenReportBinding

class ReportFragment : ViewModelBindingFragment<ReportViewModel, ZalsarenReportBinding>() {

    override fun getAnalyticsScreenName(): String = "zalsaren_report"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        val reportBinding = ZalsarenReportBinding.inflate(
            inflater, container, false
        )
        binding = reportBinding
        return reportBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement ZalsarenDependencies, or this cast throws.
        val hostActivity = activity as ZalsarenDependencies
        viewModel = ViewModelProvider(this, hostActivity.zalsarenComponent.viewModelFactory())
            .get(ReportViewModel::class.java)

        // Loading is requested before the observer is attached below. LiveData delivers its latest
        // value when observing starts, so a result set early is still shown.
        viewModel.loadSessionResults(hostActivity.zalsarenViewModel)
        binding?.run {
            listTestResults.apply {
                layoutManager = LinearLayoutManager(this@ReportFragment.context)
                itemAnimator = DefaultItemAnimator()
            }

            doneButton.setOnClickListener(::handleDoneClick)

            tryAgainButton.setOnClickListener(::handleRetakeClick)
        }

        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, even
        // though the fragment itself may live on.
        viewModel.sessionResults.observe(viewLifecycleOwner, ::applyReportResults)
    }

    private fun handleDoneClick(view: View) {
        viewModel.onDoneClicked()
    }

    private fun handleRetakeClick(view: View) {
        viewModel.navigateToMeasure()
    }

    private fun applyReportResults(results: List<ZalsarenSessionResult>) {
        // A new adapter is built for every emission instead of updating the old one, so the whole
        // list is redrawn each time.
        binding?.listTestResults?.adapter = ReportAdapter(results)
    }

    private class ReportAdapter(
        private val results: List<ZalsarenSessionResult>
    ) : RecyclerView.Adapter<ReportViewHolder>() {

        override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
            // Adding one gives one-based test numbers in the titles, so the first row reads as
            // test 1.
            holder.bind(position + 1, results[position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ReportViewHolder {
            return ReportViewHolder(
                SpirometerResultItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun getItemCount(): Int = results.size
    }

    private class ReportViewHolder(
        private val binding: SpirometerResultItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, reportItem: ZalsarenSessionResult) = with(binding.root.context) {

            binding.let {
                it.resultTitle.text = getString(
                    R.string.spirometerTestTitle,
                    position.toString()
                )

                // Compares the stored integer code against the enum ordinal, so the result depends
                // on QualityMessage's declaration order matching the order used when the code was
                // stored.
                it.result.text = if (reportItem.qualityMessageCode == QualityMessage.GOOD_BLOW.ordinal) {
                    getString(R.string.spirometerTestSuccess)
                } else {
                    getString(R.string.spirometerTestFailure)
                }

                // FVC and FEV1 are shown unscaled, unlike the fields below that are divided by
                // 100.
                it.fvcResult.text = reportItem.fvcValue.toString()

                // Divides the stored whole number by 100, so 345 shows as 3.45. fef2575 below uses
                // the same scaling.
                it.fev6Result.text = (reportItem.fev6_cL.toDouble() / 100.0).toString()

                // Multiplies the ratio by 100 and shows it with two decimals, so 0.8123 becomes
                // 81.23. String.format uses the default locale, so the decimal separator may be a
                // comma.
                it.fev1FvcResult.text = String.format("%.2f", reportItem.fev1OverFvc * 100)

                it.fef2575Result.text = (reportItem.fef2575_cLs.toDouble() / 100.0).toString()

                it.fev1Result.text = reportItem.fev1Value.toString()

                // Multiplies by 60 before converting to Double and dividing by 100, so 500 becomes
                // 30000 and shows as 300.0.
                it.pefResult.text = (reportItem.pef_cLs * 60).toDouble().div(100).toString()
            }
        }
    }
}
