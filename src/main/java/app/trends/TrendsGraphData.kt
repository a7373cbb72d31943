/*
 * Carries bar-chart entries for taken, overdose, empty and unsynced puffs with per-day data for
 * one trends graph; the defaults give an empty graph typed DataType.TYPE_ERROR.
 */
package app.trends

import com.github.mikephil.charting.data.BarEntry
import com.welnemex.android.ui.bottomnav.trends.DataType

data class TrendsGraphData(val puffsTakenEntries: List<BarEntry> = mutableListOf(),
                           val puffsOverdoseEntries: List<BarEntry> = mutableListOf(),
                           val puffsEmptyEntries: List<BarEntry> = mutableListOf(),
                           val puffsUnSyncedEntries: List<BarEntry> = mutableListOf(),
                           val days: List<TrendGraphDayData> = mutableListOf(),
                           val dataType: DataType = DataType.TYPE_ERROR,
                           val totalPuffsPrescribedPerDay: Int = 0) {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var overrideValue: Int? = null
}
