/*
 * Reads the install referrer string from the Play Install Referrer library, parses it as an
 * ampersand-separated list of key=value pairs, and keeps only the sign-in link.
 * processInstallReferrer turns the callback-based referrer client into a suspend call that is
 * limited to five seconds. It ends the connection in every case, then passes the raw string, or
 * null, to parseReferrer. parseReferrer saves its result to AppPreferenceStorage on every call, so
 * a missing or failed referrer still overwrites the stored data with an empty ReferrerData.
 */
package com.welnemex.android.util

import android.content.Context
import android.net.Uri
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import java.util.StringTokenizer
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import com.google.gson.annotations.SerializedName
import timber.log.Timber

class InstallReferrerUtils(private val preferenceUtils: AppPreferenceStorage) {
    private fun parseReferrer(referrer: String?): ReferrerData {
        val referrerData = ReferrerData()
        if (!referrer.isNullOrEmpty()) {
            val data = HashMap<String, String>()
            val st = StringTokenizer(referrer, "&")
            while (st.hasMoreElements()) {
                val attributeValuePair = st.nextToken()
                val assignmentIndex = attributeValuePair.indexOf('=')
                // Skips pairs with no '=', with an empty key such as "=x", or with an empty value
                // such as "x="; a repeated key keeps its last value. Only the value is
                // percent-decoded, so "slink=a%2Fb" gives "a/b".
                if (assignmentIndex > 0 && assignmentIndex < attributeValuePair.length - 1) {
                    val decodedKey = attributeValuePair.substring(0, assignmentIndex)
                    val decodedValue: String =
                        Uri.decode(attributeValuePair.substring(assignmentIndex + 1))
                    data[decodedKey] = decodedValue
                }
            }
            val signInLink = data["slink"]
            if (!signInLink.isNullOrEmpty()) {
                referrerData.signInLink = signInLink
            }
        }
        // Also reached for null or empty input, which stores a ReferrerData whose signInLink is
        // null.
        preferenceUtils.installReferrerData = referrerData
        return referrerData
    }

    suspend fun processInstallReferrer(context: Context): ReferrerData {
        val referrerClient = InstallReferrerClient.newBuilder(context).build()
        val referrer = try {
            // Any path that never resumes, such as a disconnect before setup finishes, ends here
            // with null after 5000 ms instead of waiting forever.
            withTimeoutOrNull(5000L) {
                suspendCancellableCoroutine<String?> { continuation ->
                    referrerClient.startConnection(object : InstallReferrerStateListener {
                        // Stops the continuation from being resumed twice, which would throw, if
                        // the setup callback fires more than once.
                        private var handled = false
                        override fun onInstallReferrerSetupFinished(responseCode: Int) {
                            Timber.d("InstallReferrer responseCode=" + responseCode)
                            if (!handled) {
                                handled = true
                                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                                    try {
                                        val referrerDetails = referrerClient.installReferrer
                                        continuation.resume(referrerDetails.installReferrer)
                                    } catch (e: RemoteException) {
                                        Timber.e(
                                            e,
                                            "InstallReferrer data could not be read"
                                        )
                                        continuation.resume(null)
                                    }
                                } else {
                                    // Any response code other than OK, such as an unavailable or
                                    // unsupported service, is treated as no referrer.
                                    continuation.resume(null)
                                }
                            }
                        }

                        // Only logs; a pending continuation is left for the timeout to end.
                        override fun onInstallReferrerServiceDisconnected() {
                            Timber.d("InstallReferrer service disconnected")
                        }
                    })
                }
            }
        } finally {
            // Reached after a result, a timeout or a cancellation alike, so the connection is always
            // closed before parsing.
            referrerClient.endConnection()
        }
        Timber.d("InstallReferrer: %s", referrer)
        return parseReferrer(referrer);
    }

    /**
     * The SerializedName fixes the Gson JSON key at "signInLink".
     */
    data class ReferrerData(
        @SerializedName("signInLink") var signInLink: String? = null
    )
}
