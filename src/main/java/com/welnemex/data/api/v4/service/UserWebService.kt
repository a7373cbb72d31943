/*
 * Reads the current user or a user by id, and patches a user, through a UserApi built on the user
 * HTTP client.
 */
package com.welnemex.data.api.v4.service

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.v4.model.User
import com.welnemex.api.v4.model.UserPatchRequest
import com.welnemex.api.v4.service.UserApi
import com.welnemex.data.OkHttpClientManager

class UserWebService(
        serverApiUrl: String,
        okHttpClientManager: OkHttpClientManager
) : BaseApi4WebService() {
    private val userApi = getBuilder(serverApiUrl, okHttpClientManager.userClient)
            .build()
            .create(UserApi::class.java)
    private val userApiApplication = getBuilder(serverApiUrl, okHttpClientManager.applicationClient)
            .build()
            .create(UserApi::class.java)

    @Throws(PropellerApiCallException::class)
    fun getUser(): User {
        // The second argument is passed as null. The response is cast with as, so a non-User or
        // null response throws instead of being returned.
        return userApi.getUser(null).execute().response as User
    }

    @Throws(PropellerApiCallException::class)
    fun getUserById(databaseId: String): User {
        return userApi.getUserById(databaseId, null).execute().response as User
    }

    @Throws(PropellerApiCallException::class)
    fun patchUserById(body: UserPatchRequest, userId: String) {
        // The patch result is discarded and nothing is returned to the caller.
        userApi.patchUserById(body, userId).execute()
    }
}
