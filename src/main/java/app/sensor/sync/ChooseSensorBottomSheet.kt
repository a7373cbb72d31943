/*
 * Shows a fully expanded bottom sheet that lists a troubleshooting row followed by one row per
 * sensor item, and reports the user's choice to a listener. Rows are inflated in the init block,
 * and each click is forwarded; a sensor click passes the item's sensorMacId. The selectionMade
 * flag is set only by a sensor click, and on dismiss it decides whether a cancel analytics event
 * is sent.
 */
package app.sensor.sync

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import medication.settings.MedicationSettingsMapper.formatSyncText
import app.sensor.sync.DraraTorItem2.DraraTorItem
import app.sensor.sync.DraraTorItem2.TroubleshootingItem
import com.asthmapolis.mobile.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.common.CircularSensorImageView
import com.welnemex.android.ui.common.CircularSensorImageViewData
import com.welnemex.util.sensor.SensorId
import com.welnemex.util.sensor.SensorMac

class ChooseSensorBottomSheet(
    context: Context,
    private val analytics: AnalyticsHelper,
    sensorItems: List<DraraTorItem2>,
    private val listener: ChooseSensorListener
) : BottomSheetDialog(context) {
    /**
     * Read by handleDismiss; a troubleshooting click leaves it false, so dismissing afterwards
     * still counts as a cancel.
     */
    private var selectionMade: Boolean = false

    interface ChooseSensorListener {
        /**
         * Receives the sensorMacId string of the clicked item, not a list index.
         */
        fun onSensorSelected(position: String)
        fun onTroubleshootingSelected()
    }

    init {
        setContentView(R.layout.view_bottom_sheet_choose_sensor)

        // Opens fully expanded instead of at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val linearLayout = findViewById<LinearLayout>(R.id.draraTorListLinearLayout)
        // If the layout lacks the list container, no rows are added and the sheet stays empty.
        if (linearLayout != null) {
            // Added first, so troubleshooting always sits above the sensors, even when sensorItems
            // is empty.
            linearLayout.addView(
                createItemView(linearLayout, TroubleshootingItem))
            sensorItems.forEach {
                linearLayout.addView(createItemView(linearLayout, it))
            }
        }

        setOnDismissListener { handleDismiss(it) }
    }

    private fun handleDismiss(di: DialogInterface?) {
        if (!selectionMade) {
            analytics.trackEventHit("", "sync_assistant", "click", "select_sensor_cancel")
        }
    }

    private fun createItemView(viewGroup: ViewGroup, sensorItem: DraraTorItem2): View {
        return when (sensorItem) {
            is TroubleshootingItem -> {
                layoutInflater.inflate(R.layout.view_bottom_sheet_choose_sensor_troubleshooting_item,
                    viewGroup, false).apply {
                    setOnClickListener { onTroubleshootingClicked(it) }
                }
            }
            is DraraTorItem -> {
                layoutInflater.inflate(R.layout.view_bottom_sheet_choose_sensor_item, viewGroup, false).apply {
                    setOnClickListener { onSensorClicked(sensorItem, it) }
                    // Lookups run on the inflated row, so the !! fails only if the row layout
                    // lacks these IDs.
                    findViewById<CircularSensorImageView>(R.id.circularSensorImageView)!!
                        .bindSensorData(
                            CircularSensorImageViewData(sensorItem.medType, 24)
                        )
                    // parse the MAC to display the matching sensor ID
                    SensorMac.parseOrNull(sensorItem.sensorMacId)?.let { mac ->
                        findViewById<TextView>(R.id.sensorNameTextView)!!.text =
                            context.getString(R.string.homeScreenSyncSensorDialogItemTitle,
                                sensorItem.medName,
                                SensorId.fromMac(mac))
                    }

                    // If the MAC string does not parse, the title keeps whatever the layout
                    // supplies; the sync line is set either way, and a null sensorLastSyncDate is
                    // passed straight to formatSyncText.
                    findViewById<TextView>(R.id.lastSyncTextView)!!.text =
                        formatSyncText(
                            this.context,
                            sensorItem.sensorLastSyncDate
                        )
                }
            }
        }
    }

    private fun onTroubleshootingClicked(view: View) {
        listener.onTroubleshootingSelected()
    }

    /**
     * The flag is set before the listener is notified, so it is already true if the listener
     * dismisses the sheet.
     */
    private fun onSensorClicked(item: DraraTorItem, view: View) {
        this.selectionMade = true
        listener.onSensorSelected(item.sensorMacId)
    }
}
