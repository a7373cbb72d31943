/*
 * Shows an apology screen whose header, body and button text come from the Reason in its
 * navigation arguments. onCreateView inflates the binding, and onViewCreated then obtains the
 * ViewModel from the activity's component and fills in the texts. A button click goes to the
 * ViewModel, whose dialog events are shown through the activity as a DialogHost. Each uiState
 * emission reapplies the body text, and for DobValidationError the header and body are formatted
 * with minimumConsentAge.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.ui.binding.TakeHomeEnrollmentApologyBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinProvider
import app.dialog.DialogHost
import java.io.Serializable

public class ApologyFragment : AnalyticsScreenFragment<ApologyViewModel,
    TakeHomeEnrollmentApologyBinding>() {
  /**
   * The delegate reads ApologyFragmentArgs from the fragment's arguments lazily, on first access.
   */
  private val args: ApologyFragmentArgs by navArgs()

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val inflated = TakeHomeEnrollmentApologyBinding.inflate(inflater, container, false)
    // Stored in the base class's binding property, which the binding?.apply blocks below rely on.
    binding = inflated
    return inflated.root
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The hosting activity must implement TelnoLinProvider, or this cast throws
    // ClassCastException.
    val telnoLinComponent =
        (activity as TelnoLinProvider).telnoLinComponent
    viewModel = ViewModelProvider(
        this,
        telnoLinComponent.telnoLinViewModelFactory
    ).get(ApologyViewModel::class.java)
    binding?.apply {
      // This sets the header without format arguments. For DobValidationError, updateUiState
      // replaces it with the formatted text, but only once uiState has emitted.
      headerTextView.text = getString(args.reason.headerText)
      ctaButton.text = getString(args.reason.buttonText)
      ctaButton.setOnClickListener { viewModel.onCtaClicked() }
    }
    // The activity must also implement DialogHost, or the cast throws ClassCastException when an
    // event arrives.
    viewModel.dialogEvent
        .observe(viewLifecycleOwner) { navigator ->
          navigator.navigate(requireActivity() as DialogHost)
        }
    viewModel.uiState.observe(viewLifecycleOwner) {
      updateUiState()
    }
  }

  private fun updateUiState() {
    binding?.apply {
      with(args.reason) {
        // Only DobValidationError's strings are formatted, with minimumConsentAge as the argument.
        // For example, a minimumConsentAge of 18 passes 18 to getString for both the header and
        // the body.
        if (this is Reason.DobValidationError) {
          headerTextView.text = getString(headerText, args.minimumConsentAge)
          bodyTextView.text = getString(bodyText, args.minimumConsentAge)
        } else {
          bodyTextView.text = getString(bodyText)
        }
      }
    }
  }

  /**
   * The when is exhaustive over the sealed Reason, so it needs no else branch, and adding a new
   * Reason subclass requires a branch here. It reads viewModel, so it is valid only after
   * onViewCreated has assigned it.
   */
  override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
    get() = when (args.reason) {
      is Reason.DobValidationError -> viewModel.tooYoungAnalyticsScreen.flowScreenProperty
      is Reason.DoNotHaveASensor -> viewModel.noSensorAnalyticsScreen.flowScreenProperty
    }

  /**
   * Reason is Serializable so that it can travel as a navigation argument. Each subclass is an
   * object, so there is exactly one instance per reason, holding its three string resource ids.
   */
  public sealed class Reason(
    public val headerText: Int,
    public val bodyText: Int,
    public val buttonText: Int,
  ) : Serializable {
    public object DoNotHaveASensor : Reason(
        headerText = R.string.takeHomeEnrollmentApologyHeader,
        bodyText = R.string.takeHomeEnrollmentApologyBody,
        buttonText = R.string.takeHomeEnrollmentApologyContactPropellerButton
    )

    public object DobValidationError : Reason(
        headerText = R.string.takeHomeEnrollmentDobApologyHeaderTextView,
        bodyText = R.string.takeHomeEnrollmentDobApologyBodyText,
        buttonText = R.string.takeHomeEnrollmentDobApologyHaveQuestionsButton
    )
  }
}
