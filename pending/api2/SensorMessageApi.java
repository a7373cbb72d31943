package api2;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.rest.model.generated.SendSensorMessagesRequest;
import com.welnemex.rest.model.generated.SendSensorMessagesResponse;

import xo.a_2;
import xo.k_2;
import xo.o_2;

public interface SensorMessageApi {

    /**
     * Sends a JSON sensor-message batch with the same API version header as the other api2
     * interfaces.
     */
    @o_2("api/sensor/message")
    @k_2({"Content-Type:application/json", "x-ph-api-version:3.92.0"})
    PropellerCall<SendSensorMessagesResponse> sendSensorMessages(@a_2 SendSensorMessagesRequest body);

}
