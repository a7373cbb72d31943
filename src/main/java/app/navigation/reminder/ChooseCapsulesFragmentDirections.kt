/*
 * Provides the single action from choosing capsules to choosing days. It passes both counts
 * forward in a Bundle, so the next screen's args class can read them under the same keys. Only the
 * companion factory function can be reached from outside.
 */
package app.navigation.reminder

import android.os.Bundle
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class ChooseCapsulesFragmentDirections private constructor() {
    private data class ActionChooseCapsulesFragmentToChooseDaysFragment(
            val capsuleCount: Int = 0,
            val dayCount: Int = 0
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_chooseCapsulesFragment_to_chooseDaysFragment

        override val arguments: Bundle
            get() {
                // The counts are copied into a fresh Bundle each time arguments is read, so
                // changing one returned Bundle does not affect the action or later reads.
                val __result = Bundle()
                __result.putInt("capsuleCount", this.capsuleCount)
                __result.putInt("dayCount", this.dayCount)
                return __result
            }
    }

    companion object {
        fun actionChooseCapsulesToChooseDays(capsuleCount: Int, dayCount: Int): NavDirections =
                ActionChooseCapsulesFragmentToChooseDaysFragment(capsuleCount, dayCount)
    }
}
