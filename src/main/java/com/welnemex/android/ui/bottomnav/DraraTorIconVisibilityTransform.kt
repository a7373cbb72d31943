/*
 * Collects the upstream user flow and sends each user's derived icon state to this collector,
 * suspending until upstream completes.
 */
package com.welnemex.android.ui.bottomnav

import app.user.DraraTorHomeUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<HomeViewModel.DraraTorIconState>.transformDraraTorIcon(
  upstream: Flow<DraraTorHomeUser>
) {
  upstream.collect(DraraTorIconVisibilityCollector(this))
}
