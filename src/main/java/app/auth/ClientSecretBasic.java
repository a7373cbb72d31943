/*
 * Authenticates a client with HTTP Basic, sending the credentials in an Authorization header and
 * adding no request parameters.
 */
package app.auth;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

import net.openid.appauth.ClientAuthentication;

import net.openid.appauth.internal.UriUtil;

public class ClientSecretBasic implements ClientAuthentication {

    private String clientSecret;

    public ClientSecretBasic(String clientSecret) {
        this.clientSecret = ValidationUtils.checkNotNull(clientSecret, "mClientSecret cannot be null");
    }

    @Override
    public final Map<String, String> getRequestParameters(@NonNull String clientId) {
        return null;
    }

    @NonNull
    @Override
    public final Map<String, String> getRequestHeaders(@NonNull String clientId) {
        // Each part is form-URL-encoded and then the two are joined with a colon, e.g. id "app"
        // and secret "s" give "app:s", sent as "Basic YXBwOnM=".
        String password = UriUtil.formUrlEncodeValue(clientId) + ":" + UriUtil.formUrlEncodeValue(clientSecret);
        byte[] encodedPassword = password.getBytes();
        // NO_WRAP keeps the Base64 text on one line, as a header value requires.
        String encoded = Base64.encodeToString(encodedPassword, Base64.NO_WRAP);
        String value = "Basic " + encoded;
        return Collections.singletonMap("Authorization", value);
    }
}
