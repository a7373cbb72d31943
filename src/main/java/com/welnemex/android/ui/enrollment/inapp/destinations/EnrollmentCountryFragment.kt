/*
 * Shows the country step of in-app enrollment, forwards its clicks to EnrollmentCountryViewModel
 * and mirrors that view model's LiveData back onto the layout. The view model comes from the
 * component of the hosting InAppEnrollmentActivity. Progress and error share one ViewSwitcher
 * whose child index picks the view, and the next button is locked while progress shows.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.core.CountryUtils
import app.ui.binding.InAppEnrollmentCountryBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentActivity
import com.welnemex.util.extensions.setTextAndSendAccessibilityFocused

class EnrollmentCountryFragment : AnalyticsScreenFragment<EnrollmentCountryViewModel,
  InAppEnrollmentCountryBinding>() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val inflated = InAppEnrollmentCountryBinding.inflate(inflater, container, false)
    binding = inflated

    return inflated.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Any other host activity makes this cast fail with ClassCastException. viewModel must be
    // assigned here, before the listeners and observers below, and before analyticsScreenProperty
    // is read.
    val injector = (activity as InAppEnrollmentActivity).inAppEnrollmentComponent
    viewModel = ViewModelProvider(this, injector.inAppEnrollmentViewModelFactory())
        .get(EnrollmentCountryViewModel::class.java)

    setHasOptionsMenu(true)

    binding?.selectCountryDrawerView?.setOnClickListener { viewModel.onSelectCountryClicked() }
    binding?.nextButton?.setOnClickListener { viewModel.onNextButtonPressed() }

    // Observing with viewLifecycleOwner ends delivery when the view is destroyed, so a recreated
    // view does not collect duplicate observers.
    viewModel.progressErrorState.observe(viewLifecycleOwner) { updateProgressErrorState(it) }
    viewModel.cancelCountrySelectionEvent.observe(viewLifecycleOwner) {
      requireActivity().finish()
    }
    viewModel.serverDataChangedEvent.observe(viewLifecycleOwner) {
      (activity as InAppEnrollmentActivity).apply {
        // The component is rebuilt first so that inAppEnrollmentComponent, read on the next line,
        // supplies the interactor from the rebuilt component rather than the old one.
        rebuildComponent()
        this@EnrollmentCountryFragment.viewModel.updateInAppEnrollmentInteractor(inAppEnrollmentComponent.inAppEnrollmentInteractor)
      }
    }
  }

  private fun updateProgressErrorState(state: ProgressErrorState) {
    when (state.visibility) {
      // HIDDEN only hides the switcher, so nextButton keeps whatever enabled state the last ERROR
      // or PROGRESS left it in.
      ProgressErrorVisibility.HIDDEN -> binding?.progressErrorViewSwitcher?.visibility = View.GONE
      ProgressErrorVisibility.ERROR -> {
        binding?.run {
          // Child 1 is the error view and child 0 the progress view. A null text id clears the
          // text rather than leaving a stale message.
          progressErrorViewSwitcher.displayedChild = 1
          if (state.errorTextId == null) {
            errorText.text = null
          } else {
            errorText.setTextAndSendAccessibilityFocused(state.errorTextId!!)
          }
          progressErrorViewSwitcher.visibility = View.VISIBLE
          nextButton.isEnabled = true
        }
      }
      ProgressErrorVisibility.PROGRESS -> {
        binding?.run {
          progressErrorViewSwitcher.displayedChild = 0
          progressErrorViewSwitcher.visibility = View.VISIBLE

          if (state.progressTextId == null) {
            progressContainer.progressText.text = null
          } else {
            progressContainer.progressText.setTextAndSendAccessibilityFocused(state.progressTextId!!)
          }
          nextButton.isEnabled = false
        }
      }
    }
  }

  /**
   * Inflates the enrollment menu.
   */
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(R.menu.menu_enrollment, menu)
  }

  override fun onResume() {
    super.onResume()
    // The country name is read after initializeCountry so that it shows the initialized selection.
    // The switcher is hidden on every resume, whatever state was last shown.
    viewModel.initializeCountry()
    binding?.run {
      countryTextView.text = getString(CountryUtils.getCountryNameResId(viewModel.getSelectedCountry()))
      progressErrorViewSwitcher.visibility = View.GONE
    }
  }

  override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() {
    return viewModel.analyticsScreen.screenProperty
  }
}
