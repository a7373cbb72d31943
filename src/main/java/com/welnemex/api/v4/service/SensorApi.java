/*
 * Declares sensor calls. They read and clear a sensor's lock status by MAC, decode raw sensor
 * bytes for a model, list a user's sensor usages page by page, and look a sensor up by MAC,
 * medication and family. The two lock-status calls omit the version header that the others send.
 */
package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.GetSensorLockStatus;
import com.welnemex.api.v4.model.GetSensorUsagesResponse;
import com.welnemex.api.v4.model.SensorFamilyId;
import com.welnemex.api.v4.model.SensorModel;
import com.welnemex.api.v4.model.VerifySensorResponse;

import java.util.List;

import org.threeten.bp.OffsetDateTime;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SensorApi {
    @DELETE("sensors/{mac}/lockStatus")
    PropellerCall<Void> deleteSensorLockStatus(@Path("mac") String mac);

    @GET("sensor/decode") @Headers("x-ph-api-version:4.69.0")
    PropellerCall<Object> getSensorDecodedData(@Query("raw") byte[]  raw, @Query("ext") byte[]  ext, @Query("model") SensorModel model);

    @GET("sensors/{mac}/lockStatus")
    PropellerCall<GetSensorLockStatus> getSensorLockStatus(@Path("mac") String mac);

    /**
     * endDate comes before startDate here and both are OffsetDateTime, so swapped arguments still
     * compile. medicationIds is repeated once per element.
     */
    @GET("users/{userId}/sensor/usages") @Headers("x-ph-api-version:4.69.0")
    PropellerCall<GetSensorUsagesResponse> getSensorUsages(@Path("userId") String userId, @Query("pagingToken") String pagingToken, @Query("endDate") OffsetDateTime endDate, @Query("startDate") OffsetDateTime startDate, @Query("type") String type, @Query("medicationIds") List<String> medicationIds, @Query("mac") String mac, @Query("eventDeleted") Boolean eventDeleted, @Query("pageSize") Integer pageSize);

    @GET("users/search/sensor") @Headers("x-ph-api-version:4.69.0")
    PropellerCall<VerifySensorResponse> verifySensor(@Query("mac") String mac, @Query("medicationId") String medicationId, @Query("sensorFamily") SensorFamilyId sensorFamily);
}
