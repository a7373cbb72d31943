/*
 * Holds one card's content as immutable data: header and body text with optional images, priority,
 * type, dismissibility, sender and recipient, plus an optional action link, info panel and raw
 * JSON payloads.
 */
package cards

import com.welnemex.data.card.CardType
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import com.google.gson.JsonElement

data class Card(
    val cardId: CardId,
    val analyticsKey: String,
    val bodyImageUrl: String?,
    val bodyText: String,
    val headerImageUrl: String?,
    val headerText: String,
    val isDismissible: Boolean,
    val priority: Int,
    val type: CardType,
    val toUser: User,
    val fromUser: User,
    val action: Action?,
    val info: Info?,
    val data: JsonElement?,
    val surveyData: JsonElement?
) {
    /**
     * Used for both toUser and fromUser.
     */
    data class User(
        val userId: UserId,
        val givenName: String,
        val familyName: String
    )

    data class Action(
        val text: String,
        val url: String
    )

    data class Info(
        val action: String,
        val dismiss: String,
        val imageUrl: String?,
        val text: String,
        val title: String?
    )
}
