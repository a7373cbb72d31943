/*
 * Opens the ACT survey screen for a card. The patient id, card id and card type come either
 * straight from the caller or from an OpenActEvent's destination. navigate needs a patient id;
 * without one it starts nothing and only logs an error.
 */
package com.welnemex.android.ui.bottomnav.messages

import android.app.Activity
import com.welnemex.android.ui.home.card.event.OpenActEvent
import com.welnemex.android.ui.survey.act.ActActivity
import com.welnemex.data.card.CardType
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import logging.Logger as Logger2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage

internal class OpenCardNavigationMessage(
    private val authenticatedUserId: UserId,
    private val patientId: UserId?,
    private val cardId: CardId?,
    private val cardType: CardType
) : SimpleNavigationMessage() {

    /**
     * The patient id comes from the destination's payload tag, so it is null whenever that tag is
     * missing, and navigate then refuses to start the survey.
     */
    constructor(authenticatedUserId: UserId, event: OpenActEvent) : this(
        authenticatedUserId,
        event.destination.payloadTag?.userId,
        event.destination.cardId,
        event.destination.type
    )

    override fun navigate(activity: Activity) {
        val userId = this.patientId
        // Copying the property into a local val lets the smart cast give ActActivity.start a
        // non-null id.
        if (userId != null) {
            ActActivity.start(activity, authenticatedUserId, userId, cardId, cardType)
        } else {
            Logger2.error(
                IllegalStateException("userId is null: cardId=${this.cardId?.value}, cardType=${this.cardType}")
            )
        }
    }
}
