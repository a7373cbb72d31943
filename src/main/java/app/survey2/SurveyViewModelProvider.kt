/*
 * Lets an implementer supply a SurveyViewModelFactory through getViewModel.
 */
package app.survey2

import app.survey.SurveyViewModelFactory

interface SurveyViewModelProvider {
    fun getViewModel(): SurveyViewModelFactory
}
