/*
 * Collects the upstream user flow and emits each derived banner state to this collector,
 * suspending until upstream completes.
 */
package com.welnemex.android.ui.bottomnav

import app.user.TimezoneBannerUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<HomeViewModel.TimezoneBannerState>.transformTimezoneBanner(
  upstream: Flow<TimezoneBannerUser>
) {
  upstream.collect(TimezoneBannerCollector(this))
}
