package api;

import api2.SensorService;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.rest.model.generated.SendSensorMessagesRequest;
import com.welnemex.rest.model.generated.SendSensorMessagesResponse;

import okhttp3.OkHttpClient;

/**
 * Builds two Retrofit services from the same endpoint and client, each from a separately built
 * Retrofit instance, and forwards sensor message sends to one of them.
 */
public class SensorMessageApi extends BaseApiService {
    private SensorService sensorService;
    private api2.SensorMessageApi sendService;

    public SensorMessageApi(String endpoint, OkHttpClient okHttpClient) {
        sensorService = getBuilder(endpoint, okHttpClient)
                .build()
                .create(SensorService.class);
        sendService = getBuilder(endpoint, okHttpClient)
                .build()
                .create(api2.SensorMessageApi.class);
    }

    public PropellerCall<SendSensorMessagesResponse> sendSensorMessages(SendSensorMessagesRequest body) {
        // The call is returned without being run, so the caller decides when and how to run it.
        return sendService.sendSensorMessages(body);
    }
}
