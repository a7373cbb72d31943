/*
 * One step of a drill-down sequence, with a header, a body and the text of the next prompt. Every
 * field defaults, so a step built with no arguments has empty texts and an empty body. Equality
 * compares all three fields.
 */
package com.welnemex.data.card.data.action

import java.io.Serializable

class DrillDownActionDrillDown(
    var headerText: String = "",
    val body: DrillDownActionDrillDownBody = DrillDownActionDrillDownBody(),
    var nextText: String = ""
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrillDownActionDrillDown) return false

        if (headerText != other.headerText) return false
        // This relies on DrillDownActionDrillDownBody's own equals, which compares text and
        // imageUrl instead of identity.
        if (body != other.body) return false
        if (nextText != other.nextText) return false

        return true
    }

    override fun hashCode(): Int {
        // Header, body and next text are folded in that order; swapping headerText and nextText
        // changes the hash.
        var result = headerText.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + nextText.hashCode()
        return result
    }

    override fun toString(): String {
        return "DrillDownActionDrillDown(headerText=$headerText, body=$body, nextText=$nextText)"
    }
}
