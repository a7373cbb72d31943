/*
 * Reuses PropellerProgressDialog unchanged under its own notification settings type.
 */
package com.welnemex.android.ui.settings.notifications.destinations

import com.welnemex.android.ui.PropellerProgressDialog

internal class NotificationSettingsProgressDialog : PropellerProgressDialog() {
}
