/*
 * Holds three OkHttp clients; DataManager passes it on to its SessionApiWrapper.
 */
package com.welnemex.data

import okhttp3.OkHttpClient

data class OkHttpClientManager(val client: OkHttpClient,
                               val userClient: OkHttpClient,
                               val applicationClient: OkHttpClient)
