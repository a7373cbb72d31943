/*
 * Base for authorization requests that supply a kind, a JSON form and an Intent.
 */
package app.auth;

import android.content.Intent;

import org.json.JSONObject;

public abstract class AuthRequest {

    public abstract JSONObject toJson();

    public abstract String getKind();

    public abstract Intent toIntent();

    public String toJsonString() {
        return toJson().toString();
    }
}
