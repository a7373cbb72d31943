/*
 * Represents one survey choice as a display text and a value, with equality and hashing delegated
 * to ObjectUtils over both fields.
 */
package com.welnemex.data.card.data

import com.google.gson.annotations.SerializedName
import com.welnemex.rest.model.ObjectUtils
import java.io.Serializable

class MultipleChoiceSurveyDataOption : Serializable {
    @SerializedName("text")
    var text: String? = null
        /**
         * Private setters mean outside code cannot change text or value; they come from the
         * two-argument constructor or from deserialization.
         */
        private set

    @SerializedName("value")
    var value: String? = null
        private set

    constructor(text: String, value: String) {
        this.text = text
        this.value = value
    }

    /**
     * Leaves text and value null, for example when Gson builds the object before setting its
     * fields.
     */
    constructor()

    private fun toIndentedString(o: Any?): String = o?.toString()?.replace("\n", "\n    ") ?: "null"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MultipleChoiceSurveyDataOption

        return ObjectUtils.equals(this.text, other.text) &&
                ObjectUtils.equals(this.value, other.value)
    }

    override fun hashCode(): Int = ObjectUtils.hashCodeMulti(this.text, this.value)

    override fun toString(): String =
        "class MultipleChoiceSurveySurveyOptions {\n" +
                "    text: ${toIndentedString(text)}\n" +
                "    value: ${toIndentedString(value)}\n" +
                "}"

}
