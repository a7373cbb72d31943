/*
 * Maps the results of background work to WorkManager results, so that every worker chooses between
 * success, retry and failure in the same way. The companion holds stateless helpers.
 * resultForException classifies a thrown exception, resultForResult and resultForOutcome classify
 * a returned Resource or Outcome, and toWorkerResult maps an Outcome with no attempt limit. Every
 * path that is not a success logs through Timber before it returns, and recoverable cases return
 * Result.retry() so that WorkManager runs the work again. Once runAttemptCount reaches 20, the
 * first three helpers turn any result that is not a success into Result.failure().
 */
package com.welnemex.android.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.data.result.Result2 as Outcome
import app.data.result.Resource
import com.welnemex.android.exception.NetworkAccessException
import com.welnemex.api.common.exception.AuthenticationException
import com.welnemex.api.common.exception.InternalServerErrorException
import com.welnemex.api.common.exception.PropellerCallException
import com.welnemex.data.PropellerException
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Has no instance members of its own; subclasses implement doWork and call the companion helpers
 * with their own tag and runAttemptCount.
 */
abstract class BaseCoroutineWorker constructor(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        /**
         * Classifies an exception thrown by work. Cancellation is rethrown, and 20 or more
         * attempts fail. Otherwise the type decides: PropellerCallException and
         * InternalServerErrorException retry with a warning, NetworkAccessException and
         * AuthenticationException retry with an error log, and any other type fails.
         */
        fun resultForException(
            workTag: String,
            runAttemptCount: Int,
            e: Exception
        ): Result {
            return when (e) {
                is CancellationException -> {
                    Timber.e(e, "Coroutine work cancelled: $workTag")
                    // Rethrown rather than mapped to a Result, so that coroutine cancellation
                    // keeps propagating out of the worker instead of being reported as a failure
                    // or a retry.
                    throw e
                }
                else -> {
                    // WorkManager counts runAttemptCount from 0 on the first run, so a count of 20
                    // means the work has already been rerun twenty times; from then on even a
                    // recoverable exception fails.
                    if (runAttemptCount >= 20) {
                        Timber.e(
                            WorkerFailedException(
                                "Too many attempts. Aborting $workTag.",
                                e
                            )
                        )
                        Result.failure()
                    } else {
                        // An exception with no cause is classified by its own type; one with a
                        // cause is either unwrapped or classified as it is.
                        when (val cause = e.cause) {
                            null -> when (e) {
                                is PropellerCallException, is InternalServerErrorException -> handleRecoverableError(
                                    e,
                                    workTag
                                )
                                is NetworkAccessException -> handleNetworkError(
                                    e,
                                    workTag
                                )
                                is AuthenticationException -> handleAuthenticationError(
                                    e,
                                    workTag
                                )
                                else -> {
                                    Timber.e(
                                        WorkerFailedException(
                                            "Unrecoverable exception during $workTag. Canceling.",
                                            e
                                        )
                                    )
                                    Result.failure()
                                }
                            }
                            // A wrapping PropellerException is classified by its cause
                            else -> if (e is PropellerException && cause is Exception && e != cause) {
                                // The recursion passes the same runAttemptCount, so the cap is
                                // checked again for the cause. For example, a PropellerException
                                // wrapping a NetworkAccessException that has no cause ends in
                                // handleNetworkError and retries. The e != cause test keeps an
                                // exception that is its own cause from recursing.
                                resultForException(
                                    workTag,
                                    runAttemptCount,
                                    cause
                                )
                            } else {
                                // Any other wrapper, or a PropellerException whose cause is not an
                                // Exception, is classified by its own type exactly as in the
                                // branch with no cause, and its cause is not inspected.
                                when (e) {
                                    is PropellerCallException, is InternalServerErrorException -> handleRecoverableError(
                                        e,
                                        workTag
                                    )
                                    is NetworkAccessException -> handleNetworkError(
                                        e,
                                        workTag
                                    )
                                    is AuthenticationException -> handleAuthenticationError(
                                        e,
                                        workTag
                                    )
                                    else -> {
                                        Timber.e(
                                            WorkerFailedException(
                                                "Unrecoverable exception during " +
                                                        "$workTag. Canceling.",
                                                e
                                            )
                                        )
                                        Result.failure()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Classifies a Resource returned by a repository call. Success always succeeds, whatever
         * the attempt count. Loading, AuthenticationError and IOError retry with a DEBUG log, and
         * any other Error retries with an ERROR log. Every result that is not a success fails once
         * runAttemptCount reaches 20.
         */
        fun resultForResult(
            workTag: String,
            runAttemptCount: Int,
            result: Resource<*, *>
        ): Result {
            // Only the error variants carry a cause. It is attached to the logged
            // WorkerFailedException so that the original stack trace is kept.
            val cause: Throwable? = when (result) {
                is Resource.AuthenticationError -> result.cause
                is Resource.Error<*> -> result.cause
                is Resource.Success -> null
                Resource.Loading -> null
            }
            val success = result is Resource.Success
            if (!success && runAttemptCount >= 20) {
                Timber.e(
                    WorkerFailedException(
                        "Too many attempts. Aborting $workTag due to " +
                                "$result.",
                        cause
                    )
                )
                return Result.failure()
            }

            // IOError is tested before the general Resource.Error branch, so it logs at DEBUG
            // rather than ERROR.
            return when {
                (result is Resource.AuthenticationError || result == Resource.Loading) ||
                        result is Resource.Error.IOError ->
                    rescheduleForResult(Log.DEBUG, workTag, result, cause)
                result is Resource.Error<*> ->
                    rescheduleForResult(Log.ERROR, workTag, result, cause)
                result is Resource.Success -> Result.success()
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Applies the same policy as resultForResult to an Outcome, which has only Success and
         * Error variants. IOError retries at DEBUG, every other Error retries at ERROR, and the
         * 20-attempt cap turns either of them into a failure.
         */
        fun resultForOutcome(
            workTag: String,
            runAttemptCount: Int,
            result: Outcome<*, *>
        ): Result {
            val cause: Throwable? = when (result) {
                is Outcome.Error<*> -> result.cause
                is Outcome.Success -> null
            }
            val success = result is Outcome.Success
            if (!success && runAttemptCount >= 20) {
                Timber.e(
                    WorkerFailedException(
                        "Too many attempts. Aborting $workTag due to " +
                                "$result.",
                        cause
                    )
                )
                return Result.failure()
            }

            // IOError is tested first because it is also an Outcome.Error; with the two branches
            // swapped, IO errors would be logged at ERROR.
            return when (result) {
                is Outcome.Error.IOError -> rescheduleForOutcome(Log.DEBUG, workTag, result, cause)
                is Outcome.Error -> rescheduleForOutcome(Log.ERROR, workTag, result, cause)
                is Outcome.Success -> Result.success()
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Logs at error level and returns Result.retry(), so an AuthenticationException is
         * rescheduled until resultForException reaches its attempt cap.
         */
        private fun handleAuthenticationError(
            e: Exception,
            workTag: String
        ): Result {
            Timber.e(
                e,
                "Authentication exception during %s. Canceling.",
                workTag
            )
            return Result.retry()
        }

        private fun handleNetworkError(e: Exception, workTag: String): Result {
            Timber.e(
                e,
                "Network access exception during %s. Rescheduling.",
                workTag
            )
            return Result.retry()
        }

        /**
         * Used by every Resource branch that is not a success. The priority is an android.util.Log
         * level passed to Timber.log, so the caller picks DEBUG or ERROR, while the returned value
         * is always Result.retry().
         */
        private fun rescheduleForResult(
            priority: Int,
            workTag: String,
            result: Resource<*, *>,
            cause: Throwable?
        ): Result {
            Timber.log(
                priority,
                WorkerFailedException(
                    "Rescheduling due to recoverable error during " + "$workTag: $result", cause
                )
            )
            return Result.retry()
        }

        /**
         * The Outcome counterpart of rescheduleForResult: it logs the result with its cause at the
         * given Log level and always asks WorkManager to retry.
         */
        private fun rescheduleForOutcome(
            priority: Int,
            workTag: String,
            result: Outcome<*, *>,
            cause: Throwable?
        ): Result {
            Timber.log(
                priority,
                WorkerFailedException(
                    "Rescheduling due to recoverable error during " + "$workTag: $result",
                    cause
                )
            )
            return Result.retry()
        }

        /**
         * Logs only at warning level, the mildest of the exception handlers, and retries.
         */
        private fun handleRecoverableError(e: Exception, workTag: String): Result {
            Timber.w(
                e,
                "Recoverable exception during %s. Rescheduling.",
                workTag
            )
            return Result.retry()
        }

        /** Logs an exception that ended the run of the work [workId] tagged [workTag]. */
        fun logError(workTag: String, workId: UUID, e: Exception) {
            Timber.e(WorkerFailedException("Unrecoverable exception during $workTag ($workId).", e))
        }

        /** Logs the exception and fails the work, without a retry. */
        fun logFailure(workTag: String, workId: UUID, e: Exception): Result {
            logError(workTag, workId, e)
            return Result.failure()
        }

        /**
         * Maps the outcome of the work [workId] tagged with this string: success succeeds, an IO
         * error retries, and any other error is logged and fails.
         */
        fun String.toWorkerResult(workId: UUID, result: Outcome<*, *>): Result = when (result) {
            is Outcome.Success -> Result.success()
            is Outcome.Error.IOError -> {
                // Unlike resultForOutcome, this mapping takes no attempt count, so an IOError is
                // retried on every run with no cap.
                Timber.d(result.cause, "IO error during %s (%s). Rescheduling.", this, workId)
                Result.retry()
            }
            is Outcome.Error<*> -> {
                // Any error other than IO fails at once rather than being retried. The cause is
                // wrapped in WorkerFailedException so that it is logged with the tag and the work
                // id.
                Timber.e(WorkerFailedException("Error during $this ($workId): $result", result.cause))
                Result.failure()
            }
        }
    }
}
