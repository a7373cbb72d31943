package webservice

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.v4.model.ContentEnvironment
import com.welnemex.api.v4.model.Entry
import com.welnemex.api.v4.service.InternalApi
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.service.BaseApi4WebService

/**
 * Backend test hooks the app uses itself: the preview of one content entry before it is published.
 */
class InternalWebService(
    serverApiUrl: String,
    okHttpClientManager: OkHttpClientManager
) : BaseApi4WebService() {

    private val internalApi: InternalApi = getBuilder(serverApiUrl, okHttpClientManager.userClient)
        .build()
        .create(InternalApi::class.java)

    @Throws(PropellerApiCallException::class)
    suspend fun getContentPreviewById(environment: ContentEnvironment, entryId: String): Entry {
        return internalApi.getContentPreviewById(environment, entryId).execute().response.data
    }
}
