package mapping

import com.welnemex.api.v4.model.ContentEnvironment
import com.welnemex.api.v4.model.ContentTypeArticle
import com.welnemex.api.v4.model.Entry as ApiEntry
import com.welnemex.repository.content.appmodel.Article
import com.welnemex.repository.content.appmodel.Entry

/**
 * Maps a content library entry from the API to the app model. An entry of a kind the app cannot
 * show, or one missing a required field, maps to null so the caller can drop it.
 */
object EntryMapper {

    fun map(input: ApiEntry): Entry? {
        val entryId = input.entryId ?: return null
        val spaceId = input.spaceId ?: return null
        val environment = input.environment?.toEnvironment() ?: return null
        val modifiedDate = input.modifiedDate ?: return null
        return when (input) {
            is ContentTypeArticle -> Article(
                entryId = entryId,
                spaceId = spaceId,
                environment = environment,
                modifiedDate = modifiedDate,
                title = input.title ?: return null,
                excerpt = input.excerpt ?: return null,
                // The API article carries no hero media.
                heroMedia = null,
                analyticsKey = input.analyticsKey ?: return null
            )
            else -> null
        }
    }

    private fun ContentEnvironment.toEnvironment(): Entry.Environment = when (this) {
        ContentEnvironment.DEVELOP -> Entry.Environment.Develop
        ContentEnvironment.TEST -> Entry.Environment.Test
        ContentEnvironment.MASTER -> Entry.Environment.Master
    }
}
