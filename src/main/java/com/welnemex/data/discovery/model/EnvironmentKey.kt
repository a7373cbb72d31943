/*
 * Environment keys whose serialized values match the per-environment JSON keys of the discovery
 * response.
 */
package com.welnemex.data.discovery.model

import app.analytics.EnumUtils

enum class EnvironmentKey constructor(val serializedValue: String) {
    DEV("dev"),
    TEST("test"),
    DEMO("demo"),
    SANDBOX("sandbox"),
    PRODUCTION("prod");

    override fun toString() = serializedValue

    companion object {

        /**
         * Passes DEV to EnumUtils.valueOfOrDefault as the default for strings it cannot match.
         */
        @JvmStatic
        fun getTypeFromSerializedValue(serializedValue: String): EnvironmentKey = EnumUtils.valueOfOrDefault(
                EnvironmentKey::class.java,
                serializedValue, DEV
        )
    }
}
