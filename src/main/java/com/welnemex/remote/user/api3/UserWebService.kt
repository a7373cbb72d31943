/*
 * Wraps a user-search client built from the server URL and the shared HTTP client, offering a
 * lookup by email that runs its blocking call on the IO dispatcher.
 */
package com.welnemex.remote.user.api3

import com.welnemex.data.OkHttpClientManager
import com.welnemex.rest.model.generated.UserSearchEmailResponse
import api.BaseApiService
import api2.UserSearchApi
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext

class UserWebService(
    private val dispatchers: CoroutineDispatchers,
    serverApiUrl: String,
    okHttpClientManager: OkHttpClientManager
) : BaseApiService() {

    private val userApi: UserSearchApi = getBuilder(serverApiUrl, okHttpClientManager.client)
        .build()
        .create(UserSearchApi::class.java)

    /**
     * The mail argument is passed unchanged, and exceptions from the request are not caught here.
     */
    suspend fun searchUserByProfile(mail: String): UserSearchEmailResponse = withContext(dispatchers.io()) {
        userApi.searchUserByEmail(mail).execute().response
    }
}
