/*
 * Holds the values returned for a landing page request. All seven properties start null and have
 * private setters, so outside code can only read them. equals, hashCode and toString are written
 * by hand over those same seven properties.
 */
package com.welnemex.data.calberel.refill.responses

/*
* Holds the info returned for a landing page request.
*
* landingUrl is the Calberel website that is loaded into the WebView.
*/

class LandingPageResponse {

    /**
     * Every property is nullable and starts null, so callers must handle null for any value that
     * was never filled in.
     */
    var landingUrl: String? = null
        private set
    var template: String? = null
        private set
    var uploadLimit: String? = null
        private set
    var token: String? = null
        private set
    var error: String? = null
        private set
    var errCode: String? = null
        private set
    var errMsg: String? = null
        private set

    /**
     * Two objects are equal only when the other is a LandingPageResponse and all seven properties
     * match, with two nulls counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LandingPageResponse) return false
        if (landingUrl != other.landingUrl) return false
        if (template != other.template) return false
        if (uploadLimit != other.uploadLimit) return false
        if (token != other.token) return false
        if (error != other.error) return false
        if (errCode != other.errCode) return false
        if (errMsg != other.errMsg) return false

        return true
    }

    /**
     * Combines the hashes in the same order equals compares them, counting null as 0, so equal
     * objects get equal hashes. For example, an all-null object hashes to 0.
     */
    override fun hashCode(): Int {
        var result = landingUrl?.hashCode() ?: 0
        result = 31 * result + (template?.hashCode() ?: 0)
        result = 31 * result + (uploadLimit?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (errCode?.hashCode() ?: 0)
        result = 31 * result + (errMsg?.hashCode() ?: 0)
        return result
    }

    /**
     * Names all seven properties, and null values print as null.
     */
    override fun toString(): String {
        return "LandingPageResponse(landingUrl=$landingUrl, template=$template, uploadLimit=$uploadLimit, token=$token, error=$error, errCode=$errCode, errMsg=$errMsg)"
    }
}
