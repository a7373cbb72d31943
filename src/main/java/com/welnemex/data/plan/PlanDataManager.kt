/*
 * Coordinates plan changes between the remote plan API, reached through PlanApiWrapper, and the
 * local ActiveAndroid database. Most remote calls are wrapped in a task handed to the DataExecutor
 * instead of running inline. Several methods then rewrite local rows inside an ActiveAndroid
 * transaction without checking the remote result. Each committed local change stamps dataUpdated
 * with the current time so observers know to reload. deletePlanMedicationImpl,
 * deletePlanSensorImpl and stopTakingMedication call the API directly on the caller's thread.
 */
package com.welnemex.data.plan

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Select
import com.welnemex.data.DataExecutor
import com.welnemex.data.DataSettingsStorage
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.PropellerException
import com.welnemex.data.medication.enums.MedicationStatus
import com.welnemex.data.user.model.User
import com.welnemex.data.user.model.UserMedication
import com.welnemex.data.user.model.UserMedicationEffectivePeriod
import com.welnemex.data.user.model.UserMedicationSensor
import com.welnemex.data.user.model.UserPlan
import com.welnemex.data.user.model.enums.MedicationFilter
import com.welnemex.util.sensor.SensorMac
import com.welnemex.util.sensor.SensorIdUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import logging.Logger as Logger2

