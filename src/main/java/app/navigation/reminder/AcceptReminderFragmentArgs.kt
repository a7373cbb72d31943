/*
 * Reads the capsule and day counts passed to the accept-reminder screen from its argument Bundle,
 * under the keys "caspuleCount" and "dayCount", which are the keys the choose-days action writes.
 */
package app.navigation.reminder

import android.os.Bundle
import androidx.navigation.NavArgs

data class AcceptReminderFragmentArgs(
        val caspuleCount: Int = 0,
        val dayCount: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AcceptReminderFragmentArgs {
            bundle.setClassLoader(AcceptReminderFragmentArgs::class.java.getClassLoader())
            val __caspuleCount : Int
            // A missing key yields the declared default of 0 instead of failing, so an empty
            // bundle gives caspuleCount 0 and dayCount 0.
            if (bundle.containsKey("caspuleCount")) {
                __caspuleCount = bundle.getInt("caspuleCount")
            } else {
                __caspuleCount = 0
            }
            val __dayCount : Int
            if (bundle.containsKey("dayCount")) {
                __dayCount = bundle.getInt("dayCount")
            } else {
                __dayCount = 0
            }
            return AcceptReminderFragmentArgs(__caspuleCount, __dayCount)
        }
    }
}
