/*
 * Carries the parameters of a landing page request; only devinf must be given, and every other
 * field takes its fixed default unless overridden.
 */
package com.welnemex.data.calberel.refill.requests

data class LandingPageRequest(
    private val devinf: String,
    private val transaction: String = "refillByScan",
    private val apiKey: String = "YOUR_API_KEY",
    private val act: String = "mweb5Url",
    private val view: String = "mweb5UrlJSON",
    private val affId: String = "propeller",
    private val appver: String = "1",
    private val template: String = "",
)
