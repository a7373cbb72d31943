/*
 * Abstract serializable holder of one screen name; toString shows it in braces.
 */
package com.welnemex.android.analytics

import java.io.Serializable

abstract class Screen(val screenName: String) : Serializable {

    override fun toString(): String {
        return "{screenName=$screenName}"
    }
}
