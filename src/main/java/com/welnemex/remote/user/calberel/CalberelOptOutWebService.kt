/*
 * Sends a user's opt-out to the server as a POST. A Retrofit proxy of the private OptOutApi
 * interface is built once at construction, and optOut wraps the user id's value in a request body
 * and runs execute() on the IO dispatcher.
 */
package com.welnemex.remote.user.calberel

import api.BaseApiService
import coroutines.CoroutineDispatchers
import com.welnemex.api.common.call.PropellerCall
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.data.OkHttpClientManager
import com.welnemex.datautil.UserId
import kotlinx.coroutines.withContext
import retrofit2.http.Body
import retrofit2.http.POST

class CalberelOptOutWebService(
    private val dispatchers: CoroutineDispatchers,
    serverApiUrl: String,
    okHttpClientManager: OkHttpClientManager
) : BaseApiService() {

    private val optOutApi: OptOutApi =
        getBuilder(serverApiUrl, okHttpClientManager.client).build().create(OptOutApi::class.java)

    @Throws(PropellerApiCallException::class)
    suspend fun optOut(userId: UserId) {
        withContext(dispatchers.io) {
            // The response is discarded, so optOut returns Unit whatever the call's body holds.
            optOutApi.optOut(OptOutRequest(userId.value)).execute()
        }
    }

    private interface OptOutApi {
        @POST("/calberel/v1/optout")
        fun optOut(@Body request: OptOutRequest): PropellerCall<Void?>
    }

}
