/*
 * Offers factory functions for the global navigation actions that can start from the
 * contact-support dialog. Each one hands off to TakeHomeDirections and returns its NavDirections
 * unchanged. Only the contact-support and API-error actions carry arguments, and they take the
 * same user id and take-home flow that the dialog's arguments hold.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import androidx.navigation.NavDirections
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import app.navigation6.TakeHomeDirections

/**
 * The private constructor means the class is used only through its companion functions.
 */
class ContactSupportDialogFragmentDirections private constructor() {
    companion object {
        /**
         * Takes the same two values that ContactSupportDialogFragmentArgs requires, so the
         * destination can read them back.
         */
        fun actionGlobalContactSupportDialogFragment(userId: UserId, takeHomeFlow: TakeHomeFlow): NavDirections =
            TakeHomeDirections.contactSupport(userId, takeHomeFlow)

        fun actionGlobalNoDataDialog(): NavDirections = TakeHomeDirections.noData()

        /**
         * Also passes on retryDialogResult, which the other actions do not carry.
         */
        fun actionGlobalApiErrorDialogFragment(
            userId: UserId,
            takeHomeFlow: TakeHomeFlow,
            retryDialogResult: DialogResult
        ): NavDirections = TakeHomeDirections.apiError(userId, takeHomeFlow, retryDialogResult)

        /**
         * These last three actions carry no arguments at all.
         */
        fun actionGlobalGarsaRioBluetoothOffFragment(): NavDirections =
            TakeHomeDirections.garsaRioBluetoothOff()

        fun actionGlobalGarsaRioLocationPermissionFragment(): NavDirections =
            TakeHomeDirections.garsaRioLocationPermission()

        fun actionGlobalGarsaRioEnableLocationFragment(): NavDirections =
            TakeHomeDirections.garsaRioEnableLocation()
    }
}
