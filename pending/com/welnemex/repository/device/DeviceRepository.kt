package com.welnemex.repository.device

import app.analytics.AppEventPayload
import com.welnemex.remote.device.DeviceDataSource
import com.welnemex.repository.toRepositoryResult
import coroutines.CoroutineDispatchers
import fn.a_2
import kotlinx.coroutines.withContext
import result.RepositoryResult

class DeviceRepository(
    private val dispatchers: CoroutineDispatchers,
    private val deviceDataSource: DeviceDataSource
) {
    suspend fun sendAppHeartbeat(payload: AppEventPayload): RepositoryResult<a_2, Unit> =
        withContext(dispatchers.io) {
            deviceDataSource.sendAppHeartbeat(payload).toRepositoryResult { it }
        }
}
