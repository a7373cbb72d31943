/*
 * Reacts to each plan-update timestamp by logging and clearing the model's card info; the
 * timestamp itself is never read.
 */
package com.welnemex.android.ui.bottomnav

import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.OffsetDateTime
import logging.Logger

internal class PlanUpdateEmitter(private val model: HomeViewModel) : FlowCollector<OffsetDateTime> {
  override suspend fun emit(time: OffsetDateTime) {
    Logger.d("loadCardsOnPlanUpdate loading cards")
    HomeViewModel.setCardInfo(model, null)
  }
}
