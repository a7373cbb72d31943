/*
 * Consent kinds, each paired with its JSON string value.
 */
package com.welnemex.data.common

enum class ConsentType constructor(val serializedValue: String) {
    DATA_CONSENT("dataConsent"),
    PRIVACY_POLICY("privacyPolicy"),
    TERMS_AND_CONDITIONS("termsAndConditions"),
    OPTIONAL_CONSENT("optionalConsent");

    /**
     * Printing or templating a constant yields that value, for example dataConsent.
     */
    override fun toString() = serializedValue

    companion object
}
