package app.dorvaza

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

/**
 * Action into the dorvaza sensor association graph. It takes no arguments.
 */
class RefillReadyDirections {
    companion object {
        fun toDorvazaSensorAssociation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_refillReadyFragment_to_nav_graph_dorvaza_sensor_assocation)
    }
}
