/*
 * A Dagger module that holds the user id, an optional card id and the flow, and hands all three to
 * each HowPropellerWorksViewModelFactory it builds.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.injection

import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.android.ui.enrollment.takehome.telnolin.HowPropellerWorksViewModelFactory
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import dagger.Module
import dagger.Provides

@Module
class HowPropellerWorksModule(
  private val authenticatedUserId: UserId,
  private val cardId: CardId?,
  private val takeHomeFlow: TakeHomeFlow
) {
  /**
   * This binding has no scope, so each request runs this method and builds a new factory; cardId
   * may be null and is passed on unchanged.
   */
  @Provides
  fun providesHowPropellerWorksViewModelFactory(): HowPropellerWorksViewModelFactory =
      HowPropellerWorksViewModelFactory(authenticatedUserId, cardId, takeHomeFlow)
}
