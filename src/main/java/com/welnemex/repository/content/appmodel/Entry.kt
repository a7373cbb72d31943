/*
 * Base for content entries, holding id, space, environment and modification time; the internal
 * constructor keeps direct construction inside this module.
 */
package com.welnemex.repository.content.appmodel

import java.io.Serializable

import org.threeten.bp.OffsetDateTime

open class Entry internal constructor(
    open val entryId: String,
    open val spaceId: String,
    open val environment: Environment,
    open val modifiedDate: OffsetDateTime
) : Serializable {

    enum class Environment {
        Develop,
        Test,
        Master
    }
}
