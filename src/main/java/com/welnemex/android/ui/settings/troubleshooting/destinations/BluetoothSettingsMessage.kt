/*
 * Navigation message that, when handled, opens the system app-details settings screen for the
 * Bluetooth system package.
 */
package com.welnemex.android.ui.settings.troubleshooting.destinations

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage

class BluetoothSettingsMessage internal constructor() : SimpleNavigationMessage() {
	override fun navigate(activity: Activity) {
		// The settings screen is picked by a package: URI, so this must be a bare package name.
		val android_bluetooth_package = "com.android.bluetooth"
		activity.startActivity(
			Intent(
				Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.parse("package:$android_bluetooth_package")
			)
		)
	}
}
