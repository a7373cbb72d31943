/*
 * Shows the quality feedback for a spirometer blow and offers to retake the test or go on to the
 * report. Each UiState that the view model emits is rendered by onFeedbackChanged, which sets the
 * message, the success image on a good blow, and the two buttons. Clicks are passed straight to
 * the view model's navigation methods, so this fragment never chooses a destination itself.
 */
package com.welnemex.android.ui.zalsaren.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.ViewModelBindingFragment
import app.zalsaren.ZalsarenDependencies
import com.zalsaren.spirobanksmartsdk.QualityMessage
import app.ui.binding.ZalsarenFeedbackBinding
import app.zalsaren.ui.ZalsarenResultViewModel

class FeedbackFragment : ViewModelBindingFragment<ZalsarenResultViewModel, ZalsarenFeedbackBinding>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ZalsarenFeedbackBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dependencies = activity as ZalsarenDependencies
        val factory = dependencies.zalsarenComponent.viewModelFactory()
        viewModel = ViewModelProvider(this, factory)[ZalsarenResultViewModel::class.java]
        // Seeded from the activity's ZalsarenViewModel, which holds the measurement shared
        // across the zalsaren screens. This fragment's own view model starts empty.
        viewModel.updateState(dependencies.zalsarenViewModel)

        binding?.retakeTestButton?.setOnClickListener(::onRetakeClicked)
        binding?.goToResultsButton?.setOnClickListener(::onContinueClicked)

        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        // States emitted before then are redelivered when a new view starts observing.
        viewModel.getUiState().observe(viewLifecycleOwner, ::onFeedbackChanged)
    }

    override fun getAnalyticsScreenName() = "zalsaren_feedback"

    private fun onContinueClicked(view: View) {
        viewModel.navigateToReport()
    }

    private fun onRetakeClicked(view: View) {
        viewModel.navigateToMeasure()
    }

    private fun onFeedbackChanged(state: ZalsarenResultViewModel.UiState) {
        // This returns without doing anything if the view has already been torn down and binding
        // is null.
        val binding = binding ?: return
        if (state is ZalsarenResultViewModel.UiState.Valid) {
            // Each quality message selects one string resource. For example, Valid with ABRUPT_END
            // sets spirometerResult7, leaves the image untouched, and then falls through to the
            // button updates.
            when (state.qualityMessage) {
                QualityMessage.DONT_START_TOO_EARLY -> {
                    binding.testResultTextView.setText(R.string.spirometerResult4)
                }
                QualityMessage.DONT_HESITATE -> {
                    binding.testResultTextView.setText(R.string.spirometerResult3)
                }
                QualityMessage.ABRUPT_END -> {
                    binding.testResultTextView.setText(R.string.spirometerResult7)
                }
                QualityMessage.AVOID_COUGHING -> {
                    binding.testResultTextView.setText(R.string.spirometerResult1)
                }
                QualityMessage.BLOW_OUT_FASTER -> {
                    binding.testResultTextView.setText(R.string.spirometerResult2)
                }
                QualityMessage.BLOW_OUT_LONGER -> {
                    binding.testResultTextView.setText(R.string.spirometerResult6)
                }
                // GOOD_BLOW is the only branch that changes the image. No branch resets it, so a
                // later non-good state keeps whatever drawable was already showing.
                QualityMessage.GOOD_BLOW -> {
                    binding.resultImageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.spirometer_success
                            )
                    )
                    binding.testResultTextView.setText(R.string.spirometerResult5)
                }
                else -> {
                }
            }
        } else if (state is ZalsarenResultViewModel.UiState.Timeout) {
            // States that are neither Valid nor Timeout leave the text unchanged. Valid messages
            // not listed above leave it unchanged too, but every state still updates the buttons
            // below.
            binding.testResultTextView.setText(R.string.spirometerResultTimeout)
        }
        // GONE rather than INVISIBLE, so the layout closes the space when retake is hidden.
        binding.retakeTestButton.visibility = if (state.isRetakeVisible()) View.VISIBLE else View.GONE
        binding.goToResultsButton.isEnabled = state.isResultsEnabled()
    }
}
