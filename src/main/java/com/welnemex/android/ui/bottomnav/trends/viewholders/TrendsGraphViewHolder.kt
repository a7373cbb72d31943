/*
 * Shared base for the trends graph rows. bindMedication fills the name, sensor images and
 * last-sync line, then clears the chart. bindGraph then toggles the loading layout and draws a bar
 * chart from TrendsGraphData. Subclasses call super first and then adjust the adherence views, so
 * the base work runs before their changes. Resources and colors are looked up once from the bound
 * view and reused on later binds.
 */
package com.welnemex.android.ui.bottomnav.trends.viewholders

import android.content.res.Resources
import android.graphics.Color
import android.graphics.DashPathEffect
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.trends.TrendsGraphData
import app.ui.binding.TrendsGraphBinding
import app.user.TrendsUser
import com.asthmapolis.mobile.R
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.welnemex.android.ui.bottomnav.trends.DataType
import com.welnemex.android.ui.common.CircularSensorImageViewData
import com.welnemex.data.medication.enums.DoseForm
import com.welnemex.util.extensions.toEpochMillisFromSeconds

abstract class TrendsGraphViewHolder(val binding: TrendsGraphBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Looked up on first access and cached for the holder's lifetime; the color fields below read
     * through it.
     */
    private val resources: Resources by lazy {
        binding.root.resources
    }
    private val overDoseColor: Int by lazy {
        ResourcesCompat.getColor(resources, R.color.graphOverdose, null)
    }
    private val lineColor: Int by lazy {
        ResourcesCompat.getColor(resources, R.color.graphOverdoseSeparator, null)
    }
    private val controllerColor: Int by lazy {
        ResourcesCompat.getColor(resources, R.color.controllerMed, null)
    }
    private val rescueColor: Int by lazy {
        ResourcesCompat.getColor(resources, R.color.rescueMed, null)
    }

    open fun bindMedication(medication: TrendsUser.Medication) {
        val totalDoses = medication.totalNumberOfPrescribedDoses
        binding.sensorImage.bindSensorData(CircularSensorImageViewData(medication.type, 16))
        binding.graphLoadingLayout.sensorImageLoading.bindSensorData(CircularSensorImageViewData(medication.type, 16))
        // A positive prescribed count picks a plural that takes the name and the count, e.g. 2
        // prescribed puffs selects the puffs plural with quantity 2. Zero or less shows the bare
        // name. The loading view and the content view get the same text.
        if (totalDoses > 0) {
            val stringId = if(medication.doseForm == DoseForm.PUFFS) R.plurals.trendsMedicationPuffsHeader else R.plurals.trendsMedicationDoseHeader
            binding.graphLoadingLayout.medicationNameViewLoading.text = resources.getQuantityString(stringId, totalDoses, medication.name, totalDoses)
            binding.medicationNameView.text = resources.getQuantityString(stringId, totalDoses, medication.name, totalDoses)
        } else {
            binding.graphLoadingLayout.medicationNameViewLoading.text = medication.name
            binding.medicationNameView.text = medication.name
        }

        // Only sensor-tracked medications show a sync time; a sensorCount of 0 shows the manually
        // tracked label instead.
        if (medication.sensorCount > 0) {
            val lastSync = medication.oldestLastSyncDate
            val lastSyncHeader = when {
                medication.sensorCount > 1 -> R.string.trendsMultipleSensorsLastSyncedHeader
                else -> R.string.trendsLastSyncedHeader
            }
            // The sync date is in seconds and is turned into milliseconds for DateUtils. Without a
            // date the line is cleared, so a recycled holder shows no old time.
            if (lastSync != null) {
                val formattedLastSyncTime = DateUtils.formatDateTime(binding.root.context, lastSync.toEpochMillisFromSeconds(), DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)
                binding.lastSyncView.text = resources.getString(lastSyncHeader, formattedLastSyncTime)
            } else {
                binding.lastSyncView.text = null
            }
        } else {
            binding.lastSyncView.text = resources.getString(R.string.trendsManuallyTrackedMedicine)
        }

        // Resets the chart to an empty data set so a recycled holder does not show the previous
        // medication's bars before bindGraph brings new data.
        binding.chartView.data = BarData(BarDataSet(arrayListOf(), ""))
    }

    open fun bindGraph(data: TrendsGraphData?, waitingForData: Boolean) {
        // The loading layout shows only when data is present and waitingForData is true; null
        // data, or not waiting, shows the content.
        when {
            (data == null) || !waitingForData -> {
                binding.graphLoadingLayout.root.visibility = View.GONE
                binding.content.visibility = View.VISIBLE
            }
            else -> {
                binding.graphLoadingLayout.root.visibility = View.VISIBLE
                binding.content.visibility = View.GONE
            }
        }


        val takenList = data?.puffsTakenEntries
        // Without data the chart keeps what was last set, which after bindMedication is the empty
        // data set.
        if (data != null && takenList != null) {

            val takenScheme = BarDataSet(takenList, "").apply {
                setDrawIcons(false)
                setDrawValues(false)
            }
            // Both controller types use the controller color; rescue and any other type use the
            // rescue color.
            takenScheme.setColor(when (data.dataType) {
                DataType.TYPE_CONTROLLER_SENSOR -> controllerColor
                DataType.TYPE_CONTROLLER_AS_NEEDED -> controllerColor
                DataType.TYPE_RESCUE -> rescueColor
                else -> rescueColor
            })
            val overdoseScheme = BarDataSet(data.puffsOverdoseEntries, "").apply {
                setDrawIcons(false)
                setDrawValues(false)
            }
            overdoseScheme.setColor(overDoseColor)
            val emptyScheme = BarDataSet(data.puffsEmptyEntries, "").apply {
                setDrawIcons(false)
                setDrawValues(false)
            }
            // Empty entries are drawn transparent, so they hold bar positions without showing.
            emptyScheme.setColor(Color.TRANSPARENT)
            // the first unsynced entry carries the question icon
            data.puffsUnSyncedEntries.firstOrNull()?.apply {
                setIcon(ResourcesCompat.getDrawable(resources, R.drawable.ic_question, null))
                icon
            }
            // Unsynced bars are transparent but icons are on, so only the question icon on the
            // first entry shows.
            val unsyncedScheme = BarDataSet(data.puffsUnSyncedEntries, "").apply {
                setDrawIcons(true)
                setDrawValues(false)
            }
            unsyncedScheme.setColor(Color.TRANSPARENT)

            // The chart draws data sets in list order, so later sets paint over earlier ones where
            // bars share an x position.
            val dataSets = BarData(unsyncedScheme, overdoseScheme, takenScheme, emptyScheme)
            binding.chartView.also { chart ->
                chart.data = dataSets
                chart.description.isEnabled = false
                chart.setPinchZoom(false)
                chart.description?.isEnabled = false

                // disable dragging/scaling for this graph
                chart.isDoubleTapToZoomEnabled = false
                chart.setDrawBarShadow(false)
                chart.setDrawValueAboveBar(false)
                chart.isHighlightFullBarEnabled = false
                // don't show the legend
                chart.legend?.isEnabled = false
                chart.isDragEnabled = false
                chart.setTouchEnabled(false)
                chart.setFitBars(true)

                // set the labels for the x-axis
                chart.xAxis?.apply {
                    position = XAxis.XAxisPosition.BOTTOM
                    granularity = 1f
                    gridColor = (ResourcesCompat.getColor(chart.resources, R.color.propellerLightGray, null))
                    // Label i is days[i].name, so entry x values act as day indexes; granularity 1
                    // keeps one label per whole x.
                    valueFormatter = IndexAxisValueFormatter(data.days.map { it.name })
                    setGridDashedLine(DashPathEffect(floatArrayOf(4f, 2f), 0f))
                }

                // left y-axis, with a limit line at the puffs prescribed per day
                chart.axisLeft?.apply {
                    // Limit lines are cleared first; otherwise each bind of a recycled holder
                    // would add another prescribed line.
                    removeAllLimitLines()
                    val totalPuffsPrescribedForDay = data. totalPuffsPrescribedPerDay
                    // Zero or fewer prescribed puffs draw no line; e.g. 4 per day draws a line at
                    // y = 4.
                    if (totalPuffsPrescribedForDay > 0) {
                        val prescribedPuffsLine = LimitLine(totalPuffsPrescribedForDay.toFloat()).apply {
                            lineWidth = 2f
                            lineColor = (this@TrendsGraphViewHolder.lineColor)
                        }
                        addLimitLine(prescribedPuffsLine)
                    }
                    axisMinimum = 0f
                    granularity = 1f
                    setGridDashedLine(DashPathEffect(floatArrayOf(4f, 2f), 0f))
                }

                // don't show y-axis on the right side
                chart.axisRight?.isEnabled = false
                // notifyDataSetChanged makes the chart recompute its axis ranges from the new data
                // sets.
                chart.invalidate()
                chart.notifyDataSetChanged()
            }
        }
    }
}
