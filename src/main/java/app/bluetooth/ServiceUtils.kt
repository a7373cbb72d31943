/*
 * Checks through the system ActivityManager whether a given service class appears among the
 * services reported as running.
 */
package app.bluetooth

import android.app.ActivityManager
import android.content.Context

/**
 * Convenience helper methods for working with Android Services.
 */
object ServiceUtils {

    @JvmStatic
    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Integer.MAX_VALUE asks for the whole list, and a match compares fully qualified class
        // names.
        return manager.getRunningServices(Integer.MAX_VALUE).any { it.service.className == serviceClass.name }
    }

}
