/*
 * Builds the NavDirections this screen can use to leave. Each global action delegates to
 * TakeHomeDirections, passing its arguments straight through. The one local action goes to sensor
 * search and carries no arguments.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import app.navigation6.TakeHomeDirections

/**
 * The private constructor prevents instances, so callers use only the companion functions.
 */
class PressButtonFragmentDirections private constructor() {
    companion object {
        /**
         * retryDialogResult is handed to the error dialog unchanged.
         */
        fun actionGlobalApiErrorDialogFragment(userId: UserId, takeHomeFlow: TakeHomeFlow,
                retryDialogResult: DialogResult): NavDirections =
                TakeHomeDirections.apiError(userId, takeHomeFlow,
                retryDialogResult)

        fun actionGlobalContactSupportDialogFragment(userId: UserId, takeHomeFlow: TakeHomeFlow):
                NavDirections = TakeHomeDirections.contactSupport(userId, takeHomeFlow)

        fun actionGlobalNoDataDialog(): NavDirections = TakeHomeDirections.noData()

        fun actionGlobalGarsaRioBluetoothOffFragment(): NavDirections =
                TakeHomeDirections.garsaRioBluetoothOff()

        fun actionGlobalGarsaRioEnableLocationFragment(): NavDirections =
                TakeHomeDirections.garsaRioEnableLocation()

        fun actionGlobalGarsaRioLocationPermissionFragment(): NavDirections =
                TakeHomeDirections.garsaRioLocationPermission()

        /**
         * ActionOnlyNavDirections carries only the action id, so the sensor search screen receives
         * an empty argument bundle.
         */
        fun actionPressButtonFragmentToSensorSearchFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_pressButtonFragment_to_sensorSearchFragment)
    }
}
