/*
 * Schedules and runs a one-time background sync. It refreshes the session user's data, then
 * optionally that user's cards, then the events of every data-sync user who is a patient. schedule
 * packs two flags into the work input and enqueues the request under a unique name, and doWork
 * reads the flags back. doWork runs its steps in a fixed order on Dispatchers.IO and passes each
 * repository result through resultForResult. The first step that maps to Result.failure() ends the
 * run; otherwise the run succeeds.
 */
package com.welnemex.android.workers

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.workers.NetworkConstraints
import com.welnemex.android.PropellerApplication
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.datautil.UserId
import com.welnemex.repository.DataRepository
import com.welnemex.repository.card.CardRepository
import com.welnemex.repository.event.EventRepository
import com.welnemex.repository.user.UserRepository
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Background Worker that will call all the refresh methods that are required to sync the server state with the local state on the device
 */
class DataSyncWorker(
    appContext: Context,
    params: WorkerParameters,
    private val preferenceUtils: AppPreferenceStorage,
    private val userRepository: UserRepository,
    private val eventRepository: EventRepository,
    private val cardsRepository: CardRepository,
    private val dataRepository: DataRepository
) : BaseCoroutineWorker(appContext, params) {

    companion object {
        /**
         * These are the input-data keys written by schedule and read by doWork; doWork treats a
         * missing key as false.
         */
        const val PARAM_SYNC_EVENTS = "sync_events"
        const val PARAM_SYNC_CARDS = "sync_cards"

        @JvmStatic
        fun schedule(initialDelay: Boolean, syncCards: Boolean, syncEvents: Boolean) {
            Timber.d("DataSyncWorker.schedule")
            val inputData = workDataOf(
                PARAM_SYNC_CARDS to syncCards,
                PARAM_SYNC_EVENTS to syncEvents
            )
            val baseWork = OneTimeWorkRequestBuilder<DataSyncWorker>()
                .setInputData(inputData)
                .setConstraints(NetworkConstraints.createConnectedConstraints())

            if (initialDelay) {
                // With initialDelay set, the work waits one second before it becomes eligible to
                // start.
                val delayMillis = 1000L
                Timber.d("DataSync delay: %d ms", delayMillis)
                baseWork.setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            }
            // The class name serves as the unique work name. APPEND_OR_REPLACE queues this request
            // behind any pending sync of the same name, or starts a new chain if that one failed
            // or was cancelled, so two syncs do not run side by side.
            val finalWork = baseWork.build()
            // Needs PropellerApplication.getInstance() to be set before scheduling.
            WorkManager.getInstance(PropellerApplication.getInstance()).enqueueUniqueWork(
                DataSyncWorker::class.java.name,
                ExistingWorkPolicy.APPEND_OR_REPLACE, finalWork
            )
        }
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        System.currentTimeMillis()

        val syncCards = inputData.getBoolean(PARAM_SYNC_CARDS, false)
        val syncEvents = inputData.getBoolean(PARAM_SYNC_EVENTS, false)

        // The attempt count is read once and passed to every resultForResult call, so each step is
        // judged against the same cap of 20 attempts.
        val initialRunAttempts = runAttemptCount
        val refreshUserDataUserResult = dataRepository.forceRefreshUserData()
        val refreshUserDataResult = resultForResult(
            DataSyncWorker::class.java.name,
            initialRunAttempts,
            refreshUserDataUserResult
        )
        // Only Result.Failure ends the run here. When resultForResult returns Retry for a
        // recoverable error, that value is dropped and the run goes on, ending in success if no
        // later step fails.
        if (refreshUserDataResult is Result.Failure) {
            return@withContext refreshUserDataResult
        }

        // All the data refresh methods rely on the session user ID, which may be null
        val userIdForWork = preferenceUtils.sessionUserId?.let { UserId(it) }
        // With no session user, the card step has no user to look up, so the work fails outright
        // instead of retrying.
        if (userIdForWork == null) {
            Timber.e(Throwable("Session User ID cannot be null"))
            return@withContext Result.failure()
        }

        // Get all the DataSyncUsers from the database
        val dataSyncUsers = userRepository.getDataSyncUsers()
        // Get the DataSyncUser for the current userId
        val currentDataSyncUser = userRepository.getDataSyncUser(userIdForWork)

        // Cards are loaded only for the session user, and only if that user has a data-sync record
        // that is not a prospect. When this step is skipped, the run still goes on to events.
        if (syncCards) {
            Timber.d("syncing cards")
            if (currentDataSyncUser == null || currentDataSyncUser.isProspect) {
                Timber.d("currentUser is null or has prospect role, skipping cards fetch")
            } else {
                Timber.d("fetching all cards for user ${currentDataSyncUser.userId.value}")
                val refreshAllCardsUserResult = cardsRepository.loadCards(currentDataSyncUser.userId)
                val refreshAllCardsResult = resultForResult(
                    DataSyncWorker::class.java.name,
                    initialRunAttempts,
                    refreshAllCardsUserResult
                )
                if (refreshAllCardsResult is Result.Failure) {
                    return@withContext refreshAllCardsResult
                }
            }
        }

        if (syncEvents) {
            Timber.d("syncing events")
            // Every data-sync user is visited in list order, not only the session user. Events are
            // fetched only for patients, and the first one whose result maps to failure ends the
            // run, skipping the users after it.
            for (dataSyncUser in dataSyncUsers) {
                if (dataSyncUser.isPatient) {
                    Timber.d("fetching all events for user ${dataSyncUser.userId.value}")
                    val refreshAllEventsUserResult =
                        eventRepository.loadEvents(dataSyncUser.userId,
                            null
                        )
                    val refreshAllEventsUserResultMapped = resultForResult(
                        DataSyncWorker::class.java.name,
                        initialRunAttempts,
                        refreshAllEventsUserResult
                    )
                    if (refreshAllEventsUserResultMapped is Result.Failure) {
                        return@withContext refreshAllEventsUserResultMapped
                    }
                } else {
                    Timber.d("user role for ${dataSyncUser.userId.value} is not patient, skipping event fetch")
                }
            }
        }

        // Reached when no step produced a failure, including the case where both flags are false
        // and only the user-data refresh ran.
        return@withContext Result.success()
    }
}
