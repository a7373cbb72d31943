/*
 * Holds the caption, feedback text and answer options of a multiple-choice survey, with equality
 * and hashing delegated to ObjectUtils over those three fields.
 */
package com.welnemex.data.card.data

import com.google.gson.annotations.SerializedName
import com.welnemex.rest.model.ObjectUtils
import java.io.Serializable

class MultipleChoiceSurveyData : Serializable {
    @SerializedName("captionText")
    var captionText: String? = null

    @SerializedName("feedbackText")
    var feedbackText: String? = null

    @SerializedName("options")
    var options: MutableList<MultipleChoiceSurveyDataOption> = mutableListOf()

    /**
     * Indents every line after the first by four spaces so nested multi-line values stay aligned
     * inside the block that toString builds; null becomes the text null.
     */
    private fun toIndentedString(o: Any?): String = o?.toString()?.replace("\n", "\n    ") ?: "null"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MultipleChoiceSurveyData

        return ObjectUtils.equals(this.captionText, other.captionText) &&
                ObjectUtils.equals(this.feedbackText, other.feedbackText) &&
                ObjectUtils.equals(this.options, other.options)
    }

    override fun hashCode(): Int = ObjectUtils.hashCodeMulti(captionText, feedbackText, options)

    override fun toString(): String =
        "class MultipleChoiceSurveySurvey {\n" +
                "    captionText: ${toIndentedString(captionText)}\n" +
                "    feedbackText: ${toIndentedString(feedbackText)}\n" +
                "    options: ${toIndentedString(options)}\n" +
                "}"
}
