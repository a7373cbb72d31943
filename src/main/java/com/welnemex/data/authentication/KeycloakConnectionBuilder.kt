package com.welnemex.data.authentication

import android.net.Uri
import net.openid.appauth.connectivity.ConnectionBuilder
import org.threeten.bp.Duration
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Opens the connections AppAuth makes to Keycloak (discovery and token requests). The scheme is
 * the one of the configured keycloakUrl: http is allowed when the settings choose it.
 */
class KeycloakConnectionBuilder : ConnectionBuilder {

    val connectionTimeout: Duration = Duration.ofSeconds(15)

    val readTimeout: Duration = Duration.ofSeconds(10)

    @Throws(IOException::class)
    override fun openConnection(uri: Uri): HttpURLConnection {
        val connection = URL(uri.toString()).openConnection() as HttpURLConnection
        connection.connectTimeout = connectionTimeout.toMillis().toInt()
        connection.readTimeout = readTimeout.toMillis().toInt()
        connection.instanceFollowRedirects = false
        return connection
    }
}
