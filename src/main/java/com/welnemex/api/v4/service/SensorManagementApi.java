/*
 * Declares test hooks that each act on one sensor named in the request body: ageing it, finding
 * its owner, freeing it, quieting or recovering it, and silencing it. Each is a JSON POST without
 * the version header, and findSensorOwner is the only one that returns data.
 */
package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.AgeSensorRequest;
import com.welnemex.api.v4.model.FindSensorOwnerResponse;
import com.welnemex.api.v4.model.QuietAndRecoverSensorRequest;
import com.welnemex.api.v4.model.SilenceSensorRequest;
import com.welnemex.api.v4.model.SimpleMacRequest;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SensorManagementApi {
    @POST("testhooks/agesensor") @Headers("Content-Type:application/json")
    PropellerCall<Void> ageSensor(@Body AgeSensorRequest ageSensorRequest);

    /**
     * findSensorOwner and freeSensor both take only a SimpleMacRequest naming the sensor.
     */
    @POST("testhooks/findsensorowner") @Headers("Content-Type:application/json")
    PropellerCall<FindSensorOwnerResponse> findSensorOwner(@Body SimpleMacRequest simpleMacRequest);

    @POST("testhooks/freesensor") @Headers("Content-Type:application/json")
    PropellerCall<Void> freeSensor(@Body SimpleMacRequest simpleMacRequest);

    /**
     * quietSensor and recoverSensor share QuietAndRecoverSensorRequest, so only the URL tells the
     * two actions apart.
     */
    @POST("testhooks/quietsensor") @Headers("Content-Type:application/json")
    PropellerCall<Void> quietSensor(@Body QuietAndRecoverSensorRequest quietAndRecoverSensorRequest);

    @POST("testhooks/recoversensor") @Headers("Content-Type:application/json")
    PropellerCall<Void> recoverSensor(@Body QuietAndRecoverSensorRequest quietAndRecoverSensorRequest);

    @POST("testhooks/silencesensor") @Headers("Content-Type:application/json")
    PropellerCall<Void> silenceSensor(@Body SilenceSensorRequest silenceSensorRequest);
}
