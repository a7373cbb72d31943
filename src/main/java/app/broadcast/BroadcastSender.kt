/*
 * Sends an Intent that carries only the given action through the in-process LocalBroadcastManager,
 * which is obtained once from the application.
 */
package app.broadcast

import android.app.Application
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class BroadcastSender(application: Application) {
    private val broadcastManager: LocalBroadcastManager =
        LocalBroadcastManager.getInstance(application)

    fun broadcast(action: String) {
        broadcastManager.sendBroadcast(Intent(action))
    }
}
