/*
 * Reads the drill-down index passed to the fragment back out of its arguments Bundle.
 */
package drilldown

import android.os.Bundle
import androidx.navigation.NavArgs

data class MultipleDrillDownFragmentArgs(
        val drillDownIdx: Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MultipleDrillDownFragmentArgs {
            bundle.setClassLoader(MultipleDrillDownFragmentArgs::class.java.classLoader)
            val __drillDownIdx : Int
            // A missing key gives index 0, the same default the navigation action uses, so an open
            // without arguments starts at the first drill-down.
            if (bundle.containsKey("drillDownIdx")) {
                __drillDownIdx = bundle.getInt("drillDownIdx")
            } else {
                __drillDownIdx = 0
            }
            return MultipleDrillDownFragmentArgs(__drillDownIdx)
        }
    }
}
