/*
 * Each method runs one plan operation. It sends the operation either to PlanWebService2 (add
 * medication, refill reminder, schedule, sensor ready) or to PlanDataManager (the two deletions
 * and stopping a medication). It then turns the outcome into an AuthResult, with Status2 as the
 * error status. In every method, control goes through the security check, then the one delegated
 * call, then Success(Unit); a thrown exception that matches a catch clause is mapped to an error
 * result instead. The class keeps no state beyond its three collaborators, and its methods need no
 * particular call order.
 */
package com.welnemex.remote.plan

import com.welnemex.api.common.exception.AuthenticationException
import com.welnemex.api.common.exception.DeviceSecurityNotMetException
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.common.exception.PropellerCallException
import com.welnemex.api.common.exception.ServerRateLimitException
import com.welnemex.data.DataExecutor
import com.welnemex.data.plan.PlanDataManager
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac
import java.io.IOException
import app.network.Status2
import app.network.AuthResult
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import plan.PlanWebService2

/**
 * Adapts plan calls to AuthResult so callers branch on a value instead of catching. Every method
 * runs the device security check first, so an insecure device yields Unauthenticated and no request
 * or data change is attempted.
 */
class PlanDataSource(
    private val deviceSecurityHelper: DataExecutor.Helper,
    private val planDataManager: PlanDataManager,
    private val api4PlanWebService: PlanWebService2
){
    /**
     * A null sensorMac is passed to addMedication unchanged, so the web service decides whether a
     * medication without a sensor is accepted.
     */
    suspend fun addPlanMedication(
        userId: UserId,
        medicationId: MedicationId,
        sensorMac: SensorMac?): AuthResult<Unit, Status2> {
        return try {
            // This runs before the request so that a DeviceSecurityNotMetException ends the method
            // before anything is sent; that exception is caught first and becomes Unauthenticated,
            // which carries no exception.
            deviceSecurityHelper.ensureDeviceSecure()
            api4PlanWebService.addMedication(userId, medicationId, sensorMac)
            // This is reached only if the call returned without throwing; any value the call
            // returns is not used.
            AuthResult.Success(Unit)
        } catch (e: DeviceSecurityNotMetException) {
            // Catch clauses are tried top to bottom, so an exception matching more than one listed
            // type gets the mapping of the first match; exceptions of any other type are not
            // caught and propagate to the caller.
            AuthResult.Unauthenticated
        } catch (e: AuthenticationException) {
            AuthResult.AuthenticationError(e)
        } catch (e: IOException) {
            AuthResult.IOError(e)
        } catch (e: PropellerCallException) {
            // The rate limit check goes through Throwable because the two exception types are unrelated
            if (e.kind == PropellerCallException.Kind.NETWORK) AuthResult.IOError(e) else AuthResult.ApiError(if ((e as Throwable) is ServerRateLimitException) Status2.Loading else Status2.Idle, e)
        } catch (e: PropellerApiCallException) {
            // Only ServerRateLimitException is reported as Loading; every other API failure
            // collapses to Idle.
            AuthResult.ApiError(if (e is ServerRateLimitException) Status2.Loading else Status2.Idle, e)
        }
    }

    suspend fun createNextRefillReminder(
        userId: UserId,
        medicationId: MedicationId,
        date: OffsetDateTime
    ): AuthResult<Unit, Status2> {
        return try {
            deviceSecurityHelper.ensureDeviceSecure()
            api4PlanWebService.createRefillReminder(userId, medicationId, date)
            AuthResult.Success(Unit)
        } catch (e: DeviceSecurityNotMetException) {
            AuthResult.Unauthenticated
        } catch (e: AuthenticationException) {
            AuthResult.AuthenticationError(e)
        } catch (e: IOException) {
            AuthResult.IOError(e)
        } catch (e: PropellerCallException) {
            // A PropellerCallException whose kind is NETWORK is reported the same way as an
            // IOException. Any other kind becomes ApiError; for example, a non-network failure
            // that is not a ServerRateLimitException gives ApiError(Status2.Idle, e).
            if (e.kind == PropellerCallException.Kind.NETWORK) AuthResult.IOError(e) else AuthResult.ApiError(if ((e as Throwable) is ServerRateLimitException) Status2.Loading else Status2.Idle, e)
        } catch (e: PropellerApiCallException) {
            // This clause comes after the PropellerCallException clause; here
            // ServerRateLimitException is tested against e directly, with no cast.
            AuthResult.ApiError(if (e is ServerRateLimitException) Status2.Loading else Status2.Idle, e)

        }
    }

    /**
     * Unlike the web-service methods, this takes plain String ids and goes through
     * PlanDataManager, yet its failures are mapped by the same catch clauses.
     */
    suspend fun deletePlanMedication(
        userId: String,
        medicationId: String
    ): AuthResult<Unit, Status2> {
        return try {
            deviceSecurityHelper.ensureDeviceSecure()
            planDataManager.deletePlanMedicationImpl(userId, medicationId)
            AuthResult.Success(Unit)
        } catch (e: DeviceSecurityNotMetException) {
            AuthResult.Unauthenticated
        } catch (e: AuthenticationException) {
            AuthResult.AuthenticationError(e)
        } catch (e: IOException) {
            AuthResult.IOError(e)
        } catch (e: PropellerCallException) {
            if (e.kind == PropellerCallException.Kind.NETWORK) AuthResult.IOError(e) else AuthResult.ApiError(if ((e as Throwable) is ServerRateLimitException) Status2.Loading else Status2.Idle, e)
        } catch (e: PropellerApiCallException) {
            AuthResult.ApiError(if (e is ServerRateLimitException) Status2.Loading else Status2.Idle, e)
        }
    }

    /**
     * Here sensorMac is non-null, unlike in addPlanMedication; PlanDataManager does the removal
     * with the String ids as given.
     */
    suspend fun deletePlanSensor(
        userId: String,
        medicationId: String,
        sensorMac: SensorMac
    ): AuthResult<Unit, Status2> {
        return try {
            deviceSecurityHelper.ensureDeviceSecure()
            planDataManager.deletePlanSensorImpl(userId, medicationId, sensorMac)
            AuthResult.Success(Unit)
        } catch (e: DeviceSecurityNotMetException) {
            AuthResult.Unauthenticated
        } catch (e: AuthenticationException) {
            AuthResult.AuthenticationError(e)
        } catch (e: IOException) {
            AuthResult.IOError(e)
        } catch (e: PropellerCallException) {
            if (e.kind == PropellerCallException.Kind.NETWORK) AuthResult.IOError(e) else AuthResult.ApiError(if ((e as Throwable) is ServerRateLimitException) Status2.Loading else Status2.Idle, e)
        } catch (e: PropellerApiCallException) {
            AuthResult.ApiError(if (e is ServerRateLimitException) Status2.Loading else Status2.Idle, e)
        }
    }

    /**
     * Neither puffsCount nor garraTix is checked here, so a zero count or an empty list reaches
     * the web service as given.
     */
    suspend fun patchPlanMedicationSchedule(
        userId: UserId,
        medicationId: MedicationId,
        puffsCount: Int,
        garraTix: List<LocalTime>
    ): AuthResult<Unit, Status2> {
        return try {
            deviceSecurityHelper.ensureDeviceSecure()
            // puffsCount and the whole garraTix list are forwarded together in one call.
            api4PlanWebService.updateUsageSchedule(userId, medicationId, puffsCount, garraTix)
            AuthResult.Success(Unit)
        } catch (e: DeviceSecurityNotMetException) {
            AuthResult.Unauthenticated
        } catch (e: AuthenticationException) {
            AuthResult.AuthenticationError(e)
        } catch (e: IOException) {
            AuthResult.IOError(e)
        } catch (e: PropellerCallException) {
            if (e.kind == PropellerCallException.Kind.NETWORK) AuthResult.IOError(e) else AuthResult.ApiError(if ((e as Throwable) is ServerRateLimitException) Status2.Loading else Status2.Idle, e)
        } catch (e: PropellerApiCallException) {
            AuthResult.ApiError(if (e is ServerRateLimitException) Status2.Loading else Status2.Idle, e)
        }
    }

    /**
     * This follows the same flow as the other web-service methods: on success the caller gets
     * Success(Unit), and this class keeps no sensor state.
     */
    suspend fun setSensorReady(
        userId: UserId,
        medicationId: MedicationId,
        macAddress: SensorMac
    ): AuthResult<Unit, Status2> {
        return try {
            deviceSecurityHelper.ensureDeviceSecure()
            api4PlanWebService.markSensorReady(userId, medicationId, macAddress)
            AuthResult.Success(Unit)
        } catch (e: DeviceSecurityNotMetException) {
            AuthResult.Unauthenticated
        } catch (e: AuthenticationException) {
            AuthResult.AuthenticationError(e)
        } catch (e: IOException) {
            AuthResult.IOError(e)
        } catch (e: PropellerCallException) {
            if (e.kind == PropellerCallException.Kind.NETWORK) AuthResult.IOError(e) else AuthResult.ApiError(if ((e as Throwable) is ServerRateLimitException) Status2.Loading else Status2.Idle, e)
        } catch (e: PropellerApiCallException) {
            AuthResult.ApiError(if (e is ServerRateLimitException) Status2.Loading else Status2.Idle, e)
        }
    }

    /**
     * Both dates are passed through unchecked, so PlanDataManager decides whether to accept a
     * start date after the end date.
     */
    suspend fun stopTakingMedication(
        userId: String,
        medicationId: String,
        medicationStartDate: OffsetDateTime,
        medicationEndDate: OffsetDateTime
    ): AuthResult<Unit, Status2> {
        return try {
            deviceSecurityHelper.ensureDeviceSecure()
            planDataManager.stopTakingMedication(
                userId,
                medicationId,
                medicationStartDate,
                medicationEndDate
            )
            // Success is returned only after stopTakingMedication has returned; if it throws a
            // listed exception, the caller gets one of the error results instead.
            AuthResult.Success(Unit)
        } catch (e: DeviceSecurityNotMetException) {
            AuthResult.Unauthenticated
        } catch (e: AuthenticationException) {
            AuthResult.AuthenticationError(e)
        } catch (e: IOException) {
            AuthResult.IOError(e)
        } catch (e: PropellerCallException) {
            if (e.kind == PropellerCallException.Kind.NETWORK) AuthResult.IOError(e) else AuthResult.ApiError(if ((e as Throwable) is ServerRateLimitException) Status2.Loading else Status2.Idle, e)
        } catch (e: PropellerApiCallException) {
            AuthResult.ApiError(if (e is ServerRateLimitException) Status2.Loading else Status2.Idle, e)
        }
    }
}
