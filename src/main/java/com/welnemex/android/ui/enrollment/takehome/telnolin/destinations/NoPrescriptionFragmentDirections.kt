/*
 * Exposes the global navigation actions available from the no-prescription screen as
 * NavDirections. Each companion function hands its arguments unchanged to the matching
 * TakeHomeDirections factory, so the destination and its arguments are decided there. The private
 * constructor leaves the companion functions as the only way to use this class.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.navigation.NavDirections
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import app.navigation6.TakeHomeDirections

class NoPrescriptionFragmentDirections private constructor() {
    companion object {
        /**
         * Carries the user, the analytics flow and the result that the API error dialog returns
         * when retry is chosen.
         */
        fun actionGlobalApiErrorDialogFragment(
            userId: UserId,
            takeHomeFlow: FlowAnalytics.TakeHomeFlow,
            retryDialogResult: DialogResult
        ): NavDirections {
            return TakeHomeDirections.apiError(userId, takeHomeFlow, retryDialogResult)
        }

        fun actionGlobalContactSupportDialogFragment(
            userId: UserId,
            takeHomeFlow: FlowAnalytics.TakeHomeFlow
        ): NavDirections {
            return TakeHomeDirections.contactSupport(userId, takeHomeFlow)
        }

        fun actionGlobalNoDataDialog(): NavDirections {
            return TakeHomeDirections.noData()
        }

        fun actionGlobalGarsaRioBluetoothOffFragment(): NavDirections {
            return TakeHomeDirections.garsaRioBluetoothOff()
        }

        fun actionGlobalGarsaRioEnableLocationFragment(): NavDirections {
            return TakeHomeDirections.garsaRioEnableLocation()
        }

        fun actionGlobalGarsaRioLocationPermissionFragment(): NavDirections {
            return TakeHomeDirections.garsaRioLocationPermission()
        }
    }
}
