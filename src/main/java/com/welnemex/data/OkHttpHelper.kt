package com.welnemex.data

import okhttp3.OkHttpClient

object OkHttpHelper {
    /**
     * Leaves the builder unchanged, so it keeps whatever the caller already set.
     */
    @JvmStatic
    fun configureClient(okHttpClientBuilder: OkHttpClient.Builder) {
        // No additional configuration is applied to the builder.
    }
}
