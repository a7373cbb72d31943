/*
 * Creates this app's WorkManager workers, taking their dependencies from the application's
 * appComponent. WorkManager calls createWorker with a worker's class name. Names outside the
 * com.welnemex prefix get null at once, so WorkManager falls back to its default reflective
 * creation. Matching names are compared with each listed worker's canonical name, and the worker
 * is built with the repositories and helpers it needs. An unlisted name under the prefix either
 * throws or yields null, depending on throwOnUnknownWorker.
 */
package app.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.welnemex.android.PropellerApplication
import com.welnemex.android.workers.AppHeartbeatDataGatheringWorker
import com.welnemex.android.workers.AppHeartbeatSendingWorker
import com.welnemex.android.workers.BaseCoroutineWorker
import com.welnemex.android.workers.DataSyncWorker
import com.welnemex.android.workers.DismissCardWorker
import com.welnemex.android.workers.EventDbSyncWorker
import com.welnemex.android.workers.GeocodeAddressLookupWorker
import com.welnemex.android.workers.GeocodeGetAddressWorker
import com.welnemex.android.workers.InputFenleZoWorker
import com.welnemex.android.workers.RegisterFcmTokenWorker
import com.welnemex.android.workers.SaveAnalyticsToFileWorker
import com.welnemex.android.workers.SaveLocationDisabledWorker
import com.welnemex.android.workers.SaveLocationWorker
import com.welnemex.android.workers.SetSensorReadyWorker
import com.welnemex.android.workers.SilenceMissedDoseNotificationsWorker
import com.welnemex.android.workers.SubmitActionAnswerWorker
import com.welnemex.android.workers.SubmitZalsarenWorker
import com.welnemex.android.workers.DallaTroWorker
import com.welnemex.android.workers.YesNoSurveyResponseWorker

/**
 * Setting throwOnUnknownWorker makes a missing entry fail loudly instead of handing the worker to
 * default creation, which needs a constructor taking only Context and WorkerParameters.
 */
class PropellerWorkerFactory(
    private val propellerApplication: PropellerApplication,
    private val throwOnUnknownWorker: Boolean,
) :
    WorkerFactory() {

  /**
   *  Spawns the specified worker class.
   *
   *  @param appContext Application context.
   *  @param workerClassName Class Name of the worker to instantiate.
   *  @param workerParameters Parameters to setup the internal state of this worker.
   *  @return An instance of [ListenableWorker], or `null` to use the default
   * WorkerFactory to create the Worker.
   */
  override fun createWorker(
      appContext: Context,
      workerClassName: String,
      workerParameters: WorkerParameters
  ): ListenableWorker? {
    // Typed as BaseCoroutineWorker?, so every branch below must produce a subclass of it or null.
    var worker: BaseCoroutineWorker? = null
    // For example, a class name under androidx.work returns null here without touching
    // appComponent.
    if (!workerClassName.startsWith("com.welnemex")) return worker

    // Inside apply, calls such as preferenceHelper() resolve on appComponent, so each worker gets
    // its dependencies at creation time.
    propellerApplication.appComponent.apply {
      worker =
          when (workerClassName) {
            // Keys are canonical names, while WorkManager passes Class.getName(); the two match
            // only for top-level classes, so a nested worker class would not be found. If two
            // branches named the same class, only the first would run.
            AppHeartbeatSendingWorker::class.java.canonicalName ->
                AppHeartbeatSendingWorker(
                    appContext,
                    workerParameters,
                    preferenceHelper(),
                    dataJsonHelper(),
                    deviceRepository(),
                    dispatcherProvider())
            DataSyncWorker::class.java.canonicalName ->
                DataSyncWorker(
                    appContext,
                    workerParameters,
                    preferenceHelper(),
                    userRepository(),
                    eventRepository(),
                    cardRepository(),
                    dataRepository())
            // SaveLocationWorker, SaveLocationDisabledWorker and EventDbSyncWorker all draw on
            // locationRepository().
            SaveLocationWorker::class.java.canonicalName ->
                SaveLocationWorker(appContext, workerParameters, locationRepository(), dispatcherProvider())
            SaveLocationDisabledWorker::class.java.canonicalName ->
                SaveLocationDisabledWorker(appContext, workerParameters, locationRepository())
            DismissCardWorker::class.java.canonicalName ->
                DismissCardWorker(appContext, workerParameters, cardRepository())
            SaveAnalyticsToFileWorker::class.java.canonicalName ->
                SaveAnalyticsToFileWorker(appContext, workerParameters)
            YesNoSurveyResponseWorker::class.java.canonicalName ->
                YesNoSurveyResponseWorker(appContext, workerParameters, cardRepository())
            SubmitActionAnswerWorker::class.java.canonicalName ->
                SubmitActionAnswerWorker(appContext, workerParameters, cardRepository())
            // Gets a new DataSyncTrigger for each instance; that trigger calls
            // DataSyncWorker.schedule, and DataSyncWorker is also built by this factory.
            DallaTroWorker::class.java.canonicalName ->
                DallaTroWorker(
                    appContext,
                    workerParameters,
                    eventRepository(),
                    planRepository(),
                    DataSyncTrigger(),
                    broadcastHelper())
            InputFenleZoWorker::class.java.canonicalName ->
                InputFenleZoWorker(
                    appContext, workerParameters, userRepository(), recentTriggersRepository())
            SilenceMissedDoseNotificationsWorker::class.java.canonicalName ->
                SilenceMissedDoseNotificationsWorker(appContext, workerParameters, userRepository())
            SubmitZalsarenWorker::class.java.canonicalName ->
                SubmitZalsarenWorker(
                    appContext, workerParameters, zalsarenRepository(), dataJsonHelper())
            SetSensorReadyWorker::class.java.canonicalName ->
                SetSensorReadyWorker(appContext, workerParameters, planRepository())
            GeocodeGetAddressWorker::class.java.canonicalName ->
                GeocodeGetAddressWorker(appContext, workerParameters, geocodeHelper())
            GeocodeAddressLookupWorker::class.java.canonicalName ->
                GeocodeAddressLookupWorker(appContext, workerParameters, geocodeHelper())
            RegisterFcmTokenWorker::class.java.canonicalName ->
                RegisterFcmTokenWorker(appContext, workerParameters, fcmTokenManager(), dispatcherProvider())
            EventDbSyncWorker::class.java.canonicalName ->
                EventDbSyncWorker(
                    appContext,
                    workerParameters,
                    permissionHelper(),
                    preferenceHelper(),
                    locationRepository(),
                    locationPreferences(),
                    eventSync(),
                    dispatcherProvider())
            // Receives factories for the sending and event-sync workers instead of worker
            // instances.
            AppHeartbeatDataGatheringWorker::class.java.canonicalName ->
                AppHeartbeatDataGatheringWorker(
                    appContext,
                    workerParameters,
                    permissionHelper(),
                    appHeartbeatCreator(),
                    appHeartbeatSendingWorkerFactory(),
                    eventDbSyncWorkerFactory())
            else -> {
              // Reached only for names that passed the prefix check, so a worker added under
              // com.welnemex but not listed here lands in this branch.
              if (throwOnUnknownWorker) {
                throw IllegalArgumentException("Worker not added to factory: $workerClassName")
              }
              null
            }
          }
    }
    // Returns whatever the when produced; the apply block only assigns it.
    return worker
  }

  companion object
}
