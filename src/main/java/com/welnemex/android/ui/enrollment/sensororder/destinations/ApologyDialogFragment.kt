/*
 * Shows an apology dialog for one of three sensor-order enrollment cases, chosen by the
 * apologyType navigation argument. Each sealed ApologyType subtype carries the string resources
 * for the title, header, body and button, and NoSensor and NoSponsor also carry a medication whose
 * name is formatted into some of those strings. The view model comes from a factory supplied by
 * the host activity's sensor-order component, so the host must implement SensorOrderProvider and
 * DialogHost. Button clicks go to the view model, and the dialog events it emits navigate through
 * the activity.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import app.dialog.DialogHost
import app.ui.binding.SensorOrderEnrollmentApologyDialogFragmentBinding
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.BaseDialogFragment
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderProvider
import com.welnemex.data.group.Medication
import java.io.Serializable

class ApologyDialogFragment : BaseDialogFragment<ApologyViewModel, SensorOrderEnrollmentApologyDialogFragmentBinding>() {
    private val args by navArgs<ApologyDialogFragmentArgs>()
    /**
     * Lazy, so the navigation arguments are read on first use, after the fragment's arguments have
     * been attached.
     */
    private val apologyType by lazy { args.apologyType }

    /**
     * NoSensor and NoSponsor take their analytics property from the view model, so this must first
     * be read after onViewCreated has assigned viewModel; Coppa uses a fixed non-tracking
     * property.
     */
    override val screenProperty: ScreenProperty by lazy {
        when (apologyType) {
            is ApologyType.NoSensor -> viewModel.noSensorsAvailableAnalyticsScreen.screenProperty
            is ApologyType.NoSponsor -> viewModel.noSponsorsAvailableAnalyticsScreen.screenProperty
            is ApologyType.Coppa -> ScreenProperty.NonTrackingProperty.PrivacyBlocked
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SensorOrderEnrollmentApologyDialogFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the host activity is not a SensorOrderProvider, because the view model factory
        // can only come from its component.
        val sensorOrderComponent = (activity as SensorOrderProvider).sensorOrderComponent
        val factory = sensorOrderComponent.sensorOrderViewModelFactory()
        viewModel = ViewModelProvider(this, factory).get(ApologyViewModel::class.java)

        // binding is the one assigned in onCreateView; the block is skipped if it is null.
        binding?.let { binding ->
            val apologyType = apologyType

            binding.toolbar.setNavigationOnClickListener {
                dismiss()
            }

            binding.toolbar.title = getString(apologyType.titleText)

            // Only the header for NoSensor has a medication-name placeholder; the other cases use
            // the plain string.
            binding.headerTextView.text = when (apologyType) {
                is ApologyType.NoSensor -> getString(apologyType.headerText, apologyType.medication.name)
                else -> getString(apologyType.headerText)
            }

            // Both medication-bearing cases format the name into the body; Coppa has no
            // medication, so its body is unformatted.
            binding.bodyTextView.text = when (apologyType) {
                is ApologyType.NoSponsor -> getString(apologyType.bodyText, apologyType.medication.name)
                is ApologyType.NoSensor -> getString(apologyType.bodyText, apologyType.medication.name)
                else -> getString(apologyType.bodyText)
            }

            binding.ctaButton.text = getString(apologyType.buttonText)
            // The view model receives the full apology type so it can react to the specific case.
            binding.ctaButton.setOnClickListener { viewModel.onCtaClicked(apologyType) }
        }

        // Observed with the view's lifecycle, so events stop arriving once the view is destroyed.
        viewModel.dialogMessageEvent.observe(viewLifecycleOwner) { it.navigate(requireActivity() as DialogHost) }
    }

    /**
     * Serializable, so ApologyDialogFragmentArgs can store it in a Bundle or SavedStateHandle
     * through the Serializable branch.
     */
    sealed class ApologyType(val titleText: Int, val headerText: Int, val bodyText: Int, val buttonText: Int) : Serializable {
        data class NoSensor(val medication: Medication) : ApologyType(
            titleText = R.string.sensorOrderEnrollmentApologySensorRequirementFragmentTitle,
            headerText = R.string.sensorOrderEnrollmentNoSensorApologyHeader,
            bodyText = R.string.sensorOrderEnrollmentNoSensorApologyBody,
            buttonText = R.string.sensorOrderEnrollmentNoSensorApologyContactSupportButton
        )

        data class NoSponsor(val medication: Medication) : ApologyType(
            titleText = R.string.sensorOrderEnrollmentApologySponsorRequirementFragmentTitle,
            headerText = R.string.sensorOrderEnrollmentNoSponsorApologyHeader,
            bodyText = R.string.sensorOrderEnrollmentNoSponsorApologyBody,
            buttonText = R.string.sensorOrderEnrollmentNoSponsorApologyContactSupportButton
        )

        object Coppa : ApologyType(
            titleText = R.string.sensorOrderEnrollmentApologyCoppaFragmentTitle,
            headerText = R.string.sensorOrderEnrollmentCoppaApologyHeader,
            bodyText = R.string.sensorOrderEnrollmentCoppaApologyBody,
            buttonText = R.string.sensorOrderEnrollmentCoppaApologyContactSupportButton
        )
    }
}
