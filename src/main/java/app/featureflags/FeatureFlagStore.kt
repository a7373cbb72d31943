/*
 * Declares how feature flags are observed as a Flow, read once, and switched on or off.
 */
package app.featureflags

import com.welnemex.android.util.featureflags.FeatureFlag
import kotlinx.coroutines.flow.Flow

interface FeatureFlagStore {
    fun observeFlag(flag: FeatureFlag): Flow<Boolean>
    fun isEnabled(flag: FeatureFlag): Boolean
    fun setEnabled(flag: FeatureFlag, enabled: Boolean)
}
