/*
 * Two units, L and cL, whose toString returns serializedValue rather than the constant name.
 */
package com.welnemex.repository.zalsaren.appmodel

enum class FvcUnit (val serializedValue: String) {

    L("L"),
    CL("cL");

    companion object;

    override fun toString(): String {
        return serializedValue
    }

}