class PlanDataManager internal constructor(
    private val dataExecutor: DataExecutor,
    settingsStorage: DataSettingsStorage,
    okHttpClientManager: OkHttpClientManager
) {


    private val planDataApi: PlanApiWrapper

    init {
        planDataApi = PlanApiWrapper(settingsStorage, okHttpClientManager)
    }

    /**
     * The flow starts at construction time. StateFlow skips a value equal to its current one, so
     * two updates stamped with the same instant emit only once.
     */
    private val mutableDataUpdated = MutableStateFlow(OffsetDateTime.now())
    val dataUpdated: StateFlow<OffsetDateTime> = mutableDataUpdated

    fun addPlanMedication(
        userId: String,
        medicationId: String,
        mac: SensorMac?,
        frequency: Int,
        garraTix: List<LocalTime>,
        startTime: OffsetDateTime? = null,
        endTime: OffsetDateTime? = null
    ) {

        // Any exception from the API call is raised inside the executor task, not in this method.
        dataExecutor.execute {
            planDataApi.addPlanMedication(
                userId,
                medicationId,
                mac,
                frequency,
                garraTix,
                startTime,
                endTime
            )
        }
    }

    fun addPlanSensor(userId: String, medicationId: String, sensorMac: SensorMac) {
        dataExecutor.execute {
            planDataApi.addPlanSensor(userId, medicationId, sensorMac)
        }
    }

    /**
     * This removes only the local record and makes no API call. The remote deletion is the
     * separate deletePlanMedicationImpl.
     */
    fun deleteMedication(userMedication: UserMedication) {
        userMedication.delete()
        mutableDataUpdated.value = OffsetDateTime.now()
    }

    /**
     * This runs on the calling thread, unlike the methods that wrap their call in dataExecutor.
     */
    fun deletePlanMedicationImpl(userId: String, medicationId: String) {
        planDataApi.deletePlanMedication(userId, medicationId)
    }

    @Throws(PropellerException::class)
    fun deletePlanSensor(userId: String, medicationId: String, sensorMac: SensorMac) {
        dataExecutor.execute {
            // The remote delete runs inside the executor task through deletePlanSensorImpl, which
            // can also be called directly to run inline.
            deletePlanSensorImpl(userId, medicationId, sensorMac)
        }
    }

    fun deletePlanSensorImpl(userId: String, medicationId: String, sensorMac: SensorMac) {
        return planDataApi.deletePlanSensor(userId, medicationId, sensorMac)
    }

    fun deleteSensor(userMedicationSensor: UserMedicationSensor) {
        userMedicationSensor.delete()
        mutableDataUpdated.value = OffsetDateTime.now()
    }

    fun fetchAllActiveFromLocalDatastore(): List<UserPlan> {
        // Every User row is read and its plan added, with no filter applied. The list therefore
        // holds one entry per stored user, in query order.
        val plans = ArrayList<UserPlan>()
        val users = Select().from(User::class.java).execute<User>()
        for (user in users) {
            plans.add(user.plan)
        }
        return plans
    }

    /**
     * Find which medication a sensor mac belongs to. If none found, return null
     * @param sensorMac SensorMac The mac you want to find
     * @return UserMedication? The medication that has the mac, null if no match.
     */
    fun findTreatmentForSensor(sensorMac: SensorMac): UserMedication? {
        // The search goes users, then medications (filter ALL), then sensors, and the first match
        // wins. If the same MAC sits under two medications, the one reached first is returned.
        val allActivePlans = fetchAllActiveFromLocalDatastore()

        for (plan in allActivePlans) {
            val treatments = plan.getMedications(MedicationFilter.ALL)
            for (treatment in treatments) {
                val sensors = treatment.getSensors()
                for (sensor in sensors) {
                    // Sensors are matched with SensorIdUtils.isSameSensor rather than plain
                    // equality of the MAC values.
                    if (SensorIdUtils.isSameSensor(sensorMac, sensor.mac)
                    ) {
                        return treatment
                    }
                }
            }
        }
        return null
    }

    fun patchPlanMedication(
        userId: String,
        medicationId: String,
        mac: SensorMac?,
        frequency: Int,
        garraTix: List<LocalTime>,
        startTime: OffsetDateTime?,
        endTime: OffsetDateTime?
    ) {

        dataExecutor.execute {
            planDataApi.patchPlanMedication(
                userId,
                medicationId,
                mac,
                frequency,
                garraTix,
                startTime,
                endTime
            )
        }
    }

    fun patchPlanMedicationEffectivePeriod(
        userId: String,
        userMedication: UserMedication,
        startTime: OffsetDateTime?,
        endTime: OffsetDateTime?
    ) {
        dataExecutor.execute {
            // The medication is identified to the API by its medicationCode.
            planDataApi.patchPlanMedicationEffectivePeriod(
                userId,
                userMedication.medicationCode,
                startTime,
                endTime
            )
        }

        // The old periods are deleted and the new one is saved in one transaction. If any step
        // throws, the error is logged, the transaction is not marked successful and endTransaction
        // discards the changes. The remote patch has already been handed to the executor
        // regardless.
        ActiveAndroid.beginTransaction()
        try {
            for (effectivePeriod in userMedication.userMedicationEffectivePeriods) {
                effectivePeriod.delete()
            }
            // For example, a medication with two stored periods ends up with exactly one, spanning
            // startTime to endTime, where either bound may be null.
            UserMedicationEffectivePeriod(userMedication, startTime, endTime).save()
            ActiveAndroid.setTransactionSuccessful()
            // The stamp is set only after the transaction is marked successful, so a failed write
            // leaves dataUpdated unchanged.
            mutableDataUpdated.value = OffsetDateTime.now()
        } catch (exception: Exception) {
            Logger2.e(exception, "Error saving effective period update")
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun patchPlanMedicationSchedule(
        userId: String,
        medicationId: String,
        frequency: Int,
        garraTix: List<LocalTime>?
    ) {
        dataExecutor.execute {
            planDataApi.patchPlanMedicationSchedule(userId, medicationId, frequency, garraTix)
        }
    }

    fun patchPlanMedicationSensor(userId: String, medicationId: String, sensorMac: SensorMac) {
        dataExecutor.execute {
            planDataApi.patchPlanSensor(userId, medicationId, sensorMac)
        }
    }

    @Throws(PropellerException::class)
    fun setSensorChimesForceSilent(
        userId: String,
        medicationId: String,
        sensorMac: SensorMac,
        forceSilent: Boolean
    ) {
        dataExecutor.execute {
            planDataApi.patchPlanSensor(userId, medicationId, sensorMac.value, forceSilent)
        }

        ActiveAndroid.beginTransaction()
        try {
            // The lookup finds the user whose databaseId equals userId, then the medication by
            // code, then the first sensor matching the MAC. If any step finds nothing, the let
            // block is skipped: nothing is saved, the transaction is not marked successful and no
            // stamp is set.
            fetchAllActiveFromLocalDatastore().firstOrNull { it.user.databaseId == userId }
                ?.getMedicationByCode(medicationId)?.sensors?.firstOrNull {
                    SensorIdUtils.isSameSensor(
                        sensorMac,
                        it.mac
                    )
                }?.let {
                    it.setForceSilent(forceSilent)
                    it.save()
                    ActiveAndroid.setTransactionSuccessful()
                    mutableDataUpdated.value = OffsetDateTime.now()
                }
        } catch (exception: Exception) {
            Logger2.e(exception, "Error saving sensor force silent update")
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun setSensorReady(userId: String, medicationId: String, macAddress: String) {
        dataExecutor.execute {
            planDataApi.putPlanSensorReady(userId, medicationId, macAddress)
        }
    }

    suspend fun stopTakingMedication(
        userId: String,
        medicationId: String,
        medStartDate: OffsetDateTime,
        medEndDate: OffsetDateTime
    ) {
        // Only the remote period patch is sent. Local rows are untouched here, and
        // updateMedicationStatus is the method that rewrites them.
        planDataApi.patchPlanMedicationEffectivePeriod(userId, medicationId, medStartDate, medEndDate)
    }

    suspend fun updateMedicationStatus(
        userMedication: UserMedication,
        medicationStartDate: OffsetDateTime,
        medicationEndDate: OffsetDateTime
    ) {
        // The STOPPED status is saved in the same transaction as the period replacement, so a
        // failure in either one discards both. No API call is made.
        ActiveAndroid.beginTransaction()
        try {
            userMedication.status = MedicationStatus.STOPPED
            userMedication.save()
            for (effectivePeriod in userMedication.userMedicationEffectivePeriods) {
                effectivePeriod.delete()
            }
            UserMedicationEffectivePeriod(userMedication, medicationStartDate, medicationEndDate).save()
            ActiveAndroid.setTransactionSuccessful()
            mutableDataUpdated.value = OffsetDateTime.now()
        } catch (exception: Exception) {
            Logger2.e(exception, "Error saving effective period update")
        } finally {
            ActiveAndroid.endTransaction()
        }
    }
}
