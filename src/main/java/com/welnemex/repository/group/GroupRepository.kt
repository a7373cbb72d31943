/*
 * Exposes group data as suspend functions that each run on the IO dispatcher and return a Result2.
 * Remote lookups go through the data source and are turned into results by toRepositoryResult with
 * a mapping lambda. Local lookups go through the data manager and are either wrapped directly in
 * Success or have a PropellerException translated into an IO, API or other error.
 */
package com.welnemex.repository.group

import com.welnemex.data.PropellerException
import com.welnemex.data.common.Country
import com.welnemex.data.group.CountryGroupConfig
import com.welnemex.data.group.GroupDataManager
import com.welnemex.data.group.GroupMedications
import com.welnemex.data.group.GroupPermissions
import com.welnemex.datautil.GroupId
import com.welnemex.remote.group.GroupDataSource
import com.welnemex.repository.toRepositoryResult
import com.welnemex.util.sensor.SensorMac
import app.data.result.Result2
import groupmodel.GroupMedicationList
import groupmodel.GroupSensorList
import coroutines.CoroutineDispatchers
import groupmapping.toCountryGroupConfig
import groupmapping.toGroupMedications
import groupmapping.toGroupSensors
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Handles group based data such as medications, permissions and sensors.
 */
class GroupRepository(
    private val dispatchers: CoroutineDispatchers,
    private val dataManager: GroupDataManager,
    private val dataSource: GroupDataSource
) {

    suspend fun getGroupSensors(name: String): Result2<GroupSensorList, Unit> = withContext(dispatchers.io()) {
        // How a failed response maps to an error is decided by toRepositoryResult; the lambda only
        // converts a response into a GroupSensorList.
        dataSource.getGroupSensors(name)
                .toRepositoryResult { response ->
                    response.toGroupSensors()
                }
    }

    suspend fun getCountryGroupConfig(countryCode: String): Result2<CountryGroupConfig, Unit> = withContext(dispatchers.io()) {
        dataSource.getCountryGroupConfig(countryCode).toRepositoryResult { response ->
            response.toCountryGroupConfig()
        }
    }

    suspend fun deleteAllGroupMedicationsLocal() = withContext(dispatchers.io()) {
        dataManager.deleteAllMedicationsLocal()
    }

    suspend fun getGroupCountry(id: GroupId): Result2<Country, Unit> = withContext(dispatchers.io()) {
        val permissions = dataManager.getGroupPermissions(id.value)
        // A null country gives OtherError with no cause; any country found gives Success.
        when(val country = permissions.getCountry()) {
            null -> Result2.Error.OtherError(null)
            else -> Result2.Success(country)
        }
    }

    suspend fun getGroupPermissions(id: GroupId): Result2<GroupPermissions, Unit> = withContext(dispatchers.io()) {
        // Nothing is caught here, so an exception from getGroupPermissions reaches the caller
        // instead of becoming an error result.
        Result2.Success(dataManager.getGroupPermissions(id.value))
    }

    suspend fun getGroupMedicationsByName(name: String, mac: SensorMac) : Result2<GroupMedicationList, Unit> = withContext(dispatchers.io()) {
        dataSource.getGroupMedicationsByName(name, mac).toRepositoryResult { response -> response.toGroupMedications() }
    }

    suspend fun getGroupMedicationsByIdLocalOrRemote(id: GroupId) : Result2<GroupMedications, Unit> = withContext(dispatchers.io()) {
        try {
            Result2.Success(dataManager.getGroupMedicationsByIdLocalOrRemote(id.value, false))
        } catch (e: PropellerException) {
            val cause = e.cause
            when {
                // For API-call exceptions the IOException test looks one level deeper, at the
                // cause's cause. A wrapper whose own cause wraps an IOException gives IOError; any
                // other API failure gives ApiError.
                e.isPropellerApiCallException() -> when {
                    cause != null && cause.cause is IOException -> Result2.Error.IOError(cause)
                    else -> Result2.Error.ApiError(Unit, cause)
                }
                // Outside API calls, only a direct IOException cause gives IOError; any other
                // cause, including null, gives OtherError.
                cause is IOException -> Result2.Error.IOError(e.cause)
                else -> Result2.Error.OtherError(e.cause)
            }
        }
    }
}
