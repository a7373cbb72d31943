/*
 * Signs the current user out. signOut runs on the IO dispatcher and first checks for a connection,
 * a session user and a local authenticated user. When all three are present it tries to delete the
 * device's push token and then revoke the refresh token through dataRepository. Any missing
 * precondition or failed remote step falls back to clearDataAndLogout. That method wipes the
 * stored preferences and local repositories, cancels notifications and background work, flushes
 * analytics, disables shortcuts and finally invokes onFinish.
 */
package com.welnemex.android

import app.core.AnalyticsTracker
import androidx.core.app.NotificationManagerCompat
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.data.authentication.AuthenticationRepo
import com.welnemex.datautil.UserId
import com.welnemex.repository.DataRepository
import com.welnemex.repository.card.CardRepository
import com.welnemex.repository.event.EventRepository
import com.welnemex.repository.group.GroupRepository
import com.welnemex.repository.location.LocationRepository
import com.welnemex.repository.triggers.RecentTriggersRepository
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import ui.extensions.logLevel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.withContext
import logging.Logger as Logger2
import app.data.result.Resource
import ui.DynamicShortcutsHelper
import androidx.work.WorkManager

/**
 * Holds no mutable state of its own; everything it reads or resets lives in the injected
 * preference storage and repositories.
 */
class SignOutHelper(
    private val preferenceUtils: AppPreferenceStorage,
    private val authenticationRepo: AuthenticationRepo,
    private val networkUtils: NetworkUtils,
    private val userRepository: UserRepository,
    private val cardRepository: CardRepository,
    private val eventRepository: EventRepository,
    private val recentTriggersRepository: RecentTriggersRepository,
    private val workManager: WorkManager,
    private val locationRepository: LocationRepository,
    private val groupRepository: GroupRepository,
    private val dataRepository: DataRepository,
    private val dispatchers: CoroutineDispatchers,
    private val segmentSetupUtils: AnalyticsTracker,
    private val appShortcutManager: DynamicShortcutsHelper
) {

    /**
     * Every step, including the caller's onFinish, runs inside this IO context, so a callback that
     * touches UI must switch threads itself.
     */
    suspend fun signOut(onFinish: () -> Unit) = withContext(CoroutineName("signOut") + dispatchers.io()) {
        val sessionUserId = preferenceUtils.sessionUserId

        // Without a connection or a session there is nothing to sign out remotely
        if (!networkUtils.isConnected() || sessionUserId == null) {
            clearDataAndLogout(onFinish)
            return@withContext
        }

        // A null user means no authenticated record exists locally, so the remote calls are
        // skipped and only local data is cleared.
        val user = userRepository.getAuthenticatedUser(UserId(sessionUserId))
        if (user == null) {
            clearDataAndLogout(onFinish)
            return@withContext
        }

        // With no stored push registration there is no device token to delete, so the flow goes
        // straight to revoking the refresh token.
        val fcmId = preferenceUtils.fcmRegistrationId
        if (fcmId.isNullOrEmpty()) {
            callSignOut(onFinish)
        } else {
            // If token deletion fails for any reason, the remote sign-out is skipped and only
            // local cleanup happens; only Success continues to callSignOut.
            val result = userRepository.deleteUserDeviceToken(user.userId, fcmId)
            if (result is Resource.AuthenticationError) {
                Logger2.error(result.cause, "Authentication Error while signing out")
                clearDataAndLogout(onFinish)
            } else if (result == Resource.Loading) {
                Logger2.error(Throwable("Device Security Error while signing out"))
                clearDataAndLogout(onFinish)
            } else if (result is Resource.Error) {
                Logger2.log(result.logLevel, result.cause)
                clearDataAndLogout(onFinish)
            } else if (result is Resource.Success) {
                callSignOut(onFinish)
            }
        }
    }

    private suspend fun callSignOut(onFinish: () -> Unit) {
        // Without a refresh token there is nothing to revoke on the server.
        val refreshToken = authenticationRepo.getUserRefreshToken()

        if (refreshToken.isNullOrEmpty()) {
            clearDataAndLogout(onFinish)
            return
        }

        // Every branch below ends in clearDataAndLogout, so the result only decides what gets
        // logged.
        val result = dataRepository.signOut(preferenceUtils.userClientId, refreshToken)
        if (result is Resource.AuthenticationError) {
            Logger2.error(result.cause, "Authentication Error while signing out")
            clearDataAndLogout(onFinish)
        } else if (result == Resource.Loading) {
            Logger2.error(Throwable("Device Security Error while signing out"))
            clearDataAndLogout(onFinish)
        } else if (result is Resource.Error) {
            Logger2.log(result.logLevel, result.cause)
            clearDataAndLogout(onFinish)
        } else if (result is Resource.Success) {
            clearDataAndLogout(onFinish)
        }
    }

    /**
     * Runs in a fixed order: preferences first, then local repositories and auth state, then
     * system side effects, with onFinish last so the caller observes a fully cleared state.
     */
    private suspend fun clearDataAndLogout(onFinish: () -> Unit) {
        // Reset the stored per-user preferences
        preferenceUtils.sessionUserId = null
        preferenceUtils.setSelectedPatientId(null)
        preferenceUtils.setLastLanguageAppearance(0)
        preferenceUtils.setLastLanguageDismissed(false)
        preferenceUtils.setYourDailyScheduleDismissed(false)
        preferenceUtils.setBluetoothOffNotificationEnabled(true)
        preferenceUtils.setBluetoothOffNotificationLastSeen(0)
        preferenceUtils.setFcmRegistrationId(null)
        preferenceUtils.setGaEnabled(true)
        preferenceUtils.setAssociateLocations(true)
        preferenceUtils.setHasSeenWelcomeCard(false)
        preferenceUtils.setWelcomeCardFirstShownTimestamp(-1)
        preferenceUtils.clearUserReportData()

        userRepository.deleteAllUsersLocal()
        cardRepository.deleteAll()
        eventRepository.deleteAllLocal()
        recentTriggersRepository.clear()
        groupRepository.deleteAllGroupMedicationsLocal()
        locationRepository.deleteAll()
        authenticationRepo.clearUserAuthState()

        // cancelAll removes every notification this app has posted, not just ones tied to the
        // signed-out user.
        NotificationManagerCompat.from(PropellerApplication.getAppContext()).cancelAll()
        // Cancels all unfinished WorkManager work, so jobs scheduled for the previous user cannot
        // run after sign-out.
        workManager.cancelAllWork()

        // Sends any queued analytics events before the caller is notified.
        segmentSetupUtils.flush()

        appShortcutManager.disableAllShortcuts()

        // Reached from signOut, this callback runs on the IO dispatcher.
        onFinish()
    }
}
