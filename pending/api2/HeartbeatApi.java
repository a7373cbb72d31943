package api2;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.rest.model.generated.SendAppHeartbeatRequest;
import com.welnemex.rest.model.generated.SendAppHeartbeatResponse;

import xo.a_2;
import xo.k_2;
import xo.o_2;

public interface HeartbeatApi {

    /**
     * Posts a JSON heartbeat body, sending the same API version header as the other api2
     * interfaces.
     */
    @o_2("api/heartbeats")
    @k_2({"Content-Type:application/json", "x-ph-api-version:3.92.0"})
    PropellerCall<SendAppHeartbeatResponse> sendHeartbeat(@a_2 SendAppHeartbeatRequest body);

}
