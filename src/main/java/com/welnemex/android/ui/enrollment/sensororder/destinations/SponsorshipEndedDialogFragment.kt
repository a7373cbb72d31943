/*
 * Shows the sponsorship-ended dialog and lets the user reach support. The navigation argument
 * supplies the analytics screen, which gives both the screen property and the contact-support
 * track property. Clicks go to SponsorshipEndedViewModel, which records the event and navigates,
 * and any navigator it emits on dialogMessageEvent is run against the host activity.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.dialog.DialogHost
import app.ui.binding.SensorOrderEnrollmentSponsorshipEndedDialogBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty.FlowScreenProperty
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow.SponsorshipEndedModule.SponsorshipEndedScreen
import com.welnemex.android.ui.BaseDialogFragment
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderProvider

class SponsorshipEndedDialogFragment :
    BaseDialogFragment<SponsorshipEndedViewModel, SensorOrderEnrollmentSponsorshipEndedDialogBinding>() {

  private val args: SponsorshipEndedDialogFragmentArgs by navArgs()
  /**
   * Resolved lazily, so the arguments are only read once the fragment has them; a missing or null
   * argument makes fromBundle throw on first access.
   */
  private val sponsorshipEndedAnalyticsScreen: SponsorshipEndedScreen by lazy {
    args.sponsorshipEndedScreen
  }
  override val screenProperty: FlowScreenProperty by lazy {
    sponsorshipEndedAnalyticsScreen.screenProperty
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    binding = SensorOrderEnrollmentSponsorshipEndedDialogBinding.inflate(inflater, container, false)
      return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The host activity must implement SensorOrderProvider, or this cast throws
    // ClassCastException.
    val sensorOrderViewModelFactory =
      (activity as SensorOrderProvider).sensorOrderComponent.sensorOrderViewModelFactory()
    viewModel =
        ViewModelProvider(
                this,
                sensorOrderViewModelFactory,
            )[SponsorshipEndedViewModel::class.java]

    binding?.let {
      it.toolbar.setNavigationOnClickListener { dismiss() }
      it.toolbar.title = getString(R.string.sensorOrderEnrollmentSponsorshipEndedTitle)

      it.contactSupportButton.setOnClickListener {
        viewModel.onContactSupportClicked(
            sponsorshipEndedAnalyticsScreen.contactSupportTrack.trackProperty
        )
      }
    }

    // Observed with viewLifecycleOwner so the observer stops when the dialog's view is destroyed;
    // the activity must also implement DialogHost, or the cast throws.
    viewModel.dialogMessageEvent.observe(viewLifecycleOwner) { navigator ->
      navigator.navigate(requireActivity() as DialogHost)
    }
  }
}
