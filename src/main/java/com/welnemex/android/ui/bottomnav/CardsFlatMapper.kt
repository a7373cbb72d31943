/*
 * Turns each selected user id, possibly null, into the model's stream of card lists and passes
 * every list on to the downstream collector.
 */
package com.welnemex.android.ui.bottomnav

import app.card.Card
import com.welnemex.datautil.UserId
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class CardsFlatMapper(private val model: HomeViewModel) :
    suspend (FlowCollector<List<Card>>, UserId?) -> Unit {
  override suspend operator fun invoke(collector: FlowCollector<List<Card>>, userId: UserId?) {
    // Both the signed-in user's id and the selected id go to the interactor, so a null selection
    // still carries the signed-in identity.
    collector.emitAll(HomeViewModel.getCardLoadInteractor(model).getCardsFlow(HomeViewModel.getAuthenticatedUserId(model),
        userId))
  }
}
