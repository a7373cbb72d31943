package app.userexternalid

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.v4.model.GetUserExternalIdsResponse
import com.welnemex.api.v4.model.UserExternal
import com.welnemex.api.v4.service.ExternalIdApi
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.service.BaseApi4WebService

/**
 * Suspend wrapper over the v4 external-id API, using the user HTTP client.
 */
class ExternalIdWebService(
    serverApiUrl: String,
    okHttpClientManager: OkHttpClientManager
) : BaseApi4WebService() {
    /**
     * The API client is built once per instance from the given server URL.
     */
    private val externalIdApi: ExternalIdApi = getBuilder(
        serverApiUrl,
        okHttpClientManager.userClient
    ).build().create(ExternalIdApi::class.java)

    @Throws(PropellerApiCallException::class)
    suspend fun addExternalId(
        userExternal: UserExternal?,
        userId: String?
    ) {
        // The response is read but not returned; failures surface as PropellerApiCallException.
        externalIdApi.addUserExternalId(
            userExternal,
            userId
        ).execute().response
    }

    @Throws(PropellerApiCallException::class)
    suspend fun deleteExternalId(
        userId: String?,
        domain: String?,
        key: String?,
        value: String?
    ) {
        externalIdApi.deleteUserExternalId(
            userId,
            domain,
            key,
            value
        ).execute().response
    }

    /**
     * All filters and paging arguments are nullable and forwarded unchanged to the API.
     */
    @Throws(PropellerApiCallException::class)
    suspend fun getExternalIds(
        userId: String?,
        domain: String?,
        key: String?,
        pagingToken: String?,
        pageSize: Int?
    ): GetUserExternalIdsResponse {
        // Unlike add and delete, this returns the response for callers to page through.
        return externalIdApi.getUserExternalIds(
            userId,
            domain,
            key,
            pagingToken,
            pageSize
        ).execute().response
    }
}
