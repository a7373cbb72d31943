/*
 * Exposes a screen's root view and a switch that enables or disables its buttons.
 */
package app.survey

import android.view.View

interface SurveyView {
    fun setButtonsEnabled(enabled: Boolean)

    val layoutView: View
}
