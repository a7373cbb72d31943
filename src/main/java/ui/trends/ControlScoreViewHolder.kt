/*
 * Shows the asthma control score on a trends card. bind toggles the loading placeholders against
 * the real views, maps the score code to a text resource, and attaches an info button handler.
 * That handler logs an analytics hit and opens a dialog. The only state kept is the binding and
 * analytics helper passed in.
 */
package ui.trends

import androidx.recyclerview.widget.RecyclerView
import app.core.ViewUtils
import app.trends.AsthmaControlScoreData
import app.ui.binding.AsthmaControlScoreBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.AlertDialogHelper
import com.welnemex.data.user.model.enums.ScoreCode

class ControlScoreViewHolder(
    private val binding: AsthmaControlScoreBinding,
    private val analyticsHelper: AnalyticsHelper
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: AsthmaControlScoreData?, isLoading: Boolean) {
        ViewUtils.setVisibleOrGone(binding.acsHeaderLoadingLayout, isLoading)
        ViewUtils.setVisibleOrGone(binding.acsBodyLoadingLayout, isLoading)
        ViewUtils.setVisibleOrInvisible(binding.acsHeader, !isLoading)
        ViewUtils.setVisibleOrInvisible(binding.acsBody, !isLoading)
        ViewUtils.setVisibleOrInvisible(binding.acsInfoButton, !isLoading)

        val context = binding.root.context

        // This when is an expression over the enum, so it must cover every ScoreCode value. A
        // missing data object and UNKNOWN both give the unknown text: data = null shows
        // trendControlScoreUnknown, and POOR shows trendControlScorePoor.
        binding.acsBody.text = when (data?.scoreCode) {
            null,
            ScoreCode.UNKNOWN -> context?.getString(R.string.trendControlScoreUnknown)
            ScoreCode.LEARNING -> context?.getString(R.string.trendControlScoreLearning)
            ScoreCode.POOR -> context?.getString(R.string.trendControlScorePoor)
            ScoreCode.FAIR -> context?.getString(R.string.trendControlScoreFair)
            ScoreCode.GOOD -> context?.getString(R.string.trendControlScoreGood)
        }

        binding.acsInfoButton.setOnClickListener { onInfoClick(binding) }
    }

    /**
     * Context and resources are resolved from the binding at click time. It sends the same
     * info_acs hit as the week card.
     */
    private fun onInfoClick(binding: AsthmaControlScoreBinding) {
        analyticsHelper.trackEventHit(
            "trends_v2",
            "trends_v2",
            "click",
            "info_acs"
        )
        AlertDialogHelper.show(
            binding.root.context,
            binding.root.resources.getString(R.string.trendLevelOfControlInfoTitle),
            binding.root.resources.getString(R.string.trendLevelOfControlInfoBody)
        )
    }
}
