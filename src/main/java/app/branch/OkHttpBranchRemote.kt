/*
 * Supplies the Branch SDK's network layer by running its GET and POST requests synchronously on
 * one shared OkHttp client. Both overrides build a Request and hand it to executeRequest.
 * executeRequest reads the whole body as a string, pairs it with the status code, closes the body,
 * and turns any failure into a BranchRemoteException that carries a negative code.
 */
package app.branch

import io.branch.referral.network.BranchRemoteInterface
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

class OkHttpBranchRemote: BranchRemoteInterface() {
    /**
     * Three-second connect, read and write limits bound each call, and a timeout surfaces as
     * SocketTimeoutException.
     */
    private val client = OkHttpClient.Builder()
        .readTimeout(3, TimeUnit.SECONDS)
        .writeTimeout(3, TimeUnit.SECONDS)
        .connectTimeout(3, TimeUnit.SECONDS)
        .build()

    @Throws(BranchRemoteInterface.BranchRemoteException::class)
    private fun executeRequest(
        request: Request
    ): BranchRemoteInterface.BranchResponse {
        // Declared outside the try so the finally block can close the body on success and on
        // failure alike.
        var responseBody: ResponseBody? = null
        return try {
            val response = client.newCall(request).execute()
            responseBody = response.body
            if (responseBody == null) {
                throw BranchRemoteException(-113)
            }
            BranchRemoteInterface.BranchResponse(responseBody.string(), response.code)
        } catch (ex: Exception) {
            // The exception thrown above for a missing body is also caught here and rethrown with
            // -113, so only a timeout yields -111.
            val errorCode = if (ex is SocketTimeoutException) {
                -111
            } else {
                -113
            }
            throw BranchRemoteException(errorCode)
        } finally {
            responseBody?.close()
        }
    }

    @Throws(BranchRemoteInterface.BranchRemoteException::class)
    override fun doRestfulGet(url: String?): BranchRemoteInterface.BranchResponse {
        checkNotNull(url) { "Branch url is null"}
        val request = Request.Builder().url(url).build()
        return executeRequest(request)
    }

    @Throws(BranchRemoteInterface.BranchRemoteException::class)
    override fun doRestfulPost(url: String?, payload: JSONObject?): BranchRemoteInterface.BranchResponse {
        checkNotNull(url) { "Branch url is null"}
        // toString is called on the nullable payload, so a null payload is sent as the text
        // "null".
        val request = Request.Builder().url(url).post(
            payload.toString().toRequestBody("application/json".toMediaTypeOrNull())
        ).build()
        return executeRequest(request)
    }
}
