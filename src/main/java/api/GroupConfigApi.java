/*
 * Wraps a Retrofit group configuration service. Each fetch runs its call with execute and returns
 * the response unwrapped for the given group id.
 */
package api;

import com.welnemex.api.common.exception.PropellerApiCallException;
import com.welnemex.rest.model.generated.GroupConfig;
import com.welnemex.rest.model.generated.GroupConfigMedications;

import okhttp3.OkHttpClient;

public class GroupConfigApi extends BaseApiService {
    /**
     * The service interface has the same simple name as this class, so it is written fully
     * qualified.
     */
    private api2.GroupConfigApi service;

    public GroupConfigApi(String endpoint, OkHttpClient okHttpClient) {
        service = getBuilder(endpoint, okHttpClient)
                .build()
                .create(api2.GroupConfigApi.class);
    }

    public GroupConfig fetchGroupConfig(String groupId) throws PropellerApiCallException {
        return service.getGroupConfig(groupId)
                .execute()
                .getResponse();
    }

    public GroupConfigMedications fetchGroupConfigMedications(String groupId) throws PropellerApiCallException {
        return service.getGroupConfigMedications(groupId)
                .execute()
                .getResponse();
    }
}
