/*
 * Models the states of the trends views as a sealed hierarchy: metrics, asthma control score, and
 * controller and rescue graphs. Each variant fixes its TimePeriod and overrides isLoading as a var
 * that defaults to true, so a new state reads as loading until a caller sets it false.
 */
package app.trends

import com.welnemex.android.ui.bottomnav.trends.TimePeriod
import app.user.TrendsUser

sealed class TrendsViewState {
    /**
     * Kept as a var so callers can update loading in place instead of copying the state.
     */
    abstract var isLoading: Boolean

    /**
     * Equality compares metrics by reference, because TrendMetrics is a plain class without its
     * own equals.
     */
    data class MetricsState(
            val period: TimePeriod,
            var metrics: TrendMetrics?,
            override var isLoading: Boolean = true
    ) : TrendsViewState() {
        override fun toString(): String {
            return "Metrics(period=$period, metrics=$metrics, isLoading=$isLoading)"
        }
    }

    data class AsthmaControlState(
            val period: TimePeriod,
            var asthmaControlScoreData: AsthmaControlScoreData?,
            override var isLoading: Boolean = true
    ) : TrendsViewState() {
        /**
         * Prints ACS as the class label instead of the full class name.
         */
        override fun toString(): String {
            return "ACS(period=$period, asthmaControlScoreData=$asthmaControlScoreData, isLoading=$isLoading)"
        }
    }

    data class ControllerGraphState(
            val period: TimePeriod,
            val trendsMedicationData: TrendsUser.Medication,
            var trendsGraphData: TrendsGraphData,
            override var isLoading: Boolean = true
    ) : TrendsViewState() {
        override fun toString(): String {
            return "ControllerGraph(period=$period, trendsMedicationData=$trendsMedicationData, trendsGraphData=$trendsGraphData, isLoading=$isLoading)"
        }
    }

    data class RescueGraphState(
            val period: TimePeriod,
            val trendsMedicationData: TrendsUser.Medication,
            val multipleRescueMeds: Boolean,
            var trendsGraphData: TrendsGraphData,
            override var isLoading: Boolean = true
    ) : TrendsViewState() {
        override fun toString(): String {
            return "RescueGraph(period=$period, trendsMedicationData=$trendsMedicationData, hasMultipleRescueMeds=$multipleRescueMeds, trendsGraphData=$trendsGraphData, isLoading=$isLoading)"
        }
    }
}
