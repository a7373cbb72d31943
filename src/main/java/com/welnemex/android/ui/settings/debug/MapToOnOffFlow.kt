package com.welnemex.android.ui.settings.debug

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a [Boolean] flow to a flow of "On" / "Off" strings.
 */
class MapToOnOffFlow(
  private val upstream: Flow<Boolean>
) : Flow<String> {
  /**
   * Each collect subscribes to upstream anew and wraps the given collector in a fresh mapper.
   */
  override suspend fun collect(collector: FlowCollector<String>) {
    upstream.collect(MapToOnOffCollector(collector))
  }
}
