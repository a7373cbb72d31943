/*
 * Holds a Serializable daily risk prediction read through Gson field names. The risk
 * interpretation is stored as its raw string, and callers reach it only through the enum getter
 * and setter. equals, hashCode and toString all use that raw string together with the other three
 * fields, so two objects holding the same unrecognized string still compare equal.
 */
package com.welnemex.data.card.data

import com.welnemex.rest.model.ObjectUtils
import java.io.Serializable
import org.threeten.bp.OffsetDateTime
import app.analytics.EnumUtils
import com.google.gson.annotations.SerializedName

class DailyPredictionData : Serializable {

    @SerializedName("locationDescription")
    var locationDescription: String? = null

    @SerializedName("risk")
    var risk: Double? = null

    @SerializedName("riskInterpretation")
    private var serializedRiskInterpretation: String? = null

    @SerializedName("updatedDate")
    var updatedDate: OffsetDateTime? = null

    /**
     * Converts the raw string with EnumUtils.valueOfOrNull, so the result may be null even when a
     * string is stored.
     */
    fun getRiskInterpretation(): RiskInterpretation? {
        return RiskInterpretation.getTypeFromSerializedValue(serializedRiskInterpretation)
    }

    /**
     * Passing null clears the stored string.
     */
    fun setRiskInterpretation(riskInterpretation: RiskInterpretation?) {
        serializedRiskInterpretation = riskInterpretation?.serializedValue
    }

    /**
     * Indents continuation lines of a nested value by four spaces, so "a\nb" becomes "a\n    b";
     * null renders as "null".
     */
    private fun toIndentedString(o: Any?): String {
        return if (o != null) {
            o.toString().replace("\n", "\n    ")
        } else "null"
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        // The exact runtime class is compared, so a subclass instance is never equal to this one.
        if (o == null || DailyPredictionData::class.java != o.javaClass) {
            return false
        }
        val data = o as DailyPredictionData
        return (ObjectUtils.equals(locationDescription, data.locationDescription)
                && ObjectUtils.equals(risk, data.risk)
                && ObjectUtils.equals(serializedRiskInterpretation, data.serializedRiskInterpretation)
                && ObjectUtils.equals(updatedDate, data.updatedDate))
    }

    /**
     * Hashes the same four fields equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        return ObjectUtils.hashCodeMulti(locationDescription, risk, serializedRiskInterpretation, updatedDate)
    }

    override fun toString(): String {
        return "class DailyPredictionData {\n" +
                "    locationDescription: " + toIndentedString(locationDescription) + "\n" +
                "    risk: " + toIndentedString(risk) + "\n" +
                "    riskInterpretation: " + toIndentedString(serializedRiskInterpretation) + "\n" +
                "    updatedDate: " + toIndentedString(updatedDate) + "\n" +
                "}"
    }

    /**
     * toString returns the lowercase serialized form, so HIGH prints "high".
     */
    enum class RiskInterpretation constructor(val serializedValue: String) {

        LOW("low"),

        MEDIUM("medium"),

        HIGH("high");

        override fun toString(): String {
            return serializedValue
        }

        companion object {
            fun getTypeFromSerializedValue(serializedValue: String?): RiskInterpretation? {
                return EnumUtils.valueOfOrNull(RiskInterpretation::class.java, serializedValue)
            }
        }
    }
}
