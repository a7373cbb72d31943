/*
 * Models an article entry as Entry metadata plus a title, an excerpt, an analytics key and
 * optional hero media, and every nested type is Serializable as well.
 */
package com.welnemex.repository.content.appmodel

import java.io.Serializable

import org.threeten.bp.OffsetDateTime

data class Article(
    override val entryId: String,
    override val spaceId: String,
    override val environment: Entry.Environment,
    override val modifiedDate: OffsetDateTime,
    val title: String,
    val excerpt: String,
    val heroMedia: HeroMedia?,
    val analyticsKey: String
) : Entry(entryId, spaceId, environment, modifiedDate) {

    data class HeroMedia(
        val mediaType: MediaType,
        val altText: String,
        val url: String
    ) : Serializable {

        /**
         * Sealed with two singleton objects, so a when over MediaType covers all cases with Image
         * and Video.
         */
        sealed class MediaType : Serializable {
            object Image : MediaType()

            object Video : MediaType()
        }
    }
}
