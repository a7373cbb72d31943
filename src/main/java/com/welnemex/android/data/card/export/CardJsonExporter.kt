/*
 * Builds a plain-text support email holding device and app details followed by every card from
 * CardDataManager as pretty-printed JSON, and hands it to an email chooser. The private getters
 * recompute their values on each read, so export reads the current cards at call time.
 * mapDataObject copies each Card into the export CardData model.
 */
package com.welnemex.android.data.card.export

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.core.DeviceUtils
import com.welnemex.data.card.Card
import com.welnemex.data.card.CardDataManager
import com.welnemex.data.card.CardType
import com.welnemex.data.card.CardUser
import com.welnemex.data.card.export.CardAction
import com.welnemex.data.card.export.CardBody
import com.welnemex.data.card.export.CardData
import com.welnemex.data.card.export.CardHeader
import com.welnemex.data.card.export.CardInfo
import com.google.gson.GsonBuilder

class CardJsonExporter {
    private val cardDataList: ArrayList<CardData>
        get() {
            // Each read of this property fetches all cards again and maps them in the order
            // returned.
            val cardList = CardDataManager.all()
            val dataList = ArrayList<CardData>()

            for (card in cardList) {
                dataList.add(mapDataObject(card))
            }
            return dataList
        }

    private val cardJson: String
        get() {
            val gson = GsonBuilder().setPrettyPrinting().create()
            return gson.toJson(cardDataList)
        }

    private val environmentData: String
        get() {
            var output = String.format("Model: %s %s", DeviceUtils.brand, DeviceUtils.model)
            output += "\n" + String.format("Android Version: %s", DeviceUtils.release)
            output += "\n" + String.format("App Version Name: %s", DeviceUtils.getVersionName())
            // The version code uses %d, so it must be an integer type.
            output += "\n" + String.format("App Version Code: %d", DeviceUtils.getVersionCode())

            return output
        }

    private fun mapDataObject(card: Card): CardData {
        val cardData = CardData()

        cardData.setDatabaseId(card.databaseId)
        // The type is copied by round-tripping its serialized value through CardType.
        cardData.setType(CardType.getTypeFromSerializedValue(card.type.serializedValue))
        cardData.setUser(CardUser(card.getFromUser().databaseId, card.getFromUser().firstName, card.getFromUser().lastName))
        cardData.setDateC(card.dateC)
        cardData.setHeader(CardHeader(card.title, card.iconUrl))
        cardData.setBody(CardBody(card.bodyText, card.bodyUrl))
        cardData.setAction(CardAction(card.actionButtonText, card.actionUrl))
        cardData.setDismissible(card.isDismissible)
        cardData.setSurveyData(card.surveyData)
        cardData.setData(card.data)
        cardData.setAnalyticsKey(card.analyticsKey)
        cardData.setPriority(card.priority)

        // CardInfo is attached only when at least one info field is non-empty. TextUtils.isEmpty
        // treats null and empty text alike, so a card whose info fields are all null or empty gets
        // none.
        if (!TextUtils.isEmpty(card.infoActionButtonText) || !TextUtils.isEmpty(card.infoDismissButtonText) ||
            !TextUtils.isEmpty(card.infoImageUrl) || !TextUtils.isEmpty(card.infoContentText) ||
            !TextUtils.isEmpty(card.infoTitleText)
        ) {
            val cardInfo = CardInfo()
            cardInfo.setActionButtonText(card.infoActionButtonText)
            cardInfo.setDismissButtonText(card.infoDismissButtonText)
            cardInfo.setImageUrl(card.infoImageUrl)
            cardInfo.setContentText(card.infoContentText)
            cardInfo.setTitleText(card.infoTitleText)
            cardData.setCardInfo(cardInfo)
        }
        return cardData
    }

    fun export(activity: Activity) {
        val environmentData = environmentData
        val cardData = cardJson
        // A blank line separates the environment block from the JSON array.
        val message = String.format("%s\n\n%s", environmentData, cardData)

        // The mailto scheme with an empty address limits ACTION_SENDTO to email apps and leaves
        // the recipient for the user to fill.
        val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null))
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Card Json Export")
        sendIntent.putExtra(Intent.EXTRA_TEXT, message)
        // The chooser lets the user pick the mail app each time.
        activity.startActivity(Intent.createChooser(sendIntent, "Send email..."))
    }
}
