package api2;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.rest.model.generated.UserSearchEmailResponse;

import xo.f_2;
import xo.k_2;
import xo.t_2;

public interface UserSearchApi {

    /**
     * The email is sent as the "email" value on the search/profile path.
     */
    @f_2("api/users/search/profile")
    @k_2({
            "Content-Type:application/json",
            "x-ph-api-version:3.92.0"
    })
    PropellerCall<UserSearchEmailResponse> searchUserByEmail(@t_2("email") String email);

}
