/*
 * Names an analytics flow; each instance gets a random UUID unless one is passed.
 */
package com.welnemex.android.analytics

import java.io.Serializable
import java.util.UUID

abstract class Flow(val flowName: String, var flowUuid: String = UUID.randomUUID().toString()): Serializable {

    override fun toString(): String {
        return "{flowName=$flowName, flowUuid=$flowUuid}"
    }
}
