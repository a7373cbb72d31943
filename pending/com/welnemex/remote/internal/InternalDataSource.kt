package com.welnemex.remote.internal

import app.network.ApiResult
import app.network.Status2
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.common.exception.ServerRateLimitException
import com.welnemex.api.v4.model.ContentEnvironment
import com.welnemex.api.v4.model.Entry
import java.io.IOException
import kotlinx.coroutines.withContext
import coroutines.CoroutineDispatchers
import webservice.InternalWebService

class InternalDataSource(
    private val dispatchers: CoroutineDispatchers,
    private val api4InternalWebService: InternalWebService,
) {

    suspend fun getContentPreviewById(
        contentEnvironment: ContentEnvironment, contentId: String
    ): ApiResult<Entry, Status2> = withContext(dispatchers.io) {
        // Only IO and API call failures become results; any other exception still propagates to
        // the caller.
        try {
            val entry = api4InternalWebService.getContentPreviewById(contentEnvironment, contentId)
            ApiResult.Success(entry)
        } catch (io: IOException) {
            ApiResult.IOError(io)
        } catch (e: ServerRateLimitException) {
            ApiResult.ApiError(Status2.Loading, e)
        } catch (e: PropellerApiCallException) {
            ApiResult.ApiError(Status2.Idle, e)
        }
    }
}
