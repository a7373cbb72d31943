/*
 * Opens the patient settings dialog and turns its callbacks into navigation messages, a stored
 * patient selection, analytics hits and a support email. showSettingsDialog logs the open event
 * and loads the signed-in user's settings record on the IO dispatcher. It then builds and shows
 * the dialog on the main dispatcher. The listener closes over the authenticated ID and the current
 * patient ID as they were at call time. The call returns the loaded settings user, and when that
 * is null no dialog is shown.
 */
package com.welnemex.android.ui.bottomnav.settings

import android.content.Context
import app.core.SupportEmailSender
import app.livedata.SingleLiveEvent
import app.settings.dialog.PatientSettingsDialog
import app.settings.dialog.SettingsPatient
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.messages.ShowNotificationSettingsNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.ShowProfileSettingsMessage
import com.welnemex.android.ui.bottomnav.messages.ShowSettingsHelpMessage
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext

class SettingsInteractor(
    private val dispatchers: CoroutineDispatchers,
    private val userRepository: UserRepository,
    private val supportEmail: SupportEmailSender,
    private val analyticsHelper: AnalyticsHelper,
    private val preferenceUtils: AppPreferenceStorage,
    private val authenticatedUserId: UserId
) {

    /**
     * The caller implements this to react to dismissal; the dialog listener logs a cancel event
     * first, then forwards to it.
     */
    interface SettingsCancelListener {
        fun onCanceled()
    }

    /**
     * Implemented inline in showSettingsDialog and handed to PatientSettingsDialog.
     */
    interface SettingsDialogListener {
        fun onViewProfile()
        fun onEditProfile()
        fun onShareRecords()
        fun onPatientSelected(patient: SettingsPatient)
        fun onSupportSelected()
        fun onCanceled()
    }

    /**
     * A suspend function, so it must be called from a coroutine; patients and context are passed
     * straight to the dialog.
     */
    suspend fun showSettingsDialog(
        context: Context,
        patients: MutableList<SettingsPatient>,
        currentPatientId: UserId,
        navigationMessages: SingleLiveEvent<NavigationMessage>,
        cancelListener: SettingsCancelListener
    ) = withContext(dispatchers.io()) {
        analyticsHelper.trackEventHit(
            "main",
            "settings",
            "click",
            "open"
        )
        // Runs on the IO dispatcher; a null result skips the whole dialog block below.
        val settingsUser = userRepository.getSettingsUser(authenticatedUserId)
        settingsUser?.let {
            // The dialog is created and shown on the main dispatcher, where the navigation
            // LiveData setValue calls also belong.
            withContext(dispatchers.main()) {
                // The second argument is true if the user is an admin or a physician; a physician
                // who is not an admin still gets true.
                val settingsDialog = PatientSettingsDialog(
                    context,
                    it.isAdmin || it.isPhysician,
                    authenticatedUserId,
                    patients,
                    currentPatientId,
                    object : SettingsDialogListener {
                        override fun onViewProfile() {
                            // View posts a notification-settings message and edit posts a
                            // profile-settings message, both for the signed-in user.
                            navigationMessages.setValue(ShowNotificationSettingsNavigationMessage(authenticatedUserId))
                        }

                        override fun onEditProfile() {
                            navigationMessages.setValue(ShowProfileSettingsMessage(authenticatedUserId))
                        }

                        override fun onShareRecords() {
                            // Carries both the signed-in user and the patient who was current when
                            // the dialog opened.
                            navigationMessages.setValue(
                                ShowSettingsHelpMessage(authenticatedUserId, currentPatientId)
                            )
                        }

                        override fun onPatientSelected(patient: SettingsPatient) {
                            // Stores the chosen patient's raw ID, then logs the selection; the
                            // captured currentPatientId stays unchanged for later callbacks.
                            preferenceUtils.setSelectedPatientId(patient.userId.value)
                            analyticsHelper.trackPatientSelectedEvent()
                        }

                        override fun onSupportSelected() {
                            analyticsHelper.trackEventHit(
                                "main",
                                "settings",
                                "navigate",
                                "support_selected"
                            )
                            supportEmail.sendSupportEmail(authenticatedUserId)
                        }

                        override fun onCanceled() {
                            analyticsHelper.trackEventHit(
                                "main",
                                "settings",
                                "click",
                                "cancel"
                            )
                            cancelListener.onCanceled()
                        }
                    }
                )
                settingsDialog.show()
            }
        }
        // Returned whether or not a dialog was shown, so callers can detect a failed lookup by
        // null.
        return@withContext settingsUser
    }
}
