/*
 * Drives the weekly asthma control trends card. bind switches between loading placeholders and the
 * real header, body and info button according to isLoading. It fills both body views with one
 * fixed week string, so no score data is involved. A tap on the info button logs an analytics hit
 * and opens an explanatory dialog.
 */
package ui.trends

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.core.ViewUtils
import app.ui.binding.AsthmaControlScoreBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.AlertDialogHelper

class AsthmaControlWeekViewHolder(
    private val binding: AsthmaControlScoreBinding,
    private val analyticsHelper: AnalyticsHelper) : RecyclerView.ViewHolder(binding.root) {
    fun bind(isLoading: Boolean) {
        // The context is read before anything else, so a null context returns early and leaves
        // visibility, text and the click listener all as they were.
        val context = binding.root.context ?: return

        ViewUtils.setVisibleOrGone(binding.acsHeaderLoadingLayout, isLoading)
        ViewUtils.setVisibleOrGone(binding.acsBodyLoadingLayout, isLoading)
        ViewUtils.setVisibleOrInvisible(binding.acsHeader, !isLoading)
        ViewUtils.setVisibleOrInvisible(binding.acsBody, !isLoading)
        ViewUtils.setVisibleOrInvisible(binding.acsInfoButton, !isLoading)
        binding.acsLoadingBody.text = context.getString(R.string.trendsAsthmaControlScoreWeekBody)
        binding.acsBody.text = context.getString(R.string.trendsAsthmaControlScoreWeekBody)
        binding.acsInfoButton.setOnClickListener { onInfoClick(context) }
    }

    private fun onInfoClick(context: Context) {
        analyticsHelper.trackEventHit(
            "trends_v2",
            "trends_v2",
            "click",
            "info_acs"
        )
        AlertDialogHelper.show(
            context,
            context.resources.getString(R.string.trendLevelOfControlInfoTitle),
            context.resources.getString(R.string.trendLevelOfControlInfoBody)
        )
    }
}
