/*
 * Reads the finding-sensor screen's isSecondAttempt argument back out of a navigation bundle,
 * under the key both action classes write.
 */
package app.sensorconfig

import android.os.Bundle
import androidx.navigation.NavArgs

data class SensorConfigFindingSensorFragmentArgs(val isSecondAttempt: Boolean = false) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SensorConfigFindingSensorFragmentArgs {
            bundle.classLoader = SensorConfigFindingSensorFragmentArgs::class.java.classLoader
            // A missing key yields false, which matches the constructor default.
            val isSecondAttempt = if (bundle.containsKey("isSecondAttempt"))  bundle.getBoolean("isSecondAttempt") else false
            return SensorConfigFindingSensorFragmentArgs(isSecondAttempt)
        }
    }
}
