/*
 * Pairs a module name with its Flow; toString nests the flow's own text.
 */
package com.welnemex.android.analytics

import java.io.Serializable

abstract class Module constructor(val flow: Flow, val moduleName: String) : Serializable {
    override fun toString(): String {
        return "{flow=$flow, moduleName=$moduleName}"
    }
}
