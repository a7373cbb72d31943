package testhooks

import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.service.BaseApi4WebService

/**
 * The backend's test hooks, rooted at propellerApiUrl + "/api/" like the other api4 services.
 * No hook call is made by the app yet; the service only carries the base URL and client.
 */
class TestHooksWebService(
    val serverApiUrl: String,
    val okHttpClientManager: OkHttpClientManager
) : BaseApi4WebService()
