/*
 * Base for activities that show one card expanded. Each subclass supplies a view binding and a
 * card data object with the card's id, analytics key and type. On every start, the base turns that
 * data into a screen property on the expanded card analytics screen.
 */
package com.welnemex.android.ui.home.card.expanded

import androidx.viewbinding.ViewBinding
import com.google.gson.annotations.SerializedName
import com.welnemex.android.analytics.generated.TabAnalytics
import com.welnemex.android.ui.BaseActivity2
import com.welnemex.data.card.CardType
import com.welnemex.datautil.CardId

import java.io.Serializable

abstract class BaseExpandedCardActivity<T: ViewBinding>: BaseActivity2() {
    protected lateinit var binding: T
    private val analyticsScreen = TabAnalytics.TodayTab().expandedCardScreen


    abstract val expandedCardData: ExpandedCardData

    override val isAnalyticsEnabled: Boolean = false

    override fun screen(): TabAnalytics.TodayTab.ExpandedCardScreen = analyticsScreen

    open class ExpandedCardData(
        @SerializedName("id") val id: CardId,
        @SerializedName("analyticsKey") val analyticsKey: String,
        @SerializedName("cardType") val cardType: CardType
    ): Serializable

    override fun onStart() {
        super.onStart()
        // Reads expandedCardData on each start, so subclasses must have it ready before onStart
        // runs.
        analyticsHelper.trackScreenProperty(screen().createScreenProperty(expandedCardData.analyticsKey, expandedCardData.cardType.toString()))
    }

    companion object {
        const val gridSpan: Int = 8
    }
}
