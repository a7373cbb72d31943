/*
 * Builds the NavDirections the sensor search screen can follow. These are plain actions to contact
 * support and to pick an inhaler, global take-home dialogs delegated to TakeHomeDirections, and an
 * action to the press-button screen that carries a PressButtonFragment.UiData argument. The
 * private constructor leaves the companion functions as the only entry points. The press-button
 * action packs its argument into a Bundle under "uiData" whenever its arguments are read.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation6.TakeHomeDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import java.io.Serializable

class SensorSearchFragmentDirections private constructor() {
    companion object {
        fun actionSensorSearchFragmentToContactSupportFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_sensorSearchFragment_to_contactSupportFragment)
        fun actionSensorSearchFragmentToPickInhalerFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_sensorSearchFragment_to_pickInhalerFragment)
        /**
         * The global actions forward their arguments unchanged to TakeHomeDirections under shorter
         * names, for example apiError.
         */
        fun actionGlobalApiErrorDialogFragment(userId: UserId, takeHomeFlow: FlowAnalytics.TakeHomeFlow, retryDialogResult: DialogResult): NavDirections = TakeHomeDirections.apiError(userId, takeHomeFlow, retryDialogResult)
        fun actionGlobalNoDataDialog(): NavDirections = TakeHomeDirections.noData()
        fun actionGlobalContactSupportDialogFragment(userId: UserId, takeHomeFlow: FlowAnalytics.TakeHomeFlow): NavDirections = TakeHomeDirections.contactSupport(userId, takeHomeFlow)
        fun actionGlobalGarsaRioBluetoothOffFragment(): NavDirections = TakeHomeDirections.garsaRioBluetoothOff()
        fun actionGlobalGarsaRioEnableLocationFragment(): NavDirections = TakeHomeDirections.garsaRioEnableLocation()
        fun actionGlobalGarsaRioLocationPermissionFragment(): NavDirections = TakeHomeDirections.garsaRioLocationPermission()
        fun actionSensorSearchFragmentToPressButtonFragment(uiData: PressButtonFragment.UiData): NavDirections = ActionSensorSearchFragmentToPressButtonFragment(uiData)
    }

    /**
     * Being a data class, two instances with equal uiData compare equal.
     */
    private data class ActionSensorSearchFragmentToPressButtonFragment(val uiData: PressButtonFragment.UiData) : NavDirections {
        override val actionId: Int = R.id.action_sensorSearchFragment_to_pressButtonFragment

        /**
         * A new Bundle is built on every read of arguments, not once at construction.
         */
        override val arguments: Bundle
            get() = Bundle().apply{
                // The type is checked at runtime with Parcelable first, so a UiData implementing
                // both interfaces is stored as Parcelable. A type implementing neither throws only
                // when arguments is read, not when the direction is created.
                if (Parcelable::class.java.isAssignableFrom(PressButtonFragment.UiData::class.java)) {
                    val parcelable = uiData as Parcelable
                    putParcelable("uiData", parcelable)
                } else if(Serializable::class.java.isAssignableFrom(PressButtonFragment.UiData::class.java)) {
                    putSerializable("uiData", uiData as Serializable)
                } else {
                    throw UnsupportedOperationException(PressButtonFragment.UiData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }
}
