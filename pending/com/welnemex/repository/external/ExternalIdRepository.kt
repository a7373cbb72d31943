package com.welnemex.repository.external

import com.welnemex.datautil.UserId
import com.welnemex.remote.external.ExternalIdDataSource
import com.welnemex.repository.toMappedRepositoryResult
import com.welnemex.repository.toRepositoryResult
import app.externaldata.ExternalIdData
import app.externalid.toExternalIds
import app.externalid.toUserExternal
import app.data.result.Resource

/**
 * Repository handling External ID operations.
 */
class ExternalIdRepository(
    private val externalIdDataSource: ExternalIdDataSource
) {

    /**
     * The body is sent in the form built by toUserExternal; success returns Unit and no data.
     */
    suspend fun addExternalId(userId: UserId, userExternalData: ExternalIdData): Resource<Unit, Unit> {
        val authResult = externalIdDataSource.addUserExternalId(
            userId = userId.value,
            body = userExternalData.toUserExternal()
        )
        return authResult.toRepositoryResult()
    }

    /**
     * Domain, key and value go to the data source unchanged.
     */
    suspend fun deleteUserExternalId(userId: UserId, domain: String, key: String, value: String): Resource<Unit, Unit> {
        val authResult = externalIdDataSource.deleteUserExternalId(userId.value, domain, key, value)
        return authResult.toRepositoryResult()
    }

    suspend fun getUserExternalIds(userId: UserId, domain: String, key: String): Resource<List<ExternalIdData>, Unit> {
        val authResult = externalIdDataSource.getUserExternalIds(userId.value, domain, key, null, null)
        // toExternalIds turns the response into ExternalIdData values; failures carry Unit, so
        // callers learn only that the lookup failed.
        return authResult.toMappedRepositoryResult {
            it.toExternalIds()
        }
    }
}
