/*
 * Turns a weekly medication plan into background requests that each record one medication-use
 * event, then runs them. countWeekRequests walks the seven dates from the week model's start date.
 * For every time-of-day window it enqueues as many one-time requests as the window's count. All of
 * them go onto one unique work chain named after this class, so they run one after another once a
 * network is available. Each run in doWork loads the medication and adds the event through
 * EventRepository. It then broadcasts the outcome and may trigger a data sync.
 */
package com.welnemex.android.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.broadcast.BroadcastSender
import com.welnemex.android.PropellerApplication
import com.welnemex.android.ui.dallatro.model.DayModel
import com.welnemex.android.ui.dallatro.model.TimeOfDay
import com.welnemex.android.ui.dallatro.model.WeekModel
import com.welnemex.data.event.enums.EventType
import com.welnemex.data.event.enums.SourceEnum
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.event.EventRepository
import com.welnemex.repository.event.appmodel.Event
import com.welnemex.repository.plan.PlanRepository
import errors.EventError
import ui.extensions.requireString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import app.data.result.Resource
import app.workers.DataSyncTrigger
import app.workers.NetworkConstraints
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The constructor takes repositories beyond Context and WorkerParameters, so WorkManager needs a
 * factory that supplies them; the default reflective factory cannot build this worker.
 */
