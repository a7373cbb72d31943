/*
 * Converts a data-layer Card into the cards.Card model. Scalar fields are copied directly, and
 * both users are reduced to an id plus given and family names. The optional action and info blocks
 * are built only when their required texts are present; otherwise they stay null.
 */
package app.cardmap

import cards.Card as Card2
import com.welnemex.data.card.Card
import com.welnemex.data.card.CardUser
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId

private fun CardUser.toUserSummary(): Card2.User {
    val id = UserId(this.databaseId)
    return Card2.User(
        userId = id,
        givenName = this.firstName,
        familyName = this.lastName
    )
}

fun Card.toCardModel(): Card2 {
    val action = run {
        val text = actionButtonText
        val url = actionUrl
        // Text and URL must both be non-null. If either is missing, the whole action is dropped.
        if (text != null && url != null) {
            Card2.Action(text = text, url = url)
        } else {
            null
        }
    }

    val info = run {
        val action = infoActionButtonText
        val dismiss = infoDismissButtonText
        val content = infoContentText

        // Image URL and title may be null, but the action, dismiss and content texts are all
        // required.
        if (action != null && dismiss != null && content != null) {
            Card2.Info(
                action = action,
                dismiss = dismiss,
                imageUrl = infoImageUrl,
                text = content,
                title = infoTitleText
            )
        } else {
            null
        }
    }

    return Card2(
        cardId = CardId(databaseId),
        analyticsKey = analyticsKey,
        bodyImageUrl = bodyUrl,
        bodyText = bodyText,
        headerImageUrl = iconUrl,
        headerText = title,
        isDismissible = isDismissible,
        priority = priority,
        type = type,
        toUser = toUser.toUserSummary(),
        fromUser = fromUser.toUserSummary(),
        action = action,
        info = info,
        data = data,
        surveyData = surveyData
    )
}
