/*
 * For each user id, passes every home-user snapshot from the user repository downstream,
 * suspending until that repository flow ends.
 */
package com.welnemex.android.ui.bottomnav

import app.user.DraraTorHomeUser
import com.welnemex.datautil.UserId
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class DraraTorFlatMapper(private val model: HomeViewModel) :
    suspend (FlowCollector<DraraTorHomeUser>, UserId) -> Unit {
  override suspend operator fun invoke(collector: FlowCollector<DraraTorHomeUser>, userId: UserId) {
    collector.emitAll(HomeViewModel.getUserRepository(model).getDraraTorHomeUserFlow(userId))
  }
}
