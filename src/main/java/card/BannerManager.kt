package card

import android.view.View
import android.view.ViewGroup
import android.transition.TransitionManager
import app.ui.binding.TwoButtonMessageBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper

/**
 * Shows one [BannerType] at a time in a banner layout: its body text, an action button and a
 * button that collapses it. Button taps are passed to the [BannerListener]; the listener decides
 * what collapses or dismisses the banner.
 */
class BannerManager(private val analyticsHelper: AnalyticsHelper) {

    interface BannerListener {
        fun onBannerCollapse(bannerType: BannerType)
        fun onBannerAction(bannerType: BannerType)
    }

    /**
     * Binds [banner] to [bannerLayout] and makes it visible, collapsed when the banner is. The
     * change is animated within [root]. A view event is tracked when the banner appears expanded.
     */
    fun show(root: View, bannerLayout: TwoButtonMessageBinding, banner: BannerType, listener: BannerListener) {
        (root as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
        val resources = bannerLayout.root.resources
        bannerLayout.bodyTextView.text = banner.content.getBody(resources)
        bannerLayout.primaryButton.setText(banner.content.actionRes)
        bannerLayout.primaryButton.setOnClickListener { listener.onBannerAction(banner) }
        bannerLayout.secondaryButton.setText(R.string.bannerCollapseButton)
        bannerLayout.secondaryButton.setOnClickListener { listener.onBannerCollapse(banner) }
        setButtonsVisible(bannerLayout, !banner.isCollapsed)
        if (bannerLayout.root.visibility != View.VISIBLE && !banner.isCollapsed) {
            analyticsHelper.trackEventHit(null, "alerts", "view", banner.analyticsLabel)
        }
        bannerLayout.root.visibility = View.VISIBLE
    }

    fun hide(bannerLayout: TwoButtonMessageBinding) {
        bannerLayout.root.visibility = View.GONE
    }

    /** Leaves only the body text of the shown banner. */
    fun collapse(bannerLayout: TwoButtonMessageBinding) {
        setButtonsVisible(bannerLayout, false)
    }

    private fun setButtonsVisible(bannerLayout: TwoButtonMessageBinding, visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        bannerLayout.primaryButton.visibility = visibility
        bannerLayout.secondaryButton.visibility = visibility
    }
}
