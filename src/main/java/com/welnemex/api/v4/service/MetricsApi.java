/*
 * Declares one call that fetches a user's metrics, filtered by period, names, tags, date range and
 * medication, with a paging token for following pages.
 */
package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.MetricName;
import com.welnemex.api.v4.model.MetricPeriod;
import com.welnemex.api.v4.model.MetricTag;
import com.welnemex.api.v4.model.MetricsData;

import java.util.List;

import org.threeten.bp.OffsetDateTime;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MetricsApi {
    /**
     * Each element of the name and tag lists becomes its own repeated query parameter, and a null
     * filter is left out of the URL.
     */
    @GET("users/{userId}/metrics") @Headers("x-ph-api-version:4.69.0")
    PropellerCall<MetricsData> getMetrics(@Path("userId") String userId, @Query("period") MetricPeriod period, @Query("name") List<MetricName> name, @Query("tag") List<MetricTag> tag, @Query("pagingToken") String pagingToken, @Query("startDate") OffsetDateTime startDate, @Query("endDate") OffsetDateTime endDate, @Query("medicationId") String medicationId);
}
