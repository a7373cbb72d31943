/*
 * Reacts to a device-security-invalid broadcast by signing the user out and then posting a
 * notification that explains why. On each onReceive, the dependencies are injected field by field
 * from the application component. The work then runs in the external scope on the background
 * dispatcher, so onReceive returns at once. The selected patient's group display name is read
 * before signOut is called, and the notification is built only inside the onFinish callback given
 * to signOut. The companion supplies the matching IntentFilter for registration.
 */
package com.welnemex.android.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.asthmapolis.mobile.R
import com.welnemex.android.PropellerApplication
import com.welnemex.android.SignOutHelper
import com.welnemex.android.push.NotificationHelper
import com.welnemex.android.ui.NotificationHandlerActivity
import com.welnemex.android.ui.bottomnav.PatientsHelper
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeviceSecurityBroadcastReceiver : BroadcastReceiver() {

    /**
     * All six lateinit fields are set by appComponent.inject in onReceive, and reading any of them
     * before that call throws UninitializedPropertyAccessException.
     */
    lateinit var notificationHelper: NotificationHelper
    lateinit var signOutHelper: SignOutHelper
    lateinit var userRepository: UserRepository
    lateinit var patientHelper: PatientsHelper
    lateinit var externalScope: CoroutineScope
    lateinit var dispatcherProvider: CoroutineDispatchers

    override fun onReceive(context: Context, intent: Intent) {
        val appComponent = PropellerApplication.getInstance().appComponent
        appComponent.inject(this)

        // Injection has already run even when the action does not match, but any other action
        // starts no work.
        if ("com.welnemex.mobile.action.DEVICE_SECURITY_INVALID" == intent.action) {
            externalScope.launch(CoroutineName("deviceSecuritySignOut") + dispatcherProvider.background()) {
                // The name is null when no patient is selected or when the repository returns no
                // user, and a null name selects the generic message below.
                val userName = patientHelper.selectedPatientId?.let {
                    userRepository.getPatientUser(it)?.groupDisplayName
                }

                // Inside onFinish, launch resolves to the enclosing coroutine's scope, so the
                // notification runs as its child on the background dispatcher.
                signOutHelper.signOut(onFinish = {
                    launch(CoroutineName("postDeviceSecuritySignOut") + dispatcherProvider.background()) {
                        // A null or empty name gives the plain body; otherwise the name is
                        // formatted into loginSecurityPushBodyFormat.
                        val message =
                            if (userName.isNullOrEmpty()) context.getString(R.string.loginSecurityPushBody)
                            else context.getString(R.string.loginSecurityPushBodyFormat, userName)
                        val id = NotificationHelper.NotificationId.DEVICE_SECURITY_NOTIFICATION
                        // The extras carry the same fixed id that is posted below, so the activity
                        // started by a tap receives it.
                        val bundle = Bundle().apply {
                            putInt("notificationId", id.id)
                        }
                        val pendingIntent = NotificationHandlerActivity.createPendingIntent(
                            context,
                            "com.welnemex.action.device_security_changed_notification",
                            bundle
                        )

                        // The notification is posted with a null title, using the fixed
                        // DEVICE_SECURITY_NOTIFICATION id for every broadcast.
                        notificationHelper.notifyWithTitle(
                            NotificationHelper.NotificationChannel.OTHER,
                            id.id,
                            null,
                            message,
                            pendingIntent
                        )
                    }
                })
            }
        }
    }

    companion object {
        private val DEVICE_SECURITY_FILTER = IntentFilter("com.welnemex.mobile.action.DEVICE_SECURITY_INVALID")

        @JvmStatic
        fun getIntentFilter(): IntentFilter {
            return DEVICE_SECURITY_FILTER
        }
    }
}
