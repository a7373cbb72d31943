/*
 * Fetches a group's configuration, medications and sensors through a GroupApi client that is built
 * once from the server URL and the application HTTP client. Each suspend method switches to the IO
 * dispatcher, runs its call synchronously and returns the response field of what execute gives
 * back.
 */
package com.welnemex.remote.group.api4

import com.welnemex.api.v4.model.GroupConfigResponse
import com.welnemex.api.v4.model.GroupMedicationResponse
import com.welnemex.api.v4.model.GroupSensorsResponse
import com.welnemex.api.v4.service.GroupApi
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.service.BaseApi4WebService
import com.welnemex.util.sensor.SensorMac
import kotlinx.coroutines.withContext
import coroutines.CoroutineDispatchers

class GroupWebService(
    private val dispatchers: CoroutineDispatchers,
    serverApiUrl: String,
    okHttpClientManager: OkHttpClientManager,
) : BaseApi4WebService() {
    private val api: GroupApi =
        getBuilder(serverApiUrl, okHttpClientManager.applicationClient).build()
            .create(GroupApi::class.java)

    suspend fun getGroupConfig(groupId: String): GroupConfigResponse {
        // The blocking execute runs on the IO dispatcher so the calling coroutine's thread is not
        // held up.
        return withContext(dispatchers.io) {
            val call = api.getGroupConfig(groupId, null)
            return@withContext call.execute().response
        }
    }

    suspend fun getGroupMedications(
        groupId: String,
        sensorMac: SensorMac?,
    ): GroupMedicationResponse {
        return withContext(dispatchers.io) {
            // A null sensorMac passes null to the API instead of a MAC value.
            val call = api.getGroupMedications(groupId, sensorMac?.value)
            return@withContext call.execute().response
        }
    }

    suspend fun getGroupSensors(groupId: String): GroupSensorsResponse {
        return withContext(dispatchers.io) {
            val call = api.getGroupSensors(groupId)
            return@withContext call.execute().response
        }
    }
}
