/*
 * Builds the argument-free NavDirections for the action from the remove inhaler fragment to the
 * attach new inhaler fragment.
 */
package app.dorvaza

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class RemoveInhalerDirections {
    companion object {
        fun toAttachNewInhalerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_removeInhalerFragment_to_attachNewInhalerFragment)
    }
}
