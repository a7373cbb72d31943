/*
 * Adds controller behaviour to the shared graph row. After the base medication bind, tapping the
 * info button records an analytics click and opens a dialog that explains controller medication.
 */
package com.welnemex.android.ui.bottomnav.trends.viewholders

import app.ui.binding.TrendsGraphBinding
import app.user.TrendsUser
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.AlertDialogHelper
import com.asthmapolis.mobile.R

abstract class ControllerInfoGraphViewHolder(
    binding: TrendsGraphBinding,
    private val analyticsHelper: AnalyticsHelper
) : TrendsGraphViewHolder(binding) {

    override fun bindMedication(medication: TrendsUser.Medication) {
        super.bindMedication(medication)

        // The listener is set again on each bind and replaces the previous one, so a recycled
        // holder does not keep an old handler.
        binding.infoButton.setOnClickListener {
            analyticsHelper.trackEventHit(
                "trends_v2",
                "trends_v2",
                "click",
                "info_controller_graph"
            )
            with(binding.root.context) {
                AlertDialogHelper.show(
                    this,
                    title = resources.getString(R.string.trendsControllerMedicationInfoHeader),
                    message = resources.getString(R.string.trendsControllerMedicationInfoBody)
                )
            }
        }
    }

}
