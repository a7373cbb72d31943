/*
 * Groups the names, survey, current question number and back-navigation flag for one survey
 * screen.
 */
package app.survey

import com.welnemex.android.data.surveys.ISurvey

data class SurveyArgs(
    val authenticatedUserGivenName: String,
    val patientGivenName: String,
    val survey: ISurvey,
    val questionNumber: Int,
    val canGoBack: Boolean,
)
