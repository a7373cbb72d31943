/*
 * A () -> Unit that forwards each invoke to DebugSettingsActivity.clearPartialSurveys().
 */
package com.welnemex.android.ui.settings.debug

internal class ClearPartialSurveysAction(private val activity: DebugSettingsActivity) : () -> Unit {
    override fun invoke() = activity.clearPartialSurveys()
}
