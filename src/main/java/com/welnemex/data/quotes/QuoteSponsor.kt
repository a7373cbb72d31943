/*
 * Serializable Gson model of a quote's sponsor. The names, consent languages and consents are
 * lateinit and throw if read before Gson or a caller sets them; the consent base URL is optional
 * and may be null.
 */
package com.welnemex.data.quotes

import com.welnemex.data.common.Consent
import com.welnemex.data.user.model.enums.Language
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class QuoteSponsor : Serializable {

    @SerializedName("name")
    lateinit var name: String

    @SerializedName("displayName")
    lateinit var displayName: String

    @SerializedName("consentBaseUrl")
    var consentBaseUrl: String? = null

    @SerializedName("consentLanguages")
    lateinit var consentLanguages: List<Language>

    @SerializedName("consents")
    lateinit var consents: List<Consent>
}
