/*
 * Exposes one navigation action for the progress dialog. It carries no arguments and is built only
 * from its resource action id.
 */
package notifications.nav

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

/**
 * Navigation action directions for [NotificationSettingsProgressDialog]
 */
class NotificationSettingsProgressDialogDirections private constructor() {
    companion object {
        fun popAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_notificationSettingsProgressDialog_pop)
    }
}
