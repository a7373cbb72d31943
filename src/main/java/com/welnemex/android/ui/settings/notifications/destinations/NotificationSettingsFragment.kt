/*
 * Shows one on/off row per notification type plus a reminder-sounds row, all drawn from
 * NotificationSettingsViewModel's LiveData. onCreateView inflates the binding, and onViewCreated
 * builds the view model with a factory taken from the host activity's navigator. It then observes
 * two streams: navigation messages, which are run against the activity, and settings data, which
 * bindState turns into row visibility and state. A tap on a row passes the requested new value to
 * updateNotification, and the row's switch is only ever set here from data the view model emits.
 */
package com.welnemex.android.ui.settings.notifications.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.ViewModelBindingFragment
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.component.DrawerView
import com.welnemex.android.ui.settings.notifications.NotificationSettingsItemView
import app.settings.NavigationProvider
import com.welnemex.data.user.model.enums.NotificationType
import app.ui.binding.NotificationSettingsBinding2

internal class NotificationSettingsFragment : ViewModelBindingFragment<NotificationSettingsViewModel, NotificationSettingsBinding2>() {

    private fun handleNavigationMessage(message: NavigationMessage.SimpleNavigationMessage) {
        activity?.let { message.navigate(it) }
    }

    private fun bindState(data: NotificationSettingsViewModel.NotificationSettingsData?) {
        binding?.run {
            when (data) {
                null -> {
                    // A null emission means the settings could not be produced, so the screen
                    // shows a generic error and closes its activity instead of drawing partial
                    // rows.
                    Toast.makeText(context, getString(R.string.errorUnexpected), Toast.LENGTH_LONG).show()
                    activity?.finish()
                }

                else -> {
                    summaryTextView.setText(data.summary)

                    // A type with no entry in itemData hides its row; for example, a map without
                    // QUIET_SENSOR leaves quietSensorItemView GONE.
                    bindItem(atRiskItemView, data.itemData[NotificationType.AT_RISK])
                    bindItem(environmentalUpdatesItemView, data.itemData[NotificationType.ENVIRONMENTAL])
                    bindItem(goalItemView, data.itemData[NotificationType.GOAL])
                    bindItem(missedDoseItemView, data.itemData[NotificationType.MISSED_DOSE])
                    bindItem(notesItemView, data.itemData[NotificationType.NOTES])
                    bindItem(actInviteItemView, data.itemData[NotificationType.ACT_INVITE])
                    bindItem(quietSensorItemView, data.itemData[NotificationType.QUIET_SENSOR])
                    bindItem(rescueUsageItemView, data.itemData[NotificationType.RESCUE_USAGE])
                    bindItem(transitionItemView, data.itemData[NotificationType.TRANSITION])

                    // NONE hides the whole section, ENABLE makes the row open reminder sounds on
                    // tap, and DISABLED shows an explanation on a row with no action that cannot
                    // be clicked.
                    when (data.reminderSoundsState) {
                        NotificationSettingsViewModel.ReminderSoundsState.NONE -> {
                            reminderSoundsHeaderTextView.visibility = View.GONE
                            reminderSoundsTextView.visibility = View.GONE
                        }
                        NotificationSettingsViewModel.ReminderSoundsState.ENABLE -> {
                            reminderSoundsHeaderTextView.visibility = View.VISIBLE
                            reminderSoundsTextView.setBodyText(R.string.notificationSettingsReminderSoundsDescription)
                            reminderSoundsTextView.action = DrawerView.Action.OPEN
                            reminderSoundsTextView.setOnClickListener { openReminderSounds() }
                            reminderSoundsTextView.visibility = View.VISIBLE
                        }
                        NotificationSettingsViewModel.ReminderSoundsState.DISABLED -> {
                            reminderSoundsHeaderTextView.visibility = View.VISIBLE
                            reminderSoundsTextView.setBodyText(R.string.notificationSettingsReminderSoundsDisabledExplanation)
                            reminderSoundsTextView.action = DrawerView.Action.NONE
                            reminderSoundsTextView.isClickable = false
                            reminderSoundsTextView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    private fun openReminderSounds() = viewModel.openReminderSounds()

    /**
     * Null data hides the row; otherwise the row is refilled from the latest snapshot each time
     * bindState runs.
     */
    private fun bindItem(view: NotificationSettingsItemView, data: NotificationSettingsViewModel.NotificationSettingsItemData?) =
        when (data) {
            null -> {
                view.visibility = View.GONE
            }
            else -> view.run {
                // Keep the current switch state while an update is in progress
                if (!data.isUpdating) setNotificationEnabled(data.isEnabled)
                descriptionText = data.description
                visibility = View.VISIBLE
                // A disabled view does not fire its click listener, so taps are ignored until the
                // pending update finishes.
                isEnabled = !data.isUpdating
                // The listener captures this snapshot, and each rebind replaces it, so a tap
                // always acts on the most recently bound state.
                setOnClickListener { toggleNotification(data) }
            }
        }

    /**
     * Asks for the opposite of the bound value; a row bound with isEnabled true sends
     * updateNotification(type, false).
     */
    private fun toggleNotification(data: NotificationSettingsViewModel.NotificationSettingsItemData) =
        viewModel.updateNotification(data.notificationType, !data.isEnabled)

    override fun getAnalyticsScreenName(): String
        = "notification_settings"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        val binding = NotificationSettingsBinding2.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must implement NavigationProvider, otherwise this cast
        // throws ClassCastException.
        val propellerComponent = (activity as NavigationProvider).navigator.createViewModel()
        // The provider is scoped to this fragment, so an existing view model is reused and the
        // factory is only used when none exists yet.
        viewModel =
            ViewModelProvider(this, propellerComponent).get(NotificationSettingsViewModel::class.java)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so no
        // message or data reaches a binding whose views are gone.
        viewModel.navigationMessageEvent.observe(viewLifecycleOwner) {
            handleNavigationMessage(it)
        }

        viewModel.notificationSettings.observe(viewLifecycleOwner) {
            bindState(it)
        }
    }
}
