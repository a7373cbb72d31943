/*
 * Shows the take-home enrollment screen for a user with no prescription. It inflates its view
 * binding, gets a NoPrescriptionViewModel from the factory in the host activity's TelnoLin
 * component, and fills in the body text. It reports the view model's analytics screen as its own,
 * so viewModel must be assigned in onViewCreated before analyticsScreenProperty is read.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinProvider
import app.ui.binding.TakeHomeEnrollmentNoPrescriptionBinding

class NoPrescriptionFragment :
    AnalyticsScreenFragment<NoPrescriptionViewModel, TakeHomeEnrollmentNoPrescriptionBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept for onViewCreated; attachToParent is false because the fragment
        // framework adds the returned root to the container itself.
        return TakeHomeEnrollmentNoPrescriptionBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get an instance of the ViewModel
        viewModel =
            activity.let { activity ->
                val sensorCapabilitySetupViewModelFactory =
                    (activity as TelnoLinProvider).telnoLinComponent.telnoLinViewModelFactory
                // The host activity must implement TelnoLinProvider, or the cast throws. The
                // view model is scoped to this fragment.
                ViewModelProvider(this, sensorCapabilitySetupViewModelFactory)[NoPrescriptionViewModel::class.java]
            }
        // The binding is nullable here, so the text is set only when a binding exists.
        binding?.bodyText?.text =
            getString(R.string.takeHomeEnrollmentNoPrescriptionBodyTextView)
    }

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.analyticsScreen.flowScreenProperty
}
