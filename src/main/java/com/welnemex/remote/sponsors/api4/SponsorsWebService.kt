/*
 * Builds a SponsorsApi client once, then exposes one suspend call that converts domain country and
 * disease values to API form. The request runs synchronously on the IO dispatcher, and nothing
 * here catches its exceptions.
 */
package com.welnemex.remote.sponsors.api4

import com.welnemex.api.v4.model.SponsorAvailabilityResponse
import com.welnemex.api.v4.service.SponsorsApi
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.mappers.ApiCommonMapper
import com.welnemex.data.api.v4.service.BaseApi4WebService
import com.welnemex.data.common.Country
import com.welnemex.data.user.model.enums.Disease
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate

class SponsorsWebService(
    private val dispatchers: CoroutineDispatchers,
    serverApiUrl: String,
    okHttpClientManager: OkHttpClientManager
) : BaseApi4WebService() {

    /**
     * Created at construction, so the server URL and the application HTTP client are fixed for the
     * lifetime of this instance.
     */
    private val sponsorsApi: SponsorsApi = getBuilder(serverApiUrl, okHttpClientManager.applicationClient)
        .build()
        .create(SponsorsApi::class.java)

    suspend fun getSponsorAvailability(
        country: Country,
        disease: Disease?,
        birthDate: LocalDate?,
        include: List<String>
    ): SponsorAvailabilityResponse = withContext(dispatchers.io()) {

        // A null disease stays null rather than being mapped. execute() blocks, which is why the
        // call runs inside withContext on the IO dispatcher.
        sponsorsApi.getSponsorAvailability(
            ApiCommonMapper.mapCountryToCountryCodes(country),
            disease?.run(ApiCommonMapper::mapDisease),
            birthDate,
            include
        ).execute().response
    }
}
