/*
 * Feature flag store that ignores writes and answers every read with a fresh random boolean.
 */
package com.welnemex.android.ui.settings.debug

import app.featureflags.FeatureFlagStore
import com.welnemex.android.util.featureflags.FeatureFlag
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class RandomFeatureFlagProvider : FeatureFlagStore {
    override fun setEnabled(featureFlag: FeatureFlag, enabled: Boolean) {}

    override fun isEnabled(featureFlag: FeatureFlag) = Random.nextBoolean()

    /**
     * Emits one random value and completes, so each call can give a different answer.
     */
    override fun observeFlag(featureFlag: FeatureFlag): Flow<Boolean> = flowOf(Random.nextBoolean())
}
