package com.welnemex.remote.questionnaire

import app.network.AuthResult
import app.network.Status2
import com.welnemex.api.common.exception.AuthenticationException
import com.welnemex.api.common.exception.DeviceSecurityNotMetException
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.common.exception.PropellerCallException
import com.welnemex.api.common.exception.ServerRateLimitException
import com.welnemex.api.v4.model.QuestionnaireResponseActAdult
import com.welnemex.api.v4.model.QuestionnaireResponseActAdultAnswers
import com.welnemex.api.v4.model.QuestionnaireResponseActChild
import com.welnemex.api.v4.model.QuestionnaireResponseActChildAnswers
import com.welnemex.api.v4.model.QuestionnaireResponseCat
import com.welnemex.data.DataExecutor
import com.welnemex.data.common.ActType
import com.welnemex.datautil.UserId
import questionnaire.QuestionnaireWebService
import java.io.IOException

/**
 * Wraps questionnaire submissions so callers get an AuthResult instead of exceptions, with a
 * Status2 hint on API errors.
 */
class QuestionnaireDataSource(
    private val deviceSecurityHelper: DataExecutor.Helper,
    private val api4QuestionnaireWebService: QuestionnaireWebService
) {
    suspend fun postAct(
        userId: UserId,
        actType: ActType,
        answers: List<Int>,
        score: Int
    ): AuthResult<Unit, Status2> {
        return try {
            // Runs before any request is built, so a device that fails the check never sends
            // answers and gets Unauthenticated.
            deviceSecurityHelper.ensureDeviceSecure()
            // Any ActType other than ADULT or CHILD sends nothing but still returns Success.
            when (actType) {
                ActType.ADULT -> {
                    val qr = QuestionnaireResponseActAdult()
                    // Answers are added in list order; an empty list still submits a response with
                    // only the score.
                    answers.forEach {
                        qr.addAnswersItem(
                            QuestionnaireResponseActAdultAnswers().value(it)
                        )
                    }
                    qr.score = score
                    api4QuestionnaireWebService.submitQuestionnaireResponse(userId, qr)
                }
                ActType.CHILD -> {
                    val qr = QuestionnaireResponseActChild()
                    answers.forEach {
                        qr.addAnswersItem(
                            QuestionnaireResponseActChildAnswers().value(it)
                        )
                    }
                    qr.score = score
                    api4QuestionnaireWebService.submitQuestionnaireResponse(userId, qr)
                }
                else -> Unit
            }
            AuthResult.Success(Unit)
        } catch(e: DeviceSecurityNotMetException) {
            AuthResult.Unauthenticated
        } catch(e: AuthenticationException) {
            AuthResult.AuthenticationError(e)
        } catch(e: IOException) {
            AuthResult.IOError(e)
        } catch(e: PropellerCallException) {
            // Network-kind call failures are reported like IOException, so callers treat both as
            // connectivity problems.
            if (e.kind == PropellerCallException.Kind.NETWORK) {
                AuthResult.IOError(e)
            } else {
                // Rate-limited calls map to Status2.Loading and all other API failures to
                // Status2.Idle.
                AuthResult.ApiError(
                    when(e as Throwable) {
                        is ServerRateLimitException -> Status2.Loading
                        else -> Status2.Idle
                    }, e
                )
            }
        } catch(e: PropellerApiCallException) {
            AuthResult.ApiError(
                when(e) {
                    is ServerRateLimitException -> Status2.Loading
                    else -> Status2.Idle
                }, e
            )
        }
    }

    /**
     * Same flow and error mapping as postAct, without an ActType branch.
     */
    suspend fun postCat(
        userId: UserId,
        answers: List<Int>,
        score: Int
    ): AuthResult<Unit, Status2> {
        return try {
            deviceSecurityHelper.ensureDeviceSecure()
            val qr = QuestionnaireResponseCat()
            answers.forEach {
                // CAT answers are built with the ACT child answer model.
                qr.addAnswersItem(
                    QuestionnaireResponseActChildAnswers().value(it)
                )
            }
            qr.score = score
            api4QuestionnaireWebService.submitQuestionnaireResponse(userId, qr)
            AuthResult.Success(Unit)
        } catch(e: DeviceSecurityNotMetException) {
            AuthResult.Unauthenticated
        } catch(e: AuthenticationException) {
            AuthResult.AuthenticationError(e)
        } catch(e: IOException) {
            AuthResult.IOError(e)
        } catch(e: PropellerCallException) {
            if (e.kind == PropellerCallException.Kind.NETWORK) {
                AuthResult.IOError(e)
            } else {
                AuthResult.ApiError(
                    when(e as Throwable) {
                        is ServerRateLimitException -> Status2.Loading
                        else -> Status2.Idle
                    }, e
                )
            }
        } catch(e: PropellerApiCallException) {
            AuthResult.ApiError(
                when(e) {
                    is ServerRateLimitException -> Status2.Loading
                    else -> Status2.Idle
                }, e
            )
        }
    }
}
