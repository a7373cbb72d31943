/*
 * Fetches content entries on the io dispatcher and turns data-source payloads into Entry models
 * through EntryMapper. A preview is looked up by environment and entry id through the internal
 * data source. The library is loaded per user from the content data source. The two methods share
 * no state.
 */
package com.welnemex.repository.content

import app.analytics.EnumUtils
import app.data.result.Resource
import app.data.result.Result2
import com.welnemex.api.v4.model.ContentEnvironment
import com.welnemex.datautil.UserId
import com.welnemex.remote.content.ContentDataSource
import com.welnemex.remote.internal.InternalDataSource
import com.welnemex.repository.content.appmodel.Entry
import com.welnemex.repository.map
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import mapping.EntryMapper

class ContentRepository(
    private val dispatchers: CoroutineDispatchers,
    private val contentDataSource: ContentDataSource,
    private val internalDataSource: InternalDataSource,
) {

    suspend fun getContentPreviewById(
        environmentId: String,
        entryId: String
    ): Result2<Entry?, Unit> = withContext(dispatchers.io) {
        // An unknown environment id yields an error without calling the data source
        EnumUtils.valueOfOrNull(ContentEnvironment::class.java, environmentId)?.let { environment ->
            internalDataSource.getContentPreviewById(environment, entryId).map {
                // A null payload stays null rather than being mapped, so a successful result may
                // carry no entry.
                it?.let { input ->
                    EntryMapper.map(
                        input
                    )
                }
            }
        } ?: Result2.Error.OtherError(null)
    }

    suspend fun loadContentLibrary(userId: UserId): Resource<List<Entry>, Unit> =
        withContext(dispatchers.io) {
            // Entries that EntryMapper maps to null are dropped, so the list can be shorter than
            // the source's.
            contentDataSource.getContentLibrary(userId).map { it.map { input -> EntryMapper.map(input) }.filterNotNull() }
        }
}
