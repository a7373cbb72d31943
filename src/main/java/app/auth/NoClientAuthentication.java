/*
 * Client authentication without a secret: the client id travels as the client_id request parameter
 * and no headers are added. The private constructor leaves INSTANCE as the only object.
 */
package app.auth;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

import net.openid.appauth.ClientAuthentication;

public class NoClientAuthentication implements ClientAuthentication {

    public static final NoClientAuthentication INSTANCE = new NoClientAuthentication();

    private NoClientAuthentication() {
    }

    @Override
    public Map<String, String> getRequestParameters(@NonNull String clientId) {
        return Collections.singletonMap("client_id", clientId);
    }

    @Override
    public Map<String, String> getRequestHeaders(@NonNull String clientId) {
        return null;
    }

}
