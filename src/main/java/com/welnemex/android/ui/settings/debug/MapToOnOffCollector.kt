/*
 * Re-emits each Boolean to the wrapped String collector as "On" for true and "Off" for false.
 */
package com.welnemex.android.ui.settings.debug

import kotlinx.coroutines.flow.FlowCollector

class MapToOnOffCollector(
  private val collector: FlowCollector<String>
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    collector.emit(if (value) "On" else "Off")
  }
}
