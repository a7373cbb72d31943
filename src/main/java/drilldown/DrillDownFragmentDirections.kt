/*
 * Builds the navigation action that reopens the drill-down fragment on itself with a new index.
 * The index is packed into a Bundle under the key "drillDownIdx".
 */
package drilldown

import android.os.Bundle
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

class DrillDownFragmentDirections private constructor() {
    private data class ActionMultipleDrillDownFragmentSelf(
            val drillDownIdx: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_multipleDrillDownFragment_self

        /**
         * A new Bundle is built on each read, and its key must match the one that
         * MultipleDrillDownFragmentArgs.fromBundle reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("drillDownIdx", this.drillDownIdx)
                return result
            }
    }

    companion object {
        @JvmStatic
        fun actionMultipleDrillDownFragmentSelf(drillDownIdx: Int = 0): NavDirections =
                ActionMultipleDrillDownFragmentSelf(drillDownIdx)
    }
}
