/*
 * Keeps the whole OpenCatEvent and reads the patient id, card id and card type from its category
 * only when navigate runs. It then starts CatActivity on behalf of the signed-in user.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.ui.home.card.event.OpenCatEvent
import com.welnemex.android.ui.survey.cat.CatActivity
import com.welnemex.datautil.UserId
import logging.Logger as Logger2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage

internal class OpenCatNavigationMessage(
    private val authenticatedUserId : UserId,
    private val event: OpenCatEvent
) : SimpleNavigationMessage() {

    override fun navigate(activity: Activity) {
        val userId = event.category.payloadTag?.userId
        if (userId != null) {
            CatActivity.start(
                activity,
                authenticatedUserId,
                userId,
                event.category.cardId,
                event.category.type
            )
        } else {
            // A missing payload-tag user id stops navigation. The logged exception names the card
            // id and type so the failing card can be traced, and nothing is thrown to the caller.
            Logger2.error(
                IllegalStateException("userId is null: cardId=${event.category.cardId.value}, cardType=${event.category.type}")
            )
        }
    }
}
