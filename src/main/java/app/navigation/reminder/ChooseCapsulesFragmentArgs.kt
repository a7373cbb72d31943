/*
 * Unpacks the capsule and day counts for the choose-capsules screen from its argument Bundle,
 * reading "capsuleCount" and "dayCount" as the accept-reminder action writes them.
 */
package app.navigation.reminder

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChooseCapsulesFragmentArgs(
        val capsuleCount: Int = 0,
        val dayCount: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseCapsulesFragmentArgs {
            bundle.setClassLoader(ChooseCapsulesFragmentArgs::class.java.getClassLoader())
            val __capsuleCount : Int
            // Each key is optional and falls back to 0 when absent; for example, a bundle holding
            // only capsuleCount 2 gives capsuleCount 2 and dayCount 0.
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
            return ChooseCapsulesFragmentArgs(__capsuleCount, __dayCount)
        }
    }
}
