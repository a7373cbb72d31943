/*
 * Calls session endpoints under the configured Keycloak URL with "auth/realms/ph/" appended,
 * covering sign-in links, sign-out, password resets and shortened-link resolution. Link requests,
 * sign-out and resets are enqueued and report only through the caller's callback. Shortened-URL
 * resolution and link sign-in run synchronously on the calling thread, and each returns null after
 * logging an API failure.
 */
package com.welnemex.data.session

import android.net.Uri
import com.welnemex.api.common.exception.MovedPermanentlyException
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.common.call.PropellerCallback
import com.welnemex.api.v4.model.LostPasswordRequest
import com.welnemex.api.v4.model.SignInLinkRequest
import com.welnemex.data.DataSettingsStorage
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.service.SessionWebService
import logging.Logger as Logger2

internal class SessionApiWrapper(

        private val settingsStorage: DataSettingsStorage, okHttpClientManager: OkHttpClientManager) {
    private val api4SessionWebService: SessionWebService

    init {
        val keycloakRootUrl = Uri.withAppendedPath(Uri.parse(settingsStorage.keycloakUrl), "auth/realms/ph/").toString()
        api4SessionWebService = SessionWebService(keycloakRootUrl, okHttpClientManager)
    }

    fun requestSignInLink(email: String?, callback: PropellerCallback<Void>) {
        val signInLinkRequest = SignInLinkRequest().email(email)
        api4SessionWebService.requestSignInLink(signInLinkRequest).enqueue(callback)
    }

    fun signOutCall(requestToken: String, callback: PropellerCallback<Void>) {
        // Logout sends the stored user client id together with the caller's token.
        api4SessionWebService.doApi4Logout(settingsStorage.userClientId, requestToken).enqueue(callback)
    }

    fun sendResetPassword(email: String?, callback: PropellerCallback<Void>) {
        val lostPasswordRequest = LostPasswordRequest().email(email)
        api4SessionWebService.sendResetPassword(lostPasswordRequest).enqueue(callback)
    }

    fun resolveShortenedUrl(shortenedUrl: String): String? {
        try {
            // The response of a plain success is discarded, so that case falls through to null;
            // only a redirect, surfaced as MovedPermanentlyException, yields a URL.
            api4SessionWebService.resolveShortenedUrl(shortenedUrl).execute()
        } catch (m: MovedPermanentlyException) {
            // The resolved URL is the location of the redirect
            return m.location
        } catch (e: PropellerApiCallException) {
            // Any other API failure is logged with the shortened URL and the method returns null.
            Logger2.log(e, "Could not resolve shortened URL: %s", shortenedUrl)
        }

        return null
    }

    fun signInWithLink(signInLink: Uri): String? {
        try {
            val signInWithLinkResponse = api4SessionWebService.signInWithLink(signInLink).execute()
            // The caller receives the response's toString form rather than the response object.
            return signInWithLinkResponse.response.toString()
        } catch (e: PropellerApiCallException) {
            Logger2.log(e, "Could not sign in with link: %s", signInLink)
        }

        return null
    }
}
