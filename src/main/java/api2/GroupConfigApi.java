/*
 * Retrofit interface that reads a group's configuration and its medication list, keyed by a group
 * id or name in the path. Both GET calls send a JSON content type and a fixed API version header.
 */
package api2;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.rest.model.generated.GroupConfig;
import com.welnemex.rest.model.generated.GroupConfigMedications;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface GroupConfigApi {

    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:3.92.0"
    })
    @GET("api/groups/{idOrName}/config")
    PropellerCall<GroupConfig> getGroupConfig(@Path("idOrName") String idOrName);

    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:3.92.0"
    })
    @GET("api/groups/{idOrName}/config/medications")
    PropellerCall<GroupConfigMedications> getGroupConfigMedications(@Path("idOrName") String idOrName);
}
