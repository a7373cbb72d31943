/*
 * Exposes an authorization response's state, code and URI form.
 */
package app.auth;

import android.net.Uri;

public interface AuthResponse {

    String getState();
    String getCode();
    Uri toUri();

}
