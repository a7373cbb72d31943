/*
 * Drives a one-question-at-a-time survey about a patient. On creation it loads the given names of
 * the signed-in user and the patient on the IO dispatcher, restores any partly saved answers keyed
 * by the card id, and posts the first unanswered question as a SurveyArgs view state. Answer taps
 * and back presses change currentQuestionIndex only while holding answerMutex, and each answer is
 * stored locally before the survey moves on. Answering the last question submits the summed answer
 * values through SurveyBehavior, and the result becomes a finish event, a login redirect or a
 * toast.
 */
package com.welnemex.android.ui.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.asthmapolis.mobile.R
import com.welnemex.android.data.surveys.Answer
import com.welnemex.android.data.surveys.ISurvey
import com.welnemex.android.data.surveys.PartialSurveys
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.ShowToastNavigationMessage
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import com.welnemex.repository.card.CardRepository
import com.welnemex.repository.questionnaire.QuestionnaireRepository
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import ui.extensions.logLevel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import logging.Logger
import app.data.result.Resource
import app.survey.SurveyArgs
import app.survey.SurveyBehavior

class SurveyViewModel(
    private val authenticatedUserId: UserId,
    private val patientId: UserId,
    private val cardId: CardId?,
    private val surveyBehavior: SurveyBehavior,
    private val dispatchers: CoroutineDispatchers,
    private val userRepository: UserRepository,
    private val questionnaireRepository: QuestionnaireRepository,
    private val cardRepository: CardRepository,
    private val partialSurveys: PartialSurveys
) : NavigationViewModel() {
    /**
     * When cardId is null, partial answers are never read, saved or removed.
     */
    private val surveyKey = cardId?.value
    /**
     * Set in init only after both users are found; the SurveyArgs built by the click handlers read
     * these names, so those handlers need init to have succeeded first.
     */
    private lateinit var authenticatedUserGivenName: String
    private lateinit var patientGivenName: String
    /**
     * Fetched once; each question's selectedAnswer is changed in place, and this same instance
     * goes into every SurveyArgs.
     */
    private val survey: ISurvey = surveyBehavior.getSurvey()

    private val navigationMessageSource = SingleLiveEvent<SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<SimpleNavigationMessage> = navigationMessageSource

    private val finishEventSource = SingleLiveEvent<Boolean>()
    val finishEvent: LiveData<Boolean> = finishEventSource

    private val loadingSource = SingleLiveEvent<Boolean>()
    val loading: LiveData<Boolean> = loadingSource

    private val viewStateSource = MutableLiveData<SurveyArgs>()
    val viewState: LiveData<SurveyArgs> = viewStateSource

    val totalQuestions = surveyBehavior.getSurveyIndex()
    /**
     * Written on the IO dispatcher and read on the main thread in onAnswerClicked and
     * onBackClicked, so writes must be visible across threads.
     */
    @Volatile
    private var currentQuestionIndex = 0
    private val answerMutex = Mutex()
    /**
     * Set once submission succeeds, after which answer taps are ignored.
     */
    @Volatile
    private var surveySubmitted = false

    init {
        // Runs off the main thread, so every LiveData update here uses postValue rather than
        // value.
        viewModelScope.launch(CoroutineName("SurveyViewModel.init") + dispatchers.io) {
            val authenticatedUser = userRepository.getSurveyUser(authenticatedUserId)
            val patientUser = userRepository.getSurveyUser(patientId)

            // If either user is missing, a toast is shown and the screen finishes without ever
            // posting a view state.
            if (authenticatedUser == null || patientUser == null) {
                navigationMessageSource.postValue(ShowToastNavigationMessage(
                    R.string.errorUserNotFound, ShowToastNavigationMessage.Duration.SHORT
                ))
                finishEventSource.postValue(true)
                return@launch
            }
            authenticatedUserGivenName = authenticatedUser.givenName
            patientGivenName = patientUser.givenName

            applySavedAnswers()
            // For example, with five questions and saved answers for the first two, this yields 2.
            currentQuestionIndex = survey.indexOfFirst { it.selectedAnswer == null }
            if (currentQuestionIndex == -1) {
                // All of the questions have saved answers
                currentQuestionIndex = 0
            }

            viewStateSource.postValue(SurveyArgs(
                authenticatedUserGivenName = authenticatedUserGivenName,
                patientGivenName = patientGivenName,
                survey = survey,
                questionNumber = currentQuestionIndex,
                canGoBack = hasPreviousQuestion()
            ))
            surveyBehavior.setScore(currentQuestionIndex)
        }

    }

    /**
     * Parses each selected answer's value as an Int, in question order; unanswered questions add
     * nothing, so the list can be shorter than the survey.
     */
    private fun collectSelectedValues() = survey.mapNotNull {
        it.selectedAnswer?.let { selectedAnswer -> Integer.valueOf(selectedAnswer.value) }
    }

    private fun applySavedAnswers() {
        surveyKey?.let {
            val answerValues = partialSurveys.getAnswerValues(it)
            // The saved list is used only if it has exactly one entry per question; otherwise
            // every question keeps its current selection.
            if (answerValues != null && survey.size == answerValues.size) {
                for (questionIndex in survey.indices) {
                    val question = survey[questionIndex]
                    val selectedAnswerValue = answerValues[questionIndex]
                    for (answer in question.answers) {
                        // The first answer with a non-null value equal to the saved value is
                        // selected; if none matches, the question keeps its current selection.
                        if (answer.value != null && answer.value == selectedAnswerValue) {
                            question.selectedAnswer = answer
                            break
                        }
                    }
                }
            }
        }
    }

    private fun hasPreviousQuestion(): Boolean {
        return currentQuestionIndex > 0
    }

    private suspend fun savePartialAnswers() {
        surveyKey?.let {
            // Positions line up with survey indices so applySavedAnswers can match them back; an
            // unanswered question is stored as an empty string.
            val answerValues = survey.map { question ->
                question.selectedAnswer?.value ?: ""
            }
            partialSurveys.putAnswerValues(surveyKey, answerValues)
            cardId?.let { cardRepository.updateLocalCard(it) }
        }
    }

    /**
     * reduce needs at least one element. submitAnswers runs only after the last question gets an
     * answer, so the list holds at least that value. For example, [2, 3, 1] gives 6.
     */
    private fun List<Int>.sumAnswers() = this.reduce { sum, element -> sum + element }

    private suspend fun submitAnswers() {
        // the user has either actively answered the question or skipped it:
        surveyBehavior.skipQuestion()
        // Loading stays true for the whole submit call and is cleared at the end for every result.
        loadingSource.postValue(true)

        val selectedValues = collectSelectedValues()
        val scoreValue = selectedValues.sumAnswers()

        val result = surveyBehavior.submitSurvey(
            questionnaireRepository = questionnaireRepository,
            userId = patientId,
            answers = selectedValues,
            score = scoreValue
        )
        when (result) {
            is Resource.Success -> {
                onSubmitResponseSuccess(scoreValue)
            }
            is Resource.AuthenticationError -> {
                navigationMessageSource.postValue(KickUserToLoginNavigationMessage)
            }
            // A Loading result is handled the same way as an authentication error.
            Resource.Loading -> {
                navigationMessageSource.postValue(KickUserToLoginNavigationMessage)
            }
            is Resource.Error -> {
                Logger.log(
                    result.logLevel,
                    result.cause,
                    "Could not save survey results"
                )
                // Each error subtype picks its own toast text; the log entry above keeps the
                // cause.
                val errorMessageId = when (result) {
                    is Resource.Error.ApiError -> R.string.errorCommunicatingWithServer
                    is Resource.Error.IOError -> R.string.errorCommunicatingWithServerCheckConnection
                    is Resource.Error.OtherError -> R.string.errorUnexpected
                }
                navigationMessageSource.postValue(ShowToastNavigationMessage(
                    errorMessageId, ShowToastNavigationMessage.Duration.SHORT
                ))
            }
        }

        loadingSource.postValue(false)
    }

    fun onAnswerClicked(answer: Answer) {
        // Captured on the calling thread before the coroutine starts, so a tap is checked against
        // the question that was showing when it happened.
        val questionIndex = currentQuestionIndex
        viewModelScope.launch(CoroutineName("onAnswerClicked") + dispatchers.io) {
            answerMutex.withLock {
                // A tap on a question that is no longer shown, or after submitting, is dropped.
                if (surveySubmitted || questionIndex != currentQuestionIndex) return@withLock
                surveyBehavior.saveAnswer(currentQuestionIndex, answer.value)
                survey[currentQuestionIndex].selectedAnswer = answer
                savePartialAnswers()

                // On the last question the survey is submitted instead of advancing, and the index
                // stays on that question.
                if (currentQuestionIndex == survey.size - 1) {
                    submitAnswers()
                } else {
                    currentQuestionIndex++
                    viewStateSource.postValue(SurveyArgs(
                        authenticatedUserGivenName = authenticatedUserGivenName,
                        patientGivenName = patientGivenName,
                        survey = survey,
                        questionNumber = currentQuestionIndex,
                        canGoBack = hasPreviousQuestion()
                    ))
                }
            }
        }
    }

    /**
     * Sets LiveData with value, so it must be called on the main thread; tryLock does not suspend,
     * so it returns at once.
     */
    fun onBackClicked() {
        // Back is ignored while an answer is being processed.
        if (!answerMutex.tryLock()) return
        try {
            when (currentQuestionIndex) {
                // On the first question, back leaves the survey the same way cancel does.
                0 -> {
                    surveyBehavior.goBack()
                    finishEventSource.value = true
                }
                else -> {
                    // Receives the index from before the decrement.
                    surveyBehavior.setQuestionNumber(currentQuestionIndex)
                    currentQuestionIndex--
                    viewStateSource.value = SurveyArgs(
                        authenticatedUserGivenName = authenticatedUserGivenName,
                        patientGivenName = patientGivenName,
                        survey = survey,
                        questionNumber = currentQuestionIndex,
                        canGoBack = hasPreviousQuestion()
                    )
                }
            }
        } finally {
            answerMutex.unlock()
        }
    }

    fun onCancelClicked() {
        surveyBehavior.goBack()
        finishEventSource.value = true
    }

    /**
     * Runs inside answerMutex when called from onAnswerClicked. Setting the flag first stops later
     * taps, and removing the saved answers means a reopened card does not restore this finished
     * survey.
     */
    suspend fun onSubmitResponseSuccess(scoreValue: Int) {
        surveySubmitted = true
        cardId?.let { surveyBehavior.submitCardScore(cardRepository, it, scoreValue) }
        surveyKey?.let { partialSurveys.removeAnswerValues(it) }
        finishEventSource.postValue(true)
    }

}
