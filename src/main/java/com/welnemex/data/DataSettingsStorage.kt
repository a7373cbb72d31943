/*
 * Declares the settings that the data layer reads and writes: API base addresses, session and
 * patient ids, client credentials, encrypted auth state and credentials, cached group config JSON,
 * and a flag for logging requests. Two of the addresses have default getters, which implementers
 * may override.
 */
package com.welnemex.data

interface DataSettingsStorage {

    val propellerApiUrl: String
    val calberelOptOutUrl: String
    /** The pharmacy (Calberel) API's base address. */
    val calberelApiUrl: String get() = "https://services.calberel.com"
    /** Where the discovery file (envConfig.json: the API of each country) is served. */
    val discoveryUrl: String get() = "https://discovery.example/"

    var sessionUserId: String?
    val selectedPatientId: String?

    val appClientId: String
    val appClientSecret: String

    val userClientId: String

    var encryptedAppAuthState: String?
    var encryptedUserAuthState: String?
    var encryptedUserCredentials: String?

    val keycloakUrl: String

    var groupConfigJson: String?

    val logApiRequests: Boolean

    /**
     * DataManager calls this with flags it derives from the authenticated user's group config.
     */
    fun setGroupConfigOptions(fbTrackingEnabled: Boolean, supportEmail: String?,
                              supportPhone: String?, deviceEncryptionAndPasscode: Boolean,
                              isOutsideJapan: Boolean)
}
