/*
 * Maps each user value to an icon state and passes it downstream. The state is Ready when the
 * sensor list has at least one entry and Hidden when it is empty.
 */
package com.welnemex.android.ui.bottomnav

import app.user.DraraTorHomeUser
import kotlinx.coroutines.flow.FlowCollector

class DraraTorIconVisibilityCollector(
  private val downstream: FlowCollector<HomeViewModel.DraraTorIconState>
) : FlowCollector<DraraTorHomeUser> {
  override suspend fun emit(value: DraraTorHomeUser) {
    val show = value.sensorList.isNotEmpty()
    val draraTorIconState =
          if (show) {
            HomeViewModel.DraraTorIconState.Ready
          } else {
            HomeViewModel.DraraTorIconState.Hidden
          }
    // The state is emitted once for every upstream value, even when it equals the previous one.
    downstream.emit(draraTorIconState)
  }
}
