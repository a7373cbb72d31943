/*
 * Carries a yes/no survey's caption, feedback text and answer options, each mapped to a JSON key
 * through @SerializedName. Caption and feedback may be null, while options starts as an empty list
 * rather than null. equals and hashCode cover all three fields through ObjectUtils, so the option
 * lists must match element by element. toString prints the fields and uses toIndentedString so
 * that the multi-line output of the options list stays nested.
 */
package com.welnemex.data.card.data

import com.welnemex.rest.model.ObjectUtils
import java.io.Serializable
import com.google.gson.annotations.SerializedName

class YesNoSurveyData : Serializable {
    /**
     * Caption of the survey
     */
    @SerializedName("captionText")
    var captionText: String? = null
    /**
     * Custom feedback for the Yes/No options text survey
     */
    @SerializedName("feedbackText")
    var feedbackText: String? = null
    /**
     * Available options
     */
    @SerializedName("options")
    var options: List<MultipleChoiceSurveyDataOption> = ArrayList<MultipleChoiceSurveyDataOption>()

    /**
     * Same identity, then exact-class, then field-by-field order as the other data classes, so a
     * subclass instance is never equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o == null || javaClass != o.javaClass) {
            return false
        }
        // The !! is safe because the null case returned false above.
        val yesNoSurveyData = o as YesNoSurveyData?
        return ObjectUtils.equals(captionText, yesNoSurveyData!!.captionText) &&
                ObjectUtils.equals(feedbackText, yesNoSurveyData.feedbackText) &&
                ObjectUtils.equals(options, yesNoSurveyData.options)
    }

    override fun hashCode(): Int {
        return ObjectUtils.hashCodeMulti(captionText, feedbackText, options)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // This header text is what appears in logs for instances of this class.
        sb.append("class YesNoSurveySurvey {\n")

        sb.append("    captionText: ").append(toIndentedString(captionText)).append("\n")
        sb.append("    feedbackText: ").append(toIndentedString(feedbackText)).append("\n")
        sb.append("    options: ").append(toIndentedString(options)).append("\n")
        sb.append("}")
        return sb.toString()
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private fun toIndentedString(o: Any?): String {
        // Each newline in the list's text gets four spaces after it, and null prints as "null".
        return o?.toString()?.replace("\n", "\n    ") ?: "null"
    }

}
