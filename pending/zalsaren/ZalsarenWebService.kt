package zalsaren

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.v4.model.ZalsarenSessionPostRequest
import com.welnemex.api.v4.service.ZalsarenApi
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.service.BaseApi4WebService

class ZalsarenWebService(
    serverApiUrl: String,
    okHttpClientManager: OkHttpClientManager
) : BaseApi4WebService() {

    /**
     * Built once per instance, using the user-scoped HTTP client from okHttpClientManager.
     */
    private val zalsarenApi: ZalsarenApi = getBuilder(serverApiUrl, okHttpClientManager.userClient)
        .build()
        .create(ZalsarenApi::class.java)

    @Throws(PropellerApiCallException::class)
    suspend fun uploadZalsarenSession(userId: String, zalsarenSession: ZalsarenSessionPostRequest) {
        // The call runs to completion before returning. No response value is passed back to the
        // caller.
        zalsarenApi.postZalsarenSession(zalsarenSession, userId).execute()
    }
}
