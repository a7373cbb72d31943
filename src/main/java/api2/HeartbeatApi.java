/*
 * Retrofit interface with one POST that sends an app heartbeat request as the JSON body to the
 * heartbeats endpoint, with a fixed API version header.
 */
package api2;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.rest.model.generated.SendAppHeartbeatRequest;
import com.welnemex.rest.model.generated.SendAppHeartbeatResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface HeartbeatApi {

    @POST("api/heartbeats")
    @Headers({"Content-Type:application/json", "x-ph-api-version:3.92.0"})
    PropellerCall<SendAppHeartbeatResponse> sendHeartbeat(@Body SendAppHeartbeatRequest body);

}
