package api2;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.rest.model.generated.GroupConfig;
import com.welnemex.rest.model.generated.GroupConfigMedications;

import xo.f_2;
import xo.k_2;
import xo.s_2;

public interface GroupConfigApi {

    /**
     * Both lookups take a group id or name. The path placeholder and the parameter annotation
     * value must stay spelled alike.
     */
    @k_2({
            "Content-Type:application/json",
            "x-ph-api-version:3.92.0"
    })
    @f_2("api/groups/{idOrName}/config")
    PropellerCall<GroupConfig> getGroupConfig(@s_2("idOrName") String idOrName);

    /**
     * Same group key as getGroupConfig, with the medications path appended.
     */
    @k_2({
            "Content-Type:application/json",
            "x-ph-api-version:3.92.0"
    })
    @f_2("api/groups/{idOrName}/config/medications")
    PropellerCall<GroupConfigMedications> getGroupConfigMedications(@s_2("idOrName") String idOrName);
}
