/*
 * Builds a SessionApi client on the user OkHttp client and exposes a suspending sign-out that runs
 * the logout request on the io dispatcher.
 */
package com.welnemex.remote.session.api4

import com.welnemex.api.v4.service.SessionApi
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.service.BaseApi4WebService
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext

class SessionWebService(
    private val dispatchers: CoroutineDispatchers,
    serverApiUrl: String,
    okHttpClientManager: OkHttpClientManager
) : BaseApi4WebService() {

    private val api: SessionApi = getBuilder(serverApiUrl, okHttpClientManager.userClient)
        .build()
        .create(SessionApi::class.java)

    suspend fun signOut(
        userId: String,
        token: String
    ) {
        withContext(dispatchers.io) {
            // execute() blocks until the request finishes, which is why it runs inside the io
            // dispatcher.
            return@withContext api.logout(userId, token).execute()
        }
    }
}
