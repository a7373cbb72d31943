package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import app.navigation2.a_2
import app.navigation2.p_2
import app.navigation6.TakeHomeDirections

/**
 * Not instantiable; only the companion factories are used.
 */
class AttachNewInhalerFragmentDirections private constructor() {
    companion object {
        /**
         * This is the only action specific to this fragment.
         */
        fun actionAttachNewInhalerFragmentToChooseDoseTimeFragment(): p_2 =
                a_2(R.id.action_attachNewInhalerFragment_to_chooseDoseTimeFragment)

        /**
         * This and the following factories pass through to TakeHomeDirections global actions, with
         * the same arguments.
         */
        fun actionGlobalNoDataDialog(): p_2 =
                TakeHomeDirections.Companion.noDataDialog()

        fun actionGlobalContactSupportDialogFragment(userId: UserId, takeHomeFlow: TakeHomeFlow): p_2 =
                TakeHomeDirections.Companion.contactSupportDialogFragment(userId, takeHomeFlow)

        fun actionGlobalApiErrorDialogFragment(userId: UserId, takeHomeFlow: TakeHomeFlow, retryDialogResult: DialogResult): p_2 =
                TakeHomeDirections.Companion.apiErrorDialogFragment(userId, takeHomeFlow, retryDialogResult)

        fun actionGlobalGarsaRioBluetoothOffFragment(): p_2 =
                TakeHomeDirections.Companion.bluetoothOffFragment()

        fun actionGlobalGarsaRioLocationPermissionFragment(): p_2 =
                TakeHomeDirections.Companion.locationPermissionFragment()

        fun actionGlobalGarsaRioEnableLocationFragment(): p_2 =
                TakeHomeDirections.Companion.enableLocationFragment()
    }
}
