/*
 * Forwards a user's session to the remote data source and maps the reply into a Resource.
 */
package com.welnemex.repository.zalsaren

import com.welnemex.datautil.UserId
import com.welnemex.remote.zalsaren.ZalsarenDataSource
import com.welnemex.repository.toRepositoryResult
import mappers.toPostRequest
import app.data.result.Resource
import zalsaren.ZalsarenSession

class ZalsarenRepository internal constructor(private val zalsarenDataSource: ZalsarenDataSource) {

    suspend fun addZalsarenSession(
            userId: UserId,
            zalsarenSession: ZalsarenSession
    ): Resource<Unit, Unit> {
        // The user id is passed as its raw value, and the session as a request built by
        // toPostRequest.
        return zalsarenDataSource.addZalsarenSession(userId.value, zalsarenSession.toPostRequest())
                .toRepositoryResult()
    }
}
