/*
 * Builds the two navigation actions that leave the accept-reminder screen. One goes to the done
 * screen and carries no arguments; the other goes back to choosing capsules and packs the capsule
 * and day counts into a Bundle. With the constructor and the action class both private, the
 * companion functions are the only way to obtain these directions.
 */
package app.navigation.reminder

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class AcceptReminderFragmentDirections private constructor() {
    private data class ActionAcceptReminderFragmentToChooseCapsulesFragment(
            val capsuleCount: Int = 0,
            val dayCount: Int = 0
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_acceptReminderFragment_to_chooseCapsulesFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built each time arguments is read. The key "capsuleCount" is the
                // one ChooseCapsulesFragmentArgs reads.
                val __result = Bundle()
                __result.putInt("capsuleCount", this.capsuleCount)
                __result.putInt("dayCount", this.dayCount)
                return __result
            }
    }

    companion object {
        fun actionAcceptReminderToDone(): NavDirections =
                ActionOnlyNavDirections(R.id.action_acceptReimderFragment_to_doneFragment)

        fun actionAcceptReminderToChooseCapsules(capsuleCount: Int, dayCount: Int): NavDirections =
                ActionAcceptReminderFragmentToChooseCapsulesFragment(capsuleCount, dayCount)
    }
}
