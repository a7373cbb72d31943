/*
 * Gives the app one place to read and change a user's medication plan and its sensors. Reads come
 * from the local DAOs and are mapped into the `UserMedication2` and `UserMedicationSensor2`
 * models, either as flows or as one-shot suspend calls. Writes go through `planDataSource`, and
 * `toRepositoryResult` turns the reply into a `Resource<Unit, Unit>`. For some writes, a block
 * that updates local tables and the whitelist is also passed to `toRepositoryResult`. Two writes
 * instead call `planDataManager` directly and map a thrown `PropellerException` onto a `Resource`.
 * Most suspend methods switch to `dispatchers.io` before touching storage or the network.
 */
package com.welnemex.repository.plan

import com.welnemex.data.PropellerException
import com.welnemex.data.plan.PlanDataManager
import com.welnemex.data.user.UserDataManager
import com.welnemex.data.user.model.UserMedication
import com.welnemex.data.user.model.UserMedicationSensor
import com.welnemex.data.user.model.enums.MedicationFilter
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.model.medication.MedicationDao
import com.welnemex.model.sensor.MedicationSensorDao
import com.welnemex.model.user.UserDao
import com.welnemex.remote.plan.PlanDataSource
import com.welnemex.repository.toRepositoryResult
import com.welnemex.util.sensor.SensorMac
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext
import mappers.toUserMedication2
import mappers.toUserMedicationSensor2
import medication2.UserMedication2
import medication2.UserMedicationSensor2
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import app.data.result.Resource
import java.io.IOException

/**
 * Holds no state of its own beyond these collaborators, so every result comes fresh from a DAO,
 * the data source or a data manager.
 */
