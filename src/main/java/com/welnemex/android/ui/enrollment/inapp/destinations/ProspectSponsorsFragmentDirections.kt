/*
 * Builds the navigation directions for leaving the prospect sponsors screen. Companion factories
 * return NavDirections, either by delegating to the shared dialog directions or by wrapping
 * arguments in a private data class whose Bundle carries them to the no-commercial-program
 * destination.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import android.os.Bundle
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import app.navigation6.PropellerDialogDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class ProspectSponsorsFragmentDirections private constructor() {
    private data class ActionProspectSponsorsFragmentToEnrollmentNoCommercialProgram(
        val countryEnum: String,
        val group: String,
        val diseaseEnum: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_prospectSponsorsFragment_to_enrollment_no_commercial_program

        /**
         * A new Bundle is built on every read, so changes to one returned Bundle don't reach later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("countryEnum", this.countryEnum)
                // A null diseaseEnum is still stored under its key, as a null string.
                result.putString("diseaseEnum", this.diseaseEnum)
                result.putString("group", this.group)
                return result
            }
    }

    companion object {
        /**
         * Passes the four ints through unchanged.
         */
        fun actionGlobalPropellerDialog(
            title: Int,
            message: Int,
            iconId: Int,
            positiveButtonLabel: Int
        ): NavDirections = PropellerDialogDirections.propellerDialog(title = title, message =
            message, iconId = iconId, positiveButtonLabel = positiveButtonLabel)

        /**
         * Exposes the private data class only as NavDirections.
         */
        fun actionProspectSponsorsFragmentToEnrollmentNoCommercialProgram(
            countryEnum: String,
            group: String,
            diseaseEnum: String? = null
        ): NavDirections =
                ActionProspectSponsorsFragmentToEnrollmentNoCommercialProgram(countryEnum = countryEnum,
                group = group, diseaseEnum = diseaseEnum)
    }
}
