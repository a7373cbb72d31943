/*
 * Serializable sponsor configuration mirroring the discovery response, with per-environment server
 * lists whose country is a typed Country rather than a string.
 */
package com.welnemex.data.discovery.model

import com.google.gson.annotations.SerializedName
import com.welnemex.data.common.Country
import java.io.Serializable

class SponsorConfigData : Serializable {
    /**
     * Unlike the response model, these lists have public setters and default to null.
     */
    @SerializedName("dev")
    var dev: List<ServerData>? = null

    @SerializedName("test")
    var test: List<ServerData>? = null

    @SerializedName("demo")
    var demo: List<ServerData>? = null

    @SerializedName("prod")
    var prod: List<ServerData>? = null

    @SerializedName("sandbox")
    var sandbox: List<ServerData>? = null

    /**
     * All three fields are non-null, so equals and hashCode need no null handling.
     */
    class ServerData(
        @SerializedName("country")
        val country: Country,
        @SerializedName("group")
        val group: String,
        @SerializedName("url")
        val url: String
    ) : Serializable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ServerData) return false

            if (country != other.country) return false
            if (group != other.group) return false
            if (url != other.url) return false

            return true
        }

        /**
         * Country is an enum, and an enum's hashCode is its identity hash, so this value can
         * differ between processes even for equal data.
         */
        override fun hashCode(): Int {
            var result = country.hashCode()
            result = 31 * result + group.hashCode()
            result = 31 * result + url.hashCode()
            return result
        }

        override fun toString(): String {
            return "ServerData(country=$country, group=$group, url=$url)"
        }
    }
}
