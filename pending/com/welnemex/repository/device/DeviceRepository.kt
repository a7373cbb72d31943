package com.welnemex.repository.device

import app.analytics.AppEventPayload
import com.welnemex.remote.device.DeviceDataSource
import com.welnemex.repository.toRepositoryResult
import coroutines.CoroutineDispatchers
import kotlin.time.Duration
import kotlinx.coroutines.withContext
import app.data.result.Result2

class DeviceRepository(
    private val dispatchers: CoroutineDispatchers,
    private val deviceDataSource: DeviceDataSource
) {
    suspend fun sendAppHeartbeat(payload: AppEventPayload): Result2<Duration, Unit> =
        withContext(dispatchers.io) {
            deviceDataSource.sendAppHeartbeat(payload).toRepositoryResult { it }
        }
}
