/*
 * Converts remote user responses into local model results, and local update data into API patch
 * requests, handing the real work to ApiUserMapper. For reads, the public mapApiUser picks the
 * response variant and passes the local User, the API user and the optional group config to a new
 * ApiUserMapper. That mapper also receives both JSON helpers. The result carries the updated User
 * and the child records the caller must save.
 */
package com.welnemex.data.user

import com.welnemex.api.v4.model.UserPatchRequest
import com.welnemex.data.DataJsonHelper
import com.welnemex.data.api.v4.Api4JsonHelper
import com.welnemex.data.api.v4.mappers.ApiUserMapper
import com.welnemex.data.user.model.User
import com.welnemex.data.user.model.UserUpdateData
import com.welnemex.rest.model.generated.GroupConfig
import com.welnemex.api.v4.model.User as ApiUser

internal class UserDataMapper(private val dataJsonHelper: DataJsonHelper,
                              private val api4JsonHelper: Api4JsonHelper)
{
    // region Mapping functions

    fun mapApiUser(user: User, getUserResponse: UserApiWrapper.GetUserResponse): UserDataMapperResult
    {
        // The when has no else branch, so adding a new GetUserResponse subclass fails to compile
        // here until it is handled.
        return when (getUserResponse)
        {
            is UserApiWrapper.GetUserResponse.Api4GetUserResponse -> mapApiUser(user, getUserResponse.apiUser, getUserResponse.apiGroupConfig)
        }
    }

    fun mapUserDataForApi4Patch(userUpdateData: UserUpdateData): UserPatchRequest
    {
        return ApiUserMapper.mapUserDataForPatch(userUpdateData)
    }

    private fun mapApiUser(user: User, apiUser: ApiUser, apiGroupConfig: GroupConfig?): UserDataMapperResult
    {
        return ApiUserMapper(api4JsonHelper, dataJsonHelper, apiUser, apiGroupConfig).mapUser(user)
    }

    // endregion
}
