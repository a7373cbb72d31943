package com.welnemex.android.analytics.generated

import app.tabs.TabItem
import com.welnemex.android.analytics.AnalyticsPropertiesConvertible
import com.welnemex.android.analytics.Screen
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.Track
import com.welnemex.android.analytics.TrackProperty
import com.segment.analytics.Properties

import java.io.Serializable

@Suppress("MaxLineLength", "ClassName")
class TodayTab : TabItem("today") {

    private val cardFeedScreen = CardFeedScreen()
    val expandedCardScreen = ExpandedCardScreen()

    inner class CardFeedScreen : Screen("card_feed") {

        private val screenProperty =
            ScreenProperty.TabScreenProperty(tabName = this@TodayTab.tabName, screenName = this.screenName)

        private val aokGetStartedTrack = AokGetStartedTrack()

        inner class AokGetStartedTrack : Track("aok_get_started") {

            private val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TodayTab.tabName,
                screenName = this@CardFeedScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }
    }

    inner class ExpandedCardScreen : Screen("expanded_card") {

        val selectActionTrack = SelectActionTrack()

        /**
         * This screen needs the card's key and type, so a new property is built on each call
         * instead of being held in a field. Both values are typed Any and passed unchanged into
         * the Segment properties.
         */
        fun createScreenProperty(analyticsKey: Any, cardType: Any) = ScreenProperty.TabScreenProperty(
                tabName = this@TodayTab.tabName,
                screenName = this.screenName,
                tabScreenProperties = ExpandedCardScreenProperty(analyticsKey, cardType)
            )

        inner class SelectActionTrack : Track("select_action") {

            // Carries the card values plus the chosen action. actionIndex and actionType are
            // forwarded as given, with no type or range check.
            fun createTrackProperty(
                analyticsKey: Any,
                cardType: Any,
                actionIndex: Any,
                actionType: Any
            ) = TrackProperty.TabTrackProperty(
                tabName = this@TodayTab.tabName,
                screenName = this@ExpandedCardScreen.screenName,
                action = "click",
                trackName = this.trackName,
                tabTrackProperties = ExpandedCardSelectActionTabTrackProperty(
                    analyticsKey,
                    cardType,
                    actionIndex,
                    actionType
                )
            )
        }
    }

    /**
     * Value holder for the expanded card screen. Java serialization of this object succeeds only
     * if both values passed in are Serializable themselves.
     */
    class ExpandedCardScreenProperty(
        private val analyticsKey: Any,
        private val cardType: Any
    ) : AnalyticsPropertiesConvertible, Serializable {

        /**
         * Writes the two keys into the given Properties and returns that same instance, so the
         * call can be chained.
         */
        override fun addProperties(properties: Properties): Properties =
            properties.apply {
                putValue("analytics_key", analyticsKey)
                putValue("card_type", cardType)
            }

        /**
         * Two instances are equal when both fields are equal by their own equals, so properties
         * built from the same card compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ExpandedCardScreenProperty) {
                return false
            }

            if (analyticsKey != other.analyticsKey) {
                return false
            }
            if (cardType != other.cardType) {
                return false
            }

            return true
        }

        /**
         * Fields are non-null Any, so hashCode never meets null. With field hashes 1 and 2 the
         * result is 31 * 1 + 2 = 33. Int overflow wraps, which is harmless for hashing.
         */
        override fun hashCode(): Int {
            var result = analyticsKey.hashCode()
            result = 31 * result + cardType.hashCode()
            return result
        }

        override fun toString(): String = "ExpandedCardScreenProperty(analyticsKey=$analyticsKey, " +
                "cardType=$cardType)"
    }

    /**
     * Follows the same rules as ExpandedCardScreenProperty but has four fields. equals, hashCode,
     * toString and addProperties each list all four, so a new field has to be added to every one
     * of them.
     */
    class ExpandedCardSelectActionTabTrackProperty(
        private val analyticsKey: Any,
        private val cardType: Any,
        private val actionIndex: Any,
        private val actionType: Any
    ) : AnalyticsPropertiesConvertible, Serializable {

        override fun addProperties(properties: Properties): Properties =
            properties.apply {
                putValue("analytics_key", analyticsKey)
                putValue("card_type", cardType)
                putValue("action_index", actionIndex)
                putValue("action_type", actionType)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ExpandedCardSelectActionTabTrackProperty) {
                return false
            }

            if (analyticsKey != other.analyticsKey) {
                return false
            }
            if (cardType != other.cardType) {
                return false
            }
            if (actionIndex != other.actionIndex) {
                return false
            }
            if (actionType != other.actionType) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            // Folds the fields left to right. Field hashes 1, 2, 3 and 4 give ((1 * 31 + 2) * 31 +
            // 3) * 31 + 4 = 31810.
            var result = analyticsKey.hashCode()
            result = 31 * result + cardType.hashCode()
            result = 31 * result + actionIndex.hashCode()
            result = 31 * result + actionType.hashCode()
            return result
        }

        override fun toString(
        ): String = "ExpandedCardSelectActionTabTrackProperty(analyticsKey=$analyticsKey, " +
                "cardType=$cardType, " +
                "actionIndex=$actionIndex, " +
                "actionType=$actionType)"
    }
}
