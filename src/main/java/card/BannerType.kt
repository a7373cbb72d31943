package card

import android.content.res.Resources
import androidx.annotation.StringRes
import com.asthmapolis.mobile.R

/**
 * The banners the home card list can show above its cards. Each banner is a single shared
 * instance: its [content] and [isCollapsed] are changed in place by the screen that shows it.
 */
sealed class BannerType(
    /** Rank in the screen's banner queue: the lowest value is shown first. */
    val priority: Int,
    /** Label of the banner's analytics events. */
    val analyticsLabel: String,
    val content: Content,
) {
    /** A collapsed banner shows only its body text, without its buttons. */
    var isCollapsed: Boolean = false

    object NoInternetBanner : BannerType(
        0, "alert_no_internet", Content(R.string.noInternetConnectionAlertMessage, android.R.string.ok)
    )

    object TimezoneBanner : BannerType(
        1, "alert_time_zone", Content(R.string.timeZoneBannerBody, R.string.timeZoneBannerAction)
    )

    object SyncBanner : BannerType(
        2, "alert_sync", Content(R.string.lastSyncPatientBannerBody, R.string.menuSyncSensorTitle)
    )

    /**
     * Texts of a banner: the body (formatted with the body argument when one is set) and the label
     * of its action button.
     */
    class Content(@StringRes bodyRes: Int, @StringRes val actionRes: Int) {
        @StringRes
        private var body: Int = bodyRes
        private var bodyArg: String? = null

        fun setBodyRes(@StringRes bodyRes: Int) {
            body = bodyRes
        }

        fun setBodyArg(bodyArg: String?) {
            this.bodyArg = bodyArg
        }

        fun getBody(resources: Resources): String =
            bodyArg?.let { resources.getString(body, it) } ?: resources.getString(body)
    }
}
