/*
 * Publishes log text only within the app process: each message is carried as an Intent extra under
 * a fixed action, so local receivers filter on ACTION_LOG_MESSAGE and read EXTRA_LOG_MESSAGE.
 */
package app.bluetooth.propeller

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class LogBroadcaster(private val context: Context) {
    companion object {
        const val ACTION_LOG_MESSAGE =
            "com.welnemex.mobile.bluetooth.action.ACTION_LOG_MESSAGE"
        const val EXTRA_LOG_MESSAGE = "extra_log_message"
    }

    fun broadcastLogMessage(message: String) {
        val broadcast = Intent(ACTION_LOG_MESSAGE).apply {
            putExtra(EXTRA_LOG_MESSAGE, message)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcast)
    }
}
