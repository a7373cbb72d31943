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
import result.ErrorType

class ContentDataSource(
    private val deviceSecurityHelper: DataExecutor.Helper,
    private val api4ContentWebService: ContentLibraryRepository
) {
    suspend fun getContentLibrary(
        userId: UserId
    ): AuthResult<List<Entry>, ErrorType> = try {
        // The security check runs first, so an insecure device never reaches the fetch; its
        // exception becomes DeviceSecurityNotMet.
        deviceSecurityHelper.ensureDeviceSecure()

        AuthResult.Success(api4ContentWebService.fetchContentLibrary(userId))
    } catch (e: DeviceSecurityNotMetException) {
        AuthResult.DeviceSecurityNotMet
    } catch (e: AuthenticationException) {
        AuthResult.AuthError(e)
    } catch (e: IOException) {
        AuthResult.NetworkError(e)
    } catch (e: PropellerCallException) {
        // A NETWORK-kind call failure is reported the same way as an IOException, giving callers
        // one network outcome.
        if (e.kind == PropellerCallException.Kind.NETWORK) {
            AuthResult.NetworkError(e)
        } else {
            AuthResult.Error(
                if ((e as Throwable) is ServerRateLimitException) ErrorType.RateLimited else ErrorType.General,
                e
            )
        }
    } catch (e: PropellerApiCallException) {
        // Rate limiting gets its own ErrorType; every other API failure maps to General.
        AuthResult.Error(
            if (e is ServerRateLimitException) ErrorType.RateLimited else ErrorType.General,
            e
        )
    }
}
