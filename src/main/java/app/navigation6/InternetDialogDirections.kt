/*
 * Returns a new argument-free action to the global no-internet dialog, using the same action id as
 * ErrorDialogDirections.noInternetDialog.
 */
package app.navigation6

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class InternetDialogDirections {

    companion object InternetDialogActionFactory {

        fun noInternetDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_noInternetDialogFragment)
    }
}
