/*
 * Converts each timezone user value into a Shown or Hidden banner state and forwards it
 * downstream.
 */
package com.welnemex.android.ui.bottomnav

import app.core.TimeZoneHelper
import app.user.TimezoneBannerUser
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.ZoneId

class TimezoneBannerCollector(
  private val downstream: FlowCollector<HomeViewModel.TimezoneBannerState>
) : FlowCollector<TimezoneBannerUser> {
  override suspend fun emit(value: TimezoneBannerUser) {
    // Show the banner when the device zone no longer matches the zone of the last sync
    val shouldShowBanner =
          value.hasFirstSync &&
              !TimeZoneHelper.haveSameRules(
                ZoneId.systemDefault(),
                value.zoneId
              )

    val timezoneBannerState =
          if (shouldShowBanner) {
            HomeViewModel.TimezoneBannerState.Shown
          } else {
            HomeViewModel.TimezoneBannerState.Hidden
          }
    downstream.emit(timezoneBannerState)
  }
}
