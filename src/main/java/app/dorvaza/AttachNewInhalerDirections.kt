/*
 * Builds an argument-free NavDirections for the action id
 * action_attachNewInhalerFragment_to_prescriptionSuccessFragment from the generated R class.
 */
package app.dorvaza

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class AttachNewInhalerDirections {
    companion object {
        fun toPrescriptionSuccess(): NavDirections =
            ActionOnlyNavDirections(R.id.action_attachNewInhalerFragment_to_prescriptionSuccessFragment)
    }

}
