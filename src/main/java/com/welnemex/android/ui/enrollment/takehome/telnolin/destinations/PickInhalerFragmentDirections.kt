/*
 * Collects the navigation actions available from the pick-inhaler screen. The six global actions
 * forward to TakeHomeDirections in the same way NoPrescriptionFragmentDirections does. Three local
 * actions lead to the don't-see-inhaler, find-inhaler and no-prescription destinations. The
 * private constructor leaves the companion functions as the only entry point.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import app.navigation6.TakeHomeDirections

class PickInhalerFragmentDirections private constructor() {
    companion object {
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

        /**
         * Takes no arguments, unlike the error and support actions, which carry the user and the
         * flow.
         */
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

        /**
         * ActionOnlyNavDirections carries only the action id and no arguments, so these
         * destinations get nothing from this screen through the directions. The action id must
         * resolve from the current destination, or the NavController rejects the navigation.
         */
        fun actionPickInhalerFragmentToDontSeeInhalerFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_pickInhalerFragment_to_dontSeeInhalerFragment)
        }

        fun actionPickInhalerFragmentToFindInhalerFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_pickInhalerFragment_to_findInhalerFragment)
        }

        fun actionPickInhalerFragmentToNoPrescriptionFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_pickInhalerFragment_to_noPrescriptionFragment)
        }
    }
}
