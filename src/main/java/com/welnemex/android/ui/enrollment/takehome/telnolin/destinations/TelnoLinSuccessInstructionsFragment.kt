/*
 * Shows the final instructions screen of the setup flow. It inflates the binding and gets its view
 * model from the factory in the hosting activity's component. It fills the body text with the
 * medication name from each UI state and blocks back navigation from both the toolbar and the
 * system button. A finish event starts MainActivity and closes the current activity.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinProvider
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinViewModelFactory
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.android.ui.AnalyticsScreenFragment
import app.ui.binding.TelnoLinSuccessBinding2

class TelnoLinSuccessInstructionsFragment : AnalyticsScreenFragment<TelnoLinSuccessInstructionsViewModel, TelnoLinSuccessBinding2>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TelnoLinSuccessBinding2.inflate(inflater, container, false).let {
            binding = it
            it.root
        }

    /**
     * The getter reads viewModel, which is only assigned in onViewCreated.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.analyticsScreen.flowScreenProperty

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host activity does not implement
        // TelnoLinProvider.
        val telnoLinViewModelFactory: TelnoLinViewModelFactory =
            (activity as TelnoLinProvider).telnoLinComponent.telnoLinViewModelFactory
        viewModel = ViewModelProvider(this, telnoLinViewModelFactory).get(TelnoLinSuccessInstructionsViewModel::class.java)

        binding?.run { enterAppButton.setOnClickListener { viewModel.onEnterAppClicked() } }

        // Disable back button on toolbar
        requireActivity().findViewById<Toolbar>(R.id.toolbar)?.navigationIcon = null
        // An enabled callback with an empty body swallows system back presses, and binding it to
        // viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {}
            },
        )

        viewModel.uiState.observe(viewLifecycleOwner) { uiState -> updateUiState(uiState) }
        viewModel.finishEvent.observe(viewLifecycleOwner) {
            // activity is null once the fragment is detached, and in that case the event is
            // dropped.
            activity?.let {
                MainActivity.start(it)
                // Finishing after starting MainActivity takes this activity off the back stack, so
                // pressing back from the main screen does not return here.
                it.finish()
            }
        }
    }

    private fun updateUiState(uiState: TelnoLinSuccessInstructionsViewModel.UiState) {
        binding?.run {
            // The medication name fills the placeholder in the format string.
            bodyTextView.text = getString(R.string.takeHomeEnrollmentSuccessInstructionsBodyTextView, uiState.medication.name)
        }
    }
}