class DallaTroWorker(
        appContext: Context,
        workerParams: WorkerParameters,
        private val eventRepository: EventRepository,
        private val planRepository: PlanRepository,
        private val dataSyncAdapter: DataSyncTrigger,
        private val localBroadcaster: BroadcastSender
) : BaseCoroutineWorker(appContext, workerParams) {

    override suspend fun doWork() = withContext(Dispatchers.IO) {
        val uid = UserId(inputData.requireString(USER_ID))
        val medicationId = MedicationId(inputData.requireString(MEDICATION_CODE))
        // A missing timestamp falls back to -1, which becomes one millisecond before the epoch
        // rather than failing the work.
        val date = OffsetDateTime.ofInstant(
                Instant.ofEpochMilli(inputData.getLong(TIMESTAMP, -1)),
                ZoneId.systemDefault())
        val medication = planRepository.getUserMedication(uid, medicationId)

        // Without the medication no event can be built, so the run fails without retry; the limit
        // broadcast goes out only when no other request of the chain is unfinished.
        if (medication == null) {
            Logger.error(IllegalStateException("Failing work: event medication not found"))
            broadcastLimitIfOnlyRunning()
            return@withContext Result.failure()
        }

        // The event copies the plan medication's id, name, type and form factor, counts its puffs
        // as doses, and is dated at the slot time stored when the request was enqueued.
        val result = eventRepository.addEvent(
                uid,
                Event(
                        type = EventType.getTypeFromMedicationType(medication.type),
                        userId = uid,
                        symptoms = emptySet(),
                        triggers = emptySet(),
                        medication = Event.Medication(
                                medication.medicationId,
                                medication.name,
                                medication.type,
                                medication.formFactor),
                        isPreemptive = false,
                        isNightEvent = null,
                        weather = null,
                        note = null,
                        address = null,
                        doses = medication.puffs,
                        source = SourceEnum.MANUAL,
                        date = date))

        // A daily-limit rejection returns failure directly instead of going through
        // resultForResult, so backoff never retries it.
        if (result is Resource.Error.ApiError && result.error == EventError.MaxEventsPerDay) {
            Logger.info("Failing work: max event limit per day reached")
            // Requests queued behind this one fail with it, so announce the limit and sync now.
            localBroadcaster.broadcast(ACTION_MAX_EVENT_LIMIT_REACHED)
            dataSyncAdapter.triggerSync()
            Result.failure()
        } else {
            // Other outcomes, errors included, are mapped by resultForResult with the attempt
            // count. Only a success announces updated events, and the sync waits for the last
            // unfinished request of the chain, so a long queue triggers one sync rather than one
            // per event.
            if (result is Resource.Success) {
                localBroadcaster.broadcast(ACTION_EVENTS_UPDATED)
                syncIfOnlyRunning()
            }
            resultForResult(DallaTroWorker::class.java.name, runAttemptCount, result)
        }
    }

    private fun syncIfOnlyRunning() {
        if (isOnlyWorkerRunning()) {
            dataSyncAdapter.triggerSync()
        }
    }

    private fun broadcastLimitIfOnlyRunning() {
        if (isOnlyWorkerRunning()) {
            localBroadcaster.broadcast(ACTION_MAX_EVENT_LIMIT_REACHED)
        }
    }

    // Counts the unfinished requests of the unique work, this one included.
    private fun isOnlyWorkerRunning(): Boolean {
        // get() blocks on the WorkManager future; its callers run inside the IO dispatcher of
        // doWork.
        val workerCount = WorkManager.getInstance(PropellerApplication.getInstance())
                .getWorkInfosForUniqueWork(DallaTroWorker::class.java.name)
                .get()
                .count { !it.state.isFinished }
        // The running worker is itself unfinished, so a count of 1 means nothing else is queued
        // behind it.
        return workerCount <= 1
    }

    /**
     * Entry point that enqueues a week's requests through countWeekRequests and returns how many
     * were enqueued.
     */
    class WeekScheduler {

        fun scheduleWeek(now: LocalDateTime, userId: UserId, medicationId: MedicationId, weekModel: WeekModel): Int {
            return countWeekRequests(now, userId, medicationId, weekModel)
        }
    }

    companion object {

        private const val TIMESTAMP = "timestamp"
        private const val USER_ID = "user_id"
        private const val MEDICATION_CODE = "medication_code"
        /**
         * Three minutes, doubled by the exponential policy on each retry.
         */
        private const val BACKOFF_DELAY = 180000L
        private const val ACTION_EVENTS_UPDATED = "com.welnemex.android.action.EVENTS_UPDATED"
        private const val ACTION_MAX_EVENT_LIMIT_REACHED = "com.welnemex.mobile.action.MAX_EVENT_LIMIT_REACHED"

        private fun collectDayRequests(now: LocalDateTime, userId: UserId, medicationId: MedicationId, date: LocalDate, model: DayModel): List<UUID> {
            val requests = mutableListOf<UUID>()
            TimeOfDay.values().forEach {
                // The !! throws if the day model lacks any TimeOfDay window, and by then the
                // earlier windows of that day are already enqueued.
                requests.addAll(
                        enqueueWindowRequests(now, userId, medicationId, date, it, model.windows[it]!!.count))
            }
            return requests
        }

        private fun enqueueWindowRequests(
                now: LocalDateTime,
                userId: UserId,
                medicationId: MedicationId,
                date: LocalDate,
                key: TimeOfDay,
                numberOfRequests: Int
        ): List<UUID> {
            val requests = mutableListOf<UUID>()
            // Every request of one window shares this timestamp, so a count of 3 adds three events
            // at the same instant.
            val timestamp = toInstant(now, date, key).toEpochMilli()
            repeat(numberOfRequests) {
                val request = OneTimeWorkRequest
                        .Builder(DallaTroWorker::class.java)
                        .addTag(DallaTroWorker::class.java.name)
                        .setInputData(Data.Builder()
                                .putLong(TIMESTAMP, timestamp)
                                .putString(USER_ID, userId.value)
                                .putString(MEDICATION_CODE, medicationId.value)
                                .build())
                        .setConstraints(NetworkConstraints.createConnectedConstraints())
                        .setBackoffCriteria(
                                BackoffPolicy.EXPONENTIAL,
                                BACKOFF_DELAY,
                                TimeUnit.MILLISECONDS)
                        .build()
                // APPEND_OR_REPLACE appends to the end of the existing chain, or starts a fresh
                // chain when the existing one has failed or been cancelled.
                WorkManager.getInstance(PropellerApplication.getInstance())
                        .enqueueUniqueWork(DallaTroWorker::class.java.name, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
                requests.add(request.id)
            }
            return requests
        }

        // A slot that still lies ahead of now gets the current time of day instead.
        private fun toInstant(now: LocalDateTime, date: LocalDate, key: TimeOfDay): Instant {
            val localTime = toLocalTime(key)
            // With now at 10:00 on the start date, MORNING (08:00) keeps 08:00 while AFTERNOON
            // (14:00) becomes 10:00; on any later date every slot lies ahead, so all windows take
            // 10:00.
            val timeOfDay = if (now.isBefore(LocalDateTime.of(date, localTime))) {
                now.toLocalTime()
            } else {
                localTime
            }
            // The date-time is resolved in the device's current zone, the same zone doWork uses to
            // turn the timestamp back into a date.
            return ZonedDateTime.of(date, timeOfDay, ZoneId.systemDefault()).toInstant()
        }

        private fun toLocalTime(key: TimeOfDay): LocalTime {
            return when (key) {
                TimeOfDay.EARLY_MORNING -> LocalTime.of(3, 0)
                TimeOfDay.MORNING -> LocalTime.of(8, 0)
                TimeOfDay.AFTERNOON -> LocalTime.of(14, 0)
                TimeOfDay.EVENING -> LocalTime.of(19, 0)
                TimeOfDay.NIGHT -> LocalTime.of(23, 0)
            }
        }

        /**
         * Although it returns only a number, this enqueues every request for the week as a side
         * effect.
         */
        fun countWeekRequests(now: LocalDateTime, userId: UserId, medicationId: MedicationId, weekModel: WeekModel): Int {
            val requests = mutableListOf<UUID>()
            DayOfWeek.values().forEach { day ->
                val dayModel = weekModel.dayModels[day]!!
                weekModel.startDate
                        .let { start ->
                            repeat(7) {
                                val date = start.plusDays(it.toLong())
                                // Each date of the 7-day span matches exactly one weekday, so each
                                // date is enqueued once, but in Monday-to-Sunday order: with a
                                // Wednesday start, the following Monday (start plus 5) enters the
                                // chain before the start date itself.
                                if (date.dayOfWeek == day) {
                                    requests.addAll(collectDayRequests(now, userId, medicationId, date, dayModel))
                                }
                            }
                        }
            }
            return requests.size
        }
    }
}
