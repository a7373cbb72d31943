/*
 * Gson-mapped settings for a country group, covering its language, country, support contacts,
 * consents with their base URL and languages, and the minimum consent age.
 */
package com.welnemex.data.group

import com.welnemex.data.common.Consent
import com.welnemex.data.common.Country
import com.welnemex.data.user.model.enums.Language
import com.google.gson.annotations.SerializedName

class CountryGroupConfig {
    /**
     * If the JSON lacks a key for any lateinit field, that field stays unset and reading it
     * throws.
     */
    @SerializedName("id") lateinit var id: String
    @SerializedName("name") lateinit var name: String
    @SerializedName("language") lateinit var language: Language
    @SerializedName("country") lateinit var country: Country
    @SerializedName("consentBaseUrl") lateinit var consentBaseUrl: String
    @SerializedName("supportPhone") lateinit var supportPhone: String
    @SerializedName("supportEmail") lateinit var supportEmail: String
    @SerializedName("consents") lateinit var consents: List<Consent>
    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("minimumConsentAge") var minimumConsentAge: Int = 0
    @SerializedName("consentLanguages") lateinit var consentLanguages: List<Language>
}
