/*
 * Distance units whose toString gives the serialized form, M printing mi.
 */
package com.welnemex.data.common

enum class DistanceUnit constructor(val serializedValue: String) {
    M("mi"),
    KM("km");

    override fun toString() = serializedValue
}
