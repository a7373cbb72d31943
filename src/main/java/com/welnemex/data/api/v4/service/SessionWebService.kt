/*
 * Builds three proxies against the keycloakUrl base, each on a different OkHttp client. Logout
 * goes through the user client. Sign-in-link and password-reset requests go through the
 * application client. Shortened-URL resolution and link sign-in go through the plain client. Every
 * method returns an unexecuted PropellerCall, leaving execution and result handling to the caller.
 */
package com.welnemex.data.api.v4.service

import android.net.Uri
import com.welnemex.api.common.call.PropellerCall
import com.welnemex.api.v4.model.LostPasswordRequest
import com.welnemex.api.v4.model.SignInLinkRequest
import com.welnemex.api.v4.service.SessionApi
import com.welnemex.data.OkHttpClientManager
import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.Url

class SessionWebService(
        keycloakUrl: String,
        okHttpClientManager: OkHttpClientManager
) : BaseApi4WebService() {
    private val sessionApiUser = getBuilder(keycloakUrl, okHttpClientManager.userClient)
            .build()
            .create(SessionApi::class.java)
    private val sessionApiApplication = getBuilder(keycloakUrl, okHttpClientManager.applicationClient)
            .build()
            .create(SessionApi::class.java)
    private val customSessionApi = getBuilder(keycloakUrl, okHttpClientManager.client)
            .build()
            .create(CustomSessionApi::class.java)

    interface CustomSessionApi {
        @GET
        fun resolveShortenedUrl(@Url shortenedUrl: String): PropellerCall<String>

        @GET
        fun signInWithLink(@Url signInLink: Uri?): PropellerCall<JsonObject>

    }

    /**
     * Logout needs the user client, while the sign-in-link and reset-password requests below are
     * sent before a user session exists and use the application client.
     */
    fun doApi4Logout(clientId: String,
                     refreshToken: String): PropellerCall<Void> = sessionApiUser.logout(clientId, refreshToken)

    fun requestSignInLink(signInLinkRequest: SignInLinkRequest): PropellerCall<Void> = sessionApiApplication.sendSignInLink(signInLinkRequest)

    fun resolveShortenedUrl(shortenedUrl: String): PropellerCall<String> = customSessionApi.resolveShortenedUrl(shortenedUrl)

    fun sendResetPassword(lostPasswordRequest: LostPasswordRequest): PropellerCall<Void> = sessionApiApplication.sendResetPassword(lostPasswordRequest)

    fun signInWithLink(signInLink: Uri): PropellerCall<JsonObject> = customSessionApi.signInWithLink(signInLink)
}
