/*
 * Gson-mapped consent document; the lateinit fields throw if read before Gson or the caller sets
 * them.
 */
package com.welnemex.data.common

import com.google.gson.annotations.SerializedName
import com.welnemex.data.user.model.enums.Language
import java.io.Serializable

class Consent : Serializable {

    @SerializedName("filename")
    lateinit var filename: String

    @SerializedName("title")
    lateinit var title: String

    @SerializedName("text")
    lateinit var text: String

    @SerializedName("language")
    lateinit var language: Language

    @SerializedName("type")
    private var typeStr: String? = null

    @SerializedName("acceptanceRequired")
    var acceptanceRequired = true

    /**
     * Keeps only the serialized value, so PRIVACY_POLICY is written as privacyPolicy under the key
     * type.
     */
    fun setType(type: ConsentType) {
        typeStr = type.serializedValue
    }
}
