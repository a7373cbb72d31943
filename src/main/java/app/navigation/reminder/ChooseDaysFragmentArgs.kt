/*
 * Reads the capsule and day counts for the choose-days screen from its argument Bundle, defaulting
 * each one to 0 when its key is absent.
 */
package app.navigation.reminder

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChooseDaysFragmentArgs(
        val capsuleCount: Int = 0,
        val dayCount: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseDaysFragmentArgs {
            bundle.setClassLoader(ChooseDaysFragmentArgs::class.java.getClassLoader())
            val __capsuleCount : Int
            // The keys match those written by the choose-capsules action, so values set there
            // arrive here unchanged. If a key holds a value that is not an int, getInt returns 0.
            if (bundle.containsKey("capsuleCount")) {
                __capsuleCount = bundle.getInt("capsuleCount")
            } else {
                __capsuleCount = 0
            }
            val __dayCount : Int
            if (bundle.containsKey("dayCount")) {
                __dayCount = bundle.getInt("dayCount")
            } else {
                __dayCount = 0
            }
            return ChooseDaysFragmentArgs(__capsuleCount, __dayCount)
        }
    }
}
