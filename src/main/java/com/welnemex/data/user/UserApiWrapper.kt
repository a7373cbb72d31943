/*
 * Fetches a user from the remote user service, looks up that user's group configuration through
 * the group data manager, and returns both together; it also sends user patches. Each fetch makes
 * two calls in order, because the group lookup needs the group id carried by the fetched user.
 * Updates first pass through UserDataMapper to build the patch body, then go to the service.
 */
package com.welnemex.data.user

import com.welnemex.api.v4.model.User
import com.welnemex.data.DataSettingsStorage
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.service.UserWebService
import com.welnemex.data.group.GroupDataManager
import com.welnemex.data.user.model.UserUpdateData
import com.welnemex.rest.model.generated.GroupConfig

internal class UserApiWrapper(settingsStorage: DataSettingsStorage,
                              okHttpClientManager: OkHttpClientManager,
                              private val groupDataManager: GroupDataManager,
                              private val userMapper: UserDataMapper)
{
    /**
     * The base URL is read from settings only once, when the wrapper is built, so a later change
     * to propellerApiUrl does not reach this service instance.
     */
    private val api4UserWebService: UserWebService = UserWebService("${settingsStorage.propellerApiUrl}/api/", okHttpClientManager)

    // region API requests

    fun getUser(): GetUserResponse
    {
        // get user
        val user = api4UserWebService.getUser()

        // get user's group
        val groupConfig = groupDataManager.getGroupConfigLocalOrRemote(user.group.id)

        return GetUserResponse.Api4GetUserResponse(user, groupConfig)
    }

    fun getUserById(userId: String): GetUserResponse
    {
        // get user
        val user = api4UserWebService.getUserById(userId)

        // get user's group
        val groupConfig = groupDataManager.getGroupConfigLocalOrRemote(user.group.id)

        return GetUserResponse.Api4GetUserResponse(user, groupConfig)
    }

    fun updateUser(userId: String, userUpdateData: UserUpdateData)
    {
        // convert UserUpdateData for API
        val user = userMapper.mapUserDataForApi4Patch(userUpdateData)
        api4UserWebService.patchUserById(user, userId)
    }

    // endregion

    // region Types/Objects

    sealed class GetUserResponse(val userId: String)
    {
        /**
         * The base userId comes from apiUser.id, so callers can find the local record without
         * unpacking the variant; apiGroupConfig may be null.
         */
        class Api4GetUserResponse(val apiUser: User, val apiGroupConfig: GroupConfig?) : GetUserResponse(apiUser.id)
    }

    // endregion
}
