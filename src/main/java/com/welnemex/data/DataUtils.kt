package com.welnemex.data

import retrofit2.Retrofit
import timber.log.Timber

object DataUtils {

    /**
     * Check if the passed String has valid URL
     * @param serverUrl the server URL to check
     * @return boolean value indicating if the URL is valid or not
     */
    @JvmStatic
    fun isValidServerUrl(serverUrl: String?) : Boolean {
        if (serverUrl?.isNotBlank() == true) {
            try {
                // Retrofit's baseUrl parsing is the check, and it throws for URLs it cannot
                // accept. Null or blank input returns false.
                Retrofit.Builder().baseUrl(serverUrl)
            } catch (e: Exception) {
                Timber.w(e, "Invalid server URL %s", serverUrl)
                return false
            }

            return true
        }

        return false
    }
}
