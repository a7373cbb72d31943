/*
 * Receives the chosen survey answer, which may be null.
 */
package app.survey

import com.welnemex.android.data.surveys.Answer

interface AnswerListener {
    fun onAnswerSelected(answer: Answer?)
}
