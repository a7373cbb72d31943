/*
 * Supplies pages of stores near a fixed latitude and longitude to the Paging library, using
 * zero-based page indices as keys. Each load runs on the IO dispatcher and calls the repository's
 * geolocation query. The repository result then becomes a page of mapped stores, an empty final
 * page, or an error.
 */
package com.welnemex.repository.calberel

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.welnemex.data.calberel.CalberelDataSource
import com.welnemex.data.calberel.storelocator.StoreFilterOption
import com.welnemex.repository.calberel.appmodel.CalberelStore
import mappers.map
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext

internal class CalberelStorePagingSource(
    private val calberelRepository: CalberelRepository,
    private val latitude: Double?,
    private val longitude: Double?,
    storeFilterOptions: Set<StoreFilterOption>,
    private val dispatchers: CoroutineDispatchers
) : PagingSource<Int, CalberelStore>() {

    /**
     * Built once at construction with joinToString's default ", " separator, so two options whose
     * apiParam values are "a" and "b" send "a, b" on every page request.
     */
    private val filterParams = storeFilterOptions.joinToString { it.apiParam }

    internal class PagingException(message: String) : Exception(message)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CalberelStore> = withContext(dispatchers.io()) {
        // Start at page 0 if params.key is null
        val pageIndex = params.key ?: 0

        // Without a location there is nothing to query, so return an empty page
        if (latitude == null || longitude == null) {
            return@withContext LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null
            )
        }

        /**
         * Requests the Pager's loadSize for this page, so the first load may ask for a different
         * size than later ones.
         */
        when (val response = calberelRepository.getStoresForGeolocation(latitude,
                                                            longitude, filterParams, params.loadSize, pageIndex)) {
            CalberelDataSource.StoresResult.Failure -> {
                LoadResult.Error(PagingException("API Error"))
            }
            is CalberelDataSource.StoresResult.Success -> {
                val results = response.response.storeResults
                val paging = response.response.pagingSummary
                val errorMessages = response.response.errorMessages
                val noResultsError = errorMessages?.firstOrNull { it.isNoResults }

                // Data is returned only when both results and the paging summary are present. The
                // keys step by one, so page 2 with more results gives prevKey 1 and nextKey 3, and
                // page 0 has no prevKey. A no-results message instead yields an empty page with no
                // nextKey, which ends the list.
                if (results != null && paging != null) LoadResult.Page(
                    data = results.map { it.map() },
                    prevKey = if (pageIndex > 0) pageIndex - 1 else null,
                    nextKey = if (paging.hasMoreResults) pageIndex + 1 else null
                ) else if (noResultsError != null) LoadResult.Page(
                    data = emptyList(),
                    prevKey = if (pageIndex > 0) pageIndex - 1 else null,
                    nextKey = null
                ) else {
                    // Reached when data is incomplete and there is no no-results message; every
                    // error message is joined into one exception text.
                    val loadError = errorMessages?.joinToString(", ") { it.message } ?: "Unknown error loading page"
                    LoadResult.Error(PagingException(loadError))
                }

            }
        }
    }

    /**
     * Because load treats a null key as page 0, every refresh reloads from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, CalberelStore>): Int? {
        // Returning null here means that the Pager will always start from the initial key provided
        return null
    }

}
