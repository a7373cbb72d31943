/*
 * On each selected user id, possibly null, refreshes the home screen. Then, unless the model
 * reports a control user, it stamps the heartbeat state with the current time.
 */
package com.welnemex.android.ui.bottomnav

import com.welnemex.datautil.UserId
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.OffsetDateTime

internal class UserIdEmitter(private val model: HomeViewModel) : FlowCollector<UserId?> {
  override suspend fun emit(value: UserId?) {
    HomeViewModel.refreshHomeStatic(model, value, false)
    if (!HomeViewModel.isControlUser(model)) {
      HomeViewModel.getHeartbeatTimeState(model).value = OffsetDateTime.now()
    }
  }
}
