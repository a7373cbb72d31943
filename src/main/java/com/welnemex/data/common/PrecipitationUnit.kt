/*
 * Precipitation units; toString returns the serialized form, INCH printing in.
 */
package com.welnemex.data.common

enum class PrecipitationUnit constructor(val serializedValue: String) {
    INCH("in"),
    CM("cm");

    override fun toString() = serializedValue
}
