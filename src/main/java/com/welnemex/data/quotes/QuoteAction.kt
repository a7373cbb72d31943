/*
 * Accept or decline action for a quote, whose toString gives the lowercase serialized value.
 */
package com.welnemex.data.quotes

enum class QuoteAction(val serializedValue: String) {
    ACCEPT("accept"),
    DECLINE("decline");

    override fun toString(): String {
        return serializedValue
    }

    companion object
}
