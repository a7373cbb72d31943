/*
 * Fills a RecyclerView from a list of TrendsViewState items, and ListAdapter diffs each new list
 * against the old one. Each item gets a ViewType from its subtype and from whether its period is
 * WEEK. That ordinal picks a view holder in onCreateViewHolder, and onBindViewHolder casts the
 * item back to the subtype that the view type implies. The AnalyticsHelper is passed to every
 * holder it creates, and it also logs a view event here when a holder of a listed class is
 * attached. getItemViewType and onCreateViewHolder must stay in step because both rely on the same
 * enum ordinals.
 */
package com.welnemex.android.ui.bottomnav.trends.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.bottomnav.trends.TimePeriod
import com.welnemex.android.ui.bottomnav.trends.viewholders.ControllerGraphViewHolder
import com.welnemex.android.ui.bottomnav.trends.viewholders.ControllerInfoGraphViewHolder
import com.welnemex.android.ui.bottomnav.trends.viewholders.MonthRescueGraphViewHolder
import com.welnemex.android.ui.bottomnav.trends.viewholders.RescueGraphViewHolder
import com.welnemex.android.ui.bottomnav.trends.viewholders.WeekControllerViewHolder
import com.welnemex.android.ui.bottomnav.trends.viewholders.WeekRescueGraphViewHolder

import app.ui.binding.AsthmaControlScoreBinding
import app.ui.binding.TrendsGraphBinding
import app.ui.binding.ViewTrendsRescueUseMonthBinding
import app.ui.binding.ViewTrendsRescueUseWeekBinding

import app.trends.TrendsViewState
import app.trends.TrendsViewState.AsthmaControlState
import app.trends.TrendsViewState.ControllerGraphState
import app.trends.TrendsViewState.MetricsState
import app.trends.TrendsViewState.RescueGraphState

import ui.trends.AsthmaControlWeekViewHolder
import ui.trends.ControlScoreViewHolder
import ui.trends.RescueTrendsViewHolder
import ui.trends.RescueWeekViewHolder

/**
 * Items arrive through ListAdapter's submitList, which compares the old and new lists with
 * DIFF_CALLBACK, so only the cards that changed are rebound.
 */
