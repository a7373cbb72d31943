package com.welnemex.remote.content

import com.welnemex.api.common.exception.AuthenticationException
import com.welnemex.api.common.exception.DeviceSecurityNotMetException
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.common.exception.PropellerCallException
import com.welnemex.api.common.exception.ServerRateLimitException
import com.welnemex.api.v4.model.Entry
import com.welnemex.data.DataExecutor
import com.welnemex.datautil.UserId
import app.content.ContentLibraryRepository
import java.io.IOException
import app.network.AuthResult
import app.network.Status2

class ContentDataSource(
    private val deviceSecurityHelper: DataExecutor.Helper,
    private val api4ContentWebService: ContentLibraryRepository
) {
    suspend fun getContentLibrary(
        userId: UserId
    ): AuthResult<List<Entry>, Status2> = try {
        // The security check runs first, so an insecure device never reaches the fetch; its
        // exception becomes Unauthenticated.
        deviceSecurityHelper.ensureDeviceSecure()

        AuthResult.Success(api4ContentWebService.fetchContentLibrary(userId))
    } catch (e: DeviceSecurityNotMetException) {
        AuthResult.Unauthenticated
    } catch (e: AuthenticationException) {
        AuthResult.AuthenticationError(e)
    } catch (e: IOException) {
        AuthResult.IOError(e)
    } catch (e: PropellerCallException) {
        // A NETWORK-kind call failure is reported the same way as an IOException, giving callers
        // one network outcome.
        if (e.kind == PropellerCallException.Kind.NETWORK) {
            AuthResult.IOError(e)
        } else {
            AuthResult.ApiError(
                if ((e as Throwable) is ServerRateLimitException) Status2.Loading else Status2.Idle,
                e
            )
        }
    } catch (e: PropellerApiCallException) {
        // Rate limiting maps to Loading; every other API failure maps to Idle.
        AuthResult.ApiError(
            if (e is ServerRateLimitException) Status2.Loading else Status2.Idle,
            e
        )
    }
}
