package com.welnemex.android.util

import com.contentful.java.cda.CDAClient

/**
 * Builds Contentful delivery clients for article content. Published content comes from the
 * delivery API; preview links read drafts through the preview API, which takes its own token.
 */
class ContentfulUtils(
    private val deliveryToken: String,
    private val previewToken: String
) {
    fun createClient(isPreview: Boolean, spaceId: String, environment: String): CDAClient {
        val builder = CDAClient.builder()
            .setSpace(spaceId)
            .setEnvironment(environment)
        return if (isPreview) {
            builder.setToken(previewToken).preview().build()
        } else {
            builder.setToken(deliveryToken).build()
        }
    }

    companion object {
        /** Contentful's default locale, the one articles are authored in. */
        fun defaultLocale(): String = "en-US"
    }
}
