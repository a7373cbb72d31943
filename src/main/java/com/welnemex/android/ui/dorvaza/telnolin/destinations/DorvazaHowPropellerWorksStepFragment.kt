package com.welnemex.android.ui.dorvaza.telnolin.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.dorvaza.telnolin.DorvazaHowPropellerWorksDirections
import app.dorvaza.telnolin.DorvazaHowPropellerWorksStep3Directions
import app.ui.binding.HowItWorksBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment

/**
 * One step of the "how Propeller works" walkthrough. The three destinations of
 * nav_graph_how_propeller_works all use this class: step 1 has no arguments and shows the first
 * step's texts, steps 2 and 3 take their title, description, image and button text from the
 * arguments the step Directions put. The button leads to the next step, and on step 3 closes the
 * activity.
 */
class DorvazaHowPropellerWorksStepFragment :
    AnalyticsScreenFragment<DorvazaHowPropellerWorksActivity.LearnAboutSensorArgs, HowItWorksBinding>() {

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.learnAboutSensorScreen.screenProperty

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflated = HowItWorksBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if another activity hosts this fragment.
        val activity = requireActivity() as DorvazaHowPropellerWorksActivity
        viewModel = ViewModelProvider(this, activity.dorvazaHowPropellerWorksComponent.interactors())
            .get(DorvazaHowPropellerWorksActivity.LearnAboutSensorArgs::class.java)

        val args = arguments
        val titleId = args?.getInt(ARG_TITLE_ID, 0)?.takeIf { it != 0 } ?: R.string.k3DorvazaHowPropellerWorksStep1Title
        val descriptionId = args?.getInt(ARG_DESCRIPTION_ID, 0)?.takeIf { it != 0 } ?: R.string.k3DorvazaHowPropellerWorksStep1Description
        val imageResourceId = args?.getInt(ARG_IMAGE_RESOURCE_ID, 0)?.takeIf { it != 0 } ?: R.drawable.ic_take_home_enrollment_how_propeller_works_step1_dolphin
        val buttonTextId = args?.getInt(ARG_BUTTON_TEXT_ID, 0)?.takeIf { it != 0 } ?: R.string.next

        activity.findViewById<Toolbar>(R.id.toolbar)?.title = getString(titleId)
        binding?.apply {
            stepDescriptionText.setText(descriptionId)
            stepImage.setImageResource(imageResourceId)
            stepImage.contentDescription = getString(titleId)
            stepButton.setText(buttonTextId)
            stepButton.setOnClickListener { onStepButtonClicked() }
        }
    }

    private fun onStepButtonClicked() {
        when (findNavController().currentDestination?.id) {
            R.id.howPropellerWorksStep1Fragment -> viewModel.navigate(DorvazaHowPropellerWorksDirections.actionGotoStep2())
            R.id.howPropellerWorksStep2Fragment -> viewModel.navigate(DorvazaHowPropellerWorksStep3Directions.actionGotoStep3())
            else -> activity?.finish()
        }
    }

    private companion object {
        const val ARG_TITLE_ID = "titleId"
        const val ARG_DESCRIPTION_ID = "descriptionId"
        const val ARG_IMAGE_RESOURCE_ID = "imageResourceId"
        const val ARG_BUTTON_TEXT_ID = "buttonTextId"
    }
}
