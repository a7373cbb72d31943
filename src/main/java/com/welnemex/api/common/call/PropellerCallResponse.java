/*
 * Holds a synchronous call's converted body and connect.sid session cookie; either may be null.
 */
package com.welnemex.api.common.call;

public class PropellerCallResponse<T> {
    String mSessionToken = null;
    T mResponse = null;

    public PropellerCallResponse() {
    }

    public T getResponse() {
        return mResponse;
    }

    public String getSessionToken() {
        return mSessionToken;
    }

    public PropellerCallResponse(String sessionToken, T response) {
        mSessionToken = sessionToken;
        mResponse = response;
    }
}
