/*
 * Builds the icon, title and body wording for a score-trend card from a JSON history payload. The
 * init block parses the card's data into historyData. The lazily read deltaLast then picks the
 * icon and one of four wording buckets. isCaregiver decides whether the text is phrased for the
 * patient or for a caregiver, using givenName. Equality and hash extend CardBase's with the parsed
 * history and that name.
 */
package com.welnemex.android.ui.home.card.viewmodel

import android.content.Context
import app.card.CardBase
import cards.Card as DataCard
import com.google.gson.JsonSyntaxException
import com.welnemex.data.DataJsonHelper
import com.welnemex.data.common.BradeLiaData
import logging.Logger as Logger2

/**
 * Card whose data JSON is parsed into BradeLiaData and turned into titles, body text and an icon
 * by the change since the last score.
 */
abstract class BradeLiaCardViewModel(card: DataCard, dataJsonHelper: DataJsonHelper) : CardBase(card) {

    /**
     * Caregiver means the tag user differs from the payload user. A null payloadData counts
     * as differing unless payloadTag.userId is also null.
     */
    val isCaregiver: Boolean by lazy { payloadTag.userId != payloadData?.userId }

    /**
     * If data is null, fails to parse or parses to null, historyData stays an empty BradeLiaData,
     * so deltaLast is 0 and the card reads as the same as last time.
     */
    val deltaLast: Int by lazy { historyData.deltaLast}

    /**
     * This is declared before init, so the default is in place before parsing. Because deltaLast
     * is lazy, reassigning this after deltaLast is first read does not change the cached value.
     */
    var historyData: BradeLiaData = BradeLiaData()

    private val givenName = payloadTag.givenName

    init {
        val dataJson = card.data
        // Only JsonSyntaxException is caught. In that case the raw JSON is logged and historyData
        // keeps its default. Other exceptions from the helper reach the caller.
        if (dataJson != null) {

            try {
                val historyData = dataJsonHelper.fromJson(dataJson, BradeLiaData::class.java)
                if (historyData != null) {
                    this.historyData = historyData
                }
            } catch (exception: JsonSyntaxException) {
                Logger2.e(exception, "Error parsing ACT card history data json: %s", dataJson)
            }

        }
    }

    /**
     * Only a rise of 2 or more gets the good icon. A change of 0 or ±1, and every drop, get the
     * bad one.
     */
    override fun getImageRes(): Int =
        if (deltaLast >= 2) com.asthmapolis.mobile.R.drawable.ic_acttrend_good else com.asthmapolis.mobile.R.drawable.ic_acttrend_bad

    /**
     * There are four buckets by deltaLast: 2 or more is up, -2 or less is down, ±1 is similar and
     * 0 is same. A drop passes its magnitude, so a deltaLast of -3 fills the down text with
     * givenName and 3.
     */
    private fun getCaregiverBodyText(context: Context): String {
        return when {
            this.deltaLast >= 2 -> context.getString(com.asthmapolis.mobile.R.string.bradeLiaCardBodyCaregiverUpFromLast, this.givenName, this.deltaLast)
            this.deltaLast <= -2 -> context.getString(com.asthmapolis.mobile.R.string.bradeLiaCardBodyCaregiverDownFromLast, this.givenName, Math.abs(this.deltaLast))
            this.deltaLast == 1 || this.deltaLast == -1 -> context.getString(com.asthmapolis.mobile.R.string.bradeLiaCardBodyCaregiverSimilarToLast, this.givenName)
            else -> context.getString(com.asthmapolis.mobile.R.string.bradeLiaCardBodyCaregiverSameAsLast, this.givenName)
        }
    }

    /**
     * Uses the same buckets as the caregiver body text, with givenName as the only argument, so
     * the title and body always agree on direction.
     */
    private fun getCaregiverTitleText(context: Context): String {
        return when {
            this.deltaLast >= 2 -> context.getString(com.asthmapolis.mobile.R.string.bradeLiaCardTitleCaregiverUp, this.givenName)
            this.deltaLast <= -2 -> context.getString(com.asthmapolis.mobile.R.string.bradeLiaCardTitleCaregiverDown, this.givenName)
            this.deltaLast == -1 || this.deltaLast == 1 -> context.getString(com.asthmapolis.mobile.R.string.bradeLiaCardTitleCaregiverSimilarToLast, this.givenName)
            else -> context.getString(com.asthmapolis.mobile.R.string.bradeLiaCardTitleCaregiverSame, this.givenName)
        }
    }

    /**
     * Patient wording uses the same buckets but no name. For example, a deltaLast of 4 fills the
     * up text with 4, while 1 or -1 gives the similar text with no number.
     */
    private fun getPatientBodyText(context: Context): String {
        return when {
            this.deltaLast >= 2 -> context.getString(com.asthmapolis.mobile.R.string.bradeLiaCardBodyPatientUpFromLast, this.deltaLast)
            this.deltaLast <= -2 -> context.getString(com.asthmapolis.mobile.R.string.bradeLiaCardBodyPatientDownFromLast, Math.abs(this.deltaLast))
            this.deltaLast == 1 || this.deltaLast == -1 -> context.getString(com.asthmapolis.mobile.R.string.bradeLiaCardBodyPatientSimilarToLast)
            else -> context.getString(com.asthmapolis.mobile.R.string.bradeLiaCardBodyPatientSameAsLast)
        }
    }

    private fun getPatientTitleText(context: Context): String {
        return when {
            this.deltaLast >= 2 -> context.getString(com.asthmapolis.mobile.R.string.bradeLiaCardTitlePatientUp)
            this.deltaLast <= -2 -> context.getString(com.asthmapolis.mobile.R.string.bradeLiaCardTitlePatientDown)
            this.deltaLast == -1 || this.deltaLast == 1 -> context.getString(com.asthmapolis.mobile.R.string.bradeLiaCardTitlePatientSimilarToLast)
            else -> context.getString(com.asthmapolis.mobile.R.string.bradeLiaCardTitlePatientSame)
        }
    }

    /**
     * Chooses caregiver or patient wording by isCaregiver, which is computed once on first read.
     */
    fun getBodyText(context: Context): String {
        return if (this.isCaregiver) {
            this.getCaregiverBodyText(context)
        } else {
            this.getPatientBodyText(context)
        }
    }

    fun getTitleText(context: Context): String {
        return if (this.isCaregiver) {
            this.getCaregiverTitleText(context)
        } else {
            this.getPatientTitleText(context)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Compares concrete classes, so two different subclasses are never equal even when their
        // fields match. CardBase's equality must also hold before historyData and givenName are
        // compared.
        if (javaClass != other?.javaClass) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }

        other as BradeLiaCardViewModel

        if (historyData != other.historyData) {
            return false
        }
        if (givenName != other.givenName) {
            return false
        }


        return true
    }

    /**
     * Mixes the same two fields that equals compares into CardBase's hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + historyData.hashCode()
        result = 31 * result + givenName.hashCode()
        return result
    }

    /**
     * Every subclass reports this key unless it overrides the method.
     */
    override fun getTypeKey(): String = "bradelia"
}
