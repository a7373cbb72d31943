package report

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.v4.model.ReportResponse
import com.welnemex.api.v4.service.ReportApi
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.service.BaseApi4WebService

/**
 * Asks the server to generate a patient report; the answer carries the report's uri.
 */
class ReportWebService(
    serverApiUrl: String,
    okHttpClientManager: OkHttpClientManager
) : BaseApi4WebService() {

    private val reportApi: ReportApi = getBuilder(serverApiUrl, okHttpClientManager.userClient)
        .build()
        .create(ReportApi::class.java)

    @Throws(PropellerApiCallException::class)
    suspend fun fetchReport(userId: String): ReportResponse {
        return reportApi.getPatientReport(userId).execute().response
    }
}
