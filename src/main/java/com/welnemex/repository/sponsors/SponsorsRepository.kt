/*
 * Fetches sponsor availability for a country from the sponsors data source on the IO dispatcher
 * and turns the response items into SponsorData inside a Result2.
 */
package com.welnemex.repository.sponsors

import com.welnemex.data.common.Country
import com.welnemex.data.sponsors.SponsorData
import com.welnemex.data.user.model.enums.Disease
import com.welnemex.remote.sponsors.SponsorsDataSource
import com.welnemex.repository.toRepositoryResult
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import app.data.result.Result2

public class SponsorsRepository(
    private val dispatchers: CoroutineDispatchers,
    private val sponsorsDataSource: SponsorsDataSource
) {
    /**
     * Disease and date default to null and features defaults to an empty list, and all four
     * arguments go to the data source unchanged.
     */
    public suspend fun getSponsorAvailability(
        country: Country,
        disease: Disease? = null,
        date: LocalDate? = null,
        features: List<String> = emptyList()
    ): Result2<List<SponsorData>, Unit> = withContext(dispatchers.io) {
        return@withContext sponsorsDataSource
            .getSponsorAvailability(country, disease, date, features)
            .toRepositoryResult { result ->
                result.data.map { it.toSponsorData() }
            }
    }
}
