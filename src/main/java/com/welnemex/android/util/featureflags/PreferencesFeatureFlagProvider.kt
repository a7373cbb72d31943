/*
 * Stores feature flag states as booleans in a private SharedPreferences file, keyed by each flag's
 * key; a flag never set reads as false. observeFlag emits the current value when collection
 * starts. After that, it re-reads and emits whenever that key changes or the preferences are
 * cleared. setEnabled writes to the same file, so active observers see the change.
 */
package com.welnemex.android.util.featureflags

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.featureflags.FeatureFlagStore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

class PreferencesFeatureFlagProvider(
    context: Context
) : FeatureFlagStore {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun observeFlag(featureFlag: FeatureFlag): Flow<Boolean> = callbackFlow<Boolean> {
            val changeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == featureFlag.key || key == null) trySend(isEnabled(featureFlag))
            }
            preferences.registerOnSharedPreferenceChangeListener(changeListener)
            awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(changeListener) }
        }
        .onStart { emit(isEnabled(featureFlag)) }

    override fun isEnabled(featureFlag: FeatureFlag): Boolean =
        preferences.getBoolean(featureFlag.key, false)

    override fun setEnabled(featureFlag: FeatureFlag, enabled: Boolean) {
        preferences.edit { putBoolean(featureFlag.key, enabled) }
    }

    private companion object {
        const val PREFS_NAME = "feature_flags"
    }
}
