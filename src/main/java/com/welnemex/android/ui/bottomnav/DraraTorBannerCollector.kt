/*
 * Maps each home-user snapshot to a banner state. A banner appears when any of the user's sensors
 * last synced within a set window. Which banner it is depends on whether that user is the one
 * signed in.
 */
package com.welnemex.android.ui.bottomnav

import app.sensor.reminder.ReminderChimesMapper
import app.user.DraraTorHomeUser
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.OffsetDateTime

internal class DraraTorBannerCollector(private val
    collector: FlowCollector<HomeViewModel.DraraTorBannerState>, private val model: HomeViewModel) : FlowCollector<DraraTorHomeUser> {
  override suspend fun emit(user: DraraTorHomeUser) {
    val overdueSensor: DraraTorHomeUser.Sensor? = user.sensorList.firstOrNull(fun(it: DraraTorHomeUser.Sensor):
        Boolean {
      val lastSync: OffsetDateTime? = it.lastSyncDate
      if (lastSync != null) {
        // Taking the absolute value means a sync time in the future counts the same as a past one
        // at the same distance.
        val diff: Long = Math.abs(lastSync.toInstant().toEpochMilli() - OffsetDateTime.now().toInstant().toEpochMilli())
        val oneDayMillis: Long = ReminderChimesMapper.oneDayMillis
        // The lower bound is inclusive and the upper one exclusive: a diff of exactly oneDayMillis
        // qualifies, while exactly thirtyDaysMillis does not.
        return diff < ReminderChimesMapper.thirtyDaysMillis &&
            oneDayMillis <= diff
      }
      // A sensor with no sync date never triggers a banner, and an empty sensor list leads to
      // NoBannerState.
      return false
    })
    val loggedUserId: String? = HomeViewModel.getPreferenceUtils(model).sessionUserId
    if (overdueSensor != null) {
      // Any mismatch with the session user id, including a missing session id, falls through to
      // the caregiver banner.
      if (loggedUserId == user.userId.value) {
        collector.emit(HomeViewModel.DraraTorBannerState.OwnUserSyncState)
      } else {
        collector.emit(HomeViewModel.DraraTorBannerState.ShownForCaregiver(user.givenName))
      }
    }
    else {
      collector.emit(HomeViewModel.DraraTorBannerState.NoBannerState)
    }
  }
}
