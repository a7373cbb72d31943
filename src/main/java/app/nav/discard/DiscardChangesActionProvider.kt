/*
 * Supplies the navigation action that opens the discard-changes confirmation dialog. The action
 * carries no arguments, and this class cannot be instantiated.
 */
package app.nav.discard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class DiscardChangesActionProvider private constructor() {

    companion object Factory {
        fun discardChangesAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.discardChangesConfirmationDialogFragmentAction)
        }
    }
}
