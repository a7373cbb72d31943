package metricsservice

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.v4.model.MetricName
import com.welnemex.api.v4.model.MetricPeriod
import com.welnemex.api.v4.model.MetricTag
import com.welnemex.api.v4.model.MetricsData
import com.welnemex.api.v4.service.MetricsApi
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.service.BaseApi4WebService
import org.threeten.bp.OffsetDateTime

class MetricsApiClient(
    serverApiUrl: String,
    okHttpClientManager: OkHttpClientManager
) : BaseApi4WebService() {

    /**
     * Built once per instance over okHttpClientManager.userClient, so every request goes through
     * that client.
     */
    private val metricsApi = getBuilder(
        serverApiUrl,
        okHttpClientManager.userClient
    ).build().create(MetricsApi::class.java)

    /**
     * Every filter is nullable and passed through unchanged. A null here reaches
     * MetricsApi.getMetrics as null.
     */
    @Throws(PropellerApiCallException::class)
    suspend fun getMetrics(
        userId: String?,
        metricPeriod: MetricPeriod?,
        metricNames: List<MetricName>?,
        tags: List<MetricTag>?,
        pagingToken: String?,
        startDate: OffsetDateTime?,
        endDate: OffsetDateTime?,
        medicationId: String?
    ): MetricsData {
        // Arguments keep their declared order. Only the response of the executed call is returned.
        return metricsApi.getMetrics(
            userId,
            metricPeriod,
            metricNames,
            tags,
            pagingToken,
            startDate,
            endDate,
            medicationId
        ).execute().response
    }
}
