/*
 * Builds the notification settings screen state by combining the user's notification settings flow
 * with a set of notification types that are currently being saved. Each emission yields a summary
 * sentence, one item per notification type and a reminder sounds state, exposed to the view as
 * LiveData. On creation the view model shows a progress dialog, forces a user data refresh on the
 * IO dispatcher, and then pops the dialog. Toggling a setting adds its type to the in-flight set,
 * records an analytics event, calls the repository, and removes the type again on the main
 * dispatcher; the outcome is sent as a one-shot navigation message. The medication groups captured
 * on each emission are read later by openReminderSounds to build the lists for the next screen.
 */
package com.welnemex.android.ui.settings.notifications.destinations

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.messages.ShowToastNavigationMessage
import com.welnemex.data.user.model.SensorReminderType
import com.welnemex.data.user.model.enums.NotificationType
import com.welnemex.data.user.model.enums.NotificationType.*
import com.welnemex.datautil.UserId
import com.welnemex.repository.DataRepository
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import logging.Logger
import notifications.nav.NotificationSettingsFragmentDirections
import notifications.nav.NotificationSettingsProgressDialogDirections
import app.data.result.Resource
import app.sensor.reminder.SensorAssets
import app.user.NotificationSettingsUser.ControllerMedication
import java.util.Locale

/**
 * authenticatedUserId keys both the settings flow and every updateUserNotification call, so the
 * screen only ever shows and edits the signed-in user's settings.
 */
class NotificationSettingsViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val analyticsHelper: AnalyticsHelper,
    private val stringProvider: ResourceHelper,
    private val dataRepository: DataRepository,
    private val userRepository: UserRepository,
    private val authenticatedUserId: UserId
) : NavigationViewModel() {
    /**
     * itemData only holds the types found in the user's notificationSettings list, so any type
     * missing there has no entry for the view to render.
     */
    data class NotificationSettingsData(
        val summary: String,
        val itemData: Map<NotificationType, NotificationSettingsItemData>,
        val reminderSoundsState: ReminderSoundsState,
    )

    /**
     * isUpdating is true while the type sits in enabledNotificationTypes, which covers the span
     * from the tap until the repository call has finished and the set has been cleared.
     */
    data class NotificationSettingsItemData(
        val notificationType: NotificationType,
        val isEnabled: Boolean,
        val description: String,
        val isUpdating: Boolean,
    )

    /**
     * Overwritten on every emission of the settings flow and read only by openReminderSounds.
     * Until the first emission it stays empty, so opening reminder sounds that early produces two
     * empty lists.
     */
    private var reminderSoundGroups: List<ControllerMedication> = emptyList()

    /**
     * postValue lets the update coroutine publish messages from the IO dispatcher, and the
     * single-event wrapper is exposed below only as read-only LiveData.
     */
    private val navigationMessages = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val navigationMessageEvent = navigationMessages as LiveData<NavigationMessage.SimpleNavigationMessage>

    /**
     * A new instance is built on each emission, so role, follow count and first followed name
     * always match the user snapshot being rendered.
     */
    private inner class NotificationDescriptionBuilder(
        private val isAuthenticatedUserPatient: Boolean,
        private val followingCount: Int,
        private val followedName: String
    ) {
        /**
         * Branch order matters because the patient checks come first. A patient who follows anyone
         * gets the patient-with-following text whatever the count. A caregiver following exactly
         * one user gets the name-formatted text. A caregiver following zero, or two or more, falls
         * through to the multiple-following text.
         */
        private fun pickDescription(
            @StringRes descriptionPatient: Int,
            @StringRes descriptionPatientWithFollowing: Int,
            @StringRes descriptionCareGiverWithOneFollowing: Int,
            @StringRes descriptionCareGiverWithMultipleFollowing: Int
        ): String {
            return when {
                isAuthenticatedUserPatient && followingCount == 0 -> {
                    stringProvider.getString(descriptionPatient)
                }
                isAuthenticatedUserPatient -> {
                    stringProvider.getString(descriptionPatientWithFollowing)
                }
                followingCount == 1 -> {
                    stringProvider.getFormattedString(descriptionCareGiverWithOneFollowing, followedName)
                }
                else -> {
                    stringProvider.getString(descriptionCareGiverWithMultipleFollowing)
                }
            }
        }

        /**
         * The when is exhaustive over NotificationType, so adding an enum constant will not
         * compile until it is given a branch here.
         */
        fun describe(notificationType: NotificationType): String {
            return when (notificationType) {
                TRANSITION -> pickDescription(
                    descriptionPatient = R.string.notificationSettingsTransitionDescription,
                    descriptionPatientWithFollowing = R.string.notificationSettingsTransitionDescriptionPatientFollowing,
                    descriptionCareGiverWithOneFollowing = R.string.notificationSettingsTransitionDescriptionFollowing1,
                    descriptionCareGiverWithMultipleFollowing = R.string.notificationSettingsTransitionDescriptionFollowingN
                )
                ACT_INVITE -> pickDescription(
                    descriptionPatient = R.string.notificationSettingsActInviteDescription,
                    descriptionPatientWithFollowing = R.string.notificationSettingsActInviteDescriptionPatientFollowing,
                    descriptionCareGiverWithOneFollowing = R.string.notificationSettingsActInviteDescriptionFollowing1,
                    descriptionCareGiverWithMultipleFollowing = R.string.notificationSettingsActInviteDescriptionFollowingN
                )
                NOTES -> pickDescription(
                    descriptionPatient = R.string.notificationSettingsNotesDescription,
                    descriptionPatientWithFollowing = R.string.notificationSettingsNotesDescriptionPatientFollowing,
                    descriptionCareGiverWithOneFollowing = R.string.notificationSettingsNotesDescriptionFollowing1,
                    descriptionCareGiverWithMultipleFollowing = R.string.notificationSettingsNotesDescriptionFollowingN
                )
                AT_RISK -> pickDescription(
                    descriptionPatient = R.string.notificationSettingsAtRiskDescription,
                    descriptionPatientWithFollowing = R.string.notificationSettingsAtRiskDescriptionPatientFollowing,
                    descriptionCareGiverWithOneFollowing = R.string.notificationSettingsAtRiskDescriptionFollowing1,
                    descriptionCareGiverWithMultipleFollowing = R.string.notificationSettingsAtRiskDescriptionFollowingN
                )
                QUIET_SENSOR -> pickDescription(
                    descriptionPatient = R.string.notificationSettingsSensorConnectionStatusDescription,
                    descriptionPatientWithFollowing =
                      R.string.notificationSettingsSensorConnectionStatusDescriptionPatientFollowing,
                    descriptionCareGiverWithOneFollowing =
                      R.string.notificationSettingsSensorConnectionStatusDescriptionFollowing1,
                    descriptionCareGiverWithMultipleFollowing =
                      R.string.notificationSettingsSensorConnectionStatusDescriptionFollowingN
                )
                MISSED_DOSE -> pickDescription(
                    descriptionPatient = R.string.notificationSettingsMissedDoseDescription,
                    descriptionPatientWithFollowing = R.string.notificationSettingsMissedDoseDescriptionPatientFollowing,
                    descriptionCareGiverWithOneFollowing = R.string.notificationSettingsMissedDoseDescriptionFollowing1,
                    descriptionCareGiverWithMultipleFollowing = R.string.notificationSettingsMissedDoseDescriptionFollowingN
                )
                RESCUE_USAGE -> pickDescription(
                    descriptionPatient = R.string.notificationSettingsRescueUsageDescription,
                    descriptionPatientWithFollowing = R.string.notificationSettingsRescueUsageDescriptionPatientFollowing,
                    descriptionCareGiverWithOneFollowing = R.string.notificationSettingsRescueUsageDescriptionFollowing1,
                    descriptionCareGiverWithMultipleFollowing = R.string.notificationSettingsRescueUsageDescriptionFollowingN
                )
                // The same resource is passed for both patient slots and for both caregiver slots,
                // so for this type only the patient flag changes the text and the follow count has
                // no effect.
                ENVIRONMENTAL -> pickDescription(
                  descriptionPatient = R.string.notificationSettingsEnvironmentalUpdatesDescriptionPatient,
                  descriptionPatientWithFollowing = R.string.notificationSettingsEnvironmentalUpdatesDescriptionPatient,
                  descriptionCareGiverWithOneFollowing = R.string.notificationSettingsEnvironmentalUpdatesDescriptionCaregiver,
                  descriptionCareGiverWithMultipleFollowing = R.string.notificationSettingsEnvironmentalUpdatesDescriptionCaregiver,
                )
                GOAL -> pickDescription(
                    descriptionPatient = R.string.notificationSettingsGoalDescription,
                    descriptionPatientWithFollowing = R.string.notificationSettingsGoalDescriptionPatientFollowing,
                    descriptionCareGiverWithOneFollowing = R.string.notificationSettingsGoalDescriptionFollowing1,
                    descriptionCareGiverWithMultipleFollowing = R.string.notificationSettingsGoalDescriptionFollowingN
                )
                // These types get an empty description rather than a role-based one.
                DIGEST, UNKNOWN -> ""
            }
        }
    }

    /**
     * combine reruns the lambda whenever either the user flow or the in-flight set emits. Toggling
     * a switch therefore rebuilds all items with fresh isUpdating flags without fetching the user
     * again.
     */
    private fun buildSettingsFlow(): Flow<NotificationSettingsData> {
        return userRepository.getNotificationSettingsUserFlow(authenticatedUserId).combine(
            enabledNotificationTypes,
        ) { authenticatedUser, updatingNotifications ->

            fun buildSummary(): String {
                // With no followed users the primary-user text is returned, whether or not the
                // user is a patient.
                if (authenticatedUser.followedUsers.isEmpty()) {
                    return stringProvider.getString(R.string.notificationSettingsDescriptionPrimaryUser)
                }

                // Followed users' given names are kept in list order. Patients get a lowercased
                // "you" prepended so they are named first.
                val userNames: MutableList<String> = authenticatedUser.followedUsers.map { u ->
                    u.givenName
                }.toMutableList()
                if (authenticatedUser.isPatient) {
                    val youString = stringProvider.getString(R.string.you)
                    userNames.add(0, youString.lowercase(Locale.getDefault()))
                }
                // Example: a patient following Ann and Ben gives ["you", "Ann", "Ben"], size 3, so
                // "you, Ann" and "Ben" fill the two-slot multiple-users string. Size 1 only
                // happens for a non-patient following one user, because a patient always adds a
                // second entry. Size 0 cannot reach here because of the empty check above.
                return when (userNames.size) {
                    1 -> stringProvider.getFormattedString(
                        R.string.notificationSettingsDescriptionSingleChildUser,
                        userNames[0]
                    )
                    2 -> stringProvider.getFormattedString(
                        R.string.notificationSettingsDescriptionMultipleUsers,
                        userNames[0],
                        userNames[1]
                    )
                    else -> {
                        // Every name but the last is joined with commas, so the same two-argument
                        // string serves lists of any length from three up.
                        val withoutLast = userNames.subList(0, userNames.size - 1).joinToString(", ")
                        val last = userNames.last()
                        stringProvider.getFormattedString(
                            R.string.notificationSettingsDescriptionMultipleUsers,
                            withoutLast,
                            last
                        )
                    }
                }
            }

            val itemData = mutableMapOf<NotificationType, NotificationSettingsItemData>()
            // The first followed user's given name, or an empty string when there is none, is only
            // used by the one-following caregiver branch.
            val descriptionBuilder = NotificationDescriptionBuilder(
                authenticatedUser.isPatient,
                authenticatedUser.followedUsers.size,
                authenticatedUser.followedUsers.firstOrNull()?.givenName ?: ""
            )

            // Items are keyed by type, so if the same type appears twice the later entry replaces
            // the earlier one.
            for (notification in authenticatedUser.notificationSettings) {
                itemData[notification.notificationType] = NotificationSettingsItemData(
                    notificationType = notification.notificationType,
                    isEnabled = notification.isEnabled,
                    description = descriptionBuilder.describe(notification.notificationType),
                    isUpdating = updatingNotifications.contains(notification.notificationType)
                )
            }

            // save the reminder sound list for later use when opening the Reminder Sounds list screen
            reminderSoundGroups = authenticatedUser.controllerMedications

            // The group silence flag takes precedence, so the state is DISABLED even when
            // qualifying sensors exist. ENABLE needs at least one qualifying sensor, and otherwise
            // the state is NONE.
            val reminderSoundState =
                when {
                    authenticatedUser.groupSilenceSensors -> ReminderSoundsState.DISABLED
                    hasSensorsForReminderSounds(authenticatedUser.controllerMedications) -> ReminderSoundsState.ENABLE
                    else -> ReminderSoundsState.NONE
                }

                // The summary is built last, after item data and reminder state, but it only reads
                // the same authenticatedUser snapshot, so the order has no effect on the result.
                NotificationSettingsData(
                    summary = buildSummary(),
                    itemData = itemData,
                    reminderSoundsState = reminderSoundState
                )
        }
    }

    // Check that there are any sensors to show on the Reminder Sounds control screen
    private fun hasSensorsForReminderSounds(controllerMedications: List<ControllerMedication>): Boolean {
        // A sensor qualifies only if it has synced at least once (non-null lastSyncData) and its
        // reminder type is NEW or OLD. openReminderSounds uses the same test, so the control's
        // state and the list it opens agree.
        return controllerMedications.any { medication ->
            medication.sensors.any { sensor ->
                sensor.lastSyncData != null &&
                    ((sensor.reminderType == SensorReminderType.NEW) || (sensor.reminderType == SensorReminderType.OLD))
            }
        }
    }

    /**
     * This must be declared above notificationSettings, because property initializers run in
     * source order and buildSettingsFlow reads it. If the two were swapped, combine would receive
     * an uninitialized field.
     */
    private val enabledNotificationTypes = MutableStateFlow<Set<NotificationType>>(emptySet())
    /**
     * asLiveData collects the flow only while the LiveData has active observers. The init block
     * below runs after this line, so the refresh starts once the flow is already wired.
     */
    val notificationSettings = buildSettingsFlow().asLiveData()

    /**
     * The event label is built from the type's serialized value and the action. For example, a
     * serialized value "abc" with isEnabled false gives "edit_notificationsetting_abc_disable".
     */
    private fun trackSettingEdit(notificationType: NotificationType, isEnabled: Boolean) {
        val action = if (isEnabled) "enable" else "disable"
        val category = notificationType.serializedValue
        val event = String.format("edit_notificationsetting_%s_%s", category, action)
        analyticsHelper.trackEventHit(
            "notification_settings",
            "settings",
            "edit",
            event
        )
    }

    /**
     * The type is marked as updating before the coroutine starts, so the next combine emission
     * shows it as busy straight away. The analytics event is sent before the result is known, so
     * it is recorded even when the save fails.
     */
    fun updateNotification(notificationType: NotificationType, isEnabled: Boolean) {
        enabledNotificationTypes.value = enabledNotificationTypes.value.plus(notificationType)
        trackSettingEdit(notificationType, isEnabled)
        // The repository call runs on the IO dispatcher, and every branch below then falls through
        // to the shared cleanup step.
        viewModelScope.launch(CoroutineName("onNotificationUpdated") + dispatchers.io()) {
            val result =
                userRepository.updateUserNotification(authenticatedUserId, notificationType, isEnabled)
            when (result) {
                is Resource.Success -> {
                    // short pause before the updating state is cleared
                    delay(250)
                }
                is Resource.AuthenticationError -> {
                    // An authentication failure sends the user to login and shows no toast.
                    navigationMessages.postValue(KickUserToLoginNavigationMessage)
                }
                is Resource.Error -> {
                    // Only the generic error path logs and shows the long toast telling the user
                    // the update could not be made.
                    Logger.e(result.cause, "[Notification] could not update notification: $notificationType")
                    navigationMessages.postValue(
                        ShowToastNavigationMessage(
                            R.string.notificationSettingsUnableToUpdateNotification,
                            ShowToastNavigationMessage.Duration.LONG,
                        )
                    )
                }
                // A Loading result is handled the same way as an authentication error.
                Resource.Loading -> navigationMessages.postValue(KickUserToLoginNavigationMessage)
            }
            // The type is removed on the main dispatcher whatever the outcome. On success this
            // happens after the 250 ms pause, and the combine then emits items with isUpdating
            // false.
            withContext(dispatchers.main()) {
                enabledNotificationTypes.value = enabledNotificationTypes.value.minus(notificationType)
            }
        }
    }

    /**
     * Builds the two lists from the groups captured during the last emission. Each group is
     * represented only by its first qualifying sensor. Example: a group whose first synced sensor
     * is OLD goes only to the second list, even if a later sensor in it is NEW.
     */
    fun openReminderSounds() {
        val groupMutable = mutableListOf<ReminderSoundsFragment.Item>()
        val oldGroupMutable = mutableListOf<ReminderSoundsFragment.Item>()

        for (group in reminderSoundGroups) {
            val sensor = group.sensors.firstOrNull {
                (it.lastSyncData != null) &&
                    ((it.reminderType == SensorReminderType.NEW) || (it.reminderType == SensorReminderType.OLD))
            }

            // A group with no qualifying sensor is left out of both lists.
            if (sensor != null) {
                val item = ReminderSoundsFragment.Item(
                    group.name,
                    SensorAssets.getAuxPressImageResId(sensor.model)
                )
                // The firstOrNull filter has already limited the reminder type to NEW or OLD, so
                // one of these two branches always adds the item.
                if (sensor.reminderType == SensorReminderType.NEW) {
                    groupMutable.add(item)
                } else if (sensor.reminderType == SensorReminderType.OLD) {
                    oldGroupMutable.add(item)
                }
            }
        }

        // Send to Reminder Sounds list screen
        val reminderSoundsViewModel = ReminderSoundsFragment.ViewModel(groupMutable.toList(), oldGroupMutable.toList())
        // Read-only copies of the two lists are handed to the destination, so later edits to the
        // local lists cannot reach it.
        navigate(NotificationSettingsFragmentDirections.toReminderSounds(reminderSoundsViewModel))
    }

    companion object {}

    /**
     * NONE means no sensor qualifies, ENABLE means at least one does, and DISABLED means group
     * silencing is on.
     */
    enum class ReminderSoundsState {
        NONE, ENABLE, DISABLED
    }

    /**
     * The progress dialog is requested synchronously during construction, before the refresh
     * coroutine starts, so it is up while the forced refresh is in flight.
     */
    init {
        navigate(NotificationSettingsFragmentDirections.toProgressDialog(0))
        viewModelScope.launch(CoroutineName("init") + dispatchers.io()) {
            dataRepository.forceRefreshUserData()
            // The dialog is popped only after forceRefreshUserData returns, in the same IO
            // coroutine.
            navigate(NotificationSettingsProgressDialogDirections.popAction())
        }
    }
}
