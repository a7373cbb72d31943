/*
 * Declares three Retrofit endpoints that each POST a JSON body to an api/…Available path and
 * return a PropellerCall typed to the matching response model; they share no state.
 */
package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.EmailAvailableRequest;
import com.welnemex.api.v4.model.EmailAvailableResponse;
import com.welnemex.api.v4.model.PhoneAvailableRequest;
import com.welnemex.api.v4.model.PhoneAvailableResponse;
import com.welnemex.api.v4.model.UsernameAvailableRequest;
import com.welnemex.api.v4.model.UsernameAvailableResponse;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Body;

public interface AccountAvailabilityApi {

    /**
     * Headers are fixed at compile time, so bumping the API version means editing all three
     * annotations in this interface.
     */
    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:4.69.0"
    })
    @POST("api/phoneAvailable")
        PropellerCall<PhoneAvailableResponse> phoneAvailable(
            @Body PhoneAvailableRequest body
    );

    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:4.69.0"
    })
    @POST("api/emailAvailable")
        PropellerCall<EmailAvailableResponse> emailAvailable(
            @Body EmailAvailableRequest body
    );

    /**
     * No path or query parameters are used, so all input travels in the request body.
     */
    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:4.69.0"
        })
    @POST("api/usernameAvailable")
        PropellerCall<UsernameAvailableResponse> usernameAvailable(
            @Body UsernameAvailableRequest body
    );
}
