/*
 * Forwards card dismissals, action answers and survey responses to the enqueue function of a
 * matching worker class, passing the user id, card id and any answer string through unchanged; it
 * holds no state.
 */
package card

import com.welnemex.android.workers.DismissCardWorker
import com.welnemex.android.workers.SubmitActionAnswerWorker
import com.welnemex.android.workers.YesNoSurveyResponseWorker

class CardWorkerDispatcher() {
  fun dismissCard(
    userId: String,
    cardId: String,
  ) {
    DismissCardWorker.enqueue(userId, cardId)
  }

  fun submitActionAnswer(
    userId: String,
    cardId: String,
    actionAnswer: String,
  ) {
    SubmitActionAnswerWorker.enqueue(userId, cardId, actionAnswer)
  }

  fun submitSurveyResponse(
    userId: String,
    cardId: String,
    surveyResponse: String,
  ) {
    YesNoSurveyResponseWorker.enqueue(userId, cardId, surveyResponse)
  }
}
