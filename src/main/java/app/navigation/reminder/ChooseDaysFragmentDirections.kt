/*
 * Provides the action from choosing days to accepting the reminder. It writes the counts under
 * "caspuleCount" and "dayCount", the same keys AcceptReminderFragmentArgs reads, so the selections
 * carry over to the next screen.
 */
package app.navigation.reminder

import android.os.Bundle
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class ChooseDaysFragmentDirections private constructor() {
    private data class ActionChooseDaysFragmentToAcceptReminderFragment(
            val caspuleCount: Int = 0,
            val dayCount: Int = 0
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_chooseDaysFragment_to_acceptReminderFragment

        override val arguments: Bundle
            get() {
                val __result = Bundle()
                // The capsule count goes under "caspuleCount" here, not "capsuleCount", and the
                // receiving args class looks for exactly this spelling, so both sides must change
                // together.
                __result.putInt("caspuleCount", this.caspuleCount)
                __result.putInt("dayCount", this.dayCount)
                return __result
            }
    }

    companion object {
        fun actionChooseDaysToAcceptReminder(caspuleCount: Int, dayCount: Int): NavDirections =
                ActionChooseDaysFragmentToAcceptReminderFragment(caspuleCount, dayCount)
    }
}
