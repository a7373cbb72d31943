/*
 * Builds the NavDirections that the pick-sensor screen uses to leave it. The apology action packs
 * a reason and a minimum consent age into a Bundle under fixed keys. The start action carries no
 * arguments, and the global actions pass their arguments straight on to TakeHomeDirections.
 * Instances come only from the companion functions, since the constructor is private.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation6.TakeHomeDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import java.io.Serializable

class PickSensorFragmentDirections private constructor() {
    companion object {
        /**
         * This returns a data class, so two directions built with the same reason and age compare
         * equal.
         */
        fun actionPickSensorFragmentToApologyFragment(reason: ApologyFragment.Reason, minimumConsentAge: Int): NavDirections = ActionPickSensorFragmentToApologyFragment(reason, minimumConsentAge)

        /**
         * No arguments go with this action, so ActionOnlyNavDirections supplies an empty Bundle.
         */
        fun actionPickSensorFragmentToTelnoLinStartFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_pickSensorFragment_to_telnoLinStartFragment)

        /**
         * Global actions are built by TakeHomeDirections rather than here, so their action ids and
         * argument keys are defined there.
         */
        fun actionGlobalApiErrorDialogFragment(userId: UserId, takeHomeFlow: TakeHomeFlow, retryDialogResult: DialogResult): NavDirections = TakeHomeDirections.apiError(userId, takeHomeFlow, retryDialogResult)

        fun actionGlobalContactSupportDialogFragment(userId: UserId, takeHomeFlow: TakeHomeFlow): NavDirections = TakeHomeDirections.contactSupport(userId, takeHomeFlow)

        fun actionGlobalNoDataDialog(): NavDirections = TakeHomeDirections.noData()

        fun actionGlobalGarsaRioBluetoothOffFragment(): NavDirections = TakeHomeDirections.garsaRioBluetoothOff()

        fun actionGlobalGarsaRioEnableLocationFragment(): NavDirections = TakeHomeDirections.garsaRioEnableLocation()

        fun actionGlobalGarsaRioLocationPermissionFragment(): NavDirections = TakeHomeDirections.garsaRioLocationPermission()
    }

    private data class ActionPickSensorFragmentToApologyFragment(
        val reason: ApologyFragment.Reason,
        val minimumConsentAge: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_pickSensorFragment_to_apologyFragment

        /**
         * A new Bundle is built on each read. The keys "reason" and "minimumConsentAge" must match
         * the argument names that the apology destination declares.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The check runs on the Reason class itself at runtime. A Parcelable type is tried
                // first, and an enum falls through to the Serializable branch because every enum
                // is Serializable. Any other type makes every read of arguments throw.
                if (Parcelable::class.java.isAssignableFrom(ApologyFragment.Reason::class.java)) {
                    result.putParcelable("reason", this.reason as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ApologyFragment.Reason::class.java)) {
                    result.putSerializable("reason", this.reason as Serializable)
                } else {
                    throw UnsupportedOperationException(ApologyFragment.Reason::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("minimumConsentAge", this.minimumConsentAge)
                return result
            }
    }
}
