/*
 * Supplies navigation actions for the global error and no-internet dialogs. The no-internet action
 * carries only an action id. The error action wraps a message resource id that the factory passes
 * in, and it packs that id into a new Bundle each time arguments is read.
 */
package app.navigation6

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class ErrorDialogDirections {

    companion object ErrorDialogActionFactory {

        fun errorDialog(messageId: Int): NavDirections =
            ErrorDialogAction(messageId = messageId)

        fun noInternetDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_noInternetDialogFragment)
    }

    /**
     * Equality and hash depend only on messageId, so two actions for the same message compare
     * equal.
     */
    private class ErrorDialogAction(
        private val messageId: Int
    ) : NavDirections {

        override val actionId: Int = R.id.action_global_errorDialogFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putInt("messageId", messageId)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorDialogAction) return false
            if (messageId != other.messageId) return false
            return true
        }

        override fun hashCode(): Int {
            return messageId.hashCode()
        }

        override fun toString(): String {
            return "ActionGlobalErrorDialogFragment(" +
                "messageId=$messageId" +
                ")"
        }
    }
}
