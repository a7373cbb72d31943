/*
 * Checks how failures of one v3 call surface as exceptions. failureOf builds an OkHttp client
 * whose only interceptor answers or throws, passes it to GroupConfigApi, and returns the
 * PropellerApiCallException that fetchGroupConfig raises. The single test sends a 400 error body,
 * an empty 429 and an IOException down that path. For each it checks the resulting subtype, and
 * then the message, the HTTP code or the kind.
 */
package com.welnemex.api.common

import api.GroupConfigApi
import com.welnemex.api.common.exception.DuplicateEmailException
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.common.exception.PropellerCallException
import com.welnemex.api.common.exception.ServerRateLimitException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException

/** A v3 call made the way the app makes it (wrapper -> Retrofit -> PropellerCall.execute), answered locally. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PropellerErrorMappingTest {

    private fun failureOf(answer: (Interceptor.Chain) -> Response): PropellerApiCallException {
        // The interceptor answers every request itself, so no connection is opened; whatever
        // answer returns or throws is what the call sees.
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { answer(it) }).build()
        val api = GroupConfigApi("https://backend.test/", client)
        try {
            api.fetchGroupConfig("group")
        } catch (e: PropellerApiCallException) {
            return e
        }
        // Reached only when fetchGroupConfig returns normally; an exception of any other type
        // passes straight out of this helper instead.
        throw AssertionError("call did not fail")
    }

    /**
     * Response.Builder needs the request, protocol, code and message before build; the message
     * text is arbitrary and the body is labelled JSON even when it is empty.
     */
    private fun respond(chain: Interceptor.Chain, code: Int, body: String) = Response.Builder()
        .request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("x")
        .body(body.toResponseBody("application/json".toMediaType())).build()

    @Test
    fun errorResponsesAndIoFailuresMapToTheirExceptions() {
        val duplicate = failureOf {
            respond(it, 400, """{"elements":[{"id":"email.string.duplicate","description":"taken","field":"email"}]}""")
        }
        assertTrue(duplicate is DuplicateEmailException)
        assertEquals("taken", duplicate.message)

        val rateLimited = failureOf { respond(it, 429, "") }
        assertTrue(rateLimited is ServerRateLimitException)
        assertEquals(429, rateLimited.httpResponse?.code())

        // Throwing inside the interceptor fails the call before any response exists, so no HTTP
        // code is available and the exception is expected to carry the NETWORK kind.
        val network = failureOf { throw IOException("offline") }
        assertTrue(network is PropellerCallException)
        assertEquals(PropellerCallException.Kind.NETWORK, (network as PropellerCallException).kind)
    }
}
