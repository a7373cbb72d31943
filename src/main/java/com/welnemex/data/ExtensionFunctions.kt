/*
 * Looks up an enum constant by its toString text, or returns the given default.
 */
package com.welnemex.data

import kotlin.reflect.KClass

fun <T : Enum<*>> KClass<T>.getTypeFromSerializedValue(unitString: String?, defaultEnum: T) : T {
    return java.enumConstants?.find { it.toString() == unitString } ?: defaultEnum
}
