/*
 * Retrofit interface with one GET that searches user profiles by passing the email address as the
 * query parameter, with a fixed API version header.
 */
package api2;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.rest.model.generated.UserSearchEmailResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface UserSearchApi {

    @GET("api/users/search/profile")
    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:3.92.0"
    })
    PropellerCall<UserSearchEmailResponse> searchUserByEmail(@Query("email") String email);

}
