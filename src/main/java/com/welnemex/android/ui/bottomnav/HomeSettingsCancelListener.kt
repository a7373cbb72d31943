/*
 * Forwards a settings cancellation to the view model so that its tooltips are shown again.
 */
package com.welnemex.android.ui.bottomnav

import com.welnemex.android.ui.bottomnav.settings.SettingsInteractor

internal class HomeSettingsCancelListener(private val viewModel: HomeViewModel) : SettingsInteractor.SettingsCancelListener {
    override fun onCanceled() {
        viewModel.showTooltips()
    }
}
