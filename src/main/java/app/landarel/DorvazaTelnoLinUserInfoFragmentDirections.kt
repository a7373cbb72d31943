/*
 * Builds argument-free navigation actions from the user-info fragment, one to the apology fragment
 * and one into the nested sensor association graph.
 */
package app.landarel

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class DorvazaTelnoLinUserInfoFragmentDirections {
    companion object {
        fun toApologyFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_dorvazaTelnoLinUserInfoFragment_to_dorvazaTelnoLinApologyFragment)

        fun toSensorAssociation(): NavDirections = ActionOnlyNavDirections(R.id.action_dorvazaTelnoLinUserInfoFragment_to_nav_graph_dorvaza_sensor_assocation)
    }
}
