/*
 * The content of a drill-down step: required text and an optional image URL. equals and hashCode
 * compare both fields, and a null URL counts as a value.
 */
package com.welnemex.data.card.data.action

import java.io.Serializable

class DrillDownActionDrillDownBody(
    var text: String = "",
    var imageUrl: String? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrillDownActionDrillDownBody) return false

        if (text != other.text) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // A null imageUrl contributes 0, so text "a" with no image hashes to 31 * "a".hashCode().
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DrillDownActionDrillDownBody(text=$text, imageUrl=$imageUrl)"
    }
}
