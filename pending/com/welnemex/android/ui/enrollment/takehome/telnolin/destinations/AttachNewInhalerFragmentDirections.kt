package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation6.TakeHomeDirections

/**
 * Not instantiable; only the companion factories are used.
 */
class AttachNewInhalerFragmentDirections private constructor() {
    companion object {
        /**
         * This is the only action specific to this fragment.
         */
        fun actionAttachNewInhalerFragmentToChooseDoseTimeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_attachNewInhalerFragment_to_chooseDoseTimeFragment)

        /**
         * This and the following factories pass through to TakeHomeDirections global actions, with
         * the same arguments.
         */
        fun actionGlobalNoDataDialog(): NavDirections =
                TakeHomeDirections.Companion.noDataDialog()

        fun actionGlobalContactSupportDialogFragment(userId: UserId, takeHomeFlow: TakeHomeFlow): NavDirections =
                TakeHomeDirections.Companion.contactSupportDialogFragment(userId, takeHomeFlow)

        fun actionGlobalApiErrorDialogFragment(userId: UserId, takeHomeFlow: TakeHomeFlow, retryDialogResult: DialogResult): NavDirections =
                TakeHomeDirections.Companion.apiErrorDialogFragment(userId, takeHomeFlow, retryDialogResult)

        fun actionGlobalGarsaRioBluetoothOffFragment(): NavDirections =
                TakeHomeDirections.Companion.bluetoothOffFragment()

        fun actionGlobalGarsaRioLocationPermissionFragment(): NavDirections =
                TakeHomeDirections.Companion.locationPermissionFragment()

        fun actionGlobalGarsaRioEnableLocationFragment(): NavDirections =
                TakeHomeDirections.Companion.enableLocationFragment()
    }
}
