package com.welnemex.android.ui.bottomnav

import app.user.DraraTorHomeUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until upstream completes, passing each value to DraraTorBannerCollector.
 */
internal suspend fun FlowCollector<HomeViewModel.DraraTorBannerState>.transformDraraTorBanner(
  upstream: Flow<DraraTorHomeUser>,
  viewModel: HomeViewModel
) {
  upstream.collect(DraraTorBannerCollector(this, viewModel))
}
