/*
 * Runs a background job that tells PlanRepository that a given sensor is ready for a user's
 * medication. Enqueuer stores the user ID, medication ID and the sensor's MAC text in WorkManager
 * input data under the companion keys. doWork reads the same keys back, parses the MAC, calls
 * setSensorReady and passes the attempt count and outcome to BaseCoroutineWorker.resultForResult
 * to get the Result. Both sides must use identical keys, because the worker receives nothing but
 * that data.
 */
package com.welnemex.android.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.welnemex.android.PropellerApplication
import app.workers.NetworkConstraints
import androidx.work.WorkManager
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import ui.extensions.requireString
import com.welnemex.util.sensor.SensorMac
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import timber.log.Timber

class SetSensorReadyWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val planRepository: PlanRepository
) : BaseCoroutineWorker(appContext, workerParams) {

    /**
     * Parsing and the repository call run on Dispatchers.IO. The last expression of the lambda,
     * the resultForResult value, becomes the Result.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val userId = UserId(inputData.requireString(INPUT_USER_ID))
        val medicationId = MedicationId(inputData.requireString(INPUT_MEDICATION_ID))
        val macAddress =
            SensorMac.parseOrNull(inputData.requireString(INPUT_MAC_ADDRESS)) ?: run {
                Timber.d(WorkerFailedException("Could not create SensorMac from ${inputData.requireString(INPUT_MAC_ADDRESS)}"))
                return@withContext Result.failure()
            }
        // runAttemptCount is 0 on the first run and goes up by one on each retry.
        BaseCoroutineWorker.resultForResult(
            SetSensorReadyWorker::class.java.name,
            runAttemptCount,
            planRepository.setSensorReady(userId, medicationId, macAddress)
        )
    }

    /**
     * Enqueuing needs an instance of this class, though it holds no state.
     */
    class Enqueuer {
        fun enqueue(userId: String, medicationId: String, sensorMac: SensorMac) {
            // The MAC is stored as sensorMac.value because work data holds only simple types and
            // strings. doWork parses it again.
            val parameters = arrayOf(
                INPUT_USER_ID to userId,
                INPUT_MEDICATION_ID to medicationId,
                INPUT_MAC_ADDRESS to sensorMac.value
            )

            val data = workDataOf(*parameters)

            // This uses plain enqueue, not unique work, so each call adds a separate request.
            // Retries start after 180000 ms (3 minutes) and grow exponentially, to 6 and then 12
            // minutes.
            val request = OneTimeWorkRequestBuilder<SetSensorReadyWorker>()
                .addTag(SetSensorReadyWorker::class.java.name)
                .setInputData(data)
                .setConstraints(NetworkConstraints.createConnectedConstraints())
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    180000L,
                    TimeUnit.MILLISECONDS
                )
                .build()

            WorkManager.getInstance(PropellerApplication.getInstance()).enqueue(request)
        }
    }

    companion object {
        private const val INPUT_USER_ID = "user_id"
        private const val INPUT_MEDICATION_ID = "medication_id"
        private const val INPUT_MAC_ADDRESS = "mac_address"
    }
}
