/*
 * Shows the final confirmation of the sensor configuration flow. It reads the activity-wide
 * configuration model to state whether reminders are on and to show an image for the chosen sensor
 * model, and its done button finishes the host activity. The options menu is requested in onCreate
 * so that onPrepareOptionsMenu runs and can hide the cancel action, which leaves done as the only
 * control on the screen for leaving.
 */
package com.welnemex.android.ui.devices.sensor.config.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import app.sensor.reminder.SensorAssets
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.BindingFragment
import sensorconfig.SensorConfigHost
import app.ui.binding.FragmentSensorConfigConfirmationBinding

class SensorConfigConfirmationFragment: BindingFragment<FragmentSensorConfigConfirmationBinding>() {

    override fun getAnalyticsScreenName(): String = "screen_sensor_config_confirmation"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = FragmentSensorConfigConfirmationBinding.inflate(inflater,container,false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This model is shared with the earlier steps through the host activity, so the text and
        // image reflect the choices made there.
        val model = (requireActivity() as SensorConfigHost).getActivityViewModel()

        binding?.apply {
            sensorConfigReminderStateTextView.text = if (model.isRemindersEnabled) {
                getString(R.string.sensorConfigReminderStateWhenEnabled)
            } else {
                getString(R.string.sensorConfigRemindersStateWhenDisabled)
            }
            // The image is looked up from the sensor model rather than fixed in the layout, so
            // each model shows its own artwork.
            sensorImage.setImageResource(SensorAssets.getLargeSensorIconResId(model.sensorModel))
            doneButton.setOnClickListener(::onCloseClicked)
        }
    }

    private fun onCloseClicked(view: View) {
        // close the enclosing activity
        requireActivity().finish()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // never show the 'Cancel' button in the app bar
        menu.findItem(R.id.action_cancel)?.isVisible = false
    }
}
