/*
 * Supplies the debug settings screen's content as a Compose function of (Composer, Int). Unless
 * recomposition can be skipped, it calls debugSettingsScreen with the activity's feature flags,
 * the action groups, the title and a callback that finishes the activity.
 */
package com.welnemex.android.ui.settings.debug

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.debug.DebugActionGroup
import kotlin.jvm.internal.Lambda

internal class DebugSettingsContent(
  private val activity: DebugSettingsActivity,
  private val groups: List<DebugActionGroup>,
  private val title: String
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip when the composer reports nothing has changed
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Start and end trace markers are each emitted only while tracing is in progress, so they
      // stay paired around the screen call.
      if (isTraceInProgress()) {
        traceEventStart(-366693580, changed, -1,
            "com.welnemex.android.ui.settings.debug.DebugSettingsActivity.onCreate.<anonymous>.<anonymous> (DebugSettingsActivity.kt:171)")
      }
      debugSettingsScreen(activity.featureFlags, groups, title, FinishActivity(activity), composer, 64)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
