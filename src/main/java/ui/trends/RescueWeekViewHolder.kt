/*
 * Binds the weekly rescue-use card, which takes no data. It sets the rescue sensor image and an
 * info button that logs an analytics hit and shows a dialog.
 */
package ui.trends

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ViewTrendsRescueUseWeekBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.AlertDialogHelper
import com.welnemex.android.ui.common.CircularSensorImageViewData
import com.welnemex.data.medication.enums.MedicationType

class RescueWeekViewHolder(
    private val binding: ViewTrendsRescueUseWeekBinding,
    private val analyticsHelper: AnalyticsHelper
) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {

        // A null context ends the call before the image or listener is set.
        val context = binding.root.context ?: return

        binding.rescueTrendsSensorImage.bindSensorData(CircularSensorImageViewData(MedicationType.RESCUE, 16))
        binding.rescueTrendsInfoButton.setOnClickListener { onInfoClick(context) }
    }
    /**
     * Sends the same info_rescue_trends hit as the monthly card but shows the week body text.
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
            context.resources.getString(R.string.trendsRescueUseWeekInfoBody)
        )
    }
}
