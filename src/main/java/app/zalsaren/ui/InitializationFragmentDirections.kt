/*
 * Provides the two argument-free navigation actions that leave the initialization screen. One goes
 * to the find-spirometer screen and the other goes to patient info, and both are built from
 * navigation-graph action ids.
 */
package app.zalsaren.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class InitializationFragmentDirections {
    companion object {
        fun toFindSpirometerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_initializationFragment_to_find_spirometer_fragment)

        fun toPatientInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_initializationFragment_to_patient_info_fragment)
    }
}
