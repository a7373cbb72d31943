/*
 * Shows two switches for reminder choices and a Next button, and passes the switch states to
 * DorvazaTelnoLinChooseReminderTypeViewModel when Next is pressed. In onViewCreated it builds the
 * ViewModel from the hosting activity's component factory, gives it the activity's sensorName as
 * userId, binds the views, and then subscribes to three LiveData streams for the view's lifecycle.
 * Navigation and dialog events run against the hosting activity, while progress/error states drive
 * a ViewSwitcher and lock or unlock the inputs. The ViewModel is created and userId is set before
 * the click listener is attached, so no click can reach onNextClicked without them.
 */
package com.welnemex.android.ui.dorvaza.telnolin.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.dorvaza.telnolin.DorvazaTelnoLinActivity
import app.core.ViewUtils.disableAll
import app.core.ViewUtils.enableAll
import ui.extensions.setInvisible
import ui.extensions.setVisible
import app.onboarding.ConnectivityGateFragment

class DorvazaTelnoLinChooseReminderTypeFragment :
    ConnectivityGateFragment<DorvazaTelnoLinChooseReminderTypeViewModel>() {

    private lateinit var phoneNotificationsSwitch: SwitchCompat
    private lateinit var reminderSoundsSwitch: SwitchCompat
    private lateinit var progressErrorViewSwitcher: ViewSwitcher
    private lateinit var progressTextView: TextView
    private lateinit var errorTextView: TextView
    private lateinit var nextButton: Button

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() {
        return viewModel.reminderTypeScreen.screenProperty
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_dorvaza_sensor_setup_choose_reminder_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This screen only works hosted by DorvazaTelnoLinActivity; any other host throws
        // ClassCastException here, before the ViewModel exists.
        val csActivity: DorvazaTelnoLinActivity = activity as DorvazaTelnoLinActivity
        // The factory comes from the activity's component, which supplies the ViewModel's
        // constructor dependencies; scoping the provider to this fragment returns the same
        // instance when the view is recreated.
        val factory = csActivity.dorvazaTelnoLinComponent.viewModelFactory()
        viewModel =
            ViewModelProvider(
                this,
                factory
            ).get(DorvazaTelnoLinChooseReminderTypeViewModel::class.java)
        // userId is lateinit in the ViewModel and is read when Next saves, so it must be assigned
        // here, before the click listener below exists.
        viewModel.userId = csActivity.sensorName

        // Each lookup is forced with !!, so a layout missing any of these ids fails with
        // NullPointerException as soon as the view is created.
        phoneNotificationsSwitch = view.findViewById(R.id.phoneNotificationsSwitch)!!
        reminderSoundsSwitch = view.findViewById(R.id.reminderSoundsSwitch)!!
        progressErrorViewSwitcher = view.findViewById(R.id.progressErrorViewSwitcher)!!
        progressTextView = view.findViewById(R.id.progressText)!!
        errorTextView = view.findViewById(R.id.errorText)!!
        nextButton = view.findViewById(R.id.nextButton)!!

        // The switch states are read at click time rather than kept in fields, so the ViewModel
        // always gets what is currently shown.
        nextButton.setOnClickListener {
            viewModel.onNextClicked(
                phoneNotificationsSwitch.isChecked,
                reminderSoundsSwitch.isChecked
            )
        }

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, even if the
        // fragment instance lives on.
        viewModel.navigationMessageEvent.observe(viewLifecycleOwner) {
            it.navigate(requireActivity())
        }

        viewModel.dialogMessageEvent.observe(viewLifecycleOwner) {
            // Unlike navigation events, dialog navigators need the concrete
            // DorvazaTelnoLinActivity, so this cast fails under any other host.
            it.navigate(requireActivity() as DorvazaTelnoLinActivity)
        }

        viewModel.progressErrorState.observe(viewLifecycleOwner) {
            updateProgressErrorState(it)
        }
    }

    /**
     * The inputs are disabled only while PROGRESS is shown, so Next cannot be pressed again during
     * a save. HIDDEN and ERROR both re-enable them, which lets the user retry after an error.
     */
    private fun updateProgressErrorState(state: ProgressErrorState) {
        when (state.visibility) {
            ProgressErrorVisibility.HIDDEN -> {
                progressErrorViewSwitcher.setInvisible()
                enableAll(phoneNotificationsSwitch, reminderSoundsSwitch, nextButton)
            }
            ProgressErrorVisibility.PROGRESS -> {
                // child 0 is the progress view, child 1 the error view
                progressErrorViewSwitcher.displayedChild = 0
                // A null text id sets the text to null, clearing any earlier message instead of
                // leaving it on screen.
                progressTextView.text = state.progressTextId?.let { getText(it) }
                progressErrorViewSwitcher.setVisible()
                disableAll(phoneNotificationsSwitch, reminderSoundsSwitch, nextButton)
            }
            ProgressErrorVisibility.ERROR -> {
                progressErrorViewSwitcher.displayedChild = 1
                errorTextView.text = state.errorTextId?.let { getText(it) }
                progressErrorViewSwitcher.setVisible()
                enableAll(phoneNotificationsSwitch, reminderSoundsSwitch, nextButton)
            }
        }
    }
}
