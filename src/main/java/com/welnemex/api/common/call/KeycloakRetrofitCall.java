/*
 * Wraps a Retrofit call so callers get either a PropellerCallResponse or a typed exception,
 * turning Keycloak OAuth error bodies into account-specific failures. execute sends the request on
 * the calling thread. On 2xx it returns the body with any connect.sid session cookie; otherwise
 * ErrorResponseParser picks the exception. enqueue hands the request to Retrofit, sorts the
 * outcome by status code into one PropellerCallback method, posts that through the callback
 * executor, then posts complete. The wrapped call and executor are kept only by this object and by
 * copies made through clone, which clones the Retrofit call.
 */
package com.welnemex.api.common.call;

import com.google.gson.reflect.TypeToken;

import com.welnemex.api.common.exception.AccountLockedException;
import com.welnemex.api.common.exception.AuthenticationException;
import com.welnemex.api.common.exception.HttpForbiddenException;
import com.welnemex.api.common.exception.InternalServerErrorException;
import com.welnemex.api.common.exception.MovedPermanentlyException;
import com.welnemex.api.common.exception.PropellerApiCallException;
import com.welnemex.api.common.exception.UserDeletedException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

/**
 * Built by PropellerCallAdapterFactory for service methods declared to return KeycloakCall.
 */
class KeycloakRetrofitCall<T> implements KeycloakCall<T>, Cloneable {
    /**
     * The underlying Retrofit call; Retrofit calls can be sent only once, so sending again needs
     * clone.
     */
    private final Call<T> call;
    /**
     * Runs every callback notification; it may be null, and then enqueue delivers nothing to the
     * callback.
     */
    private final Executor callbackExecutor;
    /**
     * Used by ErrorResponseParser to decode error bodies into ErrorBody.
     */
    private final Gson gson = new Gson();

