package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import app.navigation6.TakeHomeDirections

/**
 * The private constructor leaves only the companion factories as the way to build directions.
 */
class PressButtonFragmentDirections private constructor() {
    companion object {
        /**
         * Global actions delegate to TakeHomeDirections, so their destinations and arguments are
         * defined there and not per screen.
         */
        fun actionGlobalApiErrorDialogFragment(userId: UserId, takeHomeFlow: TakeHomeFlow,
                retryDialogResult: DialogResult): NavDirections =
                TakeHomeDirections.apiErrorDialogFragment(userId, takeHomeFlow,
                retryDialogResult)

        fun actionGlobalContactSupportDialogFragment(userId: UserId, takeHomeFlow: TakeHomeFlow):
                NavDirections = TakeHomeDirections.contactSupportDialogFragment(userId, takeHomeFlow)

        fun actionGlobalNoDataDialog(): NavDirections = TakeHomeDirections.noDataDialog()

        fun actionGlobalGarsaRioBluetoothOffFragment(): NavDirections =
                TakeHomeDirections.garsaRioBluetoothOffFragment()

        fun actionGlobalGarsaRioEnableLocationFragment(): NavDirections =
                TakeHomeDirections.garsaRioEnableLocationFragment()

        fun actionGlobalGarsaRioLocationPermissionFragment(): NavDirections =
                TakeHomeDirections.garsaRioLocationPermissionFragment()

        /**
         * This is the only action specific to this screen. It carries no arguments.
         */
        fun actionPressButtonFragmentToSensorSearchFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_pressButtonFragment_to_sensorSearchFragment)
    }
}
