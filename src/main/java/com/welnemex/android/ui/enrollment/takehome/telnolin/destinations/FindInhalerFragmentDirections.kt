/*
 * Builds the NavDirections values that the find-inhaler screen hands to its NavController. The
 * global actions forward their arguments unchanged to TakeHomeDirections, while the two
 * screen-local actions wrap a generated action id in ActionOnlyNavDirections. The class cannot be
 * instantiated, so every function is called through the companion object.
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
 * The private constructor stops instances from being created; callers use only the companion
 * functions.
 */
class FindInhalerFragmentDirections private constructor() {
    companion object {
        /**
         * The retry result is passed through so that the API error dialog can later hand it back
         * to whoever handles dialog results.
         */
        fun actionGlobalApiErrorDialogFragment(
            userId: UserId,
            takeHomeFlow: TakeHomeFlow,
            retryDialogResult: DialogResult
        ): NavDirections = TakeHomeDirections.apiError(userId, takeHomeFlow, retryDialogResult)

        fun actionGlobalContactSupportDialogFragment(
            userId: UserId,
            takeHomeFlow: TakeHomeFlow
        ): NavDirections = TakeHomeDirections.contactSupport(userId, takeHomeFlow)
        fun actionGlobalGarsaRioBluetoothOffFragment(): NavDirections = TakeHomeDirections.garsaRioBluetoothOff()
        fun actionGlobalGarsaRioEnableLocationFragment(): NavDirections = TakeHomeDirections.garsaRioEnableLocation()
        fun actionGlobalGarsaRioLocationPermissionFragment(): NavDirections = TakeHomeDirections.garsaRioLocationPermission()
        fun actionGlobalNoDataDialog(): NavDirections = TakeHomeDirections.noData()
        /**
         * ActionOnlyNavDirections carries only the action id and empty arguments, so the
         * destination receives nothing from this call.
         */
        fun actionFindInhalerFragmentToAttachNewInhalerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_findInhalerFragment_to_attachNewInhalerFragment)

        fun actionFindInhalerFragmentToNoPrescriptionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_findInhalerFragment_to_noPrescriptionFragment)
    }
}
