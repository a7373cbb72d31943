/*
 * Retrofit service with one GET on sponsors that turns its four arguments into query parameters
 * and decodes a SponsorAvailabilityResponse.
 */
package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.CountryCodes;
import com.welnemex.api.v4.model.Disease;
import com.welnemex.api.v4.model.SponsorAvailabilityResponse;

import java.util.List;

import org.threeten.bp.LocalDate;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface SponsorsApi {

    /**
     * Retrofit leaves out any query parameter whose argument is null. The include list repeats its
     * key once per element, as in include=a&include=b. Without a registered string converter,
     * birthDate goes out through LocalDate.toString in ISO year-month-day form.
     */
    @GET("sponsors")
    @Headers("x-ph-api-version:4.69.0")
    PropellerCall<SponsorAvailabilityResponse> getSponsorAvailability(
        @Query("country") CountryCodes country,
        @Query("disease") Disease disease,
        @Query("birthDate") LocalDate birthDate,
        @Query(value = "include") List<String> include);

}
