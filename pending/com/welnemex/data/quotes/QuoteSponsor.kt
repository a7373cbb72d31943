package com.welnemex.data.quotes

import com.welnemex.data.common.Consent
import com.welnemex.data.user.model.enums.Language
import v8.c_2
import java.io.Serializable

class QuoteSponsor : Serializable {

    @c_2("name")
    lateinit var name: String

    @c_2("displayName")
    lateinit var displayName: String

    /**
     * This is the only optional field. The name fields and both lists are lateinit and must be
     * deserialized before they are read.
     */
    @c_2("consentBaseUrl")
    var consentBaseUrl: String? = null

    @c_2("consentLanguages")
    lateinit var consentLanguages: List<Language>

    @c_2("consents")
    lateinit var consents: List<Consent>
}
