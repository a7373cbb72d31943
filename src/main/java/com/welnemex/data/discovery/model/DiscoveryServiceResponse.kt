/*
 * Gson target for the discovery file, with one nullable server list per environment key and each
 * entry holding country, group and url strings. The private setters leave Gson's reflective writes
 * as the only way to fill them.
 */
package com.welnemex.data.discovery.model

import com.google.gson.annotations.SerializedName

class DiscoveryServiceResponse {
    /**
     * Stays null when the JSON lacks the key, so readers must check each list.
     */
    @SerializedName("dev")
    var dev: List<ServerInfo>? = null
        private set

    @SerializedName("test")
    var test: List<ServerInfo>? = null
        private set

    @SerializedName("demo")
    var demo: List<ServerInfo>? = null
        private set

    @SerializedName("prod")
    var prod: List<ServerInfo>? = null
        private set

    @SerializedName("sandbox")
    var sandbox: List<ServerInfo>? = null
        private set

    class ServerInfo {
        @SerializedName("country")
        var country: String? = null
            private set

        @SerializedName("group")
        var group: String? = null
            private set

        @SerializedName("url")
        var url: String? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ServerInfo) return false

            if (country != other.country) return false
            if (group != other.group) return false
            if (url != other.url) return false

            return true
        }

        /**
         * Kotlin's hashCode on a nullable value gives 0 for null, so an entry with all fields null
         * hashes to 0. The 31-multiplier mixing uses the same three fields that equals compares.
         */
        override fun hashCode(): Int {
            var result = country.hashCode()
            result = 31 * result + group.hashCode()
            result = 31 * result + url.hashCode()
            return result
        }

        override fun toString(): String {
            return "ServerInfo(country=$country, group=$group, url=$url)"
        }
    }

    companion object
}
