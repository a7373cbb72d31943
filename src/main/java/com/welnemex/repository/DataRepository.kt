/*
 * Gives callers a Resource instead of exceptions or raw results for a remote refresh and a
 * sign-out, both run on the IO dispatcher. forceRefreshUserData sorts a PropellerException into a
 * Resource case by its kind, and signOut converts the session result through toRepositoryResult.
 */
package com.welnemex.repository

import app.data.result.Resource
import coroutines.CoroutineDispatchers
import com.welnemex.data.DataManager
import com.welnemex.data.PropellerException
import com.welnemex.remote.session.SessionDataSource
import java.io.IOException
import kotlinx.coroutines.withContext

class DataRepository internal constructor(
    private val dataManager : DataManager,
    private val sessionDataSource : SessionDataSource,
    private val dispatchers: CoroutineDispatchers
) {
    suspend fun forceRefreshUserData(): Resource<Unit, Unit> {
        return withContext(dispatchers.io) {
            try {
                dataManager.refreshAllUsersAndDataRemote()
                Resource.Success(Unit)
            } catch (exception : PropellerException) {
                val innerException = exception.cause
                // The branches are checked in order, so an exception that reports both
                // authentication and an API call failure becomes AuthenticationError. Only an
                // exception matching none of the three kinds falls through to the inner cause's
                // type.
                when {
                    exception.isAuthenticationException() -> {
                        Resource.AuthenticationError(innerException)
                    }
                    exception.isDeviceSecurityNotMetException() -> {
                        Resource.Loading
                    }
                    exception.isPropellerApiCallException() -> {
                        // For an API call failure the IO check looks two levels down: an API
                        // exception whose own cause is an IOException yields IOError. Any other
                        // API failure yields ApiError with a Unit payload.
                        if (innerException != null && innerException.cause is IOException) {
                            Resource.Error.IOError(innerException)
                        } else {
                            Resource.Error.ApiError(Unit, innerException)
                        }
                    }
                    innerException is IOException -> {
                        Resource.Error.IOError(innerException)
                    }
                    else -> {
                        Resource.Error.OtherError(innerException)
                    }
                }
            }
        }
    }

    /**
     * Signs the user out.
     */
    suspend fun signOut(token: String, deviceId: String): Resource<Unit, Unit> {
        return withContext(dispatchers.io) {
            sessionDataSource.signOut(token, deviceId).toRepositoryResult {  }
        }
    }


}
