/*
 * Fills the monthly rescue-use card from a TrendMetrics snapshot. bind shows either the loading
 * layout or the content layout, binds both sensor images, wires the info button, then writes six
 * body texts. Counts go through a plural resource. Each of the four most-common rows pairs a short
 * label with its trend value. A row shows a dash whenever its data is missing, so a null metrics
 * argument gives dashes throughout.
 */
package ui.trends

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.core.ViewUtils
import app.trends.TrendMetrics
import app.trends.getShortLabel
import app.ui.binding.ViewTrendsRescueUseMonthBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.AlertDialogHelper
import com.welnemex.android.ui.common.CircularSensorImageViewData
import com.welnemex.data.medication.enums.MedicationType

class RescueTrendsViewHolder(
    private val binding: ViewTrendsRescueUseMonthBinding,
    private val analyticsHelper: AnalyticsHelper
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(metrics: TrendMetrics?, isLoading: Boolean) {

        val binding = this.binding
        val context = binding.root.context

        ViewUtils.setVisibleOrGone(binding.rescueTrendsLoading.root, isLoading)
        ViewUtils.setVisibleOrGone(binding.rescueTrendsLayout, !isLoading)

        // The loading layout has its own sensor image, so both images are bound on every call
        // whatever isLoading is.
        binding.rescueTrendsSensorImage.bindSensorData(CircularSensorImageViewData(MedicationType.RESCUE, 16))
        binding.rescueTrendsLoading.rescueTrendsSensorImageLoading.bindSensorData(CircularSensorImageViewData(MedicationType.RESCUE, 16))

        binding.rescueTrendsInfoButton.setOnClickListener { onInfoClick(context) }

        // A count of 3 picks the plural form for 3 and also formats 3 into it. A null metrics or a
        // null count falls through to the dash.
        binding.nightTimeUsageBody.text = metrics?.rescueCount?.let { context.resources.getQuantityString(R.plurals.trendsRescueTrendsUsage, it, it) } ?: "-"
        binding.preemptiveUsageBody.text = metrics?.sessionCount?.let { context.resources.getQuantityString(R.plurals.trendsRescueTrendsUsage, it, it) } ?: "-"
        // When getShortLabel returns null for the trend name, the row shows a dash. Otherwise the
        // label and the value text fill the percent string. The value text is null when the trend
        // has a label but no value.
        binding.mostCommonDayUsageBody.text = getShortLabel(context, metrics?.dayOfWeekTrend?.trendName)?.let {
            val percentText = metrics?.dayOfWeekTrend?.value?.toString()
            context.getString(R.string.trendsRescueTrendsUsagePercent, it.toString(), percentText)
        } ?: "-"
        binding.mostCommonTimeUsageBody.text = getShortLabel(context, metrics?.timeOfDayTrend?.trendName)?.let {
            val percentText = metrics?.timeOfDayTrend?.value?.toString()
            context.getString(R.string.trendsRescueTrendsUsagePercent, it.toString(), percentText)
        } ?: "-"
        binding.mostCommonSymptomUsageBody.text = getShortLabel(context, metrics?.symptomsTrend?.trendName)?.let {
            val percentText = metrics?.symptomsTrend?.value?.toString()
            context.getString(R.string.trendsRescueTrendsUsagePercent, it.toString(), percentText)
        } ?: "-"
        binding.mostCommonTriggerUsageBody.text = getShortLabel(context, metrics?.triggersTrend?.trendName)?.let {
            val percentText = metrics?.triggersTrend?.value?.toString()
            context.getString(R.string.trendsRescueTrendsUsagePercent, it.toString(), percentText)
        } ?: "-"
    }

    /**
     * Logs info_rescue_trends and opens the dialog with the month body text.
     */
    private fun onInfoClick(context: Context) {
        analyticsHelper.trackEventHit(
            "trends_v2",
            "trends_v2",
            "click",
            "info_rescue_trends"
        )
        AlertDialogHelper.show(
            context,
            context.resources.getString(R.string.trendsRescueUseInfoHeader),
            context.resources.getString(R.string.trendsRescueUseMonthInfoBody)
        )
    }
}
