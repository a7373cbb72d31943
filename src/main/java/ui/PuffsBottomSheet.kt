package ui

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.asthmapolis.mobile.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welnemex.android.analytics.AnalyticsHelper
import app.home.quickadd.UserListItem
import app.ui.binding.PuffsPickerBinding

/**
 * Lets the user pick a puff count from 1 to 10 for a medication item. On save, it writes the count
 * back into that item and calls the given listener. The saved flag links the save button to the
 * dismiss listener, which logs a save or a cancel analytics event depending on whether save was
 * pressed before the dismissal.
 */
class PuffsBottomSheet(context: Context, eventItem: UserListItem.MedicationItem, analyticsHelper: AnalyticsHelper, clickListener: View.OnClickListener) : BottomSheetDialog(context) {
    private var saved: Boolean = false
    private val analyticsHelper: AnalyticsHelper

    init {
        this.analyticsHelper = analyticsHelper

        setContentView(R.layout.view_bottom_sheet_spinner)

        val puffsLayout = findViewById<ConstraintLayout>(R.id.puffsLayout)
        // If the layout has no puffsLayout, none of the picker, save handler or dismiss logging is
        // set up.
        puffsLayout?.let { layout ->
            val binding = PuffsPickerBinding.bind(layout)

            binding.puffsPicker.minValue = 1
            binding.puffsPicker.maxValue = 10
            binding.puffsPicker.wrapSelectorWheel = false
            binding.puffsPicker.value = 1
            val puffs = eventItem.medication.puffs
            // Counts outside the range keep the default: puffs 0 or 12 shows 1, while puffs 4
            // shows 4.
            if (puffs in 1..10) {
                binding.puffsPicker.value = puffs
            }

            binding.saveButton.setOnClickListener {
                saved = true
                // Changes the caller's medication object directly; saved is set before this, so
                // any later dismissal logs a save.
                eventItem.medication.puffs = binding.puffsPicker.value
                clickListener.onClick(it)
            }

            setOnDismissListener {
                if (!saved) {
                    this.analyticsHelper.trackEventHit(
                            "home",
                            "main_app",
                            "click",
                            "add_event_puffs_cancel"
                    )
                } else {
                    this.analyticsHelper.trackEventHit(
                            "home",
                            "main_app",
                            "click",
                            "add_event_puffs_save"
                    )
                }
            }
        }
    }
}
