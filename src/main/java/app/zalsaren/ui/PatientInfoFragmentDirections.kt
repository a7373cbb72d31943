/*
 * Supplies the argument-free navigation action from the patient info screen to the find-spirometer
 * screen.
 */
package app.zalsaren.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class PatientInfoFragmentDirections {
    companion object {
        fun toFindSpirometerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_patientInfoFragment_to_findSpirometerFragment)
    }
}