    KeycloakRetrofitCall(Call<T> call, Executor callbackExecutor) {
        this.call = call;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public PropellerCallResponse<T> execute() throws PropellerApiCallException {
        // An IOException from the network or from body conversion is wrapped with null in place of
        // a response.
        try {
            Response<T> response = this.call.execute();
            if (response.isSuccessful()) {
                String sessionToken = extractSessionCookie(response);
                return new PropellerCallResponse<>(sessionToken, response.body());
            } else {
                ErrorResponseParser errorResponseParser = new ErrorResponseParser(response);
                // Only a Keycloak invalid_grant error is refined. User-deleted is checked before
                // account-locked and invalid-credentials, and any other invalid_grant description
                // falls back to the generic exception. Example:
                // {"error":"invalid_grant","error_description":"Account disabled"} throws
                // UserDeletedException.
                if (errorResponseParser.isInvalidGrant()) {
                    if (errorResponseParser.isUserDeleted()) {
                        throw new UserDeletedException();
                    } else if (errorResponseParser.isAccountLocked()) {
                        throw new AccountLockedException();
                    } else if (errorResponseParser.isInvalidCredentials()) {
                        throw new AuthenticationException(response);
                    } else {
                        throw new PropellerApiCallException(response);
                    }
                } else {
                    // Any other error, for example a 500 with a body that is not JSON, leaves
                    // every parser flag false and ends here.
                    throw new PropellerApiCallException(response);
                }
            }
        } catch (IOException e) {
            throw new PropellerApiCallException(null, null, e);
        }
    }

    @Override
    public void enqueue(final PropellerCallback<T> callback) {
        // Retrofit reports the outcome to this Callback; each branch re-posts the work onto
        // callbackExecutor instead of calling the PropellerCallback directly.
        call.enqueue(new Callback<T>() {
            private void notifyIoFailure(final PropellerCallback<T> callback, Throwable t) {
                // Reached only from onFailure after its instanceof IOException check, which keeps
                // this cast valid.
                callback.failure((IOException) t);
            }

            private void notifyFailure(final PropellerCallback<T> callback, Throwable t) {
                // Other throwables are wrapped in an Exception to fit PropellerCallback.failure.
                callback.failure(new Exception(t));
            }

            private void notifySuccess(final PropellerCallback<T> callback,final Response<T> response) {
                callback.success(response.body());
            }

            private void notifyMovedPermanently(final PropellerCallback<T> callback,final Response<T> response) {
                callback.failure(new MovedPermanentlyException(response));
            }

            private void notifyForbidden(final PropellerCallback<T> callback,final Response<T> response) {
                callback.failure(new HttpForbiddenException(response));
            }

            // Handles 4xx statuses other than 401 and 403. Unlike execute, it checks
            // account-locked before user-deleted and never raises AuthenticationException. A 400
            // carrying "Invalid user credentials" therefore ends as a generic
            // PropellerApiCallException.
            private void notifyClientError(final Response<T> response, final PropellerCallback<T> callback) {
                ErrorResponseParser errorResponseParser = new ErrorResponseParser(response);
                if (errorResponseParser.isInvalidGrant()) {
                    if (errorResponseParser.isAccountLocked()) {
                        callback.failure(new AccountLockedException());
                    } else if (errorResponseParser.isUserDeleted()) {
                        callback.failure(new UserDeletedException());
                    } else {
                        callback.failure(new PropellerApiCallException(response));
                    }
                } else {
                    callback.failure(new PropellerApiCallException(response));
                }
            }

            private void notifyServerError(final PropellerCallback<T> callback,final Response<T> response) {
                callback.failure(new InternalServerErrorException(response));
            }

            private void notifyUnexpectedResponse(final PropellerCallback<T> callback,final Response<T> response) {
                callback.failure(new RuntimeException("Unexpected response " + response));
            }

            @Override
            public void onFailure(Call<T> call, final Throwable t) {
                if (t instanceof IOException) {
                    if(callbackExecutor != null) {
                        callbackExecutor.execute(() -> notifyIoFailure(callback, t));
                    }
                } else {
                    if(callbackExecutor != null) {
                        callbackExecutor.execute(() -> notifyFailure(callback, t));
                    }
                }
                // complete is queued after the outcome task on the same executor, so an executor
                // that runs tasks in order delivers complete last.
                if(callbackExecutor != null) {
                    callbackExecutor.execute(callback::complete);
                }
            }

            @Override
            public void onResponse(Call<T> call, final Response<T> response) {
                // Statuses are tested in order: 2xx, 301, 401, 403, remaining 4xx, 5xx, then
                // anything else. For example, 404 goes to notifyClientError, while 302 or 304
                // reaches notifyUnexpectedResponse.
                int status = response.code();
                if (status >= 200 && status < 300) { // 2xx == successful request
                    if (callbackExecutor != null) {
                        callbackExecutor.execute(() -> notifySuccess(callback, response));
                    }
                } else if (status == 301) {
                    if (callbackExecutor != null) {
                        callbackExecutor.execute(() -> notifyMovedPermanently(callback, response));
                    }
                } else if (status == 401) {
                    if (callbackExecutor != null) {
                        // A 401 is not reported as failure here; handleUnauthorized decides
                        // between a specific failure and unauthenticated.
                        callbackExecutor.execute(() -> this.handleUnauthorized(response, callback));
                    }
                } else if (status == 403) {
                    if (callbackExecutor != null) {
                        callbackExecutor.execute(() -> notifyForbidden(callback, response));
                    }
                } else if (status >= 400 && status < 500) {
                    if (callbackExecutor != null) {
                        callbackExecutor.execute(() -> this.notifyClientError(response, callback));
                    }
                } else if (status >= 500 && status < 600) {
                    if (callbackExecutor != null) {
                        callbackExecutor.execute(() -> notifyServerError(callback, response));
                    }
                } else {
                    // Anything else
                    if (callbackExecutor != null) {
                        callbackExecutor.execute(() -> notifyUnexpectedResponse(callback, response));
                    }
                }
                if(callbackExecutor != null){
                    callbackExecutor.execute(callback::complete);
                }
            }

            // A deleted or locked account in an invalid_grant body becomes a specific failure. Any
            // other 401, including one whose body cannot be parsed, calls unauthenticated instead
            // of failure.
            private void handleUnauthorized(final Response<T> response, final PropellerCallback<T> callback) {
                ErrorResponseParser errorResponseParser = new ErrorResponseParser(response);
                if (errorResponseParser.isInvalidGrant()) {
                    if(errorResponseParser.isUserDeleted()){
                        callback.failure(new UserDeletedException());
                    } else if (errorResponseParser.isAccountLocked()) {
                        callback.failure(new AccountLockedException());
                    } else{
                        callback.unauthenticated();
                    }
                } else {
                    callback.unauthenticated();
                }
            }
        });
    }

    @Override
    public void cancel() {
        this.call.cancel();
    }

    /**
     * Cloning the Retrofit call gives the copy a request that can be sent again; the callback
     * executor is shared.
     */
    @Override
    public KeycloakCall<T> clone() {
        return new KeycloakRetrofitCall<>(this.call.clone(), this.callbackExecutor);
    }

    // Returns the "connect.sid" cookie (name=value) from a successful response, or null.
    private String extractSessionCookie(Response<T> response) {
        if (response.isSuccessful()) {
            // OkHttp's toMultimap keys header names in lowercase, so "set-cookie" matches however
            // the server cased the header.
            final Map<String, List<String>> headers = response.headers().toMultimap();
            List<String> cookies = headers.get("set-cookie");
            if (cookies != null) {
                for (int i = 0; i < cookies.size(); i++) {
                    // The first cookie starting with connect.sid wins. Splitting at ';' drops the
                    // attributes: "connect.sid=s%3Aabc; Path=/; HttpOnly" gives
                    // "connect.sid=s%3Aabc".
                    if (cookies.get(i).startsWith("connect.sid")) {
                        String sessionToken = cookies.get(i).split(";")[0];
                        return sessionToken;
                    }
                }
            }
        }
        // Null when the response failed, had no Set-Cookie header, or had no matching cookie.
        return null;
    }

    /**
     * Gson target for a Keycloak OAuth error body; a field the body lacks stays null.
     */
    private class ErrorBody {
        @SerializedName("error")
        private String error;

        @SerializedName("error_description")
        private String errorDescription;

        String getError() {
            return this.error;
        }

        String getErrorDescription() {
            return this.errorDescription;
        }
    }

    // Reads the Keycloak error body and classifies "invalid_grant" errors by their description.
    private class ErrorResponseParser {
        /**
         * All flags start false. At most one of the three description flags is set, and only
         * together with invalidGrant.
         */
        private boolean invalidGrant = false;
        private boolean invalidCredentials = false;
        private boolean accountLocked = false;
        private boolean userDeleted = false;

        ErrorResponseParser(Response<T> response) {
            if (response != null && response.errorBody() != null) {

                try {
                    // Any exception while reading or parsing is swallowed. A missing error field
                    // leaves every flag false. A missing error_description after invalid_grant
                    // leaves only invalidGrant true, because the switch throws after that flag is
                    // written.
                    String errorBodyString = response.errorBody().string();

                    Type type = new TypeToken<ErrorBody>() {
                    }.getType();
                    ErrorBody error = (ErrorBody) gson.fromJson(errorBodyString, type);

                    if (error != null) {
                        if (error.getError().equals("invalid_grant")) {
                            this.invalidGrant = true;

                            // Descriptions must match exactly, case included; any other text
                            // leaves only invalidGrant true.
                            switch (error.getErrorDescription()) {
                                case "Invalid user credentials":
                                    this.invalidCredentials = true;
                                    break;
                                case "Account disabled":
                                    this.userDeleted = true;
                                    break;
                                case "Account temporarily disabled":
                                    this.accountLocked = true;
                                    break;
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }

        boolean isInvalidGrant() {
            return this.invalidGrant;
        }

        boolean isInvalidCredentials() {
            return this.invalidCredentials;
        }

        boolean isAccountLocked() {
            return this.accountLocked;
        }

        boolean isUserDeleted() {
            return this.userDeleted;
        }
    }
}
