package app.content

import logging.Logger as Logger2
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.v4.model.ContentLibraryGetResponse
import com.welnemex.api.v4.model.Entry
import com.welnemex.api.v4.service.ContentLibraryApi
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.service.BaseApi4WebService
import com.welnemex.datautil.UserId

/**
 * Calls use the user HTTP client, so they go out with that client's configuration.
 */
class ContentLibraryRepository(
  serverApiUrl: String,
  okHttpClientManager: OkHttpClientManager,
) : BaseApi4WebService() {
  private val contentLibraryApi: ContentLibraryApi =
      getBuilder(serverApiUrl, okHttpClientManager.userClient).build().create(ContentLibraryApi::class.java)

  /**
   * A response that is not a ContentLibraryGetResponse fails the cast with ClassCastException.
   */
  @Throws(PropellerApiCallException::class)
  internal suspend fun fetchContentLibrary(userId: UserId): List<Entry> {
    val contentLibraryGetResponse = contentLibraryApi.getUserContentLibrary(userId.value, null).execute()
        .response as ContentLibraryGetResponse
    // May return an empty list if every entry was dropped.
    val entries = contentLibraryGetResponse.data.filterNotNull()
    // Entries of unknown types come back as null and are dropped
    if (contentLibraryGetResponse.data.size != entries.size) {
      // Logged with a Throwable so the stack trace is recorded. The call still returns the
      // remaining entries.
      Logger2.d(Throwable("Unhandled Content Response type from API"))
    }
    return entries
  }
}
