/*
 * Retrofit interface with one POST that uploads a sensor messages request as the JSON body and
 * returns the server's response, with a fixed API version header.
 */
package api2;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.rest.model.generated.SendSensorMessagesRequest;
import com.welnemex.rest.model.generated.SendSensorMessagesResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SensorMessageApi {

    @POST("api/sensor/message")
    @Headers({"Content-Type:application/json", "x-ph-api-version:3.92.0"})
    PropellerCall<SendSensorMessagesResponse> sendSensorMessages(@Body SendSensorMessagesRequest body);

}
