/*
 * Shows the last success screen of the setup flow. A tap on enter-app goes to
 * ScheduleSuccessViewModel, and its finish event starts MainActivity and then closes the setup
 * activity; that event is the only navigation this fragment handles.
 */
package com.welnemex.android.ui.dorvaza.telnolin.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.lifecycle.ViewModelProvider

import androidx.viewbinding.ViewBinding

import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.dorvaza.telnolin.DorvazaTelnoLinActivity
import com.welnemex.android.ui.main.MainActivity

import app.landarel.ScheduleSuccessViewModel

class DorvazaTelnoLinSuccessInstructionsFragment : AnalyticsScreenFragment<ScheduleSuccessViewModel, ViewBinding>() {

    /**
     * Valid only once onViewCreated has assigned viewModel.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.successScreen.screenProperty

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_dorvaza_sensor_setup_success_instructions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires DorvazaTelnoLinActivity as host, because its component supplies the
        // factory.
        val activity = this.activity as DorvazaTelnoLinActivity
        val viewModelFactory = activity.dorvazaTelnoLinComponent.viewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory)[ScheduleSuccessViewModel::class.java]

        // The !! throws if the layout has no enterAppButton.
        view.findViewById<Button>(R.id.enterAppButton)!!
            .setOnClickListener(this::onEnterAppClicked)

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // is not doubled when the view is recreated.
        viewModel.finishEvent.observe(viewLifecycleOwner, this::onFinishEvent)
    }

    private fun onEnterAppClicked(view: View) {
        viewModel.onEnterAppClicked()
    }

    private fun onFinishEvent(unit: Unit) {
        // If the fragment is detached, activity is null and neither step runs.
        activity?.let { activity ->
            MainActivity.start(activity)
            // Finishing after the start leaves MainActivity showing, so back from it does not
            // return to this setup screen.
            activity.finish()
        }
    }
}
