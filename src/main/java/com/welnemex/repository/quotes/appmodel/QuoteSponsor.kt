/*
 * Sponsor details for a quote: internal and display names, optional consent base URL, consent
 * languages and consents.
 */
package com.welnemex.repository.quotes.appmodel

import com.welnemex.data.common.Consent
import com.welnemex.data.user.model.enums.Language
import java.io.Serializable

data class QuoteSponsor(
    val name: String,
    val displayName: String,
    val consentBaseUrl: String?,
    val consentLanguages: List<Language>,
    val consents: List<Consent>
) : Serializable