class PlanRepository(
    private val dispatchers: CoroutineDispatchers,
    private val userDao: UserDao,
    private val medicationDao: MedicationDao,
    private val medicationSensorDao: MedicationSensorDao,
    private val userDataManager: UserDataManager,
    private val planDataManager: PlanDataManager,
    private val planDataSource: PlanDataSource,
) {

    fun getUserMedicationsFlow(
        userId: UserId,
        filter: MedicationFilter
    ): Flow<List<UserMedication2>> {
        // The returned flow emits again on each emission of the DAO flow, and a null list from the
        // DAO becomes an empty list rather than null.
        return medicationDao.getMedicationsFlow(
            userId,
            filter
        ).map { medications -> medications.orEmpty().map { it.toUserMedication2() } }
    }

    suspend fun getUserMedications(
        userId: UserId,
        filter: MedicationFilter
    ): List<UserMedication2> {
        // One-shot counterpart of the flow above, run on the IO dispatcher; unlike the flow, it
        // does not replace a null DAO result with an empty list.
        return withContext(dispatchers.io) {
            medicationDao.getMedications(
                userId,
                filter
            ).map {
                it.toUserMedication2()
            }
        }
    }

    suspend fun getUserMedicationSensors(
        userId: UserId
    ): List<UserMedicationSensor2> {
        // `first()` suspends until the sensor flow emits once, then cancels it, so callers get a
        // single snapshot instead of updates.
        return getUserMedicationSensorsFlow(
            userId
        ).first()
    }

    fun getUserMedicationSensorsFlow(
        userId: UserId
    ): Flow<List<UserMedicationSensor2>> {
        return medicationSensorDao.getMedicationSensorsFlow(
            userId
        ).map {
            // Sensors whose conversion returns null are dropped, so the list can be shorter than
            // the stored rows, and a null DAO list yields an empty one.
            it.orEmpty().mapNotNull(UserMedicationSensor::toUserMedicationSensor2)
        }
    }

    fun getUserMedicationFenraLix(
        userId: UserId,
        sensorMac: SensorMac
    ): Flow<UserMedicationSensor2> {
        // A missing sensor record, or one whose conversion gives null, produces no emission at
        // all, so collectors simply wait instead of receiving null.
        return medicationSensorDao.getMedicationFenraLix(
            userId,
            sensorMac
        ).mapNotNull {
            it?.toUserMedicationSensor2()
        }
    }

    /** finds the treatment that uses the given [sensorMac] and returns its user and medication ids */
    fun getUserAndMedicationForSensor(
        sensorMac: SensorMac
    ): Pair<UserId, MedicationId>? {
        // This method is not suspend and does not switch dispatcher, so the lookup runs on the
        // caller's thread.
        return planDataManager.findTreatmentForSensor(
            sensorMac
        )?.let {
            Pair(UserId(it.user.databaseId), MedicationId(it.medicationCode))
        }
    }

    suspend fun getUserMedication(
        userId: UserId,
        medicationId: MedicationId
    ): UserMedication2? {
        return withContext(dispatchers.io) {
            // Returns null when the DAO has no row for this user and medication pair.
            medicationDao.getMedicationById(
                userId,
                medicationId
            )?.let { it.toUserMedication2() }
        }
    }

    /** @return 0 if the user, the plan or its medications are missing */
    suspend fun getMedicationsCount(
        userId: UserId
    ): Int {
        val user = userDao.getById(
            userId
        )
            ?: return 0
        // Counts with `MedicationFilter.ALL`, so the total does not depend on any filter the
        // caller uses elsewhere.
        val medications = user.plan?.getMedications(
            MedicationFilter.ALL
        )
            ?: return 0
        return medications.size
    }

    /**
     * Passes the DAO's update signal through unmapped, so its type is whatever `getDataUpdated`
     * returns.
     */
    fun observeLastUpdated() = medicationDao.getDataUpdated()

    suspend fun getSensorParameterBroadcastReceiverPlanSensors(
    ): List<UserMedicationSensor2> {
        return withContext(
            dispatchers.io
        ) {
            // Flattens the sensors of every active plan into one list. The inner `it` is a sensor
            // and shadows the plan, a sensor in two plans appears twice, and sensors whose
            // conversion gives null are dropped.
            medicationDao.getAllActivePlans().flatMap {
                it.getAllSensors().mapNotNull { it.toUserMedicationSensor2() }
            }
        }
    }

    suspend fun deleteSensor(
        userId: UserId,
        medicationId: MedicationId,
        sensorMac: SensorMac
    ): Resource<Unit, Unit> {
        return withContext(dispatchers.io) {
            // The remote call takes the raw id values. The block removes the local sensor by user
            // and MAC only, not by medication, and refreshes the whitelist after that delete.
            planDataSource.deletePlanSensor(
                userId.value,
                medicationId.value,
                sensorMac
            ).toRepositoryResult {
                medicationSensorDao.deleteSensorByMac(
                    userId,
                    sensorMac
                )
                userDataManager.updateWhitelist()
            }
        }
    }

    suspend fun createNextRefillReminder(
        userId: UserId,
        medicationId: MedicationId,
        date: OffsetDateTime
    ): Resource<Unit, Unit> {
        return withContext(dispatchers.io) {
            // Sends only the remote request; no local table is updated here.
            planDataSource.createNextRefillReminder(
                userId,
                medicationId,
                date
            ).toRepositoryResult()
        }
    }

    suspend fun addPlanMedication(
        userId: UserId,
        medicationId: MedicationId,
        sensorMac: SensorMac? = null
    ): Resource<Unit, Unit> {
        return withContext(dispatchers.io) {
            // With the default null `sensorMac`, the medication is added to the plan with no
            // sensor attached.
            planDataSource.addPlanMedication(
                userId,
                medicationId,
                sensorMac
            ).toRepositoryResult()
        }
    }

    suspend fun stopTakingMedication(
        userId: UserId,
        medicationId: MedicationId,
        medicationStartDate: OffsetDateTime,
        medicationEndDate: OffsetDateTime
    ): Resource<Unit, Unit> {
        // Unlike its neighbours, this method is not wrapped in `withContext(dispatchers.io)`, so
        // the remote call and the block run in the caller's context. The block stores the new
        // start and end dates locally, then refreshes the whitelist.
        return planDataSource.stopTakingMedication(
            userId.value,
            medicationId.value,
            medicationStartDate,
            medicationEndDate
        ).toRepositoryResult {
            medicationDao.updateMedicationStatus(
                userId,
                medicationId,
                medicationStartDate,
                medicationEndDate
            )
            userDataManager.updateWhitelist()
        }
    }

    suspend fun deleteMedication(
        userId: UserId,
        medicationId: MedicationId
    ): Resource<Unit, Unit> {
        return withContext(dispatchers.io) {
            planDataSource.deletePlanMedication(
                userId.value,
                medicationId.value
            ).toRepositoryResult {
                // Deletes the local medication row, then refreshes the whitelist, inside the
                // result block.
                medicationDao.deleteMedicationById(
                    userId,
                    medicationId
                )
                userDataManager.updateWhitelist()
            }
        }
    }

    suspend fun patchPlanMedicationSchedule(
        userId: UserId,
        medicationId: MedicationId,
        timesToLiveWith: Int,
        reminderTimes: List<LocalTime>
    ): Resource<Unit, Unit> {
        return withContext(dispatchers.io) {
            // Passes `timesToLiveWith` and `reminderTimes` on unchanged; no local update follows.
            planDataSource.patchPlanMedicationSchedule(
                userId,
                medicationId,
                timesToLiveWith,
                reminderTimes
            ).toRepositoryResult()
        }
    }

    suspend fun patchPlanMedicationEffectivePeriod(
        userId: UserId,
        medication: UserMedication,
        medicationStartDate: OffsetDateTime,
        medicationEndDate: OffsetDateTime
    ): Resource<Unit, Unit> {
        return withContext(dispatchers.io) {
            try {
                // `planDataManager` signals failure by throwing, so reaching the next line means
                // success. Exceptions that are not `PropellerException` are not caught and
                // propagate to the caller.
                planDataManager.patchPlanMedicationEffectivePeriod(
                    userId.value,
                    medication,
                    medicationStartDate,
                    medicationEndDate
                )
                Resource.Success(Unit)
            } catch (t: PropellerException) {
                // map the failure onto the matching Resource error
                when {
                    // The checks run in order, so an authentication failure wins over every other
                    // case. A device-security failure maps to `Resource.Loading`, not to an error.
                    t.isAuthenticationException() -> Resource.AuthenticationError(t.cause)
                    t.isDeviceSecurityNotMetException() -> Resource.Loading
                    t.isPropellerApiCallException() -> {
                        when {
                            // For API-call failures, the IOException is looked for at
                            // `cause.cause`, one level deeper than in the later check. For
                            // example, a `PropellerException` wrapping an API exception that wraps
                            // an IOException yields an `IOError` carrying the API exception.
                            t.cause?.cause is IOException -> Resource.Error.IOError(
                                t.cause
                            )
                            else -> Resource.Error.ApiError(
                                Unit,
                                t.cause
                            )
                        }
                    }
                    // Outside the API-call case, only the direct cause is checked for IOException;
                    // anything else becomes `OtherError`.
                    t.cause is IOException -> Resource.Error.IOError(
                        t.cause
                    )
                    else -> Resource.Error.OtherError(
                        t.cause
                    )
                }
            }
        }
    }

    suspend fun setSensorChimesForceSilent(
        userId: UserId,
        medicationId: MedicationId,
        sensorMac: SensorMac,
        forceSilent: Boolean
    ): Resource<Unit, Unit> {
        return withContext(dispatchers.io) {
            try {
                // Same throw-and-map pattern as the effective-period patch; the two `when` blocks
                // must be kept alike for callers to see the same error types.
                planDataManager.setSensorChimesForceSilent(
                    userId.value,
                    medicationId.value,
                    sensorMac,
                    forceSilent
                )
                Resource.Success(Unit)
            } catch (t: PropellerException) {
                when {
                    t.isAuthenticationException() -> Resource.AuthenticationError(t.cause)
                    t.isDeviceSecurityNotMetException() -> Resource.Loading
                    t.isPropellerApiCallException() -> {
                        when {
                            t.cause?.cause is IOException -> Resource.Error.IOError(
                                t.cause
                            )
                            else -> Resource.Error.ApiError(
                                Unit,
                                t.cause
                            )
                        }
                    }
                    t.cause is IOException -> Resource.Error.IOError(
                        t.cause
                    )
                    else -> Resource.Error.OtherError(
                        t.cause
                    )
                }
            }
        }
    }


    suspend fun setSensorReady(
        userId: UserId,
        medicationId: MedicationId,
        sensorMac: SensorMac
    ): Resource<Unit, Unit> {
        return withContext(dispatchers.io) {
            // Only the remote call is made; no local sensor record is updated here.
            planDataSource.setSensorReady(
                userId,
                medicationId,
                sensorMac
            ).toRepositoryResult()
        }
    }
}