class TrendsAdapter(private val analyticsHelper: AnalyticsHelper) :
    ListAdapter<TrendsViewState, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TrendsViewState>() {
            // Two items count as the same card when they have the same subtype and period, and
            // graph states also need the same medicationId. For example, a controller graph for
            // one medication that switches from week to month is treated as a new card. The when
            // has no else branch, so any new TrendsViewState subtype needs a branch here.
            override fun areItemsTheSame(oldItem: TrendsViewState, newItem: TrendsViewState) = when (oldItem) {
                is AsthmaControlState -> newItem is AsthmaControlState &&
                        oldItem.period == newItem.period
                is ControllerGraphState -> newItem is ControllerGraphState &&
                        oldItem.period == newItem.period &&
                        oldItem.trendsMedicationData.medicationId == newItem.trendsMedicationData.medicationId
                is RescueGraphState -> newItem is RescueGraphState &&
                        oldItem.period == newItem.period &&
                        oldItem.trendsMedicationData.medicationId == newItem.trendsMedicationData.medicationId
                is MetricsState -> newItem is MetricsState &&
                        oldItem.period == newItem.period
            }

            // Content is compared with the state's equals, so any field that differs, including
            // isLoading, causes that card to be rebound.
            override fun areContentsTheSame(oldItem: TrendsViewState, newItem: TrendsViewState) =
                oldItem == newItem
        }
    }

    /**
     * Week variants come first, so the ordinals run from ACS 0 to RESCUE_USE 3 and from ACS_MONTH
     * 4 to RESCUE_USE_MONTH 7. Reordering the entries changes these ints, and this stays
     * consistent only because both ends read ordinal.
     */
    enum class ViewType {
        ACS, CONTROLLER_GRAPH, RESCUE_GRAPH, RESCUE_USE,
        ACS_MONTH, CONTROLLER_GRAPH_MONTH, RESCUE_GRAPH_MONTH, RESCUE_USE_MONTH
    }

    /**
     * Any period other than TimePeriod.WEEK gets the month variant. For example, a non-week
     * MetricsState returns RESCUE_USE_MONTH.ordinal, which is 7.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is AsthmaControlState -> {
                if (item.period == TimePeriod.WEEK) ViewType.ACS.ordinal else ViewType.ACS_MONTH.ordinal
            }
            is RescueGraphState -> {
                if (item.period == TimePeriod.WEEK) ViewType.RESCUE_GRAPH.ordinal else ViewType.RESCUE_GRAPH_MONTH.ordinal
            }
            is ControllerGraphState -> {
                if (item.period == TimePeriod.WEEK) ViewType.CONTROLLER_GRAPH.ordinal else ViewType.CONTROLLER_GRAPH_MONTH.ordinal
            }
            is MetricsState -> {
                if (item.period == TimePeriod.WEEK) ViewType.RESCUE_USE.ordinal else ViewType.RESCUE_USE_MONTH.ordinal
            }
        }
    }

    /**
     * This branches on the concrete holder class rather than on the item, and the casts below rely
     * on the view type mapping. A holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is AsthmaControlWeekViewHolder -> {
                // The week score card receives only the loading flag. Its asthmaControlScoreData
                // is not passed.
                holder.bind(item.isLoading)
            }
            is RescueWeekViewHolder -> {
                // The week rescue-use card receives no item data, so a week MetricsState's metrics
                // are not shown through this call.
                holder.bind()
            }
            is ControlScoreViewHolder -> {
                // The cast holds because only AsthmaControlState produces ACS_MONTH. If that
                // mapping changed, this line would throw ClassCastException.
                item as AsthmaControlState
                holder.bind(item.asthmaControlScoreData, item.isLoading)
            }
            is RescueTrendsViewHolder -> {
                item as MetricsState
                holder.bind(item.metrics, item.isLoading)
            }
            is WeekControllerViewHolder -> {
                // The week and month controller holders are bound identically: first the
                // medication, then the graph with its loading flag.
                item as ControllerGraphState
                holder.bindMedication(item.trendsMedicationData)
                holder.bindGraph(item.trendsGraphData, item.isLoading)
            }
            is ControllerGraphViewHolder -> {
                item as ControllerGraphState
                holder.bindMedication(item.trendsMedicationData)
                holder.bindGraph(item.trendsGraphData, item.isLoading)
            }
            is WeekRescueGraphViewHolder -> {
                // Rescue graph holders also receive multipleRescueMeds along with the medication
                // data.
                item as RescueGraphState
                holder.bindRescueMedication(item.trendsMedicationData, item.multipleRescueMeds)
                holder.bindGraph(item.trendsGraphData, item.isLoading)
            }
            is MonthRescueGraphViewHolder -> {
                item as RescueGraphState
                holder.bindRescueMedication(item.trendsMedicationData, item.multipleRescueMeds)
                holder.bindGraph(item.trendsGraphData, item.isLoading)
            }
            else -> {
                // nothing doing here
            }
        }
    }

    /**
     * Turns the int from getItemViewType back into a holder. Every branch inflates with
     * attachToParent set to false, because RecyclerView attaches the view itself, and it uses the
     * parent's context so the parent's theme applies.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return when {
            // ACS and ACS_MONTH share AsthmaControlScoreBinding and differ only in holder class,
            // which is what binding and analytics branch on.
            viewType == ViewType.ACS.ordinal -> {
                AsthmaControlWeekViewHolder(
                    AsthmaControlScoreBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    analyticsHelper
                )
            }
            viewType == ViewType.ACS_MONTH.ordinal -> {
                ControlScoreViewHolder(
                    AsthmaControlScoreBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    analyticsHelper
                )
            }
            // All four graph types inflate TrendsGraphBinding, so only the holder class separates
            // week from month and controller from rescue.
            viewType == ViewType.CONTROLLER_GRAPH.ordinal -> {
                WeekControllerViewHolder(
                    TrendsGraphBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    analyticsHelper
                )
            }
            viewType == ViewType.CONTROLLER_GRAPH_MONTH.ordinal -> {
                ControllerGraphViewHolder(
                    TrendsGraphBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    analyticsHelper
                )
            }
            viewType == ViewType.RESCUE_GRAPH.ordinal -> {
                WeekRescueGraphViewHolder(
                    TrendsGraphBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    analyticsHelper
                )
            }
            viewType == ViewType.RESCUE_GRAPH_MONTH.ordinal -> {
                MonthRescueGraphViewHolder(
                    TrendsGraphBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    analyticsHelper
                )
            }
            viewType == ViewType.RESCUE_USE_MONTH.ordinal -> {
                RescueTrendsViewHolder(
                    ViewTrendsRescueUseMonthBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    analyticsHelper
                )
            }
            else -> {
                // This branch handles RESCUE_USE (ordinal 3), which has no explicit case, and it
                // would also turn any unrecognised view type into a week rescue-use card.
                RescueWeekViewHolder(
                    ViewTrendsRescueUseWeekBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    analyticsHelper
                )
            }
        }
    }

    /**
     * This runs every time a holder's view is attached, so a card that scrolls off and comes back
     * is logged again. The events therefore count appearances, not distinct cards.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        // The first matching branch wins, and a holder matching none of these classes logs
        // nothing.
        when (holder) {
            is ControllerInfoGraphViewHolder -> {
                analyticsHelper.trackEventHit(
                    "trends_v2",
                    "trends_v2",
                    "click",
                    "controller_graph_view"
                )
            }
            is RescueGraphViewHolder -> {
                analyticsHelper.trackEventHit(
                    "trends_v2",
                    "trends_v2",
                    "click",
                    "rescue_graph_view"
                )
            }
            is RescueWeekViewHolder -> {
                // The week and month rescue-use cards log the same label, and so do the two score
                // cards below, so these events do not tell the period apart.
                analyticsHelper.trackEventHit(
                    "trends_v2",
                    "trends_v2",
                    "click",
                    "rescue_trends_view"
                )
            }
            is AsthmaControlWeekViewHolder -> {
                analyticsHelper.trackEventHit(
                    "trends_v2",
                    "trends_v2",
                    "click",
                    "acs_view"
                )
            }
            is RescueTrendsViewHolder -> {
                analyticsHelper.trackEventHit(
                    "trends_v2",
                    "trends_v2",
                    "click",
                    "rescue_trends_view"
                )
            }
            is ControlScoreViewHolder -> {
                analyticsHelper.trackEventHit(
                    "trends_v2",
                    "trends_v2",
                    "click",
                    "acs_view"
                )
            }
        }
    }
}
