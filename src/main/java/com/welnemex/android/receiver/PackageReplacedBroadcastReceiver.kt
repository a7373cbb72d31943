/*
 * After the app package is replaced, resolves the signed-in user from the stored session id. Only
 * when such a user exists does it request a messaging token, if none is stored, and schedule a
 * data sync. All of this runs in a coroutine on the injected external scope, so onReceive returns
 * before any of it finishes.
 */
package com.welnemex.android.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessaging
import com.welnemex.android.PropellerApplication
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.workers.DataSyncWorker
import com.welnemex.android.workers.RegisterFcmTokenWorker
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The [PackageReplacedBroadcastReceiver.onReceive] will be called by the Android OS when the app package is
 * replaced (eg. during an App Update). This receiver kicks off a
 * [com.welnemex.android.workers.RegisterFcmTokenWorker] if necessary and kicks off a
 * [com.welnemex.android.workers.DataSyncWorker].
 */
class PackageReplacedBroadcastReceiver : BroadcastReceiver() {

    @Inject lateinit var preferenceUtils: AppPreferenceStorage
    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var externalScope: CoroutineScope
    @Inject lateinit var registerFcmTokenScheduler: RegisterFcmTokenWorker.Enqueuer

    override fun onReceive(context: Context, intent: Intent) {
        // The action is checked before injection, so other broadcasts return without touching the
        // app component.
        if (intent.action != Intent.ACTION_MY_PACKAGE_REPLACED) return

        PropellerApplication.getInstance().appComponent.inject(this)

        externalScope.launch {
            // Get the authenticatedUser
            val sessionUserId = preferenceUtils.sessionUserId
            // No stored session id means the repository is not queried and the user is treated as
            // absent.
            val authenticatedUser = if (sessionUserId == null) {
                null
            } else {
                userRepository.getAuthenticatedUser(UserId(sessionUserId))
            }
            // With no authenticated user, neither the token registration nor the sync is started.
            if (authenticatedUser != null) {
                val fcmId = preferenceUtils.getFcmRegistrationId()
                // Both a null and an empty stored id count as missing.
                if (fcmId.isNullOrEmpty()) {
                    // The token is fetched asynchronously, and the worker is enqueued only in the
                    // success listener; if the fetch fails, nothing is enqueued.
                    FirebaseMessaging.getInstance().token.addOnSuccessListener {
                        registerFcmTokenScheduler.enqueue(
                            userId = authenticatedUser.userId.value,
                            fcmToken = it
                        )
                    }
                }
                // The sync is scheduled right away, without waiting for the token fetch or its
                // result.
                DataSyncWorker.schedule(false, true, true)
            }
        }
    }
}
