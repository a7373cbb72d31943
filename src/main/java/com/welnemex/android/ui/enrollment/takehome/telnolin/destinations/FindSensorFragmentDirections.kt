/*
 * Builds the navigation actions for the find-sensor screen. One local action leads to the
 * press-button screen and carries a UiData argument. The global actions delegate to
 * TakeHomeDirections for the location permission, enable location, Bluetooth off, API error, no
 * data and contact support destinations. Callers get NavDirections from the companion object and
 * hand them to a navigator. The private constructor means the companion is the only entry point.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation6.TakeHomeDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import java.io.Serializable

class FindSensorFragmentDirections private constructor() {
    /**
     * Pairs the press-button action id with uiData. Being a data class, two instances with equal
     * uiData compare equal.
     */
    private data class ActionFindSensorFragmentToPressButtonFragment(
            val uiData: PressButtonFragment.UiData
    ) : NavDirections {
        override val actionId: Int = R.id.action_findSensorFragment_to_pressButtonFragment

        /**
         * Each read of arguments builds a fresh Bundle, so callers that change the returned Bundle
         * do not affect later reads.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The check looks at the declared UiData class, not the runtime value, so the same
                // branch is taken for every instance. The value is stored under the key "uiData".
                if (Parcelable::class.java.isAssignableFrom(PressButtonFragment.UiData::class.java)) {
                    result.putParcelable("uiData", this.uiData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PressButtonFragment.UiData::class.java)) {
                    result.putSerializable("uiData", this.uiData as Serializable)
                } else {
                    // Reached only if UiData is neither Parcelable nor Serializable. The failure
                    // then shows up when arguments is read, not when the action is built.
                    throw UnsupportedOperationException(PressButtonFragment.UiData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionFindSensorFragmentToPressButtonFragment(uiData: PressButtonFragment.UiData):
                NavDirections = ActionFindSensorFragmentToPressButtonFragment(uiData)

        fun actionGlobalGarsaRioLocationPermissionFragment(): NavDirections =
                TakeHomeDirections.garsaRioLocationPermission()

        fun actionGlobalGarsaRioEnableLocationFragment(): NavDirections =
                TakeHomeDirections.garsaRioEnableLocation()

        fun actionGlobalGarsaRioBluetoothOffFragment(): NavDirections =
                TakeHomeDirections.garsaRioBluetoothOff()

        /**
         * Forwards the three values unchanged and in the same order to
         * TakeHomeDirections.apiError.
         */
        fun actionGlobalApiErrorDialogFragment(
                userId: UserId,
                takeHomeFlow: TakeHomeFlow,
                retryDialogResult: DialogResult
        ): NavDirections =
                TakeHomeDirections.apiError(
                        userId,
                        takeHomeFlow,
                        retryDialogResult
                )

        fun actionGlobalNoDataDialog(): NavDirections =
                TakeHomeDirections.noData()

        fun actionGlobalContactSupportDialogFragment(
                userId: UserId,
                takeHomeFlow: TakeHomeFlow
        ): NavDirections =
                TakeHomeDirections.contactSupport(userId, takeHomeFlow)
    }
}
