/*
 * Shows the screen for a country, and optionally a disease, that has no program, and lets the user
 * email or call support. Navigation arguments supply the country, disease and group. The view
 * model comes from the host activity's enrollment component, receives the group, and emits
 * navigation events and progress or error states that the fragment observes. Each state switches
 * the shared progress/error view and enables or disables the two support buttons.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentActivity
import com.welnemex.data.common.Country
import com.welnemex.data.user.model.enums.Disease
import com.welnemex.util.extensions.setTextAndSendAccessibilityFocused
import app.core.CountryUtils
import app.core.ViewUtils.setInvisible
import app.core.ViewUtils.setVisible
import app.ui.binding.NoCommercialProgramBinding

class NoCommercialProgramFragment :
    AnalyticsScreenFragment<NoCommercialProgramViewModel, NoCommercialProgramBinding>() {

  /**
   * HIDDEN and ERROR leave both support buttons enabled; only PROGRESS disables them, so they
   * cannot be tapped while work is shown as running. Every branch does nothing once binding is
   * null.
   */
  private fun updateProgressErrorState(state: ProgressErrorState) {
    when (state.visibility) {
      ProgressErrorVisibility.HIDDEN -> binding?.apply {
        setInvisible(progressErrorViewSwitcher)
        emailSupportButton.isEnabled = true
        callSupportButton.isEnabled = true
      }

      ProgressErrorVisibility.PROGRESS -> binding?.apply {
        // Child 0 holds the progress container and child 1 the error text, so the index picks
        // which panel the visible switcher shows.
        progressErrorViewSwitcher.displayedChild = 0
        setVisible(progressErrorViewSwitcher)
        // A null text id clears any text left over from an earlier state instead of keeping it.
        if (state.progressTextId == null) {
          progressContainer.progressText.text = null
        } else {
          progressContainer.progressText.setTextAndSendAccessibilityFocused(state.progressTextId)
        }
        emailSupportButton.isEnabled = false
        callSupportButton.isEnabled = false
      }
      ProgressErrorVisibility.ERROR -> binding?.apply {
        progressErrorViewSwitcher.displayedChild = 1
        setVisible(progressErrorViewSwitcher)
        if (state.errorTextId == null) {
          errorText.text = null
        } else {
          errorText.setTextAndSendAccessibilityFocused(state.errorTextId)
        }
        emailSupportButton.isEnabled = true
        callSupportButton.isEnabled = true
      }
    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(R.menu.menu_enrollment, menu)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    val newBinding = NoCommercialProgramBinding.inflate(layoutInflater, container, false)
    binding = newBinding
    return newBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Hosting this fragment in any other activity makes this cast throw ClassCastException.
    val parentActivity = activity as InAppEnrollmentActivity
    val viewModelFactory = parentActivity.inAppEnrollmentComponent.inAppEnrollmentViewModelFactory()
    // The provider is given this fragment as owner, so the view model is kept across configuration
    // changes but not past the fragment's removal.
    viewModel = ViewModelProvider(this, viewModelFactory)[NoCommercialProgramViewModel::class.java]

    setHasOptionsMenu(true)

    val args: NoCommercialProgramFragmentArgs by navArgs()
    // UNKNOWN yields null, which selects the country-only header below; ASTHMA with some country
    // instead fills the two-placeholder header with the asthma text and the country name.
    val disease = Disease.getTypeFromSerializedValue(args.diseaseEnum)
    val diseaseString =
        when (disease) {
          Disease.ASTHMA -> getString(R.string.enrollmentDiseaseAsthma)
          Disease.COPD -> getString(R.string.enrollmentDiseaseCopd)
          Disease.UNKNOWN -> null
        }
    // An unrecognized country value throws here and fails view creation, since the header cannot
    // be built without a country name.
    val country =
        Country.getTypeFromSerializedValue(args.countryEnum)
            ?: throw IllegalArgumentException(
                "could not parse country: countryEnum=${args.countryEnum}")
    val countryName = getString(CountryUtils.getCountryNameResId(country))
    if (diseaseString != null) {
      view.findViewById<TextView>(R.id.headerTextView)!!.text =
          getString(R.string.enrollmentNoCommercialProgramCountryDiseaseHeader)
              .format(diseaseString, countryName)
    } else {
      view.findViewById<TextView>(R.id.headerTextView)!!.text =
          getString(R.string.enrollmentNoCommercialProgramCountryHeader).format(countryName)
    }

    binding?.apply {
      emailSupportButton.setOnClickListener { viewModel.onEmailClicked() }
      callSupportButton.setOnClickListener { viewModel.onCallClicked() }
    }

    // initData receives only the group; country and disease are used just for the header text.
    viewModel.initData(args.group)

    // Each navigation message performs its own navigation against the host activity, and both
    // observers stop with the view's lifecycle.
    viewModel.navigationMessageEvent.observe(viewLifecycleOwner) { it.navigate(requireActivity()) }
    viewModel.progressErrorState.observe(viewLifecycleOwner) { updateProgressErrorState(it) }
  }

  /**
   * Read through viewModel, so it is valid only after onViewCreated has assigned it.
   */
  override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
    get() = viewModel.analyticsScreen.screenProperty
}
